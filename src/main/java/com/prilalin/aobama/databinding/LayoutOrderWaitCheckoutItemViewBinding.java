/*
 * Binds a LinearLayout item with a Button, a shop icon, a NoTouchRecyclerView and four TextViews.
 * inflate creates the views and passes the root to bind. bind looks each child up in declaration
 * order, halts at the first absent id and throws NullPointerException naming it. The private
 * constructor runs only if all seven are found, so getRoot and the public fields are never null on
 * a returned instance.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.aobama.widget.NoTouchRecyclerView;

public final class LayoutOrderWaitCheckoutItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button butGoPay;

  @NonNull
  public final ImageView imaShopIcon;

  /**
   * Declared as the app's own widget type, so the lookup succeeds only when the view with this id
   * is of that class.
   */
  @NonNull
  public final NoTouchRecyclerView mRecyclerView;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPaymentCountdown;

  @NonNull
  public final TextView tvShopName;

  private LayoutOrderWaitCheckoutItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button butGoPay, @NonNull ImageView imaShopIcon,
      @NonNull NoTouchRecyclerView mRecyclerView, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvPaymentCountdown,
      @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.butGoPay = butGoPay;
    this.imaShopIcon = imaShopIcon;
    this.mRecyclerView = mRecyclerView;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPaymentCountdown = tvPaymentCountdown;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderWaitCheckoutItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned unattached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderWaitCheckoutItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. The root joins parent only in the branch below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_order_wait_checkout_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderWaitCheckoutItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    // Seven checks run in order: if butGoPay is present but imaShopIcon and tvShopName are absent,
    // the message names imaShopIcon and the remaining views are not searched.
    missingId: {
      id = R.id.butGoPay;
      Button butGoPay = ViewBindings.findChildViewById(rootView, id);
      if (butGoPay == null) {
        break missingId;
      }

      id = R.id.imaShopIcon;
      ImageView imaShopIcon = ViewBindings.findChildViewById(rootView, id);
      if (imaShopIcon == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      // A view with this id but of a different class throws ClassCastException here instead of
      // taking the missing-id path.
      NoTouchRecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvGoodsPrice;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvPaymentCountdown;
      TextView tvPaymentCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentCountdown == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout is detected only after all
      // seven lookups succeed.
      return new LayoutOrderWaitCheckoutItemViewBinding((LinearLayout) rootView, butGoPay,
          imaShopIcon, mRecyclerView, tvGoodsPrice, tvOrderStatus, tvPaymentCountdown, tvShopName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
