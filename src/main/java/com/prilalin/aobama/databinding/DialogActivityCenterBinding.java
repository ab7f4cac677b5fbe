/*
 * Binds the dialog_activity_center layout: a LinearLayout root with six required children, which
 * are two TextViews, two ImageViews, a nested LinearLayout and a RelativeLayout. inflate creates
 * the tree, attaches it only on request, and always finishes in bind. bind fetches the children
 * one by one and stops at the first gap, which it reports by resource name. The result is an
 * immutable holder whose fields are fixed at construction.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class DialogActivityCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goGet;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView mImagTopView;

  @NonNull
  public final LinearLayout mLinearTop;

  @NonNull
  public final RelativeLayout mRelativeTop;

  @NonNull
  public final TextView tvNumber;

  /**
   * Only bind calls this, after each lookup has returned a non-null view, so no field is ever
   * null.
   */
  private DialogActivityCenterBinding(@NonNull LinearLayout rootView, @NonNull TextView goGet,
      @NonNull ImageView imgCancel, @NonNull ImageView mImagTopView,
      @NonNull LinearLayout mLinearTop, @NonNull RelativeLayout mRelativeTop,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.goGet = goGet;
    this.imgCancel = imgCancel;
    this.mImagTopView = mImagTopView;
    this.mLinearTop = mLinearTop;
    this.mRelativeTop = mRelativeTop;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivityCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout parameters from a parent until
    // someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so that the inflater returns the layout root; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.dialog_activity_center, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivityCenterBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing child; id then names the missing view.
    int id;
    missingId: {
      // Lookups run top to bottom. The first child that cannot be found ends the block, and the
      // following ones are not searched.
      id = R.id.goGet;
      TextView goGet = ViewBindings.findChildViewById(rootView, id);
      if (goGet == null) {
        break missingId;
      }

      id = R.id.imgCancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.mImagTopView;
      ImageView mImagTopView = ViewBindings.findChildViewById(rootView, id);
      if (mImagTopView == null) {
        break missingId;
      }

      id = R.id.mLinearTop;
      // The lookup returns whatever view carries this id, cast to the variable's type. A child of
      // another class with this id throws ClassCastException here instead of reaching the
      // missing-view message.
      LinearLayout mLinearTop = ViewBindings.findChildViewById(rootView, id);
      if (mLinearTop == null) {
        break missingId;
      }

      id = R.id.mRelativeTop;
      RelativeLayout mRelativeTop = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeTop == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout; a layout whose root is a different class fails at
      // this line.
      return new DialogActivityCenterBinding((LinearLayout) rootView, goGet, imgCancel,
          mImagTopView, mLinearTop, mRelativeTop, tvNumber);
    }
    // Only the last id assigned before the break reaches this line, so the message names exactly
    // one missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
