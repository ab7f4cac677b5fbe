/*
 * Binds the dialog_pick_picture layout: a LinearLayout root holding camera and gallery rows and a
 * cancel text view, exposed as final fields. inflate inflates the layout, optionally adds it to a
 * parent, and passes the root to bind. bind resolves each child by id in a fixed order and builds
 * the binding only when all three are found.
 */
package com.prilalin.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.library.R;

public final class DialogPickPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCamera;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout btnGallery;

  private DialogPickPictureBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnCamera,
      @NonNull TextView btnCancel, @NonNull LinearLayout btnGallery) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnCancel = btnCancel;
    this.btnGallery = btnGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching and makes it return the layout root. When
    // attachToParent is true the root is added by addView instead, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_pick_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickPictureBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Lookups run camera, cancel, gallery, and id always holds the last id tried. If btn_cancel is
    // missing, the exception names btn_cancel even though btn_camera was already found, and
    // btn_gallery is never searched.
    missingId: {
      id = R.id.btn_camera;
      LinearLayout btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_gallery;
      LinearLayout btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      return new DialogPickPictureBinding((LinearLayout) rootView, btnCamera, btnCancel,
          btnGallery);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
