/*
 * Wraps the banner header layout so callers get its root LinearLayout and the Banner child as
 * typed fields instead of looking them up by ID. Both inflate overloads end in bind, which finds
 * the Banner under the root and throws if it is absent, so a returned binding always holds both
 * views.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.youth.banner.Banner;

public final class LayoutHeaderBannerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner mBanner;

  private LayoutHeaderBannerViewBinding(@NonNull LinearLayout rootView, @NonNull Banner mBanner) {
    this.rootView = rootView;
    this.mBanner = mBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false and added by hand below, while passing the
    // parent still lets the inflater build layout params for it. When attachToParent is true,
    // parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_header_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderBannerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mBanner;
      Banner mBanner = (Banner) ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }

      return new LayoutHeaderBannerViewBinding((LinearLayout) rootView, mBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
