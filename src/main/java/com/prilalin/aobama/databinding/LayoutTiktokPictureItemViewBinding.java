/*
 * Binds the picture item layout: a RelativeLayout root with one ImageView. bind performs the
 * single lookup and throws a NullPointerException naming the id if it fails; otherwise it builds
 * the object.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutTiktokPictureItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView tikImage;

  private LayoutTiktokPictureItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView tikImage) {
    this.rootView = rootView;
    this.tikImage = tikImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTiktokPictureItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTiktokPictureItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tiktok_picture_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTiktokPictureItemViewBinding bind(@NonNull View rootView) {
    // The result is assigned to ImageView, so a view of another type under this id throws
    // ClassCastException instead of returning null.
    ImageView tikImage = ViewBindings.findChildViewById(rootView, R.id.tikImage);
    if (tikImage == null) {
      // The name comes from the root's own Resources, so the message shows the full resource name
      // rather than the raw integer.
      String missingId = rootView.getResources().getResourceName(R.id.tikImage);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a RelativeLayout, or this cast throws.
    return new LayoutTiktokPictureItemViewBinding((RelativeLayout) rootView, tikImage);
  }
}
