/*
 * Binds the public web view layout, a LinearLayout root, to its FrameLayout container and a
 * ProgressBar. Inflate creates the tree and passes it to bind, which looks up both children in
 * turn. Only then does it build the binding, so neither field is ever null.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class FragmentPublicWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ProgressBar webProgress;

  private FragmentPublicWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull ProgressBar webProgress) {
    this.rootView = rootView;
    this.container = container;
    this.webProgress = webProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublicWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublicWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that attaching stays under the caller's flag. A true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_public_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublicWebViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // This is reached only when container was found, so a failure from here on names
      // webProgress.
      id = R.id.webProgress;
      ProgressBar webProgress = ViewBindings.findChildViewById(rootView, id);
      if (webProgress == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentPublicWebViewBinding((LinearLayout) rootView, container, webProgress);
    }
    // This turns the int id into its resource name, so the exception text says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
