/*
 * Binds a layout whose root is a SmartRefreshLayout wrapping a single RecyclerView. Both inflate
 * overloads pass the tree to bind. bind requires the RecyclerView to be present and exposes the
 * root twice: once through getRoot and once as mSmartRefresh.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LayoutMyRealNameAuthenticationViewBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * The same object as rootView. bind takes it from the root rather than looking it up.
   */
  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  private LayoutMyRealNameAuthenticationViewBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout mSmartRefresh) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefresh = mSmartRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyRealNameAuthenticationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyRealNameAuthenticationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. With false, root is the SmartRefreshLayout
    // itself, as bind expects.
    View root = inflater.inflate(R.layout.layout_my_real_name_authentication_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyRealNameAuthenticationViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.mRecyclerView;
      // The RecyclerView is the only child looked up by id, so it is the only id this method can
      // report as missing.
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // This cast needs no null check. A root of any other type throws a ClassCastException here
      // instead.
      SmartRefreshLayout mSmartRefresh = (SmartRefreshLayout) rootView;

      // mSmartRefresh and the root argument are one object. Any change made through one is visible
      // through the other.
      return new LayoutMyRealNameAuthenticationViewBinding((SmartRefreshLayout) rootView,
          mRecyclerView, mSmartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
