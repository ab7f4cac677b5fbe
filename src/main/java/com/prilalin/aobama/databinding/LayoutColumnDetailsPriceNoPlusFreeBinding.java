/*
 * Binds the no-plus-free price layout, exposing a VIP button text, a content text and a price text
 * as typed fields. inflate builds the layout and passes its root on to bind, which can also be
 * used on a root obtained elsewhere. bind looks the three children up by id in order and
 * constructs the binding only when all are present; the first missing one ends the search and is
 * named in the thrown exception.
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

public final class LayoutColumnDetailsPriceNoPlusFreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView butOpenVip;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPrice;

  private LayoutColumnDetailsPriceNoPlusFreeBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutColumnDetailsPriceNoPlusFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the result has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutColumnDetailsPriceNoPlusFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind works on the layout's own root; attaching
    // happens afterwards only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_column_details_price_no_plus_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutColumnDetailsPriceNoPlusFreeBinding bind(@NonNull View rootView) {
    // On the first missing view, control leaves the block with its id still in "id".
    int id;
    missingId: {
      // Order matters for the error: with tvContent and tvPrice both missing, the loop stops at
      // tvContent and that id is reported.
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

      // Requires the root view to be a RelativeLayout; a different root type throws
      // ClassCastException.
      return new LayoutColumnDetailsPriceNoPlusFreeBinding((RelativeLayout) rootView, butOpenVip,
          tvContent, tvPrice);
    }
    // The id becomes a "package:type/name" string, so a missing tvPrice yields a message ending in
    // ":id/tvPrice".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
