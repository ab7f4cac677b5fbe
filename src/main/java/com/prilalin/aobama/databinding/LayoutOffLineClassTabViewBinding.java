/*
 * Binds the RelativeLayout root of layout_off_line_class_tab_view to its two TextViews, found by
 * id once and kept as final fields. Either inflate overload produces the root and calls bind. bind
 * throws, naming the first absent child, instead of returning a binding with a null field.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutOffLineClassTabViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvMessageQuantity;

  @NonNull
  public final TextView tvTag;

  private LayoutOffLineClassTabViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvMessageQuantity, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvMessageQuantity = tvMessageQuantity;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOffLineClassTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOffLineClassTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; attaching is left to the explicit addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_off_line_class_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOffLineClassTabViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tvMessageQuantity;
      TextView tvMessageQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageQuantity == null) {
        // If tvMessageQuantity is missing, tvTag is not searched and the error names
        // tvMessageQuantity.
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new LayoutOffLineClassTabViewBinding((RelativeLayout) rootView, tvMessageQuantity,
          tvTag);
    }
    // getResourceName renders id in package:type/entry form, giving a message that ends, for
    // example, in id/tvTag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
