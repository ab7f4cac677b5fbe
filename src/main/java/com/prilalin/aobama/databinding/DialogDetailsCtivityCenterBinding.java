/*
 * Gives typed access to the views of the dialog_details_ctivity_center layout: a RelativeLayout
 * root holding a MultiplyStateView, a RecyclerView, a SmartRefreshLayout and two TextViews. Either
 * inflate method builds the view tree and hands it to bind. bind can also be called on a tree
 * built elsewhere. It looks up each child by id and throws on the first one that is absent, so a
 * returned instance holds non-null references to all five children plus the root.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.library.widget.MultiplyStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DialogDetailsCtivityCenterBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, so getRoot returns the same object that was inflated or
   * handed in.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MultiplyStateView mMultiStateView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final TextView tvIknow;

  private DialogDetailsCtivityCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull MultiplyStateView mMultiStateView, @NonNull RecyclerView mRecyclerView,
      @NonNull SmartRefreshLayout mSmartRefresh, @NonNull TextView mTitle,
      @NonNull TextView tvIknow) {
    this.rootView = rootView;
    this.mMultiStateView = mMultiStateView;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefresh = mSmartRefresh;
    this.mTitle = mTitle;
    this.tvIknow = tvIknow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDetailsCtivityCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDetailsCtivityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can take layout params from it, while attaching is
    // left false and done by hand below. Passing attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_details_ctivity_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDetailsCtivityCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, with id still holding
    // the id that was not found. Because the lookups stop at the first failure, only that one view
    // is reported even when several are absent.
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

      id = R.id.mSmartRefresh;
      SmartRefreshLayout mSmartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefresh == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.tvIknow;
      TextView tvIknow = ViewBindings.findChildViewById(rootView, id);
      if (tvIknow == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; a root of another type fails
      // here with a ClassCastException rather than the missing-view error.
      return new DialogDetailsCtivityCenterBinding((RelativeLayout) rootView, mMultiStateView,
          mRecyclerView, mSmartRefresh, mTitle, tvIknow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
