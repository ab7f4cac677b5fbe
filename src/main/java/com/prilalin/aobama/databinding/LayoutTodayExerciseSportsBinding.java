/*
 * Gives typed access to the views of the layout_today_exercise_sports layout: a LinearLayout root,
 * an ImageView, a GradientCircleProgressView and eight TextViews. Either inflate overload inflates
 * the layout and passes the root to bind. bind looks up the ten children in a fixed order and
 * creates the binding only when all of them are present; otherwise it throws a
 * NullPointerException naming the first child that is absent. The root is also exposed as
 * mLinearSportsRoot, so that field and getRoot return the same object.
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
import com.prilalin.sports.watch.weiget.GradientCircleProgressView;

public final class LayoutTodayExerciseSportsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgEquipment;

  @NonNull
  public final GradientCircleProgressView mGradientCircle;

  /**
   * Not searched for: it is the root view passed to bind, so it always matches getRoot.
   */
  @NonNull
  public final LinearLayout mLinearSportsRoot;

  @NonNull
  public final TextView tvCalories;

  @NonNull
  public final TextView tvCaloriesTag;

  @NonNull
  public final TextView tvConnection;

  @NonNull
  public final TextView tvExercise;

  @NonNull
  public final TextView tvExerciseTag;

  @NonNull
  public final TextView tvLiveStarTime;

  @NonNull
  public final TextView tvStepCount;

  @NonNull
  public final TextView tvStepCountTag;

  /**
   * Private, so bind is the only caller and every argument has already been checked for null.
   */
  private LayoutTodayExerciseSportsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgEquipment, @NonNull GradientCircleProgressView mGradientCircle,
      @NonNull LinearLayout mLinearSportsRoot, @NonNull TextView tvCalories,
      @NonNull TextView tvCaloriesTag, @NonNull TextView tvConnection, @NonNull TextView tvExercise,
      @NonNull TextView tvExerciseTag, @NonNull TextView tvLiveStarTime,
      @NonNull TextView tvStepCount, @NonNull TextView tvStepCountTag) {
    this.rootView = rootView;
    this.imgEquipment = imgEquipment;
    this.mGradientCircle = mGradientCircle;
    this.mLinearSportsRoot = mLinearSportsRoot;
    this.tvCalories = tvCalories;
    this.tvCaloriesTag = tvCaloriesTag;
    this.tvConnection = tvConnection;
    this.tvExercise = tvExercise;
    this.tvExerciseTag = tvExerciseTag;
    this.tvLiveStarTime = tvLiveStarTime;
    this.tvStepCount = tvStepCount;
    this.tvStepCountTag = tvStepCountTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTodayExerciseSportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTodayExerciseSportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so that the result is the layout's own root; parent
    // supplies only layout params, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_today_exercise_sports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTodayExerciseSportsBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so the exception after the block can name the view that was
    // missing.
    int id;
    missingId: {
      // The first failed lookup breaks out of the block and skips the rest; e.g. with imgEquipment
      // and mGradientCircle present but tvCalories absent, id is R.id.tvCalories when control
      // reaches the exception.
      id = R.id.imgEquipment;
      ImageView imgEquipment = ViewBindings.findChildViewById(rootView, id);
      if (imgEquipment == null) {
        break missingId;
      }

      id = R.id.mGradientCircle;
      GradientCircleProgressView mGradientCircle = ViewBindings.findChildViewById(rootView, id);
      if (mGradientCircle == null) {
        break missingId;
      }

      // Cast instead of looked up, and id is not updated; a root that is not a LinearLayout throws
      // ClassCastException here, so the views from tvCalories onwards are never checked.
      LinearLayout mLinearSportsRoot = (LinearLayout) rootView;

      id = R.id.tvCalories;
      TextView tvCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvCalories == null) {
        break missingId;
      }

      id = R.id.tvCaloriesTag;
      TextView tvCaloriesTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCaloriesTag == null) {
        break missingId;
      }

      id = R.id.tvConnection;
      TextView tvConnection = ViewBindings.findChildViewById(rootView, id);
      if (tvConnection == null) {
        break missingId;
      }

      id = R.id.tvExercise;
      TextView tvExercise = ViewBindings.findChildViewById(rootView, id);
      if (tvExercise == null) {
        break missingId;
      }

      id = R.id.tvExerciseTag;
      TextView tvExerciseTag = ViewBindings.findChildViewById(rootView, id);
      if (tvExerciseTag == null) {
        break missingId;
      }

      id = R.id.tvLiveStarTime;
      TextView tvLiveStarTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStarTime == null) {
        break missingId;
      }

      id = R.id.tvStepCount;
      TextView tvStepCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStepCount == null) {
        break missingId;
      }

      id = R.id.tvStepCountTag;
      TextView tvStepCountTag = ViewBindings.findChildViewById(rootView, id);
      if (tvStepCountTag == null) {
        break missingId;
      }

      // Casts the root a second time; this succeeds because the same cast already passed above.
      return new LayoutTodayExerciseSportsBinding((LinearLayout) rootView, imgEquipment,
          mGradientCircle, mLinearSportsRoot, tvCalories, tvCaloriesTag, tvConnection, tvExercise,
          tvExerciseTag, tvLiveStarTime, tvStepCount, tvStepCountTag);
    }
    // Reached only through a break; getResourceName gives the "package:id/name" form, so a missing
    // tvConnection gives a message ending in ":id/tvConnection".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
