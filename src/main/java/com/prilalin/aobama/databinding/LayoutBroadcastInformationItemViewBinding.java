/*
 * Binds a layout with a RelativeLayout root and five children, one of which is a
 * RoundImageCustomView from the library module. Callers inflate it, optionally into a parent, or
 * bind a view they already hold. bind checks every child in turn and builds the instance only when
 * all five are present.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.library.widget.RoundImageCustomView;

public final class LayoutBroadcastInformationItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageCustomView imageCover;

  @NonNull
  public final ImageView mImageDot;

  @NonNull
  public final View mViewBot;

  @NonNull
  public final View mViewTop;

  @NonNull
  public final TextView tvTitle;

  private LayoutBroadcastInformationItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageCustomView imageCover, @NonNull ImageView mImageDot,
      @NonNull View mViewBot, @NonNull View mViewTop, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageCover = imageCover;
    this.mImageDot = mImageDot;
    this.mViewBot = mViewBot;
    this.mViewTop = mViewTop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBroadcastInformationItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBroadcastInformationItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params are taken from the parent, while attaching is done by hand below. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_broadcast_information_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBroadcastInformationItemViewBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so the exception after the block names the first ID
    // whose lookup came back null.
    missingId: {
      id = R.id.imageCover;
      // findChildViewById returns a generic type that is cast on assignment. A view found under
      // this ID but of another class throws ClassCastException here instead of taking the
      // missing-ID path.
      RoundImageCustomView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.mImageDot;
      ImageView mImageDot = ViewBindings.findChildViewById(rootView, id);
      if (mImageDot == null) {
        break missingId;
      }

      id = R.id.mViewBot;
      View mViewBot = ViewBindings.findChildViewById(rootView, id);
      if (mViewBot == null) {
        break missingId;
      }

      id = R.id.mViewTop;
      View mViewTop = ViewBindings.findChildViewById(rootView, id);
      if (mViewTop == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all five lookups succeed.
      return new LayoutBroadcastInformationItemViewBinding((RelativeLayout) rootView, imageCover,
          mImageDot, mViewBot, mViewTop, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
