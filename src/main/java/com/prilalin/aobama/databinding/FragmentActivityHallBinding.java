/*
 * Binds the fragment_activity_hall layout, whose top view is a SmartRefreshLayout, to typed
 * references for that refresh layout, a MultiplyStateView and a RecyclerView. inflate creates the
 * layout, optionally adds it to a parent, and passes its top view to bind. bind finds the two
 * children by id and throws, naming the first one that is absent.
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

public final class FragmentActivityHallBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final MultiplyStateView mMultiStateView;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Same object as rootView; both names refer to one view.
   */
  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  private FragmentActivityHallBinding(@NonNull SmartRefreshLayout rootView,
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
  public static FragmentActivityHallBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached, with no parent used for layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand afterwards, so the value passed
    // to bind is always the layout's own top view. Passing true with a null parent fails at
    // addView with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_activity_hall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityHallBinding bind(@NonNull View rootView) {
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

      // The root view itself is the refresh layout.
      SmartRefreshLayout mSmartRefresh = (SmartRefreshLayout) rootView;

      // If rootView is not a SmartRefreshLayout, the cast just above throws ClassCastException
      // instead of the missing-view error.
      return new FragmentActivityHallBinding((SmartRefreshLayout) rootView, mMultiStateView,
          mRecyclerView, mSmartRefresh);
    }
    // Reached only after a break, with id naming the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
