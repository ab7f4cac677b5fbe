/*
 * Binds the layout_base_root layout, whose root FrameLayout is itself exposed as viewBaseRoot. No
 * child lookup is done: bind only checks rootView for null and casts it, so getRoot() and
 * viewBaseRoot return the same object.
 */
package com.prilalin.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilalin.library.R;

public final class LayoutBaseRootBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout viewBaseRoot;

  private LayoutBaseRootBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout viewBaseRoot) {
    this.rootView = rootView;
    this.viewBaseRoot = viewBaseRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; with attachToParent true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_base_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseRootBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently and leave both fields null, so a null rootView is
    // rejected here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout viewBaseRoot = (FrameLayout) rootView;

    return new LayoutBaseRootBinding((FrameLayout) rootView, viewBaseRoot);
  }
}
