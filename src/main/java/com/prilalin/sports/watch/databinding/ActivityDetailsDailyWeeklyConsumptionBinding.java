/*
 * Gives typed, non-null references to the activity_details_daily_weekly_consumption layout, whose
 * root is a LinearLayout. The layout holds next and previous images, a toolbar include, a chart
 * view, a RecyclerView, a RelativeLayout and three text views. Inflation produces the tree, then
 * bind resolves these nine ids in order and builds the object only when all are present. Otherwise
 * it throws, naming the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.library.databinding.LayoutToolBarBinding;
import com.prilalin.sports.watch.R;
import com.prilalin.sports.watch.weiget.DetailsGeneralChartView;

public final class ActivityDetailsDailyWeeklyConsumptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPrevious;

  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final DetailsGeneralChartView mChartView;

  /**
   * Found by type only; its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout mRelativeShwich;

  @NonNull
  public final TextView tvExerciseTime;

  @NonNull
  public final TextView tvHeartRateRange;

  @NonNull
  public final TextView tvTime;

  private ActivityDetailsDailyWeeklyConsumptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgNext, @NonNull ImageView imgPrevious,
      @NonNull LayoutToolBarBinding includeToolBar, @NonNull DetailsGeneralChartView mChartView,
      @NonNull RecyclerView mRecyclerView, @NonNull RelativeLayout mRelativeShwich,
      @NonNull TextView tvExerciseTime, @NonNull TextView tvHeartRateRange,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgNext = imgNext;
    this.imgPrevious = imgPrevious;
    this.includeToolBar = includeToolBar;
    this.mChartView = mChartView;
    this.mRecyclerView = mRecyclerView;
    this.mRelativeShwich = mRelativeShwich;
    this.tvExerciseTime = tvExerciseTime;
    this.tvHeartRateRange = tvHeartRateRange;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsDailyWeeklyConsumptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsDailyWeeklyConsumptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below; when attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_details_daily_weekly_consumption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsDailyWeeklyConsumptionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, naming its id.
    int id;
    missingId: {
      // Each lookup first stores its id, so a break leaves id naming the view not found; with
      // imgNext absent, nothing after it is checked.
      id = R.id.imgNext;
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
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // The include's own bind may throw for views missing inside the toolbar layout, ahead of the
      // checks below.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mChartView;
      // Generic lookup: a view of another class under mChartView throws ClassCastException on this
      // assignment.
      DetailsGeneralChartView mChartView = ViewBindings.findChildViewById(rootView, id);
      if (mChartView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRelativeShwich;
      RelativeLayout mRelativeShwich = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeShwich == null) {
        break missingId;
      }

      id = R.id.tvExerciseTime;
      TextView tvExerciseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExerciseTime == null) {
        break missingId;
      }

      id = R.id.tvHeartRateRange;
      TextView tvHeartRateRange = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateRange == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityDetailsDailyWeeklyConsumptionBinding((LinearLayout) rootView, imgNext,
          imgPrevious, binding_includeToolBar, mChartView, mRecyclerView, mRelativeShwich,
          tvExerciseTime, tvHeartRateRange, tvTime);
    }
    // Resolves the id to its full resource name for the exception message, e.g. tvTime's name when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
