/*
 * Binds a gallery item layout with a FrameLayout root, three ImageViews and three TextViews.
 * inflate creates the view tree and forwards it to bind, which resolves all six children by ID. If
 * any lookup returns null, bind stops at that point and throws, naming the ID. A binding is
 * created only when every child exists, so all public fields can be used without null checks.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutBadgeGalleryItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvMeaning;

  @NonNull
  public final TextView tvName;

  private LayoutBadgeGalleryItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBadge,
      @NonNull ImageView ivBg, @NonNull ImageView ivTitle, @NonNull TextView tvCondition,
      @NonNull TextView tvMeaning, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBadge = ivBadge;
    this.ivBg = ivBg;
    this.ivTitle = ivTitle;
    this.tvCondition = tvCondition;
    this.tvMeaning = tvMeaning;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBadgeGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBadgeGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout params apply while attach stays false. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_badge_gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBadgeGalleryItemBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in field order: ivBadge, ivBg, ivTitle, tvCondition, tvMeaning, tvName.
    // The first null breaks out with id still set, so later IDs are never searched. For example,
    // if ivTitle is absent, tvCondition through tvName are skipped and ivTitle is reported.
    missingId: {
      id = R.id.ivBadge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tvCondition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tvMeaning;
      TextView tvMeaning = ViewBindings.findChildViewById(rootView, id);
      if (tvMeaning == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException even
      // when all six children are present.
      return new LayoutBadgeGalleryItemBinding((FrameLayout) rootView, ivBadge, ivBg, ivTitle,
          tvCondition, tvMeaning, tvName);
    }
    // The NullPointerException carries the resource name, so a mismatch between layout and binding
    // shows which ID is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
