/*
 * Exposes the views of the activity_daily_exercise_goal_modification layout as typed fields, with
 * a LinearLayout rather than a RelativeLayout at the top. Inflating hands the new tree to bind.
 * bind finds the toolbar, three RelativeLayouts, a SwitchCompat and five text views in a fixed
 * order and stops at the first one missing. Otherwise it passes them all to the private
 * constructor.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.library.databinding.LayoutToolBarBinding;
import com.prilalin.sports.watch.R;

public final class ActivityDailyExerciseGoalModificationBinding implements ViewBinding {
  /**
   * Declared as LinearLayout, matching both getRoot's return type and the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final RelativeLayout mRelativeConsumption;

  @NonNull
  public final RelativeLayout mRelativeExerciseTime;

  @NonNull
  public final RelativeLayout mRelativeNumberSteps;

  /**
   * Typed as AppCompat's SwitchCompat, so the view with this id must be that class or a subclass;
   * any other class fails the typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final SwitchCompat mSwitchButton;

  @NonNull
  public final TextView tvConsumption;

  @NonNull
  public final TextView tvLeftNameTitle;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSportExerciseTime;

  @NonNull
  public final TextView tvSportNumberSteps;

  /**
   * Stores the arguments unchanged, since bind has already rejected any missing view. Most
   * parameters are TextView or RelativeLayout, so a mix-up in argument order would still compile
   * and wire the wrong fields.
   */
  private ActivityDailyExerciseGoalModificationBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolBarBinding includeToolBar,
      @NonNull RelativeLayout mRelativeConsumption,
      @NonNull RelativeLayout mRelativeExerciseTime,
      @NonNull RelativeLayout mRelativeNumberSteps, @NonNull SwitchCompat mSwitchButton,
      @NonNull TextView tvConsumption, @NonNull TextView tvLeftNameTitle,
      @NonNull TextView tvSave, @NonNull TextView tvSportExerciseTime,
      @NonNull TextView tvSportNumberSteps) {
    this.rootView = rootView;
    this.includeToolBar = includeToolBar;
    this.mRelativeConsumption = mRelativeConsumption;
    this.mRelativeExerciseTime = mRelativeExerciseTime;
    this.mRelativeNumberSteps = mRelativeNumberSteps;
    this.mSwitchButton = mSwitchButton;
    this.tvConsumption = tvConsumption;
    this.tvLeftNameTitle = tvLeftNameTitle;
    this.tvSave = tvSave;
    this.tvSportExerciseTime = tvSportExerciseTime;
    this.tvSportNumberSteps = tvSportNumberSteps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyExerciseGoalModificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a tree that is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyExerciseGoalModificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root; attaching
    // is done separately below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_daily_exercise_goal_modification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path through inflate ends in bind, so missing ids surface at inflation time.
    return bind(root);
  }

  @NonNull
  public static ActivityDailyExerciseGoalModificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each search and left untouched by a break, so the code after the
    // block sees the id that failed. With mSwitchButton missing, the toolbar and the three
    // RelativeLayout lookups pass, the block exits at mSwitchButton, and no TextView is searched.
    missingId: {
      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // Wrapping happens after the null check, so the nested bind always gets a non-null view.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mRelativeConsumption;
      RelativeLayout mRelativeConsumption = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeConsumption == null) {
        break missingId;
      }

      id = R.id.mRelativeExerciseTime;
      RelativeLayout mRelativeExerciseTime = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeExerciseTime == null) {
        break missingId;
      }

      id = R.id.mRelativeNumberSteps;
      RelativeLayout mRelativeNumberSteps = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeNumberSteps == null) {
        break missingId;
      }

      id = R.id.mSwitchButton;
      SwitchCompat mSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchButton == null) {
        break missingId;
      }

      id = R.id.tvConsumption;
      TextView tvConsumption = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumption == null) {
        break missingId;
      }

      id = R.id.tvLeftNameTitle;
      TextView tvLeftNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftNameTitle == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvSportExerciseTime;
      TextView tvSportExerciseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSportExerciseTime == null) {
        break missingId;
      }

      id = R.id.tvSportNumberSteps;
      TextView tvSportNumberSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvSportNumberSteps == null) {
        break missingId;
      }

      // The cast to LinearLayout ties this binding to a layout whose top view is a LinearLayout;
      // any other root type throws ClassCastException here.
      return new ActivityDailyExerciseGoalModificationBinding((LinearLayout) rootView,
          binding_includeToolBar, mRelativeConsumption, mRelativeExerciseTime, mRelativeNumberSteps,
          mSwitchButton, tvConsumption, tvLeftNameTitle, tvSave, tvSportExerciseTime,
          tvSportNumberSteps);
    }
    // Runs only after a break; the resource name of the failed id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
