/*
 * Gives typed, non-null references to the activity_details_daily_movement layout. Its
 * RelativeLayout root holds a toolbar include, an image, a heart-rate chart view, a gradient view,
 * a container and fourteen text views. The inflate overloads create the tree and defer to bind,
 * which resolves nineteen ids in a fixed order. bind constructs the object only after every one of
 * them is found. The fields are public final and set once in the private constructor, so callers
 * read them directly and cannot replace them. The chart and gradient views are looked up by their
 * concrete classes. A layout that declares another class under those ids therefore fails at the
 * assignment in bind.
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
import com.prilalin.sports.watch.weiget.SmoothGradientView;

public final class ActivityDetailsDailyMovementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLeftIcon;

  /**
   * Binding of the included toolbar layout; its inner views are reached through it.
   */
  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  /**
   * Chart view from the app's weiget package; the layout must declare this exact class, or a
   * subclass, under mHeartBlood.
   */
  @NonNull
  public final HeartRateDetailChartView mHeartBlood;

  @NonNull
  public final LinearLayout mLinearTop;

  /**
   * Same rule as the chart: the mSoothGradient id must name a SmoothGradientView in the layout.
   */
  @NonNull
  public final SmoothGradientView mSoothGradient;

  @NonNull
  public final TextView tvAverageHeartRate;

  @NonNull
  public final TextView tvAveragePower;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDynamicConsumption;

  @NonNull
  public final TextView tvHeardTitle;

  @NonNull
  public final TextView tvLeftTitleFive;

  @NonNull
  public final TextView tvLeftTitleFour;

  @NonNull
  public final TextView tvLeftTitleOne;

  @NonNull
  public final TextView tvLeftTitleSix;

  @NonNull
  public final TextView tvLeftTitleThree;

  @NonNull
  public final TextView tvLeftTitleTwo;

  @NonNull
  public final TextView tvMaximumHeartRate;

  @NonNull
  public final TextView tvSportsTime;

  @NonNull
  public final TextView tvTotalConsumption;

  /**
   * Private, so instances come only from bind, after every argument has been checked against null.
   */
  private ActivityDetailsDailyMovementBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgLeftIcon, @NonNull LayoutToolBarBinding includeToolBar,
      @NonNull HeartRateDetailChartView mHeartBlood, @NonNull LinearLayout mLinearTop,
      @NonNull SmoothGradientView mSoothGradient, @NonNull TextView tvAverageHeartRate,
      @NonNull TextView tvAveragePower, @NonNull TextView tvDateTime,
      @NonNull TextView tvDynamicConsumption, @NonNull TextView tvHeardTitle,
      @NonNull TextView tvLeftTitleFive, @NonNull TextView tvLeftTitleFour,
      @NonNull TextView tvLeftTitleOne, @NonNull TextView tvLeftTitleSix,
      @NonNull TextView tvLeftTitleThree, @NonNull TextView tvLeftTitleTwo,
      @NonNull TextView tvMaximumHeartRate, @NonNull TextView tvSportsTime,
      @NonNull TextView tvTotalConsumption) {
    this.rootView = rootView;
    this.imgLeftIcon = imgLeftIcon;
    this.includeToolBar = includeToolBar;
    this.mHeartBlood = mHeartBlood;
    this.mLinearTop = mLinearTop;
    this.mSoothGradient = mSoothGradient;
    this.tvAverageHeartRate = tvAverageHeartRate;
    this.tvAveragePower = tvAveragePower;
    this.tvDateTime = tvDateTime;
    this.tvDynamicConsumption = tvDynamicConsumption;
    this.tvHeardTitle = tvHeardTitle;
    this.tvLeftTitleFive = tvLeftTitleFive;
    this.tvLeftTitleFour = tvLeftTitleFour;
    this.tvLeftTitleOne = tvLeftTitleOne;
    this.tvLeftTitleSix = tvLeftTitleSix;
    this.tvLeftTitleThree = tvLeftTitleThree;
    this.tvLeftTitleTwo = tvLeftTitleTwo;
    this.tvMaximumHeartRate = tvMaximumHeartRate;
    this.tvSportsTime = tvSportsTime;
    this.tvTotalConsumption = tvTotalConsumption;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsDailyMovementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsDailyMovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself; the parent is used only for layout params, and
    // addView below does the attach, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_details_daily_movement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsDailyMovementBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, naming its id.
    int id;
    missingId: {
      // Lookups run in the order written; the first absent id ends the chain, so later views are
      // not checked and only that one id is reported.
      id = R.id.imgLeftIcon;
      ImageView imgLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftIcon == null) {
        break missingId;
      }

      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // The nested bind can throw on its own if the toolbar layout lacks one of its views, before
      // any of the later ids here are checked.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mHeartBlood;
      // findChildViewById is generic, so the cast to HeartRateDetailChartView happens on this
      // assignment; a different view class under this id throws ClassCastException here, not a
      // missing-view exception.
      HeartRateDetailChartView mHeartBlood = ViewBindings.findChildViewById(rootView, id);
      if (mHeartBlood == null) {
        break missingId;
      }

      id = R.id.mLinearTop;
      LinearLayout mLinearTop = ViewBindings.findChildViewById(rootView, id);
      if (mLinearTop == null) {
        break missingId;
      }

      id = R.id.mSoothGradient;
      SmoothGradientView mSoothGradient = ViewBindings.findChildViewById(rootView, id);
      if (mSoothGradient == null) {
        break missingId;
      }

      id = R.id.tvAverageHeartRate;
      TextView tvAverageHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageHeartRate == null) {
        break missingId;
      }

      id = R.id.tvAveragePower;
      TextView tvAveragePower = ViewBindings.findChildViewById(rootView, id);
      if (tvAveragePower == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvDynamicConsumption;
      TextView tvDynamicConsumption = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicConsumption == null) {
        break missingId;
      }

      id = R.id.tvHeardTitle;
      TextView tvHeardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeardTitle == null) {
        break missingId;
      }

      // The six tvLeftTitle lookups go Five, Four, One, Six, Three, Two, which is alphabetical
      // rather than numeric order. If several are absent, Five is reported before One.
      id = R.id.tvLeftTitleFive;
      TextView tvLeftTitleFive = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitleFive == null) {
        break missingId;
      }

      id = R.id.tvLeftTitleFour;
      TextView tvLeftTitleFour = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitleFour == null) {
        break missingId;
      }

      id = R.id.tvLeftTitleOne;
      TextView tvLeftTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitleOne == null) {
        break missingId;
      }

      id = R.id.tvLeftTitleSix;
      TextView tvLeftTitleSix = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitleSix == null) {
        break missingId;
      }

      id = R.id.tvLeftTitleThree;
      TextView tvLeftTitleThree = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitleThree == null) {
        break missingId;
      }

      id = R.id.tvLeftTitleTwo;
      TextView tvLeftTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitleTwo == null) {
        break missingId;
      }

      id = R.id.tvMaximumHeartRate;
      TextView tvMaximumHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (tvMaximumHeartRate == null) {
        break missingId;
      }

      id = R.id.tvSportsTime;
      TextView tvSportsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSportsTime == null) {
        break missingId;
      }

      id = R.id.tvTotalConsumption;
      TextView tvTotalConsumption = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalConsumption == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the root cast needs a RelativeLayout at
      // the top of the layout.
      return new ActivityDetailsDailyMovementBinding((RelativeLayout) rootView, imgLeftIcon,
          binding_includeToolBar, mHeartBlood, mLinearTop, mSoothGradient, tvAverageHeartRate,
          tvAveragePower, tvDateTime, tvDynamicConsumption, tvHeardTitle, tvLeftTitleFive,
          tvLeftTitleFour, tvLeftTitleOne, tvLeftTitleSix, tvLeftTitleThree, tvLeftTitleTwo,
          tvMaximumHeartRate, tvSportsTime, tvTotalConsumption);
    }
    // id holds the last id tried, which is the absent one. The exception text is the fixed prefix
    // followed by that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
