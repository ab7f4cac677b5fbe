/*
 * Holds the views of fragment_statistics_table: a SafeNestedScrollView root, five chart views of
 * two custom classes, two RelativeLayout groups and six TextViews. inflate produces the view tree
 * and passes it to bind; bind fetches each child by id in declaration order and builds the binding
 * only when all thirteen are present. Otherwise it throws with the name of the first id it could
 * not find. After construction the fields are final and are never reassigned.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.library.widget.SafeNestedScrollView;
import com.prilalin.sports.watch.R;
import com.prilalin.sports.watch.weiget.DetailsGeneralChartView;
import com.prilalin.sports.watch.weiget.SleepCurveGraphView;

/**
 * 数据统计折线图
 */
public final class FragmentStatisticsTableBinding implements ViewBinding {
  /**
   * Typed as SafeNestedScrollView so getRoot can hand back the root without a cast; it is the same
   * view passed to bind.
   */
  @NonNull
  private final SafeNestedScrollView rootView;

  /**
   * Three fields share SleepCurveGraphView and two share DetailsGeneralChartView; each must match
   * the class declared for its id in the layout, or bind fails with ClassCastException.
   */
  @NonNull
  public final SleepCurveGraphView mBodiWeightCount;

  @NonNull
  public final SleepCurveGraphView mBodiWeightDistance;

  @NonNull
  public final SleepCurveGraphView mBodiWeightPace;

  @NonNull
  public final DetailsGeneralChartView mBodiWeightStepFrequency;

  @NonNull
  public final DetailsGeneralChartView mBodiWeightTime;

  @NonNull
  public final RelativeLayout mRelativePace;

  @NonNull
  public final RelativeLayout mRelativeStep;

  @NonNull
  public final TextView tvPaceTitle;

  @NonNull
  public final TextView tvSportPace;

  @NonNull
  public final TextView tvSportsCount;

  @NonNull
  public final TextView tvSportsDistance;

  @NonNull
  public final TextView tvSportsStepFrequency;

  @NonNull
  public final TextView tvSportsTime;

  /**
   * Receives only references that bind has already proven non-null; being private, it cannot be
   * reached with unchecked views.
   */
  private FragmentStatisticsTableBinding(@NonNull SafeNestedScrollView rootView,
      @NonNull SleepCurveGraphView mBodiWeightCount,
      @NonNull SleepCurveGraphView mBodiWeightDistance,
      @NonNull SleepCurveGraphView mBodiWeightPace,
      @NonNull DetailsGeneralChartView mBodiWeightStepFrequency,
      @NonNull DetailsGeneralChartView mBodiWeightTime, @NonNull RelativeLayout mRelativePace,
      @NonNull RelativeLayout mRelativeStep, @NonNull TextView tvPaceTitle,
      @NonNull TextView tvSportPace, @NonNull TextView tvSportsCount,
      @NonNull TextView tvSportsDistance, @NonNull TextView tvSportsStepFrequency,
      @NonNull TextView tvSportsTime) {
    this.rootView = rootView;
    this.mBodiWeightCount = mBodiWeightCount;
    this.mBodiWeightDistance = mBodiWeightDistance;
    this.mBodiWeightPace = mBodiWeightPace;
    this.mBodiWeightStepFrequency = mBodiWeightStepFrequency;
    this.mBodiWeightTime = mBodiWeightTime;
    this.mRelativePace = mRelativePace;
    this.mRelativeStep = mRelativeStep;
    this.tvPaceTitle = tvPaceTitle;
    this.tvSportPace = tvSportPace;
    this.tvSportsCount = tvSportsCount;
    this.tvSportsDistance = tvSportsDistance;
    this.tvSportsStepFrequency = tvSportsStepFrequency;
    this.tvSportsTime = tvSportsTime;
  }

  @Override
  @NonNull
  public SafeNestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attach, so the returned root is detached and its
   * layout_ attributes are not applied.
   */
  @NonNull
  public static FragmentStatisticsTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticsTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to create matching LayoutParams; the real attach, if requested,
    // follows.
    View root = inflater.inflate(R.layout.fragment_statistics_table, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticsTableBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by resource name.
    int id;
    // id is reassigned before each lookup and read after the block, so it carries the failing id
    // out; if mRelativePace is missing, the five chart lookups have succeeded and the message
    // names mRelativePace.
    missingId: {
      id = R.id.mBodiWeightCount;
      SleepCurveGraphView mBodiWeightCount = ViewBindings.findChildViewById(rootView, id);
      if (mBodiWeightCount == null) {
        break missingId;
      }

      id = R.id.mBodiWeightDistance;
      SleepCurveGraphView mBodiWeightDistance = ViewBindings.findChildViewById(rootView, id);
      if (mBodiWeightDistance == null) {
        break missingId;
      }

      id = R.id.mBodiWeightPace;
      SleepCurveGraphView mBodiWeightPace = ViewBindings.findChildViewById(rootView, id);
      if (mBodiWeightPace == null) {
        break missingId;
      }

      id = R.id.mBodiWeightStepFrequency;
      // The declared type drives the unchecked cast inside findChildViewById, so a mismatch shows
      // up here as ClassCastException, not as the missing-view exception below.
      DetailsGeneralChartView mBodiWeightStepFrequency = ViewBindings.findChildViewById(rootView, id);
      if (mBodiWeightStepFrequency == null) {
        break missingId;
      }

      id = R.id.mBodiWeightTime;
      DetailsGeneralChartView mBodiWeightTime = ViewBindings.findChildViewById(rootView, id);
      if (mBodiWeightTime == null) {
        break missingId;
      }

      id = R.id.mRelativePace;
      RelativeLayout mRelativePace = ViewBindings.findChildViewById(rootView, id);
      if (mRelativePace == null) {
        break missingId;
      }

      id = R.id.mRelativeStep;
      RelativeLayout mRelativeStep = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeStep == null) {
        break missingId;
      }

      id = R.id.tvPaceTitle;
      TextView tvPaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceTitle == null) {
        break missingId;
      }

      id = R.id.tvSportPace;
      TextView tvSportPace = ViewBindings.findChildViewById(rootView, id);
      if (tvSportPace == null) {
        break missingId;
      }

      id = R.id.tvSportsCount;
      TextView tvSportsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSportsCount == null) {
        break missingId;
      }

      id = R.id.tvSportsDistance;
      TextView tvSportsDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvSportsDistance == null) {
        break missingId;
      }

      id = R.id.tvSportsStepFrequency;
      TextView tvSportsStepFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvSportsStepFrequency == null) {
        break missingId;
      }

      id = R.id.tvSportsTime;
      TextView tvSportsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSportsTime == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the root must be a
      // SafeNestedScrollView or this cast throws.
      return new FragmentStatisticsTableBinding((SafeNestedScrollView) rootView, mBodiWeightCount,
          mBodiWeightDistance, mBodiWeightPace, mBodiWeightStepFrequency, mBodiWeightTime,
          mRelativePace, mRelativeStep, tvPaceTitle, tvSportPace, tvSportsCount, tvSportsDistance,
          tvSportsStepFrequency, tvSportsTime);
    }
    // getResourceName gives the full package:type/entry name, so the message reads like "Missing
    // required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
