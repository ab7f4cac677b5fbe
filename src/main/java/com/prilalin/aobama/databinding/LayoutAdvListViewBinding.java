/*
 * Gives typed access to the Banner and the close ImageView inside the LinearLayout root of
 * layout_adv_list_view. Both inflate overloads build the view tree and pass it to bind. bind finds
 * each child by id and wraps them with the root. bind can also be called directly on a tree that
 * was inflated elsewhere.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.youth.banner.Banner;

public final class LayoutAdvListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner mBanner;

  @NonNull
  public final ImageView mImgClose;

  private LayoutAdvListViewBinding(@NonNull LinearLayout rootView, @NonNull Banner mBanner,
      @NonNull ImageView mImgClose) {
    this.rootView = rootView;
    this.mBanner = mBanner;
    this.mImgClose = mImgClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdvListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdvListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent,
    // while the attaching is done by hand below. So attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_adv_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdvListViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first missing
    // view. mBanner is checked before mImgClose.
    missingId: {
      id = R.id.mBanner;
      Banner mBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.mImgClose;
      ImageView mImgClose = ViewBindings.findChildViewById(rootView, id);
      if (mImgClose == null) {
        break missingId;
      }

      return new LayoutAdvListViewBinding((LinearLayout) rootView, mBanner, mImgClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
