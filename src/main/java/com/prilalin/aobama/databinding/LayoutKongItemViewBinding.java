/*
 * Holds typed references to the views of layout_kong_item_view: a LinearLayout root, an image and
 * a text. Inflation goes through inflate, which hands the tree to bind. bind resolves the image
 * and the text by id and reuses the root itself as mLinearRoot, so getRoot and mLinearRoot return
 * the same object.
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

public final class LayoutKongItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLinearRoot;

  @NonNull
  public final ImageView mTopImage;

  @NonNull
  public final TextView mTvContent;

  private LayoutKongItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLinearRoot, @NonNull ImageView mTopImage,
      @NonNull TextView mTvContent) {
    this.rootView = rootView;
    this.mLinearRoot = mLinearRoot;
    this.mTopImage = mTopImage;
    this.mTvContent = mTvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKongItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKongItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and added to parent only when attachToParent is true, which
    // then requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_kong_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKongItemViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // mLinearRoot is the root view itself, which findChildViewById would not return because it
      // searches only the root's children. The cast throws ClassCastException if the layout's root
      // is not a LinearLayout.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.mTopImage;
      ImageView mTopImage = ViewBindings.findChildViewById(rootView, id);
      if (mTopImage == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      return new LayoutKongItemViewBinding((LinearLayout) rootView, linearLayout, mTopImage,
          mTvContent);
    }
    // Turns the id of the failed lookup, mTopImage or mTvContent, into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
