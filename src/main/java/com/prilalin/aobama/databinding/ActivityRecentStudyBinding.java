/*
 * Holds typed references to the views of the recent-study layout, whose root is a
 * SmartRefreshLayout wrapping a MultiplyStateView and a RecyclerView. inflate builds the view tree
 * and hands its root to bind. bind can also be called directly on an existing tree. It resolves
 * each child by id and fails fast if one is absent.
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

public final class ActivityRecentStudyBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final MultiplyStateView mMultiStateView;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Same object as rootView: the layout root itself is the refresh container, so bind makes no
   * child lookup for it.
   */
  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  private ActivityRecentStudyBinding(@NonNull SmartRefreshLayout rootView,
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
  public static ActivityRecentStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecentStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attachment
    // is done separately below; with attachToParent true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_recent_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecentStudyBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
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

      // Throws ClassCastException if the given root is not a SmartRefreshLayout, for example when
      // bind is called on an unrelated view.
      SmartRefreshLayout mSmartRefresh = (SmartRefreshLayout) rootView;

      return new ActivityRecentStudyBinding((SmartRefreshLayout) rootView, mMultiStateView,
          mRecyclerView, mSmartRefresh);
    }
    // Turns the failing numeric id into its resource name so the exception message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
