/*
 * Binds a price layout with a RelativeLayout root. It holds a nested RelativeLayout for the VIP
 * block and four TextViews: a background-setting label, the goods price, the left title and the
 * VIP price. The inflate overloads inflate the layout resource and delegate to bind. bind searches
 * for the five views one after another and stops at the first that is missing, reporting its
 * resource name in a NullPointerException. A returned binding therefore has all five views
 * present.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutColumnDetailsPriceSubscriptionNoActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A descendant RelativeLayout found by id, distinct from rootView, which getRoot exposes.
   */
  @NonNull
  public final RelativeLayout mRelativeVip;

  @NonNull
  public final TextView tvBgSetting;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvVipPrice;

  private LayoutColumnDetailsPriceSubscriptionNoActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mRelativeVip, @NonNull TextView tvBgSetting,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvLeftTitle, @NonNull TextView tvVipPrice) {
    this.rootView = rootView;
    this.mRelativeVip = mRelativeVip;
    this.tvBgSetting = tvBgSetting;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvLeftTitle = tvLeftTitle;
    this.tvVipPrice = tvVipPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutColumnDetailsPriceSubscriptionNoActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutColumnDetailsPriceSubscriptionNoActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater generate suitable layout params and
    // still return the inflated root, not the parent. Attachment then happens below on request,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_column_details_price_subscription_no_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutColumnDetailsPriceSubscriptionNoActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it is still in scope after a break. It holds the id of
    // the lookup that failed. For example, if the first four views exist but tvVipPrice does not,
    // the message names tvVipPrice.
    int id;
    missingId: {
      id = R.id.mRelativeVip;
      // findChildViewById searches the root's descendants, so a view with this id on the root
      // itself would not be matched.
      RelativeLayout mRelativeVip = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeVip == null) {
        break missingId;
      }

      id = R.id.tvBgSetting;
      TextView tvBgSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvBgSetting == null) {
        break missingId;
      }

      id = R.id.tvGoodsPrice;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tvLeftTitle;
      TextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tvVipPrice;
      TextView tvVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new LayoutColumnDetailsPriceSubscriptionNoActivityBinding((RelativeLayout) rootView,
          mRelativeVip, tvBgSetting, tvGoodsPrice, tvLeftTitle, tvVipPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
