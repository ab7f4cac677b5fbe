/*
 * Binds a dialog layout whose LinearLayout root has five required descendants: a RelativeLayout
 * bar, a back image, a header image, a bar title text and a button text. bind runs the five
 * lookups in field order. The first miss ends the search and becomes the error, while success
 * builds the holder from the root and all five views. Both inflate overloads funnel into bind, so
 * a layout missing any of these IDs fails as soon as it is inflated.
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

public final class DialogChangePictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout barRelativeLayout;

  @NonNull
  public final ImageView imaBack;

  @NonNull
  public final ImageView imageHeader;

  @NonNull
  public final TextView mButton;

  @NonNull
  public final TextView tvBarCenter;

  /**
   * Field order here matches lookup order in bind, and that order decides which missing ID is
   * reported first.
   */
  private DialogChangePictureBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout barRelativeLayout, @NonNull ImageView imaBack,
      @NonNull ImageView imageHeader, @NonNull TextView mButton, @NonNull TextView tvBarCenter) {
    this.rootView = rootView;
    this.barRelativeLayout = barRelativeLayout;
    this.imaBack = imaBack;
    this.imageHeader = imageHeader;
    this.mButton = mButton;
    this.tvBarCenter = tvBarCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent together with attachToParent false, the combination that keeps the
    // addView branch from running.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_change_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangePictureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search covers descendants of rootView, not rootView itself, so an ID placed on the
      // root would not be found here.
      id = R.id.barRelativeLayout;
      RelativeLayout barRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (barRelativeLayout == null) {
        break missingId;
      }

      id = R.id.imaBack;
      ImageView imaBack = ViewBindings.findChildViewById(rootView, id);
      if (imaBack == null) {
        break missingId;
      }

      id = R.id.imageHeader;
      ImageView imageHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageHeader == null) {
        break missingId;
      }

      id = R.id.mButton;
      TextView mButton = ViewBindings.findChildViewById(rootView, id);
      if (mButton == null) {
        break missingId;
      }

      id = R.id.tvBarCenter;
      TextView tvBarCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvBarCenter == null) {
        break missingId;
      }

      return new DialogChangePictureBinding((LinearLayout) rootView, barRelativeLayout, imaBack,
          imageHeader, mButton, tvBarCenter);
    }
    // Example: a layout lacking imageHeader sets id to R.id.imageHeader, skips the mButton and
    // tvBarCenter lookups, and throws with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
