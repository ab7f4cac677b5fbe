/*
 * Binds the no-VIP-tips price layout, exposing its VIP button text, content text and price text as
 * typed fields. inflate builds the layout from resources and hands its root to bind, which can
 * also wrap a root inflated another way. bind looks up the three children in order and returns a
 * new binding only when all are found; the first missing id ends the lookup and is named in the
 * exception.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutColumnDetailsPriceNoVipTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView butOpenVip;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPrice;

  private LayoutColumnDetailsPriceNoVipTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView butOpenVip, @NonNull TextView tvContent, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.butOpenVip = butOpenVip;
    this.tvContent = tvContent;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutColumnDetailsPriceNoVipTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so the root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutColumnDetailsPriceNoVipTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call so bind receives this layout's root; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_column_details_price_no_vip_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutColumnDetailsPriceNoVipTipsBinding bind(@NonNull View rootView) {
    // On the first missing view, control leaves the block with its id still in "id".
    int id;
    missingId: {
      // When butOpenVip and tvPrice are both missing, butOpenVip is reported because it is looked
      // up first.
      id = R.id.butOpenVip;
      TextView butOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (butOpenVip == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root view has to be a RelativeLayout or this cast throws ClassCastException.
      return new LayoutColumnDetailsPriceNoVipTipsBinding((RelativeLayout) rootView, butOpenVip,
          tvContent, tvPrice);
    }
    // Turns the id into a "package:type/name" name, so a missing tvContent gives a message ending
    // in ":id/tvContent".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
