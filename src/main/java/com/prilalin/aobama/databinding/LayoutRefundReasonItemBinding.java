/*
 * Holds typed references to the views of the layout_refund_reason_item layout: a RelativeLayout
 * root with one ImageView child and one TextView child. Callers either inflate the layout through
 * one of the two inflate methods or pass an already inflated view to bind. Both paths end in bind,
 * which looks up each child by id and builds the instance through the private constructor.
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

public final class LayoutRefundReasonItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imaMisbeat;

  @NonNull
  public final TextView mTvLeftTitle;

  private LayoutRefundReasonItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imaMisbeat, @NonNull TextView mTvLeftTitle) {
    this.rootView = rootView;
    this.imaMisbeat = imaMisbeat;
    this.mTvLeftTitle = mTvLeftTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRefundReasonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRefundReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it. The false flag keeps the view
    // detached, so attaching is decided below.
    View root = inflater.inflate(R.layout.layout_refund_reason_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRefundReasonItemBinding bind(@NonNull View rootView) {
    // A missing child view jumps out of the block to report its resource id.
    int id;
    missingId: {
      id = R.id.imaMisbeat;
      ImageView imaMisbeat = ViewBindings.findChildViewById(rootView, id);
      if (imaMisbeat == null) {
        break missingId;
      }

      id = R.id.mTvLeftTitle;
      TextView mTvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvLeftTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, for example when
      // bind is given a view from another layout.
      return new LayoutRefundReasonItemBinding((RelativeLayout) rootView, imaMisbeat, mTvLeftTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
