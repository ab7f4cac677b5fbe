/*
 * Binds the adapater_live_end_fragment_view layout to typed fields. Either inflate overload builds
 * the tree and forwards the root to bind. bind locates five required children by id and returns a
 * holder with a LinearLayout root, or throws naming the first child it could not find.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class AdapaterLiveEndFragmentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final ImageView mLayering;

  /**
   * Found by id beneath the root, so it is a descendant and a different object from rootView even
   * though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout mLinearRoot;

  @NonNull
  public final View mViewBottom;

  @NonNull
  public final AppCompatTextView tvLiveTitle;

  private AdapaterLiveEndFragmentViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageCover, @NonNull ImageView mLayering,
      @NonNull LinearLayout mLinearRoot, @NonNull View mViewBottom,
      @NonNull AppCompatTextView tvLiveTitle) {
    this.rootView = rootView;
    this.imageCover = imageCover;
    this.mLayering = mLayering;
    this.mLinearRoot = mLinearRoot;
    this.mViewBottom = mViewBottom;
    this.tvLiveTitle = tvLiveTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapaterLiveEndFragmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapaterLiveEndFragmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by hand below, which
    // requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.adapater_live_end_fragment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapaterLiveEndFragmentViewBinding bind(@NonNull View rootView) {
    int id;
    // Ids are assigned before each search, so after a break id names the first child missing in
    // this order, e.g. mLayering when both mLayering and tvLiveTitle are absent.
    missingId: {
      id = R.id.imageCover;
      ImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.mLayering;
      ImageView mLayering = ViewBindings.findChildViewById(rootView, id);
      if (mLayering == null) {
        break missingId;
      }

      id = R.id.mLinearRoot;
      LinearLayout mLinearRoot = ViewBindings.findChildViewById(rootView, id);
      if (mLinearRoot == null) {
        break missingId;
      }

      id = R.id.mViewBottom;
      View mViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (mViewBottom == null) {
        break missingId;
      }

      id = R.id.tvLiveTitle;
      AppCompatTextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, otherwise this cast throws ClassCastException.
      return new AdapaterLiveEndFragmentViewBinding((LinearLayout) rootView, imageCover, mLayering,
          mLinearRoot, mViewBottom, tvLiveTitle);
    }
    // The resource name, not the raw integer, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
