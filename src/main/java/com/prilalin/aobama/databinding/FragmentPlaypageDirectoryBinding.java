/*
 * Binds fragment_playpage_directory, rooted at a CoordinatorLayout that contains a
 * MultiplyStateView and a RecyclerView held as mReviewRecyclerView. Callers inflate through either
 * overload or pass an existing root to bind. bind casts the root, looks up the two children in
 * order and throws on the first one missing.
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

public final class FragmentPlaypageDirectoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same instance as rootView, which gives the root a named field alongside getRoot().
   */
  @NonNull
  public final CoordinatorLayout mCoordinator;

  @NonNull
  public final MultiplyStateView mMultiStateView;

  @NonNull
  public final RecyclerView mReviewRecyclerView;

  private FragmentPlaypageDirectoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout mCoordinator, @NonNull MultiplyStateView mMultiStateView,
      @NonNull RecyclerView mReviewRecyclerView) {
    this.rootView = rootView;
    this.mCoordinator = mCoordinator;
    this.mMultiStateView = mMultiStateView;
    this.mReviewRecyclerView = mReviewRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaypageDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaypageDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached; with attachToParent true the next step adds it, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.fragment_playpage_directory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaypageDirectoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup and never breaks out of the block. A root of the wrong
      // type therefore fails with ClassCastException before any missing child could be reported.
      CoordinatorLayout mCoordinator = (CoordinatorLayout) rootView;

      id = R.id.mMultiStateView;
      MultiplyStateView mMultiStateView = ViewBindings.findChildViewById(rootView, id);
      if (mMultiStateView == null) {
        break missingId;
      }

      // Reached only when mMultiStateView was found; id switches here, so a failure on this lookup
      // is reported as mReviewRecyclerView.
      id = R.id.mReviewRecyclerView;
      RecyclerView mReviewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mReviewRecyclerView == null) {
        break missingId;
      }

      return new FragmentPlaypageDirectoryBinding((CoordinatorLayout) rootView, mCoordinator,
          mMultiStateView, mReviewRecyclerView);
    }
    // The only way to reach this line is a break, so id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
