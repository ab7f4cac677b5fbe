/*
 * Binds an item layout whose RelativeLayout root holds twelve child views: text, images, nested
 * layouts and a plain View. inflate creates the hierarchy and passes the root to bind. bind looks
 * up each child by id in declaration order, stops at the first absent one and throws
 * NullPointerException naming it. Only when all twelve are found does the private constructor
 * store them, so a built instance has every field set and getRoot returns the root bind was given.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutOrderChildGoodsItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView butApplyAfterSales;

  @NonNull
  public final ImageView imaGoods;

  @NonNull
  public final ImageView imageTips;

  /**
   * A LinearLayout found by id beneath the root, kept in addition to rootView.
   */
  @NonNull
  public final LinearLayout linearRoot;

  @NonNull
  public final RelativeLayout mLinearGoodsTop;

  @NonNull
  public final RelativeLayout mLinearPrice;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNumber;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsSpec;

  @NonNull
  public final TextView tvOriginalPrice;

  /**
   * Typed only as View, so any widget class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewPartingLine;

  private LayoutOrderChildGoodsItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView butApplyAfterSales, @NonNull ImageView imaGoods,
      @NonNull ImageView imageTips, @NonNull LinearLayout linearRoot,
      @NonNull RelativeLayout mLinearGoodsTop, @NonNull RelativeLayout mLinearPrice,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsNumber,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsSpec,
      @NonNull TextView tvOriginalPrice, @NonNull View viewPartingLine) {
    this.rootView = rootView;
    this.butApplyAfterSales = butApplyAfterSales;
    this.imaGoods = imaGoods;
    this.imageTips = imageTips;
    this.linearRoot = linearRoot;
    this.mLinearGoodsTop = mLinearGoodsTop;
    this.mLinearPrice = mLinearPrice;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNumber = tvGoodsNumber;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSpec = tvGoodsSpec;
    this.tvOriginalPrice = tvOriginalPrice;
    this.viewPartingLine = viewPartingLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderChildGoodsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has nothing to build layout params from, so the root's XML
    // layout attributes take effect only once a parent supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderChildGoodsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. attachToParent is honoured below, where a null parent combined
    // with attachToParent true would throw in addView.
    View root = inflater.inflate(R.layout.layout_order_child_goods_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderChildGoodsItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    // With twelve checks only the first gap is reported: if imaGoods and tvGoodsName were both
    // missing, the message names imaGoods and the later ids are never searched.
    missingId: {
      id = R.id.butApplyAfterSales;
      // findChildViewById returns its result cast to the declared type, so a view with this id but
      // another class throws ClassCastException instead of being reported missing.
      TextView butApplyAfterSales = ViewBindings.findChildViewById(rootView, id);
      if (butApplyAfterSales == null) {
        break missingId;
      }

      id = R.id.imaGoods;
      ImageView imaGoods = ViewBindings.findChildViewById(rootView, id);
      if (imaGoods == null) {
        break missingId;
      }

      id = R.id.imageTips;
      ImageView imageTips = ViewBindings.findChildViewById(rootView, id);
      if (imageTips == null) {
        break missingId;
      }

      id = R.id.linearRoot;
      LinearLayout linearRoot = ViewBindings.findChildViewById(rootView, id);
      if (linearRoot == null) {
        break missingId;
      }

      id = R.id.mLinearGoodsTop;
      RelativeLayout mLinearGoodsTop = ViewBindings.findChildViewById(rootView, id);
      if (mLinearGoodsTop == null) {
        break missingId;
      }

      id = R.id.mLinearPrice;
      RelativeLayout mLinearPrice = ViewBindings.findChildViewById(rootView, id);
      if (mLinearPrice == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvGoodsNumber;
      TextView tvGoodsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNumber == null) {
        break missingId;
      }

      id = R.id.tvGoodsPrice;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tvGoodsSpec;
      TextView tvGoodsSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSpec == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.viewPartingLine;
      View viewPartingLine = ViewBindings.findChildViewById(rootView, id);
      if (viewPartingLine == null) {
        break missingId;
      }

      // The root cast happens only after all twelve lookups, so a wrong root type surfaces as
      // ClassCastException, never as a missing-id message.
      return new LayoutOrderChildGoodsItemViewBinding((RelativeLayout) rootView,
          butApplyAfterSales, imaGoods, imageTips, linearRoot, mLinearGoodsTop, mLinearPrice,
          tvGoodsName, tvGoodsNumber, tvGoodsPrice, tvGoodsSpec, tvOriginalPrice, viewPartingLine);
    }
    // The failing id is turned into its package:id/entry name, ending in ":id/viewPartingLine"
    // when only the parting line is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
