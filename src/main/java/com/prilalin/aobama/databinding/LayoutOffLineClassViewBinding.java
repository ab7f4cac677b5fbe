/*
 * Holds typed references to a RelativeLayout root and its image and two text children. Both
 * inflate methods build the views and hand the root to bind. bind finds every child before the
 * private constructor runs, so an instance never has a null field.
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

public final class LayoutOffLineClassViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageHeader;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSubTag;

  private LayoutOffLineClassViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageHeader, @NonNull TextView tvRight, @NonNull TextView tvSubTag) {
    this.rootView = rootView;
    this.imageHeader = imageHeader;
    this.tvRight = tvRight;
    this.tvSubTag = tvSubTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOffLineClassViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOffLineClassViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the root get layout params from parent without being
    // attached. Attaching is done below, so attachToParent true with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.layout_off_line_class_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOffLineClassViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    // Lookups run in field order, so if tvRight and tvSubTag are both absent the message names
    // tvRight.
    missingId: {
      id = R.id.imageHeader;
      ImageView imageHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageHeader == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvSubTag;
      TextView tvSubTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTag == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a RelativeLayout, even when all
      // three children were found.
      return new LayoutOffLineClassViewBinding((RelativeLayout) rootView, imageHeader, tvRight,
          tvSubTag);
    }
    // The name has package:id/entry form, so for example it ends in ":id/tvRight".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
