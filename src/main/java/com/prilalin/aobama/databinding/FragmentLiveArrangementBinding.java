/*
 * Wraps the fragment_live_arrangement layout in a holder of typed view references. inflate builds
 * the view tree and passes its root to bind, and bind can also take a tree that already exists.
 * bind finds the state view and the list by id, casts the root to CoordinatorLayout and stores all
 * three in final fields, so a holder exists only when every view was found.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.library.widget.MultiplyStateView;

public final class FragmentLiveArrangementBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MultiplyStateView mMultiStateView;

  @NonNull
  public final RecyclerView mRecyclerView;

  private FragmentLiveArrangementBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MultiplyStateView mMultiStateView, @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.mMultiStateView = mMultiStateView;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveArrangementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveArrangementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the layout root, which bind needs; parent only
    // supplies layout params. Passing attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_live_arrangement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveArrangementBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with id holding the first view that wasn't found.
    int id;
    missingId: {
      // Lookups run in field order, so if both views are absent the message names mMultiStateView
      // and the list is never searched.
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

      // Throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new FragmentLiveArrangementBinding((CoordinatorLayout) rootView, mMultiStateView,
          mRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
