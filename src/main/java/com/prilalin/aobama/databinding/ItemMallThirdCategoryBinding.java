/*
 * Wraps the item_mall_third_category layout, a FrameLayout root holding a single required
 * TextView, tvTitle. inflate creates the tree and passes it to bind. bind either returns an
 * instance holding both views or throws a NullPointerException naming tvTitle's id.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class ItemMallThirdCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemMallThirdCategoryBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallThirdCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is not attached and carries no parent layout params. The caller adds it to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallThirdCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done by the flag check below. A true flag
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_mall_third_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallThirdCategoryBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only way to leave this block through break is a missing tvTitle.
    // The code after it then reports R.id.tvTitle.
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if rootView has another type, even though
      // tvTitle was found.
      return new ItemMallThirdCategoryBinding((FrameLayout) rootView, tvTitle);
    }
    // getResourceName turns the id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
