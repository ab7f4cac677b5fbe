/*
 * Binds the relative-layout connection status view, with its left and right detection images and a
 * detection text view. Inflation delegates to bind. bind performs three id lookups and either
 * returns a binding holding all of them or throws naming the id that failed first. The fields are
 * public and final, so once bind returns, the views are reached directly.
 */
package com.prilalin.sports.watch.databinding;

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

import com.prilalin.sports.watch.R;

public final class LayoutConnectionStatusUiViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageLeftDetection;

  @NonNull
  public final ImageView imageRightDetection;

  @NonNull
  public final TextView tvDetection;

  private LayoutConnectionStatusUiViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageLeftDetection, @NonNull ImageView imageRightDetection,
      @NonNull TextView tvDetection) {
    this.rootView = rootView;
    this.imageLeftDetection = imageLeftDetection;
    this.imageRightDetection = imageRightDetection;
    this.tvDetection = tvDetection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConnectionStatusUiViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConnectionStatusUiViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root rather than the parent.
    // bind relies on this when it casts the root to RelativeLayout.
    View root = inflater.inflate(R.layout.layout_connection_status_ui_view, parent, false);
    if (attachToParent) {
      // There is no null check here, so passing attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConnectionStatusUiViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The left image is looked up before the right one. The order only matters for which id is
      // reported when both are missing.
      id = R.id.imageLeftDetection;
      ImageView imageLeftDetection = ViewBindings.findChildViewById(rootView, id);
      if (imageLeftDetection == null) {
        break missingId;
      }

      id = R.id.imageRightDetection;
      ImageView imageRightDetection = ViewBindings.findChildViewById(rootView, id);
      if (imageRightDetection == null) {
        break missingId;
      }

      id = R.id.tvDetection;
      TextView tvDetection = ViewBindings.findChildViewById(rootView, id);
      if (tvDetection == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new LayoutConnectionStatusUiViewBinding((RelativeLayout) rootView, imageLeftDetection,
          imageRightDetection, tvDetection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
