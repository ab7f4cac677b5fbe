/*
 * Inflates or wraps the activity_reminder_drinking_water layout and exposes its views as typed
 * final fields, so callers reach each child without their own findViewById calls. Both inflate
 * overloads lead into bind, which does all lookups in a fixed order. It then either builds the
 * object through the private constructor or throws. The object holds no state beyond these
 * references, and a new instance is made on every bind call. A layout lacking any of the 20
 * required ids never yields a partly filled binding.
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

/**
 * Holds one reference per required view plus the root; all are final and assigned once, so a
 * binding stays tied to the view tree it was built from.
 */
public final class ActivityReminderDrinkingWaterBinding implements ViewBinding {
  /**
   * The view handed to bind, kept private and exposed only through getRoot with its LinearLayout
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgReduce;

  @NonNull
  public final ImageView imgWaterChoose1;

  @NonNull
  public final ImageView imgWaterChoose2;

  /**
   * A nested binding rather than a view: bind finds the included toolbar's root and wraps it, so
   * the toolbar's own children are reached through this object.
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
  public final TextView tvRecommendedIntake;

  @NonNull
  public final TextView tvReminder;

  @NonNull
  public final TextView tvWaterTag;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found; the argument order here must match the call at the end of bind.
   */
  private ActivityReminderDrinkingWaterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAdd, @NonNull ImageView imgReduce, @NonNull ImageView imgWaterChoose1,
      @NonNull ImageView imgWaterChoose2, @NonNull LayoutToolBarBinding includeToolBar,
      @NonNull RelativeLayout mIntervalChoose, @NonNull RelativeLayout mIntervalReminderEnd,
      @NonNull LinearLayout mLinearDrinkingSettings, @NonNull LinearLayout mLinearInterval,
      @NonNull RelativeLayout mRelativeDailyReminder, @NonNull RelativeLayout mRelativeDay,
      @NonNull RelativeLayout mRelativeIntervalReminder, @NonNull SwitchCompat mSwitchButtonCompat,
      @NonNull TextView tvButSave, @NonNull TextView tvIntervalEndTime,
      @NonNull TextView tvIntervalStartTime, @NonNull TextView tvIntervalTime,
      @NonNull TextView tvRecommendedIntake, @NonNull TextView tvReminder,
      @NonNull TextView tvWaterTag) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.imgReduce = imgReduce;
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
    this.tvRecommendedIntake = tvRecommendedIntake;
    this.tvReminder = tvReminder;
    this.tvWaterTag = tvWaterTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReminderDrinkingWaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the layout is inflated without parent layout params and
    // the caller must place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReminderDrinkingWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent still supplies the root's layout
    // params while inflate returns the layout root instead of the parent, which bind needs; the
    // addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_reminder_drinking_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding always runs on the inflated root, whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityReminderDrinkingWaterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // Each lookup writes its id before searching, so after a break id still holds the failed one;
    // e.g. if imgAdd and imgReduce are found but imgWaterChoose1 is not, id is
    // R.id.imgWaterChoose1 and only that name reaches the message.
    missingId: {
      id = R.id.imgAdd;
      // findChildViewById is generic, so the declared ImageView type acts as the cast; a view with
      // this id but an unrelated class fails with ClassCastException here rather than coming back
      // null.
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.imgReduce;
      ImageView imgReduce = ViewBindings.findChildViewById(rootView, id);
      if (imgReduce == null) {
        break missingId;
      }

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
      // The include is looked up as a plain View because only its root is needed here; the
      // toolbar's own children are left to LayoutToolBarBinding.bind on the next step.
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // Binds the toolbar only after its root is found, so an absent include is reported as
      // R.id.includeToolBar rather than failing inside the nested bind.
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

      id = R.id.tvRecommendedIntake;
      TextView tvRecommendedIntake = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendedIntake == null) {
        break missingId;
      }

      id = R.id.tvReminder;
      TextView tvReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvReminder == null) {
        break missingId;
      }

      id = R.id.tvWaterTag;
      TextView tvWaterTag = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterTag == null) {
        break missingId;
      }

      // Reached only when all 20 lookups succeeded; the root itself must be a LinearLayout or this
      // cast throws ClassCastException even though every child check passed.
      return new ActivityReminderDrinkingWaterBinding((LinearLayout) rootView, imgAdd, imgReduce,
          imgWaterChoose1, imgWaterChoose2, binding_includeToolBar, mIntervalChoose,
          mIntervalReminderEnd, mLinearDrinkingSettings, mLinearInterval, mRelativeDailyReminder,
          mRelativeDay, mRelativeIntervalReminder, mSwitchButtonCompat, tvButSave,
          tvIntervalEndTime, tvIntervalStartTime, tvIntervalTime, tvRecommendedIntake, tvReminder,
          tvWaterTag);
    }
    // Turns the numeric id into its full resource name for the message, in the form
    // com.prilalin.sports.watch:id/tvWaterTag.
    String missingId = rootView.getResources().getResourceName(id);
    // The bind ends here with no object returned, so callers never receive a binding with any null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
