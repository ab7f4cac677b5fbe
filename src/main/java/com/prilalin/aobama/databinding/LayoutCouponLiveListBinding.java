/*
 * Binds a LinearLayout-rooted item that holds a cover image and a title text, exposing both as
 * final fields. The two inflate overloads and bind share one path: lookups by id, a cast of the
 * root, then construction.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutCouponLiveListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final AppCompatTextView tvLiveTitle;

  /**
   * Private; bind is the only caller.
   */
  private LayoutCouponLiveListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageCover, @NonNull AppCompatTextView tvLiveTitle) {
    this.rootView = rootView;
    this.imageCover = imageCover;
    this.tvLiveTitle = tvLiveTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCouponLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so LayoutInflater returns the new root for bind. When
   * attachToParent is true the root is then added to parent, which must be non-null.
   */
  @NonNull
  public static LayoutCouponLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_coupon_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCouponLiveListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.imageCover;
      ImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.tvLiveTitle;
      // The title is typed AppCompatTextView, so the view found must be that class or a subclass;
      // a plain TextView there throws ClassCastException at this assignment.
      AppCompatTextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      return new LayoutCouponLiveListBinding((LinearLayout) rootView, imageCover, tvLiveTitle);
    }
    // Reached after a break, with id holding whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
