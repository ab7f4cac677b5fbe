/*
 * Binds the member-price layout: a LinearLayout root with one image view and three text views,
 * plus mLinearRoot. The inflate overloads inflate the layout and pass its root to bind. bind looks
 * up the four children in a fixed order and stops at the first one that is absent. mLinearRoot is
 * not searched for, because it is the root view itself, so it and getRoot() return the same
 * object.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutLiveBelowMemberPriceDisplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView butOpenVip;

  @NonNull
  public final ImageView imageLeftIcon;

  @NonNull
  public final LinearLayout mLinearRoot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPrice;

  private LayoutLiveBelowMemberPriceDisplayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView butOpenVip, @NonNull ImageView imageLeftIcon,
      @NonNull LinearLayout mLinearRoot, @NonNull TextView tvContent, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.butOpenVip = butOpenVip;
    this.imageLeftIcon = imageLeftIcon;
    this.mLinearRoot = mLinearRoot;
    this.tvContent = tvContent;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveBelowMemberPriceDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveBelowMemberPriceDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the return value as the layout's own root rather
    // than the parent, which is what bind needs. The parent only lends its layout params, and it
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_live_below_member_price_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveBelowMemberPriceDisplayBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.butOpenVip;
      TextView butOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (butOpenVip == null) {
        break missingId;
      }

      id = R.id.imageLeftIcon;
      ImageView imageLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageLeftIcon == null) {
        break missingId;
      }

      // A child lookup is not used for the root, which is reused through this cast. This cast and
      // the one in the constructor call both need a LinearLayout root.
      LinearLayout mLinearRoot = (LinearLayout) rootView;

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

      return new LayoutLiveBelowMemberPriceDisplayBinding((LinearLayout) rootView, butOpenVip,
          imageLeftIcon, mLinearRoot, tvContent, tvPrice);
    }
    // id holds the lookup that failed. If butOpenVip and imageLeftIcon are found but tvContent is
    // not, id is R.id.tvContent, tvPrice is never looked up, and the message ends with that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
