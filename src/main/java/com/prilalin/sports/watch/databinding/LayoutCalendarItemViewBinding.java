/*
 * Holds references to the views of the calendar item layout: a text view, a gradient circle
 * progress view and the linear container. Both inflate overloads inflate the layout and pass the
 * result to bind. bind looks up each required child once and throws as soon as one is absent.
 * After that, callers reach the views through the final fields without further id lookups.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.sports.watch.R;
import com.prilalin.sports.watch.weiget.GradientCircleProgressView;

public final class LayoutCalendarItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mCalendar;

  @NonNull
  public final GradientCircleProgressView mGradientCircle;

  @NonNull
  public final LinearLayout mLinear;

  /**
   * Private, so every instance comes from bind, which has already checked that none of the
   * arguments is null.
   */
  private LayoutCalendarItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mCalendar, @NonNull GradientCircleProgressView mGradientCircle,
      @NonNull LinearLayout mLinear) {
    this.rootView = rootView;
    this.mCalendar = mCalendar;
    this.mGradientCircle = mGradientCircle;
    this.mLinear = mLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalendarItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalendarItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout params. Attaching is
    // done separately below, and parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_calendar_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalendarItemViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.mCalendar;
      TextView mCalendar = ViewBindings.findChildViewById(rootView, id);
      if (mCalendar == null) {
        break missingId;
      }

      id = R.id.mGradientCircle;
      GradientCircleProgressView mGradientCircle = ViewBindings.findChildViewById(rootView, id);
      if (mGradientCircle == null) {
        break missingId;
      }

      // mLinear is the root itself cast to LinearLayout, not a child found by id, so mLinear and
      // getRoot() return the same object.
      LinearLayout mLinear = (LinearLayout) rootView;

      return new LayoutCalendarItemViewBinding((LinearLayout) rootView, mCalendar,
          mGradientCircle, mLinear);
    }
    // Here id still holds the lookup that failed. For example, if mCalendar is found but
    // mGradientCircle is not, the message names mGradientCircle in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
