/*
 * Binds the item_mall_second_category layout, whose ConstraintLayout root is exposed twice:
 * through getRoot() and through the public field root. bind casts the root first, then looks up
 * tvTitle and vIndicator. It throws, naming the first missing view, or returns an instance whose
 * fields all belong to the passed tree. inflate creates that tree and always delegates to bind.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class ItemMallSecondCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field holds the same object as rootView. Both come from the single argument to bind, so
   * root and getRoot() are interchangeable.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vIndicator;

  private ItemMallSecondCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull TextView tvTitle, @NonNull View vIndicator) {
    this.rootView = rootView;
    this.root = root;
    this.tvTitle = tvTitle;
    this.vIndicator = vIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallSecondCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallSecondCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens in the next step, and a null
    // parent with attachToParent true throws a NullPointerException there.
    View root = inflater.inflate(R.layout.item_mall_second_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallSecondCategoryBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a non-ConstraintLayout root fails with
    // ClassCastException before ids are checked. This is unlike bindings that cast only at the
    // end.
    ConstraintLayout root = (ConstraintLayout) rootView;

    int id;
    // Only two ids are checked, tvTitle then vIndicator. The root field needs no lookup because it
    // is the root itself.
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vIndicator;
      // The variable is a plain View, so any widget with this id satisfies the lookup. Only its
      // absence breaks out.
      View vIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
        break missingId;
      }

      return new ItemMallSecondCategoryBinding((ConstraintLayout) rootView, root, tvTitle,
          vIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
