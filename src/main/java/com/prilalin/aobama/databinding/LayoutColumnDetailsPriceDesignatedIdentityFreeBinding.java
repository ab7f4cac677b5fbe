/*
 * Gives typed access to the two text views of the designated-identity-free price layout,
 * butOpenVip and tvContent. inflate creates the layout from resources and passes its root to bind,
 * which can also wrap a root that was inflated some other way. bind resolves both children by id
 * and returns a new binding, or throws with the name of the first id it could not find.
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

public final class LayoutColumnDetailsPriceDesignatedIdentityFreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView butOpenVip;

  @NonNull
  public final TextView tvContent;

  private LayoutColumnDetailsPriceDesignatedIdentityFreeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView butOpenVip, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.butOpenVip = butOpenVip;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutColumnDetailsPriceDesignatedIdentityFreeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent, so the root is not attached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutColumnDetailsPriceDesignatedIdentityFreeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the root is added to the parent below only on request, and
    // then the parent must not be null.
    View root = inflater.inflate(R.layout.layout_column_details_price_designated_identity_free,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutColumnDetailsPriceDesignatedIdentityFreeBinding bind(
      @NonNull View rootView) {
    // On the first missing view, control leaves the block with its id still in "id".
    int id;
    missingId: {
      // butOpenVip is looked up before tvContent, so if both are absent the error names
      // butOpenVip.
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

      // Fails with ClassCastException if the root of the bound view is not a RelativeLayout.
      return new LayoutColumnDetailsPriceDesignatedIdentityFreeBinding((RelativeLayout) rootView,
          butOpenVip, tvContent);
    }
    // The message carries the "package:type/name" resource name, such as one ending in
    // ":id/tvContent".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
