/*
 * Holds typed references to the views of the add-Bluetooth-device layout, so callers do not have
 * to look each view up themselves. inflate builds the view tree from
 * R.layout.activity_add_bluetooth_device and passes it to bind, and bind can also be called
 * directly on a tree that was already inflated. bind looks up eight ids in a fixed order and
 * constructs the object only once each one is found, so every public field is non-null for the
 * life of the instance. The constructor is private, so instances only come out of bind.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.prilalin.sports.watch.R;

public final class ActivityAddBluetoothDeviceBinding implements ViewBinding {
  /**
   * Top of the layout, kept private and handed out only through getRoot. Its declared type matches
   * the cast in bind, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout barRelativeLayout;

  @NonNull
  public final ImageView imaBack;

  @NonNull
  public final TextView imaRight;

  @NonNull
  public final LinearLayout mLinearList;

  @NonNull
  public final LinearLayout mLinearScaning;

  @NonNull
  public final LottieAnimationView mLottie;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvBarCenter;

  private ActivityAddBluetoothDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout barRelativeLayout, @NonNull ImageView imaBack,
      @NonNull TextView imaRight, @NonNull LinearLayout mLinearList,
      @NonNull LinearLayout mLinearScaning, @NonNull LottieAnimationView mLottie,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView tvBarCenter) {
    this.rootView = rootView;
    this.barRelativeLayout = barRelativeLayout;
    this.imaBack = imaBack;
    this.imaRight = imaRight;
    this.mLinearList = mLinearList;
    this.mLinearScaning = mLinearScaning;
    this.mLottie = mLottie;
    this.mRecyclerView = mRecyclerView;
    this.tvBarCenter = tvBarCenter;
  }

  /**
   * Returns the same view that bind received, the top of the tree that contains every bound field.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere and gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_add_bluetooth_device, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBluetoothDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.barRelativeLayout;
      RelativeLayout barRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (barRelativeLayout == null) {
        break missingId;
      }

      id = R.id.imaBack;
      ImageView imaBack = ViewBindings.findChildViewById(rootView, id);
      if (imaBack == null) {
        break missingId;
      }

      id = R.id.imaRight;
      TextView imaRight = ViewBindings.findChildViewById(rootView, id);
      if (imaRight == null) {
        break missingId;
      }

      id = R.id.mLinearList;
      LinearLayout mLinearList = ViewBindings.findChildViewById(rootView, id);
      if (mLinearList == null) {
        break missingId;
      }

      id = R.id.mLinearScaning;
      LinearLayout mLinearScaning = ViewBindings.findChildViewById(rootView, id);
      if (mLinearScaning == null) {
        break missingId;
      }

      id = R.id.mLottie;
      LottieAnimationView mLottie = ViewBindings.findChildViewById(rootView, id);
      if (mLottie == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvBarCenter;
      TextView tvBarCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvBarCenter == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. A different root type throws
      // ClassCastException here even when every child was found.
      return new ActivityAddBluetoothDeviceBinding((LinearLayout) rootView, barRelativeLayout,
          imaBack, imaRight, mLinearList, mLinearScaning, mLottie, mRecyclerView, tvBarCenter);
    }
    // Only the first missing id gets here. For example, if imaBack and tvBarCenter are both
    // absent, the lookup stops at imaBack and the message names only that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
