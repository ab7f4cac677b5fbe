/*
 * Binds a price layout whose root is a FrameLayout. Inside it are a left icon, a nested
 * RelativeLayout, a countdown AppCompatTextView and two price TextViews, one of them for a crossed
 * price. The inflate overloads create the view tree from the layout resource and pass it to bind.
 * bind looks up all five views in a fixed order and either builds the binding or throws for the
 * first view it cannot find. The resulting object only holds final references, so it reflects the
 * view tree as it was when bind ran.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutColumnDetailsPriceSubscribeLimitedTimeEventsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageLeftIcon;

  /**
   * This is a descendant found by id, not the root; getRoot returns the enclosing FrameLayout
   * instead.
   */
  @NonNull
  public final RelativeLayout mRelativeRoot;

  /**
   * Typed as AppCompatTextView rather than TextView, so the layout must declare a view of that
   * class or a subclass under this id.
   */
  @NonNull
  public final AppCompatTextView tvCountdown;

  @NonNull
  public final TextView tvCrossedPrice;

  @NonNull
  public final TextView tvGoodsPrice;

  private LayoutColumnDetailsPriceSubscribeLimitedTimeEventsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageLeftIcon, @NonNull RelativeLayout mRelativeRoot,
      @NonNull AppCompatTextView tvCountdown, @NonNull TextView tvCrossedPrice,
      @NonNull TextView tvGoodsPrice) {
    this.rootView = rootView;
    this.imageLeftIcon = imageLeftIcon;
    this.mRelativeRoot = mRelativeRoot;
    this.tvCountdown = tvCountdown;
    this.tvCrossedPrice = tvCrossedPrice;
    this.tvGoodsPrice = tvGoodsPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutColumnDetailsPriceSubscribeLimitedTimeEventsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut that inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutColumnDetailsPriceSubscribeLimitedTimeEventsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means root is the layout's own top view, which bind
    // needs. Attaching happens afterwards only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_column_details_price_subscribe_limited_time_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutColumnDetailsPriceSubscribeLimitedTimeEventsBinding bind(
      @NonNull View rootView) {
    // The lookups run in the order the fields are declared. id is reassigned before each one, so
    // whichever lookup fails first decides the reported name. For example, if tvCountdown is
    // absent, the later views are never searched and the message carries the resource name of
    // tvCountdown.
    int id;
    missingId: {
      id = R.id.imageLeftIcon;
      ImageView imageLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageLeftIcon == null) {
        break missingId;
      }

      id = R.id.mRelativeRoot;
      RelativeLayout mRelativeRoot = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeRoot == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      AppCompatTextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tvCrossedPrice;
      TextView tvCrossedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCrossedPrice == null) {
        break missingId;
      }

      id = R.id.tvGoodsPrice;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is anything other than a FrameLayout.
      return new LayoutColumnDetailsPriceSubscribeLimitedTimeEventsBinding((FrameLayout) rootView,
          imageLeftIcon, mRelativeRoot, tvCountdown, tvCrossedPrice, tvGoodsPrice);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
