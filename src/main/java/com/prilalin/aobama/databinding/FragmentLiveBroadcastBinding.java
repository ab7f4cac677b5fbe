/*
 * Wraps the fragment_live_broadcast layout, whose root is a SmartRefreshLayout, in a holder for
 * the state view, the list and the refresh container. inflate builds the tree and passes its root
 * to bind. bind finds the two children by id, reuses the root itself as the refresh container, and
 * packs everything into one holder with final fields. A missing child or a root of another type
 * ends in an exception instead of a partly filled holder.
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

public final class FragmentLiveBroadcastBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final MultiplyStateView mMultiStateView;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Holds the same object that getRoot returns, because bind assigns it from the root rather than
   * from a lookup.
   */
  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  private FragmentLiveBroadcastBinding(@NonNull SmartRefreshLayout rootView,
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
  public static FragmentLiveBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root rather than the parent; parent only
    // supplies layout params. Passing attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_live_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveBroadcastBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with id holding the first view that wasn't found.
    int id;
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

      // No lookup is needed because the root is the refresh layout; a root of another type throws
      // ClassCastException here, after both children were found.
      SmartRefreshLayout mSmartRefresh = (SmartRefreshLayout) rootView;

      return new FragmentLiveBroadcastBinding((SmartRefreshLayout) rootView, mMultiStateView,
          mRecyclerView, mSmartRefresh);
    }
    // id still holds the value set just before the failed lookup, so the resource name identifies
    // that view, for example the mRecyclerView entry when only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
