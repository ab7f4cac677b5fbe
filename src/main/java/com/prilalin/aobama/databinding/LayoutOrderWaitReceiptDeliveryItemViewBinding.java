/*
 * Gives typed access to the views of the layout_order_wait_receipt_delivery_item_view layout, so
 * callers do not have to look each one up by id. Both inflate overloads inflate the layout and
 * pass its root to bind. bind finds the eight child views by id in a fixed order and creates the
 * instance only after every lookup has returned a view. The root must be a LinearLayout, and
 * getRoot returns it. The fields are final, so each instance stays tied to the one inflated tree
 * it was built from. If any child is missing, bind throws a NullPointerException that names the
 * first missing view.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.aobama.widget.NoTouchRecyclerView;

public final class LayoutOrderWaitReceiptDeliveryItemViewBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind casts the view it is given to LinearLayout, so a
   * root of any other type fails with ClassCastException before an instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmReceiptGoods;

  @NonNull
  public final ImageView imaShopIcon;

  @NonNull
  public final NoTouchRecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout relativeBottom;

  @NonNull
  public final TextView seeMaterialFlow;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvShopName;

  /**
   * Private, so instances come only from bind. bind calls this only after each lookup has returned
   * non-null, which is why every field can be marked NonNull.
   */
  private LayoutOrderWaitReceiptDeliveryItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmReceiptGoods, @NonNull ImageView imaShopIcon,
      @NonNull NoTouchRecyclerView mRecyclerView, @NonNull RelativeLayout relativeBottom,
      @NonNull TextView seeMaterialFlow, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.confirmReceiptGoods = confirmReceiptGoods;
    this.imaShopIcon = imaShopIcon;
    this.mRecyclerView = mRecyclerView;
    this.relativeBottom = relativeBottom;
    this.seeMaterialFlow = seeMaterialFlow;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvOrderStatus = tvOrderStatus;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderWaitReceiptDeliveryItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no layout params from a parent and
    // is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderWaitReceiptDeliveryItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, the inflater would return parent instead of
    // the inflated root that bind needs. parent still supplies layout params when given. Attaching
    // is done by addView below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_order_wait_receipt_delivery_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a child is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutOrderWaitReceiptDeliveryItemViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order, and id is reassigned before each one. For example, if
      // confirmReceiptGoods is found but imaShopIcon is not, id holds R.id.imaShopIcon at the
      // break, and the message ends with id/imaShopIcon.
      id = R.id.confirmReceiptGoods;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, and
      // returns null when nothing matches. The result is cast to the declared type, so a view of
      // another class with this id throws ClassCastException.
      Button confirmReceiptGoods = ViewBindings.findChildViewById(rootView, id);
      if (confirmReceiptGoods == null) {
        break missingId;
      }

      id = R.id.imaShopIcon;
      ImageView imaShopIcon = ViewBindings.findChildViewById(rootView, id);
      if (imaShopIcon == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      NoTouchRecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.relativeBottom;
      RelativeLayout relativeBottom = ViewBindings.findChildViewById(rootView, id);
      if (relativeBottom == null) {
        break missingId;
      }

      id = R.id.seeMaterialFlow;
      TextView seeMaterialFlow = ViewBindings.findChildViewById(rootView, id);
      if (seeMaterialFlow == null) {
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

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      return new LayoutOrderWaitReceiptDeliveryItemViewBinding((LinearLayout) rootView,
          confirmReceiptGoods, imaShopIcon, mRecyclerView, relativeBottom, seeMaterialFlow,
          tvGoodsPrice, tvOrderStatus, tvShopName);
    }
    // Reached only through a break. id then holds the first id whose view was missing, and
    // getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
