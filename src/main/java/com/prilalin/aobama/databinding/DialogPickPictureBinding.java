/*
 * Binds the dialog_pick_picture layout, rooted at a LinearLayout, to three child views looked up
 * by the ids btn_camera, btn_cancel and btn_gallery. The inflate overloads produce the tree and
 * call bind. bind returns a binding only when all three are found and otherwise throws naming the
 * first one missing.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class DialogPickPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names drop the underscores of their layout ids, e.g. R.id.btn_camera is held in
   * btnCamera, so search the layout by the underscored id.
   */
  @NonNull
  public final LinearLayout btnCamera;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout btnGallery;

  private DialogPickPictureBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCamera, @NonNull TextView btnCancel,
      @NonNull LinearLayout btnGallery) {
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
    // With no parent the inflated root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the view is added to it after inflation
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.dialog_pick_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickPictureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Order is camera, cancel, gallery; e.g. a layout missing both btn_cancel and btn_gallery
    // reports btn_cancel.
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

      // Requires the root to be a LinearLayout, otherwise ClassCastException.
      return new DialogPickPictureBinding((LinearLayout) rootView, btnCamera, btnCancel,
          btnGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
