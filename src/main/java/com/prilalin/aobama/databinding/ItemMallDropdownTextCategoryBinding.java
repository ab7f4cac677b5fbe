/*
 * Wraps the item_mall_dropdown_text_category layout, whose root is itself the TextView. No child
 * lookup happens, and tvTitle and getRoot() return the same object. inflate builds the view and
 * passes it to bind, which only checks for null and casts.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilalin.aobama.R;

public final class ItemMallDropdownTextCategoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemMallDropdownTextCategoryBinding(@NonNull TextView rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallDropdownTextCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallDropdownTextCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mall_dropdown_text_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallDropdownTextCategoryBinding bind(@NonNull View rootView) {
    // This explicit check gives a null argument a NullPointerException with the message
    // "rootView", instead of a failure inside the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both tvTitle and the stored root come from this one view, so changing text through either
    // field changes the same widget. A root that is not a TextView throws ClassCastException.
    TextView tvTitle = (TextView) rootView;

    return new ItemMallDropdownTextCategoryBinding((TextView) rootView, tvTitle);
  }
}
