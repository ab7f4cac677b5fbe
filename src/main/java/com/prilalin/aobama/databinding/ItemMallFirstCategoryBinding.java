/*
 * Gives typed handles to the item_mall_first_category layout: a LinearLayout root with
 * flIconContainer, ivIcon and tvTitle beneath it. The inflate overloads create the tree and funnel
 * it into bind. bind either returns a fully populated instance or throws, naming the first absent
 * view. The fields are final, so an instance always refers to the tree it was built from.
 * Rebinding a different view means calling bind again.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class ItemMallFirstCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flIconContainer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  private ItemMallFirstCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flIconContainer, @NonNull ImageView ivIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flIconContainer = flIconContainer;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallFirstCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached and has no parent-derived layout params. Use the three-argument
    // overload with a parent when those params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallFirstCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding manually below keeps attachment under the caller's flag. When
    // the flag is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_mall_first_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallFirstCategoryBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that the failure path after the block knows which
    // lookup broke out. For example, a layout lacking ivIcon stops here with id equal to
    // R.id.ivIcon, and tvTitle is never searched.
    missingId: {
      id = R.id.flIconContainer;
      FrameLayout flIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (flIconContainer == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the given root is another view type,
      // even though every child lookup succeeded.
      return new ItemMallFirstCategoryBinding((LinearLayout) rootView, flIconContainer, ivIcon,
          tvTitle);
    }
    // This is reached only through a break. getResourceName converts the remembered id into a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
