/*
 * Wraps the time-selection dialog layout in typed references: two wheel views, the RelativeLayout
 * that holds them and three text views, so callers never look them up by id. Both inflate
 * overloads build the view tree and pass it to bind. bind checks every required child and fails
 * fast if one is absent. getRoot then gives the LinearLayout to place in the dialog.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.prilalin.sports.watch.R;

public final class DialogTimeSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView mHourView;

  @NonNull
  public final WheelView mMinutesView;

  @NonNull
  public final RelativeLayout mWheelView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so an instance exists only after bind has found every view non-null.
   */
  private DialogTimeSelectionBinding(@NonNull LinearLayout rootView, @NonNull WheelView mHourView,
      @NonNull WheelView mMinutesView, @NonNull RelativeLayout mWheelView,
      @NonNull TextView tvCancel, @NonNull TextView tvSave, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mHourView = mHourView;
    this.mMinutesView = mMinutesView;
    this.mWheelView = mWheelView;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the root's layout parameters have no parent to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the returned View is the inflated root rather than the
    // parent; parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_time_selection, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeSelectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mHourView;
      WheelView mHourView = ViewBindings.findChildViewById(rootView, id);
      if (mHourView == null) {
        break missingId;
      }

      id = R.id.mMinutesView;
      WheelView mMinutesView = ViewBindings.findChildViewById(rootView, id);
      if (mMinutesView == null) {
        break missingId;
      }

      id = R.id.mWheelView;
      RelativeLayout mWheelView = ViewBindings.findChildViewById(rootView, id);
      if (mWheelView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new DialogTimeSelectionBinding((LinearLayout) rootView, mHourView, mMinutesView,
          mWheelView, tvCancel, tvSave, tvTitle);
    }
    // For example, if mHourView is found but mMinutesView is not, id still holds
    // R.id.mMinutesView, so the message ends with a resource name like package:id/mMinutesView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
