/*
 * Binds a header layout whose RelativeLayout root is also exposed as mInvalidRelativeView, plus
 * one TextView. Both inflate overloads lead to bind, which performs only the tvClearLoseGoods
 * lookup. A binding is returned when that view exists; otherwise bind throws.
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

public final class LayoutCartInvalidItemHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mInvalidRelativeView;

  @NonNull
  public final TextView tvClearLoseGoods;

  private LayoutCartInvalidItemHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mInvalidRelativeView, @NonNull TextView tvClearLoseGoods) {
    this.rootView = rootView;
    this.mInvalidRelativeView = mInvalidRelativeView;
    this.tvClearLoseGoods = tvClearLoseGoods;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCartInvalidItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCartInvalidItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_cart_invalid_item_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCartInvalidItemHeadBinding bind(@NonNull View rootView) {
    // The root layout itself is the mInvalidRelativeView view.
    RelativeLayout mInvalidRelativeView = (RelativeLayout) rootView;

    // The root cast runs before this block, so a root of the wrong type throws ClassCastException
    // before any ID check.
    int id;
    missingId: {
      id = R.id.tvClearLoseGoods;
      TextView tvClearLoseGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvClearLoseGoods == null) {
        break missingId;
      }

      // rootView and mInvalidRelativeView refer to the same object, so changes through either
      // field affect the same view.
      return new LayoutCartInvalidItemHeadBinding((RelativeLayout) rootView,
          mInvalidRelativeView, tvClearLoseGoods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
