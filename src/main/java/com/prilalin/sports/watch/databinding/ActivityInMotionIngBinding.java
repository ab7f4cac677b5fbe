/*
 * Holds typed references to the views of the activity_in_motion_ing layout, so callers reach them
 * without repeated lookups. Either inflate overload inflates the layout and passes its root to
 * bind. bind finds each required child by id in a fixed order, wraps the included toolbar in its
 * own LayoutToolBarBinding, and builds the instance through the private constructor. An absent
 * view stops bind with a NullPointerException that names its id, so a returned object has every
 * field set.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.prilalin.library.databinding.LayoutToolBarBinding;
import com.prilalin.sports.watch.R;
import com.prilalin.sports.watch.weiget.CircularProgressView;
import com.prilalin.sports.watch.weiget.SmoothGradientView;

public final class ActivityInMotionIngBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private so callers reach it only through getRoot, which
   * returns it typed as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularProgressView circularProgressView;

  /**
   * Wraps the included toolbar layout rather than holding a raw View, so the toolbar's own
   * children are reached through this nested binding.
   */
  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final FrameLayout mFrameLayout;

  @NonNull
  public final LinearLayout mLinearStatus;

  @NonNull
  public final LottieAnimationView mLottie;

  @NonNull
  public final LottieAnimationView mLottieData;

  @NonNull
  public final RelativeLayout mRelativeNoStatus;

  @NonNull
  public final SmoothGradientView mSoothGradient;

  @NonNull
  public final CircularProgressView tvFinishSport;

  @NonNull
  public final TextView tvRealTimeDistance;

  @NonNull
  public final TextView tvRealTimeHeartRate;

  @NonNull
  public final TextView tvTotalDuration;

  /**
   * Private so only bind can build an instance, and bind calls it only after every lookup has
   * returned a non-null view.
   */
  private ActivityInMotionIngBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularProgressView circularProgressView,
      @NonNull LayoutToolBarBinding includeToolBar, @NonNull FrameLayout mFrameLayout,
      @NonNull LinearLayout mLinearStatus, @NonNull LottieAnimationView mLottie,
      @NonNull LottieAnimationView mLottieData, @NonNull RelativeLayout mRelativeNoStatus,
      @NonNull SmoothGradientView mSoothGradient, @NonNull CircularProgressView tvFinishSport,
      @NonNull TextView tvRealTimeDistance, @NonNull TextView tvRealTimeHeartRate,
      @NonNull TextView tvTotalDuration) {
    this.rootView = rootView;
    this.circularProgressView = circularProgressView;
    this.includeToolBar = includeToolBar;
    this.mFrameLayout = mFrameLayout;
    this.mLinearStatus = mLinearStatus;
    this.mLottie = mLottie;
    this.mLottieData = mLottieData;
    this.mRelativeNoStatus = mRelativeNoStatus;
    this.mSoothGradient = mSoothGradient;
    this.tvFinishSport = tvFinishSport;
    this.tvRealTimeDistance = tvRealTimeDistance;
    this.tvRealTimeHeartRate = tvRealTimeHeartRate;
    this.tvTotalDuration = tvTotalDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInMotionIngBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInMotionIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without attaching it; attaching, if asked for, is done by hand below.
    View root = inflater.inflate(R.layout.activity_in_motion_ing, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInMotionIngBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so breaking out of this labeled block leaves
    // id holding the first view found missing, in the order listed here.
    missingId: {
      id = R.id.circularProgressView;
      CircularProgressView circularProgressView = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressView == null) {
        break missingId;
      }

      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // The include's root view is handed to LayoutToolBarBinding.bind, which checks the toolbar's
      // own children and throws from there if one of them is missing.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mFrameLayout;
      FrameLayout mFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFrameLayout == null) {
        break missingId;
      }

      id = R.id.mLinearStatus;
      LinearLayout mLinearStatus = ViewBindings.findChildViewById(rootView, id);
      if (mLinearStatus == null) {
        break missingId;
      }

      id = R.id.mLottie;
      LottieAnimationView mLottie = ViewBindings.findChildViewById(rootView, id);
      if (mLottie == null) {
        break missingId;
      }

      id = R.id.mLottieData;
      LottieAnimationView mLottieData = ViewBindings.findChildViewById(rootView, id);
      if (mLottieData == null) {
        break missingId;
      }

      id = R.id.mRelativeNoStatus;
      RelativeLayout mRelativeNoStatus = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeNoStatus == null) {
        break missingId;
      }

      id = R.id.mSoothGradient;
      SmoothGradientView mSoothGradient = ViewBindings.findChildViewById(rootView, id);
      if (mSoothGradient == null) {
        break missingId;
      }

      id = R.id.tvFinishSport;
      CircularProgressView tvFinishSport = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishSport == null) {
        break missingId;
      }

      id = R.id.tvRealTimeDistance;
      TextView tvRealTimeDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvRealTimeDistance == null) {
        break missingId;
      }

      id = R.id.tvRealTimeHeartRate;
      TextView tvRealTimeHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRealTimeHeartRate == null) {
        break missingId;
      }

      id = R.id.tvTotalDuration;
      TextView tvTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDuration == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityInMotionIngBinding((RelativeLayout) rootView, circularProgressView,
          binding_includeToolBar, mFrameLayout, mLinearStatus, mLottie, mLottieData,
          mRelativeNoStatus, mSoothGradient, tvFinishSport, tvRealTimeDistance,
          tvRealTimeHeartRate, tvTotalDuration);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry; for
    // example, if only tvTotalDuration is absent, the message ends with id/tvTotalDuration.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
