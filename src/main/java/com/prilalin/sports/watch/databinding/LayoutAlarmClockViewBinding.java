/*
 * Inflates a constraint layout and binds a switch and two text views to public fields. The
 * single-argument inflate passes no parent and no attachment to the three-argument form, which
 * inflates, optionally attaches and calls bind; bind resolves the three children in order and
 * either builds the binding or throws, naming the first absent ID.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.sports.watch.R;

/**
 * A view binding class for the view layout/layout_alarm_clock_view.xml.
 */
public final class LayoutAlarmClockViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the AppCompat switch, so the layout must use that class for this ID or the typed
   * lookup fails with ClassCastException.
   */
  @NonNull
  public final SwitchCompat mSwitchButton;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvTime;

  private LayoutAlarmClockViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat mSwitchButton, @NonNull TextView tvRepeat, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.mSwitchButton = mSwitchButton;
    this.tvRepeat = tvRepeat;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlarmClockViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlarmClockViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the manual addView below does that instead
    // and requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_alarm_clock_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlarmClockViewBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error: if mSwitchButton is present and tvRepeat absent, id holds
    // R.id.tvRepeat at the break and tvTime is never searched.
    missingId: {
      id = R.id.mSwitchButton;
      SwitchCompat mSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchButton == null) {
        break missingId;
      }

      id = R.id.tvRepeat;
      TextView tvRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new LayoutAlarmClockViewBinding((ConstraintLayout) rootView, mSwitchButton, tvRepeat,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
