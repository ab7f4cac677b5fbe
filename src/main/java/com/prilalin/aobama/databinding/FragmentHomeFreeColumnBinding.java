/*
 * Binds the free-column layout, whose top element is a SmartRefreshLayout, to typed fields.
 * inflate loads R.layout.fragment_home_free_column and passes the root to bind. bind finds a
 * MultiplyStateView and a RecyclerView by id below the root and throws NullPointerException naming
 * the first one that is absent. The root is exposed twice, through getRoot and as mSmartRefresh,
 * and both are the same object.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.library.widget.MultiplyStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeFreeColumnBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final MultiplyStateView mMultiStateView;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Holds the same instance as rootView, because bind takes it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  private FragmentHomeFreeColumnBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull MultiplyStateView mMultiStateView, @NonNull RecyclerView mRecyclerView,
      @NonNull SmartRefreshLayout mSmartRefresh) {
    this.rootView = rootView;
    this.mMultiStateView = mMultiStateView;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefresh = mSmartRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeFreeColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFreeColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and parent only shapes the root's layout
    // parameters. A true attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_home_free_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFreeColumnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookups run in order, mMultiStateView then mRecyclerView, so if both are absent the
    // exception names mMultiStateView.
    missingId: {
      id = R.id.mMultiStateView;
      MultiplyStateView mMultiStateView = ViewBindings.findChildViewById(rootView, id);
      if (mMultiStateView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // Taken by casting rather than by id, since findChildViewById never matches the root itself.
      // rootView must therefore be a SmartRefreshLayout, or the cast throws ClassCastException.
      SmartRefreshLayout mSmartRefresh = (SmartRefreshLayout) rootView;

      return new FragmentHomeFreeColumnBinding((SmartRefreshLayout) rootView, mMultiStateView,
          mRecyclerView, mSmartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
