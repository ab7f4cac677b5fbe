/*
 * Holds typed references to the LinearLayout root of R.layout.layout_dead_cart_items_item_view and
 * to its five child views, two ImageViews and three TextViews. Both inflate overloads build the
 * tree and pass it to bind. bind resolves each child by id and is the only caller of the private
 * constructor. bind can also wrap a tree inflated elsewhere if its root is a LinearLayout and all
 * five ids are present.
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

public final class LayoutDeadCartItemsItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goodsSpecification;

  @NonNull
  public final ImageView imaGoods;

  @NonNull
  public final ImageView imaSelect;

  @NonNull
  public final TextView tvGooddsName;

  @NonNull
  public final TextView tvGoodsStatus;

  private LayoutDeadCartItemsItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goodsSpecification, @NonNull ImageView imaGoods,
      @NonNull ImageView imaSelect, @NonNull TextView tvGooddsName,
      @NonNull TextView tvGoodsStatus) {
    this.rootView = rootView;
    this.goodsSpecification = goodsSpecification;
    this.imaGoods = imaGoods;
    this.imaSelect = imaSelect;
    this.tvGooddsName = tvGooddsName;
    this.tvGoodsStatus = tvGoodsStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeadCartItemsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeadCartItemsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params; attachment is
    // done by hand below, and attachToParent true with a null parent throws a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.layout_dead_cart_items_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeadCartItemsItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first one not
    // found; when all five are found the block returns and the throw below is skipped.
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

      id = R.id.imaSelect;
      ImageView imaSelect = ViewBindings.findChildViewById(rootView, id);
      if (imaSelect == null) {
        break missingId;
      }

      id = R.id.tvGooddsName;
      TextView tvGooddsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGooddsName == null) {
        break missingId;
      }

      id = R.id.tvGoodsStatus;
      TextView tvGoodsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsStatus == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException.
      return new LayoutDeadCartItemsItemViewBinding((LinearLayout) rootView, goodsSpecification,
          imaGoods, imaSelect, tvGooddsName, tvGoodsStatus);
    }
    // Converts the numeric id into its resource name for the message; for example, a tree lacking
    // imaSelect stops at the third lookup and names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
