/*
 * Holds typed references to eight views of layout_after_sales_record_item inside its LinearLayout
 * root: two ImageViews and six TextViews. inflate builds the tree and passes it to bind. bind
 * finds each view by id in a fixed order and constructs the binding only when none is missing, so
 * callers can use every field without null checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutAfterSalesRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imaGoods;

  @NonNull
  public final ImageView imaShopIcon;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsSpec;

  @NonNull
  public final TextView tvMerchantStatus;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvRefundPrice;

  @NonNull
  public final TextView tvShopName;

  /**
   * Takes the root plus all eight children in the order bind resolves them. It is private, so a
   * partly filled instance cannot be made.
   */
  private LayoutAfterSalesRecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imaGoods, @NonNull ImageView imaShopIcon,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsSpec,
      @NonNull TextView tvMerchantStatus, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvRefundPrice, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.imaGoods = imaGoods;
    this.imaShopIcon = imaShopIcon;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSpec = tvGoodsSpec;
    this.tvMerchantStatus = tvMerchantStatus;
    this.tvOrderStatus = tvOrderStatus;
    this.tvRefundPrice = tvRefundPrice;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static LayoutAfterSalesRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAfterSalesRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater take layout params from it. The
    // addView below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_after_sales_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAfterSalesRecordItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in this order: imaGoods, imaShopIcon, then the six TextViews. id is overwritten
    // at each step, so a layout missing both tvGoodsSpec and tvShopName reports tvGoodsSpec.
    missingId: {
      id = R.id.imaGoods;
      ImageView imaGoods = ViewBindings.findChildViewById(rootView, id);
      if (imaGoods == null) {
        break missingId;
      }

      id = R.id.imaShopIcon;
      ImageView imaShopIcon = ViewBindings.findChildViewById(rootView, id);
      if (imaShopIcon == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvGoodsSpec;
      TextView tvGoodsSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSpec == null) {
        break missingId;
      }

      id = R.id.tvMerchantStatus;
      TextView tvMerchantStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantStatus == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvRefundPrice;
      TextView tvRefundPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundPrice == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // This cast is the only check on the root's type; a non-LinearLayout root throws
      // ClassCastException here, after all the lookups have passed.
      return new LayoutAfterSalesRecordItemBinding((LinearLayout) rootView, imaGoods, imaShopIcon,
          tvGoodsName, tvGoodsSpec, tvMerchantStatus, tvOrderStatus, tvRefundPrice, tvShopName);
    }
    // The int id is converted to its resource name so the thrown message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
