/*
 * Binds the home advertising-space layout, whose root LinearLayout is the only view it exposes.
 * Unlike bindings that search for children, bind does no ID lookup and cannot fail for a missing
 * view.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilalin.aobama.R;

public final class LayoutHomeAdvertisingSpaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLinearImaRoot;

  private LayoutHomeAdvertisingSpaceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLinearImaRoot) {
    this.rootView = rootView;
    this.mLinearImaRoot = mLinearImaRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeAdvertisingSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeAdvertisingSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_advertising_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeAdvertisingSpaceBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this explicit check gives a null root
    // a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // mLinearImaRoot is the root itself, so it and getRoot return the same object; a root that is
    // not a LinearLayout throws ClassCastException here.
    LinearLayout mLinearImaRoot = (LinearLayout) rootView;

    return new LayoutHomeAdvertisingSpaceBinding((LinearLayout) rootView, mLinearImaRoot);
  }
}
