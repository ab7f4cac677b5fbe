/*
 * Gives typed access to the views of layout_after_class_service_view: an ImageView, the
 * LinearLayout mLinearC and three TextViews, all under a RelativeLayout root. The inflate
 * overloads produce the tree and bind fills the fields. A binding is built only when all five ids
 * resolve; otherwise bind throws.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutAfterClassServiceViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageCourseIcon;

  @NonNull
  public final LinearLayout mLinearC;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * This constructor is private, so instances come only from bind, which has already checked that
   * every view it passes in is non-null.
   */
  private LayoutAfterClassServiceViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageCourseIcon, @NonNull LinearLayout mLinearC,
      @NonNull TextView tvCountdown, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageCourseIcon = imageCourseIcon;
    this.mLinearC = mLinearC;
    this.tvCountdown = tvCountdown;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAfterClassServiceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAfterClassServiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching happens in the addView below. attachToParent
    // true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.layout_after_class_service_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAfterClassServiceViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is reassigned before each one. When several views are
    // missing, the exception names the earliest. For example, an absent imageCourseIcon is
    // reported even if tvPrice is also absent.
    missingId: {
      id = R.id.imageCourseIcon;
      ImageView imageCourseIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageCourseIcon == null) {
        break missingId;
      }

      id = R.id.mLinearC;
      LinearLayout mLinearC = ViewBindings.findChildViewById(rootView, id);
      if (mLinearC == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutAfterClassServiceViewBinding((RelativeLayout) rootView, imageCourseIcon,
          mLinearC, tvCountdown, tvPrice, tvTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the exception
    // message says which view is missing rather than printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
