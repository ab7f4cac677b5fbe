/*
 * Gives typed access to the four children of item_view_recommended_learning: two images and two
 * text views under a RelativeLayout root. Callers either inflate the layout, optionally attaching
 * it to a parent, or bind a view that already holds it. Both routes end in bind, which fails fast
 * with a NullPointerException when a child id cannot be found.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class ItemViewRecommendedLearningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imaGoods;

  @NonNull
  public final ImageView imagePlayIcon;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsSubName;

  private ItemViewRecommendedLearningBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imaGoods, @NonNull ImageView imagePlayIcon,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsSubName) {
    this.rootView = rootView;
    this.imaGoods = imaGoods;
    this.imagePlayIcon = imagePlayIcon;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSubName = tvGoodsSubName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewRecommendedLearningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewRecommendedLearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the inflater build layout params from
    // it. The attachToParent flag alone decides whether addView runs.
    View root = inflater.inflate(R.layout.item_view_recommended_learning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewRecommendedLearningBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order imaGoods, imagePlayIcon, tvGoodsName, tvGoodsSubName. The first
    // null breaks out here with id naming that view, so later views are not searched.
    missingId: {
      id = R.id.imaGoods;
      ImageView imaGoods = ViewBindings.findChildViewById(rootView, id);
      if (imaGoods == null) {
        break missingId;
      }

      id = R.id.imagePlayIcon;
      ImageView imagePlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (imagePlayIcon == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvGoodsSubName;
      TextView tvGoodsSubName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSubName == null) {
        break missingId;
      }

      // All four lookups succeeded by this point. rootView must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new ItemViewRecommendedLearningBinding((RelativeLayout) rootView, imaGoods,
          imagePlayIcon, tvGoodsName, tvGoodsSubName);
    }
    // The id left by the break is turned into its resource name for the exception text, for
    // example one ending in id/tvGoodsSubName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
