/*
 * Holds typed references to the RelativeLayout root of R.layout.layout_dead_goods_collection_item
 * and to five children: a plain View, a RoundedImageView, a LinearLayout and two TextViews. Both
 * inflate overloads inflate the layout and pass the result to bind. bind performs every lookup and
 * alone calls the private constructor, so each field of a returned binding refers to a view found
 * in the tree. bind also works on a tree inflated elsewhere, provided its root is a RelativeLayout
 * and every id is present.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutDeadGoodsCollectionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View failureBackground;

  @NonNull
  public final RoundedImageView imaGoods;

  @NonNull
  public final LinearLayout mLinearLeft;

  @NonNull
  public final TextView tvGooddsName;

  @NonNull
  public final TextView tvSellingPrice;

  private LayoutDeadGoodsCollectionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View failureBackground, @NonNull RoundedImageView imaGoods,
      @NonNull LinearLayout mLinearLeft, @NonNull TextView tvGooddsName,
      @NonNull TextView tvSellingPrice) {
    this.rootView = rootView;
    this.failureBackground = failureBackground;
    this.imaGoods = imaGoods;
    this.mLinearLeft = mLinearLeft;
    this.tvGooddsName = tvGooddsName;
    this.tvSellingPrice = tvSellingPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeadGoodsCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeadGoodsCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here because attachment is always declined; if
    // attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.layout_dead_goods_collection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeadGoodsCollectionItemBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before each search so that, after a break, it names the first view that was
    // not found; the checks run in field order, so failureBackground is reported ahead of later
    // misses.
    missingId: {
      id = R.id.failureBackground;
      View failureBackground = ViewBindings.findChildViewById(rootView, id);
      if (failureBackground == null) {
        break missingId;
      }

      id = R.id.imaGoods;
      // findChildViewById is generic, so a view of another class under this id passes the null
      // check but fails with a ClassCastException on this assignment.
      RoundedImageView imaGoods = ViewBindings.findChildViewById(rootView, id);
      if (imaGoods == null) {
        break missingId;
      }

      id = R.id.mLinearLeft;
      LinearLayout mLinearLeft = ViewBindings.findChildViewById(rootView, id);
      if (mLinearLeft == null) {
        break missingId;
      }

      id = R.id.tvGooddsName;
      TextView tvGooddsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGooddsName == null) {
        break missingId;
      }

      id = R.id.tvSellingPrice;
      TextView tvSellingPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSellingPrice == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with a ClassCastException.
      return new LayoutDeadGoodsCollectionItemBinding((RelativeLayout) rootView,
          failureBackground, imaGoods, mLinearLeft, tvGooddsName, tvSellingPrice);
    }
    // Only reached after a break; the numeric id becomes its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
