/*
 * Holds typed references to the views of the fragment_half_year_sleep_schedule layout: four
 * SleepCurveGraphView charts and three TextViews under a SafeNestedScrollView root. The inflate
 * overloads build the view tree and hand its root to bind. bind looks up each required child by id
 * and either returns a binding holding all of them or throws, naming the first id it could not
 * find. Callers keep the binding and reach the views through its public final fields instead of
 * calling findViewById themselves.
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
import com.prilalin.sports.watch.weiget.SleepCurveGraphView;

public final class FragmentHalfYearSleepScheduleBinding implements ViewBinding {
  /**
   * Root of the inflated layout, cast from the view passed to bind; it stays private and is
   * exposed only through getRoot.
   */
  @NonNull
  private final SafeNestedScrollView rootView;

  @NonNull
  public final SleepCurveGraphView mBodiWeightOne;

  @NonNull
  public final SleepCurveGraphView mBodiWeightTwo;

  @NonNull
  public final SleepCurveGraphView mChartViewOne;

  @NonNull
  public final SleepCurveGraphView mChartViewTwo;

  @NonNull
  public final TextView tvAverageDeepSleep;

  @NonNull
  public final TextView tvAverageSleep;

  @NonNull
  public final TextView tvTitleCenter;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been
   * checked non-null there.
   */
  private FragmentHalfYearSleepScheduleBinding(@NonNull SafeNestedScrollView rootView,
      @NonNull SleepCurveGraphView mBodiWeightOne, @NonNull SleepCurveGraphView mBodiWeightTwo,
      @NonNull SleepCurveGraphView mChartViewOne, @NonNull SleepCurveGraphView mChartViewTwo,
      @NonNull TextView tvAverageDeepSleep, @NonNull TextView tvAverageSleep,
      @NonNull TextView tvTitleCenter) {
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
    return rootView;
  }

  @NonNull
  public static FragmentHalfYearSleepScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent only so the root gets layout params from it, then adds the root by hand when
   * attachToParent is true; in that case parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentHalfYearSleepScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_half_year_sleep_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHalfYearSleepScheduleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so a break out of this labeled block leaves id on
    // the first missing view; the steps run in field order, which decides which id is reported
    // when several are absent.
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
      SleepCurveGraphView mChartViewOne = ViewBindings.findChildViewById(rootView, id);
      if (mChartViewOne == null) {
        break missingId;
      }

      id = R.id.mChartViewTwo;
      SleepCurveGraphView mChartViewTwo = ViewBindings.findChildViewById(rootView, id);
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

      // The cast needs the layout's root to be a SafeNestedScrollView; any other root type throws
      // ClassCastException here.
      return new FragmentHalfYearSleepScheduleBinding((SafeNestedScrollView) rootView,
          mBodiWeightOne, mBodiWeightTwo, mChartViewOne, mChartViewTwo, tvAverageDeepSleep,
          tvAverageSleep, tvTitleCenter);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name such
    // as package:id/tvAverageSleep for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
