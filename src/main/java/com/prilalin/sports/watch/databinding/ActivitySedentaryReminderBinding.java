/*
 * Binds the views of the activity_sedentary_reminder layout, rooted at a LinearLayout, into
 * sixteen typed fields: image views, relative and linear layout rows, a SwitchCompat, text views
 * and a nested toolbar binding. The inflate overloads create the tree and pass its root to bind.
 * bind resolves each child by id in the order the fields are declared, and only then builds the
 * instance. The first missing id stops the process with a NullPointerException that names it, so a
 * returned binding always has every field set.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.library.databinding.LayoutToolBarBinding;
import com.prilalin.sports.watch.R;

public final class ActivitySedentaryReminderBinding implements ViewBinding {
  /**
   * The root LinearLayout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgWaterChoose1;

  @NonNull
  public final ImageView imgWaterChoose2;

  /**
   * Holds the binding that LayoutToolBarBinding.bind built from the included view, not the View
   * found by id.
   */
  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final RelativeLayout mIntervalChoose;

  @NonNull
  public final RelativeLayout mIntervalReminderEnd;

  @NonNull
  public final LinearLayout mLinearDrinkingSettings;

  @NonNull
  public final LinearLayout mLinearInterval;

  @NonNull
  public final RelativeLayout mRelativeDailyReminder;

  @NonNull
  public final RelativeLayout mRelativeDay;

  @NonNull
  public final RelativeLayout mRelativeIntervalReminder;

  @NonNull
  public final SwitchCompat mSwitchButtonCompat;

  @NonNull
  public final TextView tvButSave;

  @NonNull
  public final TextView tvIntervalEndTime;

  @NonNull
  public final TextView tvIntervalStartTime;

  @NonNull
  public final TextView tvIntervalTime;

  @NonNull
  public final TextView tvReminder;

  /**
   * Only bind calls this, after all sixteen lookups succeed, so no argument is ever null. Adding a
   * field means adding a parameter, an assignment and a lookup in bind together.
   */
  private ActivitySedentaryReminderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgWaterChoose1, @NonNull ImageView imgWaterChoose2,
      @NonNull LayoutToolBarBinding includeToolBar, @NonNull RelativeLayout mIntervalChoose,
      @NonNull RelativeLayout mIntervalReminderEnd, @NonNull LinearLayout mLinearDrinkingSettings,
      @NonNull LinearLayout mLinearInterval, @NonNull RelativeLayout mRelativeDailyReminder,
      @NonNull RelativeLayout mRelativeDay, @NonNull RelativeLayout mRelativeIntervalReminder,
      @NonNull SwitchCompat mSwitchButtonCompat, @NonNull TextView tvButSave,
      @NonNull TextView tvIntervalEndTime, @NonNull TextView tvIntervalStartTime,
      @NonNull TextView tvIntervalTime, @NonNull TextView tvReminder) {
    this.rootView = rootView;
    this.imgWaterChoose1 = imgWaterChoose1;
    this.imgWaterChoose2 = imgWaterChoose2;
    this.includeToolBar = includeToolBar;
    this.mIntervalChoose = mIntervalChoose;
    this.mIntervalReminderEnd = mIntervalReminderEnd;
    this.mLinearDrinkingSettings = mLinearDrinkingSettings;
    this.mLinearInterval = mLinearInterval;
    this.mRelativeDailyReminder = mRelativeDailyReminder;
    this.mRelativeDay = mRelativeDay;
    this.mRelativeIntervalReminder = mRelativeIntervalReminder;
    this.mSwitchButtonCompat = mSwitchButtonCompat;
    this.tvButSave = tvButSave;
    this.tvIntervalEndTime = tvIntervalEndTime;
    this.tvIntervalStartTime = tvIntervalStartTime;
    this.tvIntervalTime = tvIntervalTime;
    this.tvReminder = tvReminder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySedentaryReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySedentaryReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the attachToParent branch is the only place the
    // root joins the parent; passing true there with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_sedentary_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySedentaryReminderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id held in "id".
    int id;
    // With sixteen sequential lookups, only the earliest absent view is reported: if
    // imgWaterChoose2 and tvReminder are both missing, the message names imgWaterChoose2 and
    // tvReminder is never searched.
    missingId: {
      id = R.id.imgWaterChoose1;
      ImageView imgWaterChoose1 = ViewBindings.findChildViewById(rootView, id);
      if (imgWaterChoose1 == null) {
        break missingId;
      }

      id = R.id.imgWaterChoose2;
      ImageView imgWaterChoose2 = ViewBindings.findChildViewById(rootView, id);
      if (imgWaterChoose2 == null) {
        break missingId;
      }

      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // The toolbar binding is built as soon as its root is found, so this happens before any
      // later lookup can fail.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mIntervalChoose;
      RelativeLayout mIntervalChoose = ViewBindings.findChildViewById(rootView, id);
      if (mIntervalChoose == null) {
        break missingId;
      }

      id = R.id.mIntervalReminderEnd;
      RelativeLayout mIntervalReminderEnd = ViewBindings.findChildViewById(rootView, id);
      if (mIntervalReminderEnd == null) {
        break missingId;
      }

      id = R.id.mLinearDrinkingSettings;
      LinearLayout mLinearDrinkingSettings = ViewBindings.findChildViewById(rootView, id);
      if (mLinearDrinkingSettings == null) {
        break missingId;
      }

      id = R.id.mLinearInterval;
      LinearLayout mLinearInterval = ViewBindings.findChildViewById(rootView, id);
      if (mLinearInterval == null) {
        break missingId;
      }

      id = R.id.mRelativeDailyReminder;
      RelativeLayout mRelativeDailyReminder = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeDailyReminder == null) {
        break missingId;
      }

      id = R.id.mRelativeDay;
      RelativeLayout mRelativeDay = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeDay == null) {
        break missingId;
      }

      id = R.id.mRelativeIntervalReminder;
      RelativeLayout mRelativeIntervalReminder = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeIntervalReminder == null) {
        break missingId;
      }

      id = R.id.mSwitchButtonCompat;
      // The found view is cast to SwitchCompat on assignment, so a view with this id of another
      // class throws ClassCastException instead of taking the missing-view path.
      SwitchCompat mSwitchButtonCompat = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchButtonCompat == null) {
        break missingId;
      }

      id = R.id.tvButSave;
      TextView tvButSave = ViewBindings.findChildViewById(rootView, id);
      if (tvButSave == null) {
        break missingId;
      }

      id = R.id.tvIntervalEndTime;
      TextView tvIntervalEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIntervalEndTime == null) {
        break missingId;
      }

      id = R.id.tvIntervalStartTime;
      TextView tvIntervalStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIntervalStartTime == null) {
        break missingId;
      }

      id = R.id.tvIntervalTime;
      TextView tvIntervalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIntervalTime == null) {
        break missingId;
      }

      id = R.id.tvReminder;
      TextView tvReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvReminder == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, and the root must be a LinearLayout for this
      // cast to pass.
      return new ActivitySedentaryReminderBinding((LinearLayout) rootView, imgWaterChoose1,
          imgWaterChoose2, binding_includeToolBar, mIntervalChoose, mIntervalReminderEnd,
          mLinearDrinkingSettings, mLinearInterval, mRelativeDailyReminder, mRelativeDay,
          mRelativeIntervalReminder, mSwitchButtonCompat, tvButSave, tvIntervalEndTime,
          tvIntervalStartTime, tvIntervalTime, tvReminder);
    }
    // id still holds the id of the failed lookup here, and getResourceName turns it into the
    // package:id/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
