/*
 * Binds the live details price-area layout: a LinearLayout root with four text views. The inflate
 * overloads inflate the layout and hand its root to bind, and existing views can also go straight
 * to bind. bind looks up every child by id and returns the binding only when all four are present;
 * otherwise it throws naming the first one missing.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutLiveDetailsPriceAreaViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvExclusivePrice;

  @NonNull
  public final TextView tvPlusVipFree;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvVipFree;

  private LayoutLiveDetailsPriceAreaViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvExclusivePrice, @NonNull TextView tvPlusVipFree,
      @NonNull TextView tvPrice, @NonNull TextView tvVipFree) {
    this.rootView = rootView;
    this.tvExclusivePrice = tvExclusivePrice;
    this.tvPlusVipFree = tvPlusVipFree;
    this.tvPrice = tvPrice;
    this.tvVipFree = tvVipFree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveDetailsPriceAreaViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveDetailsPriceAreaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params and returns the inflated root itself,
    // which bind needs. Attaching follows separately and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_live_details_price_area_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveDetailsPriceAreaViewBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tvExclusivePrice;
      // Lookup order decides which id the error reports. The lookups run tvExclusivePrice,
      // tvPlusVipFree, tvPrice, tvVipFree, so when both tvPrice and tvVipFree are missing, only
      // tvPrice is named.
      TextView tvExclusivePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvExclusivePrice == null) {
        break missingId;
      }

      id = R.id.tvPlusVipFree;
      TextView tvPlusVipFree = ViewBindings.findChildViewById(rootView, id);
      if (tvPlusVipFree == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvVipFree;
      TextView tvVipFree = ViewBindings.findChildViewById(rootView, id);
      if (tvVipFree == null) {
        break missingId;
      }

      // This cast requires a LinearLayout root, or it throws a ClassCastException.
      return new LayoutLiveDetailsPriceAreaViewBinding((LinearLayout) rootView, tvExclusivePrice,
          tvPlusVipFree, tvPrice, tvVipFree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
