/*
 * Binds the layout_floating_window_play_view layout: a FrameLayout root with an icon ImageView, a
 * play-button ImageView and a CircleProgressBar. inflate builds the tree and passes it to bind,
 * which resolves each child by ID and throws naming the first one that is absent. The mFrameLayout
 * field holds the root view itself, so it and getRoot() return the same object.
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
import com.prilalin.aobama.widget.CircleProgressBar;

public final class LayoutFloatingWindowPlayViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout mFrameLayout;

  @NonNull
  public final ImageView mImagePlayBut;

  @NonNull
  public final CircleProgressBar progressBar;

  private LayoutFloatingWindowPlayViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView icon, @NonNull FrameLayout mFrameLayout,
      @NonNull ImageView mImagePlayBut, @NonNull CircleProgressBar progressBar) {
    this.rootView = rootView;
    this.icon = icon;
    this.mFrameLayout = mFrameLayout;
    this.mImagePlayBut = mImagePlayBut;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatingWindowPlayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatingWindowPlayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_floating_window_play_view, parent, false);
    // A null parent is allowed only when attachToParent is false, since addView is called on
    // parent without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatingWindowPlayViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // mFrameLayout is not looked up; the root view is cast and reused, so this field can never
      // be missing. id keeps R.id.icon until the next lookup replaces it.
      FrameLayout mFrameLayout = (FrameLayout) rootView;

      id = R.id.mImagePlayBut;
      ImageView mImagePlayBut = ViewBindings.findChildViewById(rootView, id);
      if (mImagePlayBut == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // findChildViewById is generic, so the result is assigned straight to CircleProgressBar. A
      // view with this ID of another type would fail at this assignment with ClassCastException
      // rather than return null.
      CircleProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new LayoutFloatingWindowPlayViewBinding((FrameLayout) rootView, icon, mFrameLayout,
          mImagePlayBut, progressBar);
    }
    // getResourceName turns the stored integer ID into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
