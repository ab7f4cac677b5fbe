/*
 * Binds the add-alarm-clock layout to typed fields: the toolbar binding, two WheelView pickers,
 * three RelativeLayouts, a SwitchCompat and three TextViews, all under a ConstraintLayout root.
 * inflate builds activity_add_alarm_clock and hands the root to bind, which finds all ten required
 * children in order and throws on the first one that is absent. The resulting object only holds
 * references. It attaches no listeners and sets no values on the views.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.prilalin.library.databinding.LayoutToolBarBinding;
import com.prilalin.sports.watch.R;

public final class ActivityAddAlarmClockBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LayoutToolBarBinding includeToolBar;
    @NonNull
    public final WheelView mHour;
    @NonNull
    public final WheelView mMinutes;
    @NonNull
    public final RelativeLayout mRelativeO;
    @NonNull
    public final RelativeLayout mRelativeT;
    @NonNull
    public final SwitchCompat mSwitchButton;
    @NonNull
    public final RelativeLayout mWheelView;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvRepeat;
    @NonNull
    public final TextView tvSave;

    private ActivityAddAlarmClockBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutToolBarBinding includeToolBar, @NonNull WheelView mHour, @NonNull WheelView mMinutes, @NonNull RelativeLayout mRelativeO, @NonNull RelativeLayout mRelativeT, @NonNull SwitchCompat mSwitchButton, @NonNull RelativeLayout mWheelView, @NonNull TextView tvDelete, @NonNull TextView tvRepeat, @NonNull TextView tvSave) {
        this.rootView = rootView;
        this.includeToolBar = includeToolBar;
        this.mHour = mHour;
        this.mMinutes = mMinutes;
        this.mRelativeO = mRelativeO;
        this.mRelativeT = mRelativeT;
        this.mSwitchButton = mSwitchButton;
        this.mWheelView = mWheelView;
        this.tvDelete = tvDelete;
        this.tvRepeat = tvRepeat;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAddAlarmClockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddAlarmClockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_add_alarm_clock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddAlarmClockBinding bind(@NonNull View rootView) {
        int id = R.id.includeToolBar;
        View includeToolBar = ViewBindings.findChildViewById(rootView, id);
        if (includeToolBar != null) {
            // The toolbar is looked up first and wrapped in its own binding before the pickers are
            // found.
            LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);
            id = R.id.mHour;
            WheelView mHour = (WheelView) ViewBindings.findChildViewById(rootView, id);
            if (mHour != null) {
                id = R.id.mMinutes;
                WheelView mMinutes = (WheelView) ViewBindings.findChildViewById(rootView, id);
                if (mMinutes != null) {
                    id = R.id.mRelativeO;
                    RelativeLayout mRelativeO = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                    if (mRelativeO != null) {
                        id = R.id.mRelativeT;
                        RelativeLayout mRelativeT = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                        if (mRelativeT != null) {
                            id = R.id.mSwitchButton;
                            SwitchCompat mSwitchButton = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
                            if (mSwitchButton != null) {
                                id = R.id.mWheelView;
                                RelativeLayout mWheelView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                if (mWheelView != null) {
                                    id = R.id.tvDelete;
                                    TextView tvDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvDelete != null) {
                                        id = R.id.tvRepeat;
                                        TextView tvRepeat = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvRepeat != null) {
                                            id = R.id.tvSave;
                                            TextView tvSave = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvSave != null) {
                                                // Casting rootView to ConstraintLayout throws
                                                // ClassCastException if the layout's outer element
                                                // is of a different type.
                                                return new ActivityAddAlarmClockBinding((ConstraintLayout) rootView, binding_includeToolBar, mHour, mMinutes, mRelativeO, mRelativeT, mSwitchButton, mWheelView, tvDelete, tvRepeat, tvSave);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, with mHour and mMinutes present but mRelativeO absent, id holds
        // R.id.mRelativeO and the message ends with that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
