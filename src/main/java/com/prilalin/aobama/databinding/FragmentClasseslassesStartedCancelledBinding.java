/*
 * Binds fragment_classeslasses_started_cancelled: a SmartRefreshLayout root around a
 * MultiplyStateView and a RecyclerView. Both inflate overloads lead into bind, which resolves the
 * two children by ID and reuses the root as mSmartRefresh. The binding therefore holds the root
 * twice, once privately and once as that public field.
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

public final class FragmentClasseslassesStartedCancelledBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final MultiplyStateView mMultiStateView;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Same object as rootView; bind does not look it up by ID.
   */
  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  private FragmentClasseslassesStartedCancelledBinding(@NonNull SmartRefreshLayout rootView,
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
  public static FragmentClasseslassesStartedCancelledBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClasseslassesStartedCancelledBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, since attachToRoot is false. When
    // attachToParent is true, the view is added below and parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_classeslasses_started_cancelled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClasseslassesStartedCancelledBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so the error after the labelled block can name it.
    int id;
    missingId: {
      // Searched first, so if both children are absent the message names only mMultiStateView,
      // because the block is left at the first null and mRecyclerView is never searched.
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

      // The root is cast without a check; a root of another type throws ClassCastException here,
      // after both lookups have passed.
      SmartRefreshLayout mSmartRefresh = (SmartRefreshLayout) rootView;

      return new FragmentClasseslassesStartedCancelledBinding((SmartRefreshLayout) rootView,
          mMultiStateView, mRecyclerView, mSmartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
