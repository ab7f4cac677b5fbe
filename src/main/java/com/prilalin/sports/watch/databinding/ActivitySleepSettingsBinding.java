/*
 * Binds the activity_sleep_settings layout, whose root is a LinearLayout, to fourteen typed
 * fields. These are text views, a toolbar include, several relative and linear layouts, and two
 * SwitchCompat toggles. Either inflate overload delegates to bind. bind looks up each child in
 * declaration order, wraps the toolbar include in its own binding, and constructs the object only
 * when every lookup succeeds. A missing child stops the sequence at that point and raises a
 * NullPointerException naming it, so no partly filled binding is ever returned.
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

public final class ActivitySleepSettingsBinding implements ViewBinding {

    /**
     * Both imgWaterChoose fields hold TextView instances, so code using them gets TextView
     * methods, not ImageView ones.
     */
    public final TextView imgWaterChoose1;
    public final TextView imgWaterChoose2;
    /**
     * This field holds the binding built from the included toolbar's root, not the raw View at
     * that id.
     */
    public final LayoutToolBarBinding includeToolBar;
    public final RelativeLayout mIntervalChoose;
    public final LinearLayout mLinearDrinkingSettings;
    public final LinearLayout mLinearInterval;
    public final RelativeLayout mRelativeDailyReminder;
    public final RelativeLayout mRelativeDay;
    public final RelativeLayout mRelativeIntervalReminder;
    public final SwitchCompat mSwitchButtonCompat;
    public final SwitchCompat mSwitchReminderButtonCompat;
    public final TextView tvButSave;
    public final TextView tvIntervalTime;
    public final TextView tvReminder;
    /**
     * The constructor is private, and bind is its only caller, passing views it has already
     * checked. Every public field is therefore non-null and fixed for the life of the object.
     */
    private ActivitySleepSettingsBinding(LinearLayout rootView, TextView imgWaterChoose1,
            TextView imgWaterChoose2, LayoutToolBarBinding includeToolBar,
            RelativeLayout mIntervalChoose, LinearLayout mLinearDrinkingSettings, LinearLayout mLinearInterval,
            RelativeLayout mRelativeDailyReminder, RelativeLayout mRelativeDay,
            RelativeLayout mRelativeIntervalReminder, SwitchCompat mSwitchButtonCompat,
            SwitchCompat mSwitchReminderButtonCompat, TextView tvButSave, TextView tvIntervalTime,
            TextView tvReminder) {
        this.rootView = rootView;
        this.imgWaterChoose1 = imgWaterChoose1;
        this.imgWaterChoose2 = imgWaterChoose2;
        this.includeToolBar = includeToolBar;
        this.mIntervalChoose = mIntervalChoose;
        this.mLinearDrinkingSettings = mLinearDrinkingSettings;
        this.mLinearInterval = mLinearInterval;
        this.mRelativeDailyReminder = mRelativeDailyReminder;
        this.mRelativeDay = mRelativeDay;
        this.mRelativeIntervalReminder = mRelativeIntervalReminder;
        this.mSwitchButtonCompat = mSwitchButtonCompat;
        this.mSwitchReminderButtonCompat = mSwitchReminderButtonCompat;
        this.tvButSave = tvButSave;
        this.tvIntervalTime = tvIntervalTime;
        this.tvReminder = tvReminder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySleepSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null and attachToParent is false, so the returned root is detached and the
        // caller must add it somewhere, usually via setContentView(getRoot()).
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySleepSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching, so the parent only supplies layout params.
        // attachToParent then adds it explicitly, which needs a non-null parent or addView throws.
        View root = inflater.inflate(R.layout.activity_sleep_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySleepSettingsBinding bind(@NonNull View rootView) {
        int id;
        // Each break below leaves this block with id still set to the lookup that failed, which
        // the error path after the block relies on.
        missingId: {
            id = R.id.imgWaterChoose1;
            TextView imgWaterChoose1 = ViewBindings.findChildViewById(rootView, id);
            if (imgWaterChoose1 == null) {
                break missingId;
            }
            id = R.id.imgWaterChoose2;
            TextView imgWaterChoose2 = ViewBindings.findChildViewById(rootView, id);
            if (imgWaterChoose2 == null) {
                break missingId;
            }
            id = R.id.includeToolBar;
            // The toolbar is fetched as a plain View because it is handed to
            // LayoutToolBarBinding.bind rather than stored directly.
            View includeToolBar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolBar == null) {
                break missingId;
            }
            // The toolbar binding is made before the remaining lookups. If a later one fails, this
            // object is dropped along with the throw.
            LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);
            id = R.id.mIntervalChoose;
            RelativeLayout mIntervalChoose = ViewBindings.findChildViewById(rootView, id);
            if (mIntervalChoose == null) {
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
            // findChildViewById is generic, so assigning to SwitchCompat casts the found view. A
            // view of another type at this id throws ClassCastException rather than the
            // missing-view error.
            SwitchCompat mSwitchButtonCompat = ViewBindings.findChildViewById(rootView, id);
            if (mSwitchButtonCompat == null) {
                break missingId;
            }
            id = R.id.mSwitchReminderButtonCompat;
            SwitchCompat mSwitchReminderButtonCompat = ViewBindings.findChildViewById(rootView, id);
            if (mSwitchReminderButtonCompat == null) {
                break missingId;
            }
            id = R.id.tvButSave;
            TextView tvButSave = ViewBindings.findChildViewById(rootView, id);
            if (tvButSave == null) {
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
            // The root is cast to LinearLayout only after all fourteen lookups pass. A root of
            // another type fails here with ClassCastException.
            return new ActivitySleepSettingsBinding((LinearLayout) rootView, imgWaterChoose1,
                    imgWaterChoose2, binding_includeToolBar, mIntervalChoose, mLinearDrinkingSettings,
                    mLinearInterval, mRelativeDailyReminder, mRelativeDay, mRelativeIntervalReminder,
                    mSwitchButtonCompat, mSwitchReminderButtonCompat, tvButSave, tvIntervalTime, tvReminder);
        }
        // This line is reached only through a break. For example, if tvIntervalTime is missing,
        // the twelve lookups before it succeed, id is R.id.tvIntervalTime, and the message carries
        // that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * getRoot returns this field. It is declared last but assigned first in the constructor.
     */
    private final LinearLayout rootView;
}
