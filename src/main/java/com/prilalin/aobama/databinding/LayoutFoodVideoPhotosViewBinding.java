/*
 * Binds the layout_food_video_photos_view layout: a FrameLayout root with a count TextView and a
 * LinearLayout container. inflate creates the tree, attaches it to parent only if asked, and hands
 * it to bind. bind looks up both children by ID and either builds the binding or throws naming the
 * missing ID.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutFoodVideoPhotosViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView imaNumber;

  @NonNull
  public final LinearLayout mRootPictureLinear;

  private LayoutFoodVideoPhotosViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView imaNumber, @NonNull LinearLayout mRootPictureLinear) {
    this.rootView = rootView;
    this.imaNumber = imaNumber;
    this.mRootPictureLinear = mRootPictureLinear;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFoodVideoPhotosViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFoodVideoPhotosViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false. Attaching, when requested, is done by the
    // addView call below, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.layout_food_video_photos_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFoodVideoPhotosViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it runs. Breaking out of the block on a null result leaves id
    // pointing at the view that failed.
    missingId: {
      id = R.id.imaNumber;
      TextView imaNumber = ViewBindings.findChildViewById(rootView, id);
      if (imaNumber == null) {
        break missingId;
      }

      id = R.id.mRootPictureLinear;
      LinearLayout mRootPictureLinear = ViewBindings.findChildViewById(rootView, id);
      if (mRootPictureLinear == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout's top element must be a FrameLayout or this
      // throws ClassCastException.
      return new LayoutFoodVideoPhotosViewBinding((FrameLayout) rootView, imaNumber,
          mRootPictureLinear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
