/*
 * Binds the dialog_follow_public_account layout, exposing two ImageViews under a RelativeLayout
 * root. inflate builds the tree, and bind looks up both images by id, returning a binding or
 * throwing with the name of the first one missing.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class DialogFollowPublicAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mImage;

  @NonNull
  public final ImageView mImageDismiss;

  private DialogFollowPublicAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mImage, @NonNull ImageView mImageDismiss) {
    this.rootView = rootView;
    this.mImage = mImage;
    this.mImageDismiss = mImageDismiss;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFollowPublicAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFollowPublicAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_follow_public_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFollowPublicAccountBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run mImage then mImageDismiss, and id is reassigned before each, so if mImage is
    // missing the message names mImage even when mImageDismiss is also absent.
    missingId: {
      id = R.id.mImage;
      ImageView mImage = ViewBindings.findChildViewById(rootView, id);
      if (mImage == null) {
        break missingId;
      }

      id = R.id.mImageDismiss;
      ImageView mImageDismiss = ViewBindings.findChildViewById(rootView, id);
      if (mImageDismiss == null) {
        break missingId;
      }

      return new DialogFollowPublicAccountBinding((RelativeLayout) rootView, mImage, mImageDismiss);
    }
    // Reached only through a break, after one lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
