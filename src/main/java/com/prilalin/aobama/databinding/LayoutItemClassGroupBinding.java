/*
 * Inflates layout_item_class_group and binds its two descendant views, an ImageView and a
 * TextView, together with the LinearLayout root. Every instance is built by bind, which both
 * inflate overloads call after inflating.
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

public final class LayoutItemClassGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mImageQr;

  @NonNull
  public final TextView tvClassName;

  private LayoutItemClassGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView mImageQr,
      @NonNull TextView tvClassName) {
    this.rootView = rootView;
    this.mImageQr = mImageQr;
    this.tvClassName = tvClassName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemClassGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemClassGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, and parent, when given,
    // shapes its LayoutParams; attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.layout_item_class_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemClassGroupBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // mImageQr is checked before tvClassName, so when both are missing the exception names
    // mImageQr.
    missingId: {
      id = R.id.mImageQr;
      ImageView mImageQr = ViewBindings.findChildViewById(rootView, id);
      if (mImageQr == null) {
        break missingId;
      }

      id = R.id.tvClassName;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      // rootView must be a LinearLayout here; another root type throws ClassCastException instead
      // of the missing-view exception.
      return new LayoutItemClassGroupBinding((LinearLayout) rootView, mImageQr, tvClassName);
    }
    // Converts the numeric id into its package:id/name string so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
