/*
 * Inflates the layout_insufficient_stock_limit_item_view resource, or takes a view already
 * inflated from it, and resolves eight descendant views by id into public final fields, keeping
 * the root as a LinearLayout for getRoot. Both inflate overloads finish in bind, so every instance
 * is built there and holds only non-null views. bind checks the ids in a fixed order and throws at
 * the first absent one instead of returning a partly filled object.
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

public final class LayoutInsufficientStockLimitItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goodsSpecification;

  @NonNull
  public final ImageView imaGoods;

  @NonNull
  public final LinearLayout mLinear;

  @NonNull
  public final TextView tvBuyGoodsNumber;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvNumberPackages;

  @NonNull
  public final TextView tvPendingPayment;

  private LayoutInsufficientStockLimitItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goodsSpecification, @NonNull ImageView imaGoods,
      @NonNull LinearLayout mLinear, @NonNull TextView tvBuyGoodsNumber,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvNumberPackages, @NonNull TextView tvPendingPayment) {
    this.rootView = rootView;
    this.goodsSpecification = goodsSpecification;
    this.imaGoods = imaGoods;
    this.mLinear = mLinear;
    this.tvBuyGoodsNumber = tvBuyGoodsNumber;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvNumberPackages = tvNumberPackages;
    this.tvPendingPayment = tvPendingPayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInsufficientStockLimitItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater generates no LayoutParams for the root, so the root's layout
    // size attributes are dropped and whatever container adds it later supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInsufficientStockLimitItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout root rather than parent, which
    // bind requires; parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.layout_insufficient_stock_limit_item_view, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInsufficientStockLimitItemViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // id is set before each search, so a break leaves it naming the first missing view: if
    // goodsSpecification and imaGoods are found but mLinear is not, id ends as R.id.mLinear and
    // the last five lookups never run.
    missingId: {
      id = R.id.goodsSpecification;
      TextView goodsSpecification = ViewBindings.findChildViewById(rootView, id);
      if (goodsSpecification == null) {
        break missingId;
      }

      id = R.id.imaGoods;
      ImageView imaGoods = ViewBindings.findChildViewById(rootView, id);
      if (imaGoods == null) {
        break missingId;
      }

      id = R.id.mLinear;
      LinearLayout mLinear = ViewBindings.findChildViewById(rootView, id);
      if (mLinear == null) {
        break missingId;
      }

      id = R.id.tvBuyGoodsNumber;
      TextView tvBuyGoodsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyGoodsNumber == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvGoodsPrice;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tvNumberPackages;
      TextView tvNumberPackages = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberPackages == null) {
        break missingId;
      }

      id = R.id.tvPendingPayment;
      TextView tvPendingPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingPayment == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new LayoutInsufficientStockLimitItemViewBinding((LinearLayout) rootView,
          goodsSpecification, imaGoods, mLinear, tvBuyGoodsNumber, tvGoodsName, tvGoodsPrice,
          tvNumberPackages, tvPendingPayment);
    }
    // getResourceName returns the package:type/entry form, so the example above yields a message
    // ending in :id/mLinear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
