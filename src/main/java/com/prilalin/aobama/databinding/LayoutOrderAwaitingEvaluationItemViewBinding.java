/*
 * Gives typed access to a layout rooted at a SmartRefreshLayout that wraps a MultiplyStateView and
 * a RecyclerView. Callers either inflate it, which creates the views and passes the root to bind,
 * or call bind on a view they already have. bind finds the two children and throws
 * NullPointerException naming the first absent id. getRoot and mSmartRefresh return the same root
 * object.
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

public final class LayoutOrderAwaitingEvaluationItemViewBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final MultiplyStateView mMultiStateView;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Not looked up by id: bind casts the root itself, so calls on this field act on the same view
   * that getRoot returns.
   */
  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  private LayoutOrderAwaitingEvaluationItemViewBinding(@NonNull SmartRefreshLayout rootView,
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
  public static LayoutOrderAwaitingEvaluationItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing null as parent means the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderAwaitingEvaluationItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_order_awaiting_evaluation_item_view, parent, false);
    // Inflation above never attaches, so this is the only place the root joins parent, and it
    // needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderAwaitingEvaluationItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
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

      // A root that is not a SmartRefreshLayout throws ClassCastException here, after both child
      // lookups have succeeded.
      SmartRefreshLayout mSmartRefresh = (SmartRefreshLayout) rootView;

      return new LayoutOrderAwaitingEvaluationItemViewBinding((SmartRefreshLayout) rootView,
          mMultiStateView, mRecyclerView, mSmartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
