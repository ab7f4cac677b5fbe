/*
 * Binds the activity_heart_rate_details layout to typed fields for nineteen children: two
 * ImageViews, the toolbar include, a HeartRateDetailChartView, three layout containers and twelve
 * TextViews. inflate creates the tree from the layout and hands its root to bind. bind looks up
 * every child by id and turns the toolbar include into its own LayoutToolBarBinding. Only then
 * does it call the private constructor, so every public field is set and non-null. An absent id
 * stops the lookups and raises a NullPointerException carrying that id's resource name, while a
 * wrong view type under an id raises ClassCastException instead.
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

public final class ActivityHeartRateDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPrevious;

  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  /**
   * Typed as the chart view class, so callers can use its methods without a cast; the layout must
   * declare that class under mHeartBlood.
   */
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
  public final TextView tvLatestHear;

  @NonNull
  public final TextView tvMaxHeartRate;

  @NonNull
  public final TextView tvMinHeartRate;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvRestingHeartRate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvYears;

  /**
   * Private, so instances come only from bind. The twenty arguments are assigned by position, and
   * many share the TextView type, so swapping two in the call from bind still compiles but points
   * fields at the wrong views.
   */
  private ActivityHeartRateDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgNext, @NonNull ImageView imgPrevious,
      @NonNull LayoutToolBarBinding includeToolBar, @NonNull HeartRateDetailChartView mHeartBlood,
      @NonNull LinearLayout mLinearTop, @NonNull RelativeLayout mRelativeShwich,
      @NonNull RelativeLayout mRelativeTop, @NonNull TextView tvAverageHeartRate,
      @NonNull TextView tvDay, @NonNull TextView tvHeartRateRange, @NonNull TextView tvLatestHear,
      @NonNull TextView tvMaxHeartRate, @NonNull TextView tvMinHeartRate,
      @NonNull TextView tvMonth, @NonNull TextView tvRefresh,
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
    this.tvLatestHear = tvLatestHear;
    this.tvMaxHeartRate = tvMaxHeartRate;
    this.tvMinHeartRate = tvMinHeartRate;
    this.tvMonth = tvMonth;
    this.tvRefresh = tvRefresh;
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
  public static ActivityHeartRateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no layout params from a container, and the caller
    // decides how to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartRateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the RelativeLayout root instead of parent, which bind needs; a
    // non-null parent still supplies layout params from the root's attributes.
    View root = inflater.inflate(R.layout.activity_heart_rate_details, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent throws a
      // NullPointerException here before any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartRateDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its id before searching, so at a break id is exactly the id that failed.
    // Lookups run in alphabetical field order: if tvDay and tvYears were both absent, the search
    // stops at tvDay and only tvDay is reported.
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

      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // The include's view is passed to LayoutToolBarBinding.bind, which binds the toolbar's own
      // children; this class keeps only the resulting binding.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mHeartBlood;
      // The cast to HeartRateDetailChartView happens on assignment, so a plain View under this id
      // throws ClassCastException instead of reaching the null check.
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

      id = R.id.tvLatestHear;
      TextView tvLatestHear = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestHear == null) {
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

      id = R.id.tvRefresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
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

      // Reached only when all nineteen lookups succeeded; the root cast assumes the layout's top
      // element is a RelativeLayout, as getRoot promises.
      return new ActivityHeartRateDetailsBinding((RelativeLayout) rootView, imgNext, imgPrevious,
          binding_includeToolBar, mHeartBlood, mLinearTop, mRelativeShwich, mRelativeTop,
          tvAverageHeartRate, tvDay, tvHeartRateRange, tvLatestHear, tvMaxHeartRate, tvMinHeartRate,
          tvMonth, tvRefresh, tvRestingHeartRate, tvTime, tvWeek, tvYears);
    }
    // getResourceName turns the failing int id into its package:type/name form, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
