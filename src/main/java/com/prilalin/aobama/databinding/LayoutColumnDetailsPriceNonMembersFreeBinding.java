/*
 * Binds the non-members-free price layout, exposing its price and left title texts as typed
 * fields. inflate builds the layout and passes its root on to bind, which may also be called on a
 * root inflated elsewhere. bind resolves the two children by id in order and returns a new
 * binding, or throws naming the first id it could not find.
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

public final class LayoutColumnDetailsPriceNonMembersFreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvLeftTitle;

  private LayoutColumnDetailsPriceNonMembersFreeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvLeftTitle) {
    this.rootView = rootView;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvLeftTitle = tvLeftTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutColumnDetailsPriceNonMembersFreeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutColumnDetailsPriceNonMembersFreeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind gets the layout's own root; the later addView
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_column_details_price_non_members_free, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutColumnDetailsPriceNonMembersFreeBinding bind(@NonNull View rootView) {
    // On the first missing view, control leaves the block with its id still in "id".
    int id;
    missingId: {
      // Looked up first, so if tvGoodsPrice and tvLeftTitle are both absent the error names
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

      // The cast succeeds only when the bound root is a RelativeLayout.
      return new LayoutColumnDetailsPriceNonMembersFreeBinding((RelativeLayout) rootView,
          tvGoodsPrice, tvLeftTitle);
    }
    // The message uses the "package:type/name" resource name, such as one ending in
    // ":id/tvLeftTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
