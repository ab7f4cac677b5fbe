/*
 * Binds fragment_perception_evaluation, a layout rooted at a SmartRefreshLayout that wraps a
 * MultiplyStateView and a RecyclerView. inflate builds the view tree and delegates to bind. bind
 * resolves the two children by id, reuses the root as mSmartRefresh and returns a binding whose
 * fields never change afterwards.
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

public final class FragmentPerceptionEvaluationBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final MultiplyStateView mMultiStateView;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Refers to the same view that getRoot() returns, so settings applied through this field act on
   * the root.
   */
  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  private FragmentPerceptionEvaluationBinding(@NonNull SmartRefreshLayout rootView,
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
  public static FragmentPerceptionEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view: no parent is given and nothing is added, so the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPerceptionEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_perception_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPerceptionEvaluationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order, mMultiStateView then mRecyclerView. If both are absent, only
      // mMultiStateView is reported, because the first break ends the block.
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

      // No lookup is needed because the root is itself the refresh layout; the cast throws
      // ClassCastException if the layout's root is another type.
      SmartRefreshLayout mSmartRefresh = (SmartRefreshLayout) rootView;

      return new FragmentPerceptionEvaluationBinding((SmartRefreshLayout) rootView,
          mMultiStateView, mRecyclerView, mSmartRefresh);
    }
    // getResourceName turns the integer id into a readable resource name, so the
    // NullPointerException message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
