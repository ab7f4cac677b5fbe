/*
 * Binds the two ImageViews of the layout_picture_selection layout, whose root is a FrameLayout.
 * The inflate overloads inflate the layout and pass the root to bind. bind looks up imaPicture and
 * then imagePictureDelete. It returns a binding holding both, or throws a NullPointerException
 * naming the first one missing.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutPictureSelectionBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is obtained by casting bind's argument, so a root that is not a
   * FrameLayout throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imaPicture;

  @NonNull
  public final ImageView imagePictureDelete;

  /**
   * Private, and invoked only by bind after both lookups returned views, so neither field is ever
   * null.
   */
  private LayoutPictureSelectionBinding(@NonNull FrameLayout rootView, @NonNull ImageView imaPicture,
      @NonNull ImageView imagePictureDelete) {
    this.rootView = rootView;
    this.imaPicture = imaPicture;
    this.imagePictureDelete = imagePictureDelete;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPictureSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, leaving the root detached for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPictureSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, comes back. Attaching happens
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_picture_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPictureSelectionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // If imaPicture exists but imagePictureDelete does not, id is R.id.imagePictureDelete at the
      // break, and that name appears in the message.
      id = R.id.imaPicture;
      ImageView imaPicture = ViewBindings.findChildViewById(rootView, id);
      if (imaPicture == null) {
        break missingId;
      }

      id = R.id.imagePictureDelete;
      ImageView imagePictureDelete = ViewBindings.findChildViewById(rootView, id);
      if (imagePictureDelete == null) {
        break missingId;
      }

      return new LayoutPictureSelectionBinding((FrameLayout) rootView, imaPicture,
          imagePictureDelete);
    }
    // id is the id of the lookup that returned null. getResourceName turns it into the readable
    // name used in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
