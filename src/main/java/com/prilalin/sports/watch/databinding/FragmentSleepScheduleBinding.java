/*
 * Binds the fragment_sleep_schedule layout, whose SmartRefreshLayout root holds two ImageViews, a
 * RelativeLayout, a SleepMonitoringChartTableView and thirteen TextViews. inflate creates the tree
 * and passes the root to bind. bind looks each child up by id in a fixed order and builds the
 * binding only if all are present, otherwise throwing with the first missing id. mSmartRefresh is
 * not looked up: it is the root itself, so it and getRoot() refer to the same object.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.sports.watch.R;
import com.prilalin.sports.watch.weiget.SleepMonitoringChartTableView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSleepScheduleBinding implements ViewBinding {
  /**
   * Same object as mSmartRefresh; kept private and reached through getRoot.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPrevious;

  @NonNull
  public final RelativeLayout mRelativeShwich;

  @NonNull
  public final SleepMonitoringChartTableView mSleepView;

  /**
   * Holds the root rather than a descendant, since bind assigns it from rootView instead of from a
   * lookup.
   */
  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  @NonNull
  public final TextView tvBedtime;

  @NonNull
  public final TextView tvDeepSeepTime;

  @NonNull
  public final TextView tvDeepSleep;

  @NonNull
  public final TextView tvDurationSleep;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvLeftTitleT;

  @NonNull
  public final TextView tvLeftTitleTh;

  @NonNull
  public final TextView tvRapidMovement;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvRightTitleT;

  @NonNull
  public final TextView tvRightTitleTh;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWakeUpTime;

  /**
   * Private, so instances come only from bind, where rootView and mSmartRefresh receive the same
   * reference.
   */
  private FragmentSleepScheduleBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ImageView imgNext, @NonNull ImageView imgPrevious,
      @NonNull RelativeLayout mRelativeShwich,
      @NonNull SleepMonitoringChartTableView mSleepView,
      @NonNull SmartRefreshLayout mSmartRefresh, @NonNull TextView tvBedtime,
      @NonNull TextView tvDeepSeepTime, @NonNull TextView tvDeepSleep,
      @NonNull TextView tvDurationSleep, @NonNull TextView tvLeftTitle,
      @NonNull TextView tvLeftTitleT, @NonNull TextView tvLeftTitleTh,
      @NonNull TextView tvRapidMovement, @NonNull TextView tvRightTitle,
      @NonNull TextView tvRightTitleT, @NonNull TextView tvRightTitleTh, @NonNull TextView tvTime,
      @NonNull TextView tvWakeUpTime) {
    this.rootView = rootView;
    this.imgNext = imgNext;
    this.imgPrevious = imgPrevious;
    this.mRelativeShwich = mRelativeShwich;
    this.mSleepView = mSleepView;
    this.mSmartRefresh = mSmartRefresh;
    this.tvBedtime = tvBedtime;
    this.tvDeepSeepTime = tvDeepSeepTime;
    this.tvDeepSleep = tvDeepSleep;
    this.tvDurationSleep = tvDurationSleep;
    this.tvLeftTitle = tvLeftTitle;
    this.tvLeftTitleT = tvLeftTitleT;
    this.tvLeftTitleTh = tvLeftTitleTh;
    this.tvRapidMovement = tvRapidMovement;
    this.tvRightTitle = tvRightTitle;
    this.tvRightTitleT = tvRightTitleT;
    this.tvRightTitleTh = tvRightTitleTh;
    this.tvTime = tvTime;
    this.tvWakeUpTime = tvWakeUpTime;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    // Returns the SmartRefreshLayout, the same reference as the public mSmartRefresh field.
    return rootView;
  }

  @NonNull
  public static FragmentSleepScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False goes to LayoutInflater even when attaching, so a non-null parent only lends layout
    // params. The attach step below calls addView on parent, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_sleep_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSleepScheduleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so on a break id names the view that was missing. If
    // imgNext is present but imgPrevious is absent, the message names imgPrevious.
    missingId: {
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

      id = R.id.mRelativeShwich;
      RelativeLayout mRelativeShwich = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeShwich == null) {
        break missingId;
      }

      id = R.id.mSleepView;
      // Cast on assignment from the generic lookup, so a view with this id of another type throws
      // ClassCastException instead of taking the missing-id path.
      SleepMonitoringChartTableView mSleepView = ViewBindings.findChildViewById(rootView, id);
      if (mSleepView == null) {
        break missingId;
      }

      // A lookup could not produce this view, because findChildViewById searches only the root's
      // children and never matches the root's own id. This cast runs after four lookups, so a
      // missing one of those is reported before a wrong root type.
      SmartRefreshLayout mSmartRefresh = (SmartRefreshLayout) rootView;

      id = R.id.tvBedtime;
      TextView tvBedtime = ViewBindings.findChildViewById(rootView, id);
      if (tvBedtime == null) {
        break missingId;
      }

      id = R.id.tvDeepSeepTime;
      TextView tvDeepSeepTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepSeepTime == null) {
        break missingId;
      }

      id = R.id.tvDeepSleep;
      TextView tvDeepSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepSleep == null) {
        break missingId;
      }

      id = R.id.tvDurationSleep;
      TextView tvDurationSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationSleep == null) {
        break missingId;
      }

      id = R.id.tvLeftTitle;
      TextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tvLeftTitleT;
      TextView tvLeftTitleT = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitleT == null) {
        break missingId;
      }

      id = R.id.tvLeftTitleTh;
      TextView tvLeftTitleTh = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitleTh == null) {
        break missingId;
      }

      id = R.id.tvRapidMovement;
      TextView tvRapidMovement = ViewBindings.findChildViewById(rootView, id);
      if (tvRapidMovement == null) {
        break missingId;
      }

      id = R.id.tvRightTitle;
      TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.tvRightTitleT;
      TextView tvRightTitleT = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitleT == null) {
        break missingId;
      }

      id = R.id.tvRightTitleTh;
      TextView tvRightTitleTh = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitleTh == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvWakeUpTime;
      TextView tvWakeUpTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWakeUpTime == null) {
        break missingId;
      }

      // Casts rootView again; it is the same object as mSmartRefresh, so this cannot fail once the
      // earlier cast succeeded.
      return new FragmentSleepScheduleBinding((SmartRefreshLayout) rootView, imgNext, imgPrevious,
          mRelativeShwich, mSleepView, mSmartRefresh, tvBedtime, tvDeepSeepTime, tvDeepSleep,
          tvDurationSleep, tvLeftTitle, tvLeftTitleT, tvLeftTitleTh, tvRapidMovement, tvRightTitle,
          tvRightTitleT, tvRightTitleTh, tvTime, tvWakeUpTime);
    }
    // getResourceName gives the full form, e.g. "com.prilalin.sports.watch:id/tvBedtime".
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException, so callers see a missing id as a failure of bind itself
    // rather than as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
