/*
 * Binds the live head layout, whose root may be any View class. Its only named view, mRootView, is
 * that root itself, so both fields hold the same reference. The inflate overloads end in bind.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilalin.aobama.R;

public final class LayoutLiveHeadViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View mRootView;

  private LayoutLiveHeadViewBinding(@NonNull View rootView, @NonNull View mRootView) {
    this.rootView = rootView;
    this.mRootView = mRootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the head view itself for bind; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_live_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveHeadViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no cast and no child lookup, bind accepts any non-null view, and the same object fills
    // both constructor arguments.
    return new LayoutLiveHeadViewBinding(rootView, rootView);
  }
}
