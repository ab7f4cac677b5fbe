/*
 * Binds the designated-free price layout, exposing its price text, left title and VIP image as
 * typed fields. inflate builds the layout and passes its root to bind, and bind can also be called
 * on a root inflated elsewhere. bind finds the three children by id in order and returns a new
 * binding only when every one exists; otherwise it throws with the resource name of the first
 * absent id.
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

public final class LayoutColumnDetailsPriceDesignatedFreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final ImageView vipImage;

  private LayoutColumnDetailsPriceDesignatedFreeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvLeftTitle, @NonNull ImageView vipImage) {
    this.rootView = rootView;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvLeftTitle = tvLeftTitle;
    this.vipImage = vipImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, leaving the inflated root detached.
   */
  @NonNull
  public static LayoutColumnDetailsPriceDesignatedFreeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutColumnDetailsPriceDesignatedFreeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches and bind gets the layout's own root. When
    // attachToParent is true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_column_details_price_designated_free, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutColumnDetailsPriceDesignatedFreeBinding bind(@NonNull View rootView) {
    // On the first missing view, control leaves the block with its id still in "id".
    int id;
    missingId: {
      // Checked first, so when tvGoodsPrice and vipImage are both absent the exception names
      // tvGoodsPrice.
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

      id = R.id.vipImage;
      ImageView vipImage = ViewBindings.findChildViewById(rootView, id);
      if (vipImage == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout for this cast to succeed.
      return new LayoutColumnDetailsPriceDesignatedFreeBinding((RelativeLayout) rootView,
          tvGoodsPrice, tvLeftTitle, vipImage);
    }
    // Converts the id into its "package:type/name" form for the message, for example one ending in
    // ":id/vipImage" when only the image is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
