/*
 * Binds layout_are_no_certified_students_view, whose root is a SmartRefreshLayout with a
 * RecyclerView and a TextView among its descendants. bind reuses the root as mSmartRefresh instead
 * of searching for it, so the root is reachable both through getRoot and through that field.
 * inflate delegates to bind, and a missing child makes bind throw with that child's resource name.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LayoutAreNoCertifiedStudentsViewBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * This is the same object as rootView; bind assigns it without any lookup.
   */
  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  @NonNull
  public final TextView tvEnterInformation;

  private LayoutAreNoCertifiedStudentsViewBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout mSmartRefresh,
      @NonNull TextView tvEnterInformation) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefresh = mSmartRefresh;
    this.tvEnterInformation = tvEnterInformation;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAreNoCertifiedStudentsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAreNoCertifiedStudentsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, while the attaching is left to the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_are_no_certified_students_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAreNoCertifiedStudentsViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // No findChildViewById call here: the root itself fills this field, so the cast is the only
      // check. A root of another type throws ClassCastException at this point, after mRecyclerView
      // has been found.
      SmartRefreshLayout mSmartRefresh = (SmartRefreshLayout) rootView;

      id = R.id.tvEnterInformation;
      TextView tvEnterInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterInformation == null) {
        break missingId;
      }

      return new LayoutAreNoCertifiedStudentsViewBinding((SmartRefreshLayout) rootView,
          mRecyclerView, mSmartRefresh, tvEnterInformation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
