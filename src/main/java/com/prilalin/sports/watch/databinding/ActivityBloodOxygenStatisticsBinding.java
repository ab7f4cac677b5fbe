/*
 * Wraps the activity_blood_oxygen_statistics layout so callers get typed references to its views
 * instead of looking each one up. Either inflate overload builds the view tree and hands its root
 * to bind. bind finds every required child by id, stops at the first one that is absent, and
 * otherwise passes them all to the private constructor. The resulting object holds one final
 * reference per view plus the toolbar's nested binding, and getRoot returns the RelativeLayout at
 * the top.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.library.databinding.LayoutToolBarBinding;
import com.prilalin.sports.watch.R;
import com.prilalin.sports.watch.weiget.HeartRateDetailChartView;

/**
 * Only bind creates instances, because the constructor is private; each public field is assigned
 * once there and points at a view inside rootView.
 */
public final class ActivityBloodOxygenStatisticsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPrevious;

  /**
   * Holds the toolbar's own binding rather than the raw included view, so the toolbar's children
   * are reached through that object.
   */
  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final HeartRateDetailChartView mHeartBlood;

  @NonNull
  public final LinearLayout mLinearTop;

  @NonNull
  public final RelativeLayout mRelativeShwich;

  @NonNull
  public final RelativeLayout mRelativeTop;

  @NonNull
  public final TextView tvAverageHeartRate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHeartRateRange;

  @NonNull
  public final TextView tvMaxHeartRate;

  @NonNull
  public final TextView tvMinHeartRate;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvRestingHeartRate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvYears;

  /**
   * Only stores its arguments, because every null check happens in bind before this runs; the
   * argument order here must match the call at the end of bind.
   */
  private ActivityBloodOxygenStatisticsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgNext, @NonNull ImageView imgPrevious,
      @NonNull LayoutToolBarBinding includeToolBar,
      @NonNull HeartRateDetailChartView mHeartBlood, @NonNull LinearLayout mLinearTop,
      @NonNull RelativeLayout mRelativeShwich, @NonNull RelativeLayout mRelativeTop,
      @NonNull TextView tvAverageHeartRate, @NonNull TextView tvDay,
      @NonNull TextView tvHeartRateRange, @NonNull TextView tvMaxHeartRate,
      @NonNull TextView tvMinHeartRate, @NonNull TextView tvMonth,
      @NonNull TextView tvRestingHeartRate, @NonNull TextView tvTime, @NonNull TextView tvWeek,
      @NonNull TextView tvYears) {
    this.rootView = rootView;
    this.imgNext = imgNext;
    this.imgPrevious = imgPrevious;
    this.includeToolBar = includeToolBar;
    this.mHeartBlood = mHeartBlood;
    this.mLinearTop = mLinearTop;
    this.mRelativeShwich = mRelativeShwich;
    this.mRelativeTop = mRelativeTop;
    this.tvAverageHeartRate = tvAverageHeartRate;
    this.tvDay = tvDay;
    this.tvHeartRateRange = tvHeartRateRange;
    this.tvMaxHeartRate = tvMaxHeartRate;
    this.tvMinHeartRate = tvMinHeartRate;
    this.tvMonth = tvMonth;
    this.tvRestingHeartRate = tvRestingHeartRate;
    this.tvTime = tvTime;
    this.tvWeek = tvWeek;
    this.tvYears = tvYears;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodOxygenStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no parent to build
    // LayoutParams from until something attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodOxygenStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false even when attaching, since LayoutInflater would otherwise return the
    // parent instead of this layout's root; passing parent still lets the root's layout_
    // attributes become LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.activity_blood_oxygen_statistics, parent, false);
    // Because the view is added by hand here, parent must be non-null whenever attachToParent is
    // true; a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodOxygenStatisticsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so breaking out leaves it naming the first
    // absent view. For example, if the first eight lookups succeed but tvDay is missing, the block
    // exits with id equal to R.id.tvDay and no later view is looked up.
    missingId: {
      id = R.id.imgNext;
      // ViewBindings.findChildViewById searches the views below rootView and returns null rather
      // than throwing when none carries the id, which each following null check relies on.
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.imgPrevious;
      ImageView imgPrevious = ViewBindings.findChildViewById(rootView, id);
      if (imgPrevious == null) {
        break missingId;
      }

      id = R.id.includeToolBar;
      // Looked up as a plain View because it only serves as the root handed to
      // LayoutToolBarBinding.bind.
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mHeartBlood;
      HeartRateDetailChartView mHeartBlood = ViewBindings.findChildViewById(rootView, id);
      if (mHeartBlood == null) {
        break missingId;
      }

      id = R.id.mLinearTop;
      LinearLayout mLinearTop = ViewBindings.findChildViewById(rootView, id);
      if (mLinearTop == null) {
        break missingId;
      }

      id = R.id.mRelativeShwich;
      RelativeLayout mRelativeShwich = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeShwich == null) {
        break missingId;
      }

      id = R.id.mRelativeTop;
      RelativeLayout mRelativeTop = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeTop == null) {
        break missingId;
      }

      id = R.id.tvAverageHeartRate;
      TextView tvAverageHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageHeartRate == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvHeartRateRange;
      TextView tvHeartRateRange = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateRange == null) {
        break missingId;
      }

      id = R.id.tvMaxHeartRate;
      TextView tvMaxHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxHeartRate == null) {
        break missingId;
      }

      id = R.id.tvMinHeartRate;
      TextView tvMinHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (tvMinHeartRate == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvRestingHeartRate;
      TextView tvRestingHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRestingHeartRate == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tvYears;
      TextView tvYears = ViewBindings.findChildViewById(rootView, id);
      if (tvYears == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout; any other root type throws
      // ClassCastException here after all lookups have passed.
      return new ActivityBloodOxygenStatisticsBinding((RelativeLayout) rootView, imgNext,
          imgPrevious, binding_includeToolBar, mHeartBlood, mLinearTop, mRelativeShwich,
          mRelativeTop, tvAverageHeartRate, tvDay, tvHeartRateRange, tvMaxHeartRate, tvMinHeartRate,
          tvMonth, tvRestingHeartRate, tvTime, tvWeek, tvYears);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so the message tells which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
