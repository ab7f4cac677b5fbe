/*
 * Binds the item_mall_dropdown_category layout, a LinearLayout root holding the views
 * flIconContainer, ivIcon and tvTitle. Creation always goes through bind, whether a caller
 * inflates fresh or hands in a view it already has. bind requires all three children and returns
 * an instance whose public fields point into that one view tree. getRoot() returns the same
 * LinearLayout that was passed to bind.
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

public final class ItemMallDropdownCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flIconContainer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  private ItemMallDropdownCategoryBinding(@NonNull LinearLayout rootView,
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
  public static ItemMallDropdownCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and no attachment. The layout params of the root are therefore
    // left for whoever adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallDropdownCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mall_dropdown_category, parent, false);
    // Attachment is done here rather than by the inflater, so the resulting tree is identical
    // either way. A null parent combined with true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallDropdownCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: flIconContainer, then ivIcon, then tvTitle. The first null
    // breaks out with id still holding that view's id, so only one missing view is ever reported
    // even when several are absent.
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

      // The LinearLayout cast is checked only after all three children are found. A root of
      // another type therefore passes the lookups and then fails here with ClassCastException.
      return new ItemMallDropdownCategoryBinding((LinearLayout) rootView, flIconContainer, ivIcon,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
