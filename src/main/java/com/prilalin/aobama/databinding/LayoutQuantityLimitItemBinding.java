/*
 * Binds layout_quantity_limit_item, a LinearLayout root holding the project's ViewWrapLayout, an
 * ImageView and two TextViews, to public final fields. The inflate overloads inflate the layout
 * and pass its root to bind. bind finds the four child ids in turn. It either builds the binding
 * through the private constructor or throws a NullPointerException naming the first id it could
 * not find.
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
import com.prilalin.aobama.widget.ViewWrapLayout;

public final class LayoutQuantityLimitItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed with the project's ViewWrapLayout widget, so the layout element with this id must be
   * that class or a subclass.
   */
  @NonNull
  public final ViewWrapLayout goodsSpecification;

  @NonNull
  public final ImageView imaGoods;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsStatus;

  /**
   * Private, so instances come only from bind once all four views are found.
   */
  private LayoutQuantityLimitItemBinding(@NonNull LinearLayout rootView,
      @NonNull ViewWrapLayout goodsSpecification, @NonNull ImageView imaGoods,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsStatus) {
    this.rootView = rootView;
    this.goodsSpecification = goodsSpecification;
    this.imaGoods = imaGoods;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsStatus = tvGoodsStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuantityLimitItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout attributes are not turned into LayoutParams and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuantityLimitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root rather than the parent;
    // the parent only shapes LayoutParams.
    View root = inflater.inflate(R.layout.layout_quantity_limit_item, parent, false);
    // The parent must be non-null when this flag is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuantityLimitItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run goodsSpecification, imaGoods, tvGoodsName, tvGoodsStatus; with only imaGoods
      // and tvGoodsStatus absent, the error names imaGoods.
      id = R.id.goodsSpecification;
      ViewWrapLayout goodsSpecification = ViewBindings.findChildViewById(rootView, id);
      if (goodsSpecification == null) {
        break missingId;
      }

      id = R.id.imaGoods;
      ImageView imaGoods = ViewBindings.findChildViewById(rootView, id);
      if (imaGoods == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvGoodsStatus;
      TextView tvGoodsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsStatus == null) {
        break missingId;
      }

      // Only reached after every lookup succeeded; the root must be a LinearLayout or this cast
      // throws.
      return new LayoutQuantityLimitItemBinding((LinearLayout) rootView, goodsSpecification, imaGoods,
          tvGoodsName, tvGoodsStatus);
    }
    // The thrown message carries the full resource name, of the form package:id/entry, of the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
