/*
 * Binds the banner_image layout, whose root is itself the only bound view, so no child lookup is
 * done.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilalin.aobama.R;

public final class BannerImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Refers to the same object as rootView; both come from casting the one root view.
   */
  @NonNull
  public final ImageView image;

  private BannerImageBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerImageBinding bind(@NonNull View rootView) {
    // With no child lookup, this check is the only guard, failing with a NullPointerException
    // whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here.
    ImageView image = (ImageView) rootView;

    return new BannerImageBinding((ImageView) rootView, image);
  }
}
