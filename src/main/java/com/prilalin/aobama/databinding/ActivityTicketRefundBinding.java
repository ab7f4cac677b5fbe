/*
 * Wraps an inflated activity_ticket_refund layout so callers get typed references to its views
 * instead of repeated findViewById calls. Both inflate overloads end in bind. bind resolves each
 * required child by id, wraps the included toolbar in its own binding, and only then calls the
 * private constructor, so a constructed instance holds no null fields. Every field is final and
 * set once, and getRoot returns the ConstraintLayout that callers show or attach. A layout lacking
 * any required id makes bind throw instead of returning a partial binding.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.library.databinding.LayoutToolBarBinding;

public final class ActivityTicketRefundBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it as the narrower
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imaGoods;

  /**
   * Holds a nested binding for the included toolbar layout rather than a bare View, so the
   * toolbar's children are reached through that object's fields.
   */
  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final LinearLayout mBottomBut;

  @NonNull
  public final RecyclerView mNoRefundableRecyclerView;

  @NonNull
  public final LinearLayout mNosSelectLinear;

  @NonNull
  public final RecyclerView mRefundableRecyclerView;

  @NonNull
  public final TextView mTvInfo;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsQuantity;

  @NonNull
  public final TextView tvNextButton;

  @NonNull
  public final TextView tvSpec;

  private ActivityTicketRefundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imaGoods, @NonNull LayoutToolBarBinding includeToolBar,
      @NonNull LinearLayout mBottomBut, @NonNull RecyclerView mNoRefundableRecyclerView,
      @NonNull LinearLayout mNosSelectLinear, @NonNull RecyclerView mRefundableRecyclerView,
      @NonNull TextView mTvInfo, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsQuantity,
      @NonNull TextView tvNextButton, @NonNull TextView tvSpec) {
    this.rootView = rootView;
    this.imaGoods = imaGoods;
    this.includeToolBar = includeToolBar;
    this.mBottomBut = mBottomBut;
    this.mNoRefundableRecyclerView = mNoRefundableRecyclerView;
    this.mNosSelectLinear = mNosSelectLinear;
    this.mRefundableRecyclerView = mRefundableRecyclerView;
    this.mTvInfo = mTvInfo;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsQuantity = tvGoodsQuantity;
    this.tvNextButton = tvNextButton;
    this.tvSpec = tvSpec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root gets no LayoutParams built from its
    // layout attributes; use the three-argument form when the view goes into a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. parent is still
    // passed so the root's layout attributes become LayoutParams for that parent, and attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_ticket_refund, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this line
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketRefundBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several ids are absent only the first one here is
      // reported; for example, missing both imaGoods and tvSpec names imaGoods.
      id = R.id.imaGoods;
      ImageView imaGoods = ViewBindings.findChildViewById(rootView, id);
      if (imaGoods == null) {
        break missingId;
      }

      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // Reached only after the include's view is found, so the nested bind always receives a
      // non-null view.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mBottomBut;
      LinearLayout mBottomBut = ViewBindings.findChildViewById(rootView, id);
      if (mBottomBut == null) {
        break missingId;
      }

      id = R.id.mNoRefundableRecyclerView;
      RecyclerView mNoRefundableRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mNoRefundableRecyclerView == null) {
        break missingId;
      }

      id = R.id.mNosSelectLinear;
      LinearLayout mNosSelectLinear = ViewBindings.findChildViewById(rootView, id);
      if (mNosSelectLinear == null) {
        break missingId;
      }

      id = R.id.mRefundableRecyclerView;
      RecyclerView mRefundableRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRefundableRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTvInfo;
      TextView mTvInfo = ViewBindings.findChildViewById(rootView, id);
      if (mTvInfo == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvGoodsQuantity;
      TextView tvGoodsQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsQuantity == null) {
        break missingId;
      }

      id = R.id.tvNextButton;
      TextView tvNextButton = ViewBindings.findChildViewById(rootView, id);
      if (tvNextButton == null) {
        break missingId;
      }

      id = R.id.tvSpec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // makes this throw ClassCastException.
      return new ActivityTicketRefundBinding((ConstraintLayout) rootView, imaGoods,
          binding_includeToolBar, mBottomBut, mNoRefundableRecyclerView, mNosSelectLinear,
          mRefundableRecyclerView, mTvInfo, tvGoodsName, tvGoodsQuantity, tvNextButton, tvSpec);
    }
    // Reached only through a break, so id holds the id of the view that was not found.
    // getResourceName turns it into a readable name ending in id/ plus the entry name, such as
    // id/tvSpec, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
