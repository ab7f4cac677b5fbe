/*
 * Gives typed access to a price layout whose RelativeLayout root holds a VIP ImageView and two
 * TextViews, one for the goods price and one for the left title. Both inflate overloads end in
 * bind. Callers can also call bind directly on a view that already exists. bind finds each of the
 * three views by id and throws as soon as one is absent, so a binding never holds a null view.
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

public final class LayoutColumnDetailsPriceSpecifyPlusFreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageVip;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvLeftTitle;

  /**
   * Private, so every instance comes from bind, and only after all three lookups have succeeded.
   */
  private LayoutColumnDetailsPriceSpecifyPlusFreeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageVip, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvLeftTitle) {
    this.rootView = rootView;
    this.imageVip = imageVip;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvLeftTitle = tvLeftTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutColumnDetailsPriceSpecifyPlusFreeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutColumnDetailsPriceSpecifyPlusFreeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. Attaching is
    // done by hand below, which keeps root as the inflated view itself rather than the parent.
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_column_details_price_specify_plus_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutColumnDetailsPriceSpecifyPlusFreeBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so after a break it names the first view that was missing.
    // For example, if imageVip is found but tvGoodsPrice is not, the message ends with the
    // resource name of tvGoodsPrice.
    int id;
    missingId: {
      id = R.id.imageVip;
      ImageView imageVip = ViewBindings.findChildViewById(rootView, id);
      if (imageVip == null) {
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

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new LayoutColumnDetailsPriceSpecifyPlusFreeBinding((RelativeLayout) rootView, imageVip,
          tvGoodsPrice, tvLeftTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
