/*
 * Maps the item_mall_goods layout, a ConstraintLayout root, onto nine typed fields. These include
 * a RoundImageCustomView from com.prilalin.library.widget and a ZzHorizontalProgressBar from an
 * external library. Either inflate overload ends in bind, which checks each id in turn and builds
 * the instance only when all nine exist. The first absent one is reported in a
 * NullPointerException. Callers set text, images and progress on the fields and display getRoot().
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.library.widget.RoundImageCustomView;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public final class ItemMallGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddCart;

  /**
   * The type is RoundImageCustomView, not ImageView, so the view with this id in the layout must
   * be that class. The assignment in bind casts to it.
   */
  @NonNull
  public final RoundImageCustomView ivGoods;

  @NonNull
  public final LinearLayout llSpecialOfferProgress;

  /**
   * This view comes from the me.zhouzhuo library, so the layout must declare a
   * ZzHorizontalProgressBar under this id, or bind fails with ClassCastException.
   */
  @NonNull
  public final ZzHorizontalProgressBar specialOfferProgressBar;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvSpecialOfferLimit;

  @NonNull
  public final TextView tvSpecialOfferProgressDesc;

  @NonNull
  public final TextView tvTitle;

  private ItemMallGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAddCart,
      @NonNull RoundImageCustomView ivGoods, @NonNull LinearLayout llSpecialOfferProgress,
      @NonNull ZzHorizontalProgressBar specialOfferProgressBar, @NonNull TextView tvPrice,
      @NonNull TextView tvSales, @NonNull TextView tvSpecialOfferLimit,
      @NonNull TextView tvSpecialOfferProgressDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAddCart = ivAddCart;
    this.ivGoods = ivGoods;
    this.llSpecialOfferProgress = llSpecialOfferProgress;
    this.specialOfferProgressBar = specialOfferProgressBar;
    this.tvPrice = tvPrice;
    this.tvSales = tvSales;
    this.tvSpecialOfferLimit = tvSpecialOfferLimit;
    this.tvSpecialOfferProgressDesc = tvSpecialOfferProgressDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent and without attaching. The root's layout params stay
    // unset until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params and never attaches. The optional addView
    // below is the only attachment step, and it requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_mall_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared. Each one assigns id before searching, so a
    // break leaves id on the first missing view; if tvSales is absent, for instance, the exception
    // names tvSales and the last three ids are never searched.
    missingId: {
      id = R.id.ivAddCart;
      ImageView ivAddCart = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCart == null) {
        break missingId;
      }

      id = R.id.ivGoods;
      // findChildViewById is generic, and the target type is inferred from the variable. A view
      // with this id that is not a RoundImageCustomView therefore throws ClassCastException here
      // rather than returning null.
      RoundImageCustomView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.llSpecialOfferProgress;
      LinearLayout llSpecialOfferProgress = ViewBindings.findChildViewById(rootView, id);
      if (llSpecialOfferProgress == null) {
        break missingId;
      }

      id = R.id.specialOfferProgressBar;
      // As with ivGoods, the result is cast to ZzHorizontalProgressBar at assignment. A wrong
      // widget type fails here, while a missing one takes the break.
      ZzHorizontalProgressBar specialOfferProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferProgressBar == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSales;
      TextView tvSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSales == null) {
        break missingId;
      }

      id = R.id.tvSpecialOfferLimit;
      TextView tvSpecialOfferLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialOfferLimit == null) {
        break missingId;
      }

      id = R.id.tvSpecialOfferProgressDesc;
      TextView tvSpecialOfferProgressDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialOfferProgressDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The constructor is reached only after all nine lookups succeed. The ConstraintLayout cast
      // still throws ClassCastException if rootView is of another type.
      return new ItemMallGoodsBinding((ConstraintLayout) rootView, ivAddCart, ivGoods,
          llSpecialOfferProgress, specialOfferProgressBar, tvPrice, tvSales, tvSpecialOfferLimit,
          tvSpecialOfferProgressDesc, tvTitle);
    }
    // The failure path turns the remembered id into its resource name so that the message shows
    // which of the nine views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
