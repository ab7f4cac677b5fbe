/*
 * Binds a LinearLayout root holding an ImageView and two TextViews. inflate creates the views and
 * defers to bind. bind finds the three children in order and throws NullPointerException naming
 * the first one absent, so a returned instance has all three set.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutOrderPackageChildViewBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mImageView;

  @NonNull
  public final TextView tvGoodsNumber;

  @NonNull
  public final TextView tvOverlay;

  private LayoutOrderPackageChildViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mImageView, @NonNull TextView tvGoodsNumber,
      @NonNull TextView tvOverlay) {
    this.rootView = rootView;
    this.mImageView = mImageView;
    this.tvGoodsNumber = tvGoodsNumber;
    this.tvOverlay = tvOverlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderPackageChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller places the returned root and supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderPackageChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_order_package_child_view, parent, false);
    // This is the only place the root is added to parent; passing true with a null parent throws
    // in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderPackageChildViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      id = R.id.mImageView;
      // The lookup casts to ImageView, so a view of another class with this id throws
      // ClassCastException rather than being reported missing.
      ImageView mImageView = ViewBindings.findChildViewById(rootView, id);
      if (mImageView == null) {
        break missingId;
      }

      id = R.id.tvGoodsNumber;
      TextView tvGoodsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNumber == null) {
        break missingId;
      }

      id = R.id.tvOverlay;
      // This is the last check, so getting past it means all three lookups succeeded.
      TextView tvOverlay = ViewBindings.findChildViewById(rootView, id);
      if (tvOverlay == null) {
        break missingId;
      }

      return new LayoutOrderPackageChildViewBinding((LinearLayout) rootView, mImageView,
          tvGoodsNumber, tvOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
