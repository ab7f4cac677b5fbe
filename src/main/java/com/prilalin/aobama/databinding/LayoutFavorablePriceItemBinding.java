/*
 * Binds the layout_favorable_price_item layout to typed fields: a RelativeLayout root holding a
 * name TextView and a price TextView. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each required child by ID and returns a binding, or throws an exception that
 * names the first ID it could not find.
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

/**
 * Instances come only from bind, so every public field refers to a view that exists inside
 * rootView.
 */
public final class LayoutFavorablePriceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvFavorableName;

  @NonNull
  public final TextView tvFavorablePrice;

  private LayoutFavorablePriceItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvFavorableName, @NonNull TextView tvFavorablePrice) {
    this.rootView = rootView;
    this.tvFavorableName = tvFavorableName;
    this.tvFavorablePrice = tvFavorablePrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFavorablePriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFavorablePriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so that it can create layout params that suit that
    // parent. Attaching is done by addView below, so a null parent is accepted only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.layout_favorable_price_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFavorablePriceItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvFavorableName;
      TextView tvFavorableName = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorableName == null) {
        break missingId;
      }

      id = R.id.tvFavorablePrice;
      TextView tvFavorablePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorablePrice == null) {
        break missingId;
      }

      return new LayoutFavorablePriceItemBinding((RelativeLayout) rootView, tvFavorableName,
          tvFavorablePrice);
    }
    // id still holds the ID of the lookup that returned null, so the message names the view that
    // is actually absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
