/*
 * Binds the general sleep-schedule screen layout, rooted in a SafeNestedScrollView, to two
 * SleepCurveGraphView charts, two DetailsGeneralChartView charts and three text views. Both
 * inflate overloads build the tree and hand it to bind, which resolves all seven children in
 * declaration order and throws NullPointerException naming the first absent id. Callers then fill
 * the charts and text through the public fields and place getRoot() in their fragment.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.library.widget.SafeNestedScrollView;
import com.prilalin.sports.watch.R;
import com.prilalin.sports.watch.weiget.DetailsGeneralChartView;
import com.prilalin.sports.watch.weiget.SleepCurveGraphView;

public final class FragmentGeneralSleepScheduleBinding implements ViewBinding {
  @NonNull
  private final SafeNestedScrollView rootView;

  @NonNull
  public final SleepCurveGraphView mBodiWeightOne;

  @NonNull
  public final SleepCurveGraphView mBodiWeightTwo;

  @NonNull
  public final DetailsGeneralChartView mChartViewOne;

  @NonNull
  public final DetailsGeneralChartView mChartViewTwo;

  @NonNull
  public final TextView tvAverageDeepSleep;

  @NonNull
  public final TextView tvAverageSleep;

  @NonNull
  public final TextView tvTitleCenter;

  /**
   * Private, so instances come only from bind with every view already found.
   */
  private FragmentGeneralSleepScheduleBinding(@NonNull SafeNestedScrollView rootView,
      @NonNull SleepCurveGraphView mBodiWeightOne, @NonNull SleepCurveGraphView mBodiWeightTwo,
      @NonNull DetailsGeneralChartView mChartViewOne,
      @NonNull DetailsGeneralChartView mChartViewTwo, @NonNull TextView tvAverageDeepSleep,
      @NonNull TextView tvAverageSleep, @NonNull TextView tvTitleCenter) {
    this.rootView = rootView;
    this.mBodiWeightOne = mBodiWeightOne;
    this.mBodiWeightTwo = mBodiWeightTwo;
    this.mChartViewOne = mChartViewOne;
    this.mChartViewTwo = mChartViewTwo;
    this.tvAverageDeepSleep = tvAverageDeepSleep;
    this.tvAverageSleep = tvAverageSleep;
    this.tvTitleCenter = tvTitleCenter;
  }

  @Override
  @NonNull
  public SafeNestedScrollView getRoot() {
    // Returns the SafeNestedScrollView root, not a plain View, so callers can use its own methods
    // without casting.
    return rootView;
  }

  @NonNull
  public static FragmentGeneralSleepScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeneralSleepScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so that bind receives the scroll view root, not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_general_sleep_schedule, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeneralSleepScheduleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup first writes its id, so a failure at any step leaves id set to that view's id.
    // No later lookup runs after a failure.
    missingId: {
      id = R.id.mBodiWeightOne;
      SleepCurveGraphView mBodiWeightOne = ViewBindings.findChildViewById(rootView, id);
      if (mBodiWeightOne == null) {
        break missingId;
      }

      id = R.id.mBodiWeightTwo;
      SleepCurveGraphView mBodiWeightTwo = ViewBindings.findChildViewById(rootView, id);
      if (mBodiWeightTwo == null) {
        break missingId;
      }

      id = R.id.mChartViewOne;
      DetailsGeneralChartView mChartViewOne = ViewBindings.findChildViewById(rootView, id);
      if (mChartViewOne == null) {
        break missingId;
      }

      id = R.id.mChartViewTwo;
      DetailsGeneralChartView mChartViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (mChartViewTwo == null) {
        break missingId;
      }

      id = R.id.tvAverageDeepSleep;
      TextView tvAverageDeepSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageDeepSleep == null) {
        break missingId;
      }

      id = R.id.tvAverageSleep;
      TextView tvAverageSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageSleep == null) {
        break missingId;
      }

      id = R.id.tvTitleCenter;
      TextView tvTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCenter == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a SafeNestedScrollView.
      return new FragmentGeneralSleepScheduleBinding((SafeNestedScrollView) rootView,
          mBodiWeightOne, mBodiWeightTwo, mChartViewOne, mChartViewTwo, tvAverageDeepSleep,
          tvAverageSleep, tvTitleCenter);
    }
    // For example, if both graph views and mChartViewOne are found but mChartViewTwo is missing,
    // id equals R.id.mChartViewTwo and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
