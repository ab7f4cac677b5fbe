/*
 * Binds the tab layout: a LinearLayout root that holds an ImageView and a TextView. inflate
 * creates the views and, if asked, attaches the root to the parent. bind then checks both children
 * in order, image first, and only after both are found calls the private constructor. If either
 * lookup fails, no object is built and a NullPointerException names the missing id.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

/**
 * @noinspection SpellCheckingInspection
 */
public final class LayoutTabLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tabBottomImage;

  @NonNull
  public final TextView tabTitle;

  private LayoutTabLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView tabBottomImage, @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.tabBottomImage = tabBottomImage;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabLayoutBinding bind(@NonNull View rootView) {
    // id holds the child being looked up, so it names the first missing one on failure.
    int id;
    // Breaking out of this block skips the return and lands on the error path below it, so the
    // constructor runs only when both lookups succeed.
    missingId: {
      id = R.id.tabBottomImage;
      ImageView tabBottomImage = ViewBindings.findChildViewById(rootView, id);
      if (tabBottomImage == null) {
        break missingId;
      }

      id = R.id.tabTitle;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      return new LayoutTabLayoutBinding((LinearLayout) rootView, tabBottomImage, tabTitle);
    }
    // If tabBottomImage is missing, id still holds its resource id and tabTitle is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
