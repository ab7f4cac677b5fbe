/*
 * Gives callers the view_scan_foot root as a typed ConstraintLayout, whether they inflate the
 * layout here or pass in a view already inflated; inflate always finishes in bind.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prilalin.sports.watch.R;

/**
 * view_scan_foot exposes no child views here, so the binding only wraps its ConstraintLayout
 * root.
 */
public final class ViewScanFootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewScanFootBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScanFootBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone: no parent params, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScanFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the next lines add it only on request, and then parent must exist.
    View root = inflater.inflate(R.layout.view_scan_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScanFootBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // Explicit guard because the annotation is not enforced for callers.
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is another view type.
    return new ViewScanFootBinding((ConstraintLayout) rootView);
  }
}
