/*
 * Binds layout_photo_ai_view, whose root is a ConstraintLayout, to a RoundImageCustomView field
 * and an ImageView field. inflate builds the tree and passes its root to bind. bind finds the two
 * children by id, mImage first and then mImageDelete. It either returns a binding holding both or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.library.widget.RoundImageCustomView;
import com.prilalin.sports.watch.R;

public final class LayoutPhotoAiViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageCustomView mImage;

  @NonNull
  public final ImageView mImageDelete;

  private LayoutPhotoAiViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageCustomView mImage, @NonNull ImageView mImageDelete) {
    this.rootView = rootView;
    this.mImage = mImage;
    this.mImageDelete = mImageDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhotoAiViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhotoAiViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView step below, so bind always receives this layout's own root
    // rather than parent.
    View root = inflater.inflate(R.layout.layout_photo_ai_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhotoAiViewBinding bind(@NonNull View rootView) {
    int id;
    // If mImage is missing, mImageDelete is never searched and id still holds R.id.mImage when the
    // block is left, so the message names mImage.
    missingId: {
      id = R.id.mImage;
      RoundImageCustomView mImage = ViewBindings.findChildViewById(rootView, id);
      if (mImage == null) {
        break missingId;
      }

      id = R.id.mImageDelete;
      ImageView mImageDelete = ViewBindings.findChildViewById(rootView, id);
      if (mImageDelete == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise a ClassCastException is
      // thrown.
      return new LayoutPhotoAiViewBinding((ConstraintLayout) rootView, mImage, mImageDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
