/*
 * Builds typed references to the views of the delivery address layout: a bottom text view, an
 * included toolbar, a state view, a list and a refresh container. It follows the same
 * inflate-then-bind flow, and bind stops at the first missing id and throws with that id's name.
 * Unlike a plain lookup, the included toolbar is wrapped in its own LayoutToolBarBinding, made by
 * passing the found include root to that class's bind. The root view must be a RelativeLayout.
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
import com.prilalin.library.databinding.LayoutToolBarBinding;
import com.prilalin.library.widget.MultiplyStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Fields are set once by the private constructor and only after bind has found all five views.
 */
public final class ActivityDeliveryAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView butBottom;

  /**
   * Holds a nested binding rather than a view, so the toolbar's inner views are reached through
   * this object, and its root through includeToolBar.getRoot().
   */
  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final MultiplyStateView mMultiStateView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  private ActivityDeliveryAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView butBottom, @NonNull LayoutToolBarBinding includeToolBar,
      @NonNull MultiplyStateView mMultiStateView, @NonNull RecyclerView mRecyclerView,
      @NonNull SmartRefreshLayout mSmartRefresh) {
    this.rootView = rootView;
    this.butBottom = butBottom;
    this.includeToolBar = includeToolBar;
    this.mMultiStateView = mMultiStateView;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefresh = mSmartRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand so that the returned view is the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_delivery_address, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block leaves id set to the lookup that failed, which the code after it
    // turns into a name.
    missingId: {
      id = R.id.butBottom;
      TextView butBottom = ViewBindings.findChildViewById(rootView, id);
      if (butBottom == null) {
        break missingId;
      }

      id = R.id.includeToolBar;
      // Typed as plain View because it only serves as input to the nested bind below.
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // Runs as soon as the include root is found, so any exception from it propagates out of this
      // bind before mMultiStateView and the later ids are checked.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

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

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the
      // layout's top element is not a RelativeLayout.
      return new ActivityDeliveryAddressBinding((RelativeLayout) rootView, butBottom,
          binding_includeToolBar, mMultiStateView, mRecyclerView, mSmartRefresh);
    }
    // Turns the failed id into a name such as "com.prilalin.aobama:id/mSmartRefresh", so the
    // exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
