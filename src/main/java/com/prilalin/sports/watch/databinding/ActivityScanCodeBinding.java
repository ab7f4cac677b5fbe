/*
 * Binds the views of the activity_scan_code layout, whose root is a ConstraintLayout, into typed
 * fields: a CameraX PreviewView, a ViewfinderView and two ImageViews. Inflating builds the tree
 * and passes its root to bind. bind resolves the four children by id in order and throws on the
 * first one it cannot find.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.sports.watch.R;
import com.king.zxing.ViewfinderView;

public final class ActivityScanCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFlashlight;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ImageView qrImaBack;

  @NonNull
  public final ViewfinderView viewfinderView;

  private ActivityScanCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFlashlight, @NonNull PreviewView previewView,
      @NonNull ImageView qrImaBack, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.ivFlashlight = ivFlashlight;
    this.previewView = previewView;
    this.qrImaBack = qrImaBack;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root carries no container layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so it happens only when asked; a true attachToParent
    // with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_scan_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanCodeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id held in "id".
    int id;
    // Order matters for reporting: if previewView and qrImaBack are both absent, the exception
    // names previewView.
    missingId: {
      id = R.id.ivFlashlight;
      ImageView ivFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashlight == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.qrImaBack;
      ImageView qrImaBack = ViewBindings.findChildViewById(rootView, id);
      if (qrImaBack == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // Requires the root itself to be a ConstraintLayout; any other root type fails this cast
      // after all lookups pass.
      return new ActivityScanCodeBinding((ConstraintLayout) rootView, ivFlashlight, previewView,
          qrImaBack, viewfinderView);
    }
    // Reached only by a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
