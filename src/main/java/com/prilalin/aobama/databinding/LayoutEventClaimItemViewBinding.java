/*
 * Binds the layout_event_claim_item_view layout, which has a RelativeLayout root, to five typed
 * fields. inflate inflates the layout without attaching it, optionally adds it to a parent, and
 * then calls bind. bind resolves each child id in turn and fails fast on the first one it cannot
 * find, so a binding it returns has all five fields set.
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
import com.prilalin.library.widget.RoundImageCustomView;

public final class LayoutEventClaimItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageCustomView imgHeader;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView tvSku;

  @NonNull
  public final TextView tvSkuNumber;

  @NonNull
  public final TextView tvTitle;

  private LayoutEventClaimItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageCustomView imgHeader, @NonNull ImageView imgSelect,
      @NonNull TextView tvSku, @NonNull TextView tvSkuNumber, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.imgSelect = imgSelect;
    this.tvSku = tvSku;
    this.tvSkuNumber = tvSkuNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEventClaimItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEventClaimItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the layout root, not the parent, which is the
    // view bind expects.
    View root = inflater.inflate(R.layout.layout_event_claim_item_view, parent, false);
    // A true flag with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEventClaimItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the view being looked up. After a break it names the missing view; for
    // example, a layout without tvSku leaves id as R.id.tvSku.
    missingId: {
      id = R.id.imgHeader;
      RoundImageCustomView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.imgSelect;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.tvSku;
      TextView tvSku = ViewBindings.findChildViewById(rootView, id);
      if (tvSku == null) {
        break missingId;
      }

      id = R.id.tvSkuNumber;
      TextView tvSkuNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The constructor is reached only after all five lookups passed. A root that is not a
      // RelativeLayout throws ClassCastException here.
      return new LayoutEventClaimItemViewBinding((RelativeLayout) rootView, imgHeader, imgSelect,
          tvSku, tvSkuNumber, tvTitle);
    }
    // The numeric id becomes a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
