/*
 * Holds typed references to the views of the activity_motion_ring layout, so callers can reach
 * them without their own id lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds each required child by id, wraps the included tool bar in its own
 * binding, and passes them all to the private constructor. bind also accepts a tree inflated
 * elsewhere, provided its root is a LinearLayout that holds all fourteen ids. An instance keeps no
 * state beyond these final references, which are set once when bind succeeds.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.library.databinding.LayoutToolBarBinding;
import com.prilalin.sports.watch.R;
import com.prilalin.sports.watch.weiget.GradientCircleProgressView;
import com.prilalin.sports.watch.weiget.RealTimeCircularRingChartView;

public final class ActivityMotionRingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires; its
   * type is LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RealTimeCircularRingChartView exerciseDuration;

  @NonNull
  public final ImageView imgCalendar;

  /**
   * A nested binding rather than a View, so callers reach the tool bar's own children through this
   * field.
   */
  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final RealTimeCircularRingChartView mCalorieDailyReport;

  @NonNull
  public final GradientCircleProgressView mGradientCircle;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RealTimeCircularRingChartView stepCountView;

  @NonNull
  public final TextView tvCalorie;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvHotEdit;

  @NonNull
  public final TextView tvStepCount;

  @NonNull
  public final TextView tvStepEdit;

  @NonNull
  public final TextView tvTimeEdit;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private ActivityMotionRingBinding(@NonNull LinearLayout rootView,
      @NonNull RealTimeCircularRingChartView exerciseDuration, @NonNull ImageView imgCalendar,
      @NonNull LayoutToolBarBinding includeToolBar,
      @NonNull RealTimeCircularRingChartView mCalorieDailyReport,
      @NonNull GradientCircleProgressView mGradientCircle, @NonNull RecyclerView mRecyclerView,
      @NonNull RealTimeCircularRingChartView stepCountView, @NonNull TextView tvCalorie,
      @NonNull TextView tvDateTitle, @NonNull TextView tvDuration, @NonNull TextView tvHotEdit,
      @NonNull TextView tvStepCount, @NonNull TextView tvStepEdit, @NonNull TextView tvTimeEdit) {
    this.rootView = rootView;
    this.exerciseDuration = exerciseDuration;
    this.imgCalendar = imgCalendar;
    this.includeToolBar = includeToolBar;
    this.mCalorieDailyReport = mCalorieDailyReport;
    this.mGradientCircle = mGradientCircle;
    this.mRecyclerView = mRecyclerView;
    this.stepCountView = stepCountView;
    this.tvCalorie = tvCalorie;
    this.tvDateTitle = tvDateTitle;
    this.tvDuration = tvDuration;
    this.tvHotEdit = tvHotEdit;
    this.tvStepCount = tvStepCount;
    this.tvStepEdit = tvStepEdit;
    this.tvTimeEdit = tvTimeEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMotionRingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false: no container supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMotionRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root rather than the
    // parent, which is what bind needs. The parent, when given, still supplies layout params, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_motion_ring, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMotionRingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, if imgCalendar and
      // tvCalorie were both absent, the message would name only imgCalendar, because the break
      // leaves id set to that view's id.
      id = R.id.exerciseDuration;
      RealTimeCircularRingChartView exerciseDuration = ViewBindings.findChildViewById(rootView, id);
      if (exerciseDuration == null) {
        break missingId;
      }

      id = R.id.imgCalendar;
      ImageView imgCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imgCalendar == null) {
        break missingId;
      }

      id = R.id.includeToolBar;
      // The included layout is fetched as a plain View and handed to LayoutToolBarBinding.bind
      // only after the null check, so that bind never receives null.
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mCalorieDailyReport;
      RealTimeCircularRingChartView mCalorieDailyReport = ViewBindings.findChildViewById(rootView, id);
      if (mCalorieDailyReport == null) {
        break missingId;
      }

      id = R.id.mGradientCircle;
      GradientCircleProgressView mGradientCircle = ViewBindings.findChildViewById(rootView, id);
      if (mGradientCircle == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.stepCountView;
      RealTimeCircularRingChartView stepCountView = ViewBindings.findChildViewById(rootView, id);
      if (stepCountView == null) {
        break missingId;
      }

      id = R.id.tvCalorie;
      TextView tvCalorie = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorie == null) {
        break missingId;
      }

      id = R.id.tvDateTitle;
      TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvHotEdit;
      TextView tvHotEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvHotEdit == null) {
        break missingId;
      }

      id = R.id.tvStepCount;
      TextView tvStepCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStepCount == null) {
        break missingId;
      }

      id = R.id.tvStepEdit;
      TextView tvStepEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvStepEdit == null) {
        break missingId;
      }

      id = R.id.tvTimeEdit;
      TextView tvTimeEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEdit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. A root of any other class throws
      // ClassCastException here, even when every child was found.
      return new ActivityMotionRingBinding((LinearLayout) rootView, exerciseDuration, imgCalendar,
          binding_includeToolBar, mCalorieDailyReport, mGradientCircle, mRecyclerView, stepCountView,
          tvCalorie, tvDateTitle, tvDuration, tvHotEdit, tvStepCount, tvStepEdit, tvTimeEdit);
    }
    // Reached only through a break, with id still holding the id of the view that failed;
    // getResourceName turns it into the readable package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
