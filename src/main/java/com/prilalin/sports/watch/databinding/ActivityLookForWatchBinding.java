/*
 * Holds typed references to the views of the activity_look_for_watch layout, which has a
 * ConstraintLayout root. The inflate overloads inflate that layout and pass its root to bind. bind
 * checks six required views in order, binds the included toolbar separately, and throws a
 * NullPointerException naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.prilalin.library.databinding.LayoutToolBarBinding;
import com.prilalin.sports.watch.R;

public final class ActivityLookForWatchBinding implements ViewBinding {
  /**
   * The layout root, exposed through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLook;

  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final LinearLayout mLinearLookClick;

  @NonNull
  public final LottieAnimationView mLottie;

  @NonNull
  public final RelativeLayout mRelative;

  @NonNull
  public final TextView tvLook;

  private ActivityLookForWatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLook, @NonNull LayoutToolBarBinding includeToolBar,
      @NonNull LinearLayout mLinearLookClick, @NonNull LottieAnimationView mLottie,
      @NonNull RelativeLayout mRelative, @NonNull TextView tvLook) {
    this.rootView = rootView;
    this.imgLook = imgLook;
    this.includeToolBar = includeToolBar;
    this.mLinearLookClick = mLinearLookClick;
    this.mLottie = mLottie;
    this.mRelative = mRelative;
    this.tvLook = tvLook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLookForWatchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookForWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only supplies layout params; the view is attached below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_look_for_watch, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookForWatchBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on break it names the view that failed.
    missingId: {
      id = R.id.imgLook;
      ImageView imgLook = ViewBindings.findChildViewById(rootView, id);
      if (imgLook == null) {
        break missingId;
      }

      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // The toolbar is bound through its own binding class, which validates the toolbar's
      // children.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mLinearLookClick;
      LinearLayout mLinearLookClick = ViewBindings.findChildViewById(rootView, id);
      if (mLinearLookClick == null) {
        break missingId;
      }

      id = R.id.mLottie;
      LottieAnimationView mLottie = ViewBindings.findChildViewById(rootView, id);
      if (mLottie == null) {
        break missingId;
      }

      id = R.id.mRelative;
      RelativeLayout mRelative = ViewBindings.findChildViewById(rootView, id);
      if (mRelative == null) {
        break missingId;
      }

      id = R.id.tvLook;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      // Runs only after all six lookups returned views; the cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityLookForWatchBinding((ConstraintLayout) rootView, imgLook,
          binding_includeToolBar, mLinearLookClick, mLottie, mRelative, tvLook);
    }
    // Checks stop at the first gap: if imgLook is absent, the message names id/imgLook even when
    // later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
