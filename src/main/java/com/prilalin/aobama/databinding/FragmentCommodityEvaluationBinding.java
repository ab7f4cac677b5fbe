/*
 * Binds fragment_commodity_evaluation, a SmartRefreshLayout root holding a MultiplyStateView and a
 * RecyclerView. inflate creates the view tree and forwards it to bind. bind resolves the two
 * children by ID, treats the root itself as mSmartRefresh, and throws a NullPointerException
 * naming the first child it cannot find.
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

public final class FragmentCommodityEvaluationBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final MultiplyStateView mMultiStateView;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Same object as rootView, obtained by casting the root in bind.
   */
  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  private FragmentCommodityEvaluationBinding(@NonNull SmartRefreshLayout rootView,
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
  public static FragmentCommodityEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommodityEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches because attachToRoot is false; parent only provides layout params.
    // Attaching happens below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_commodity_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommodityEvaluationBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; when the block is left early, it identifies the
    // missing view, e.g. R.id.mRecyclerView if only the list is absent.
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

      // Unchecked cast of the root, reached only after both lookups succeed; a root of another
      // type throws ClassCastException here.
      SmartRefreshLayout mSmartRefresh = (SmartRefreshLayout) rootView;

      return new FragmentCommodityEvaluationBinding((SmartRefreshLayout) rootView, mMultiStateView,
          mRecyclerView, mSmartRefresh);
    }
    // Converts the failed ID into its package:id/entry name, so the message states which required
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
