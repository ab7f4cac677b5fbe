/*
 * Gives typed, non-null access to the views of the activity_details_single_day_running_cycling
 * layout: a toolbar include, a heart-rate chart, a map inside a frame, a pace list and many text
 * views for running and cycling figures. Callers either use inflate, which inflates the layout and
 * hands its root to bind, or call bind directly on a root they already hold. bind looks up each id
 * below the root in a fixed order. It stops at the first id that is absent and throws a
 * NullPointerException naming it, and it calls the private constructor only when every lookup
 * succeeds. The finished object refers to the same view instances the hierarchy holds, so changes
 * made through its fields act on the views themselves.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.prilalin.library.databinding.LayoutToolBarBinding;
import com.prilalin.sports.watch.R;
import com.prilalin.sports.watch.weiget.HeartRateDetailChartView;

/**
 * Every field is final and set once by the private constructor, so an instance cannot be pointed
 * at another hierarchy; a new root needs a new call to bind or inflate.
 */
public final class ActivityDetailsSingleDayRunningCyclingBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and handed out through getRoot. Its type is RelativeLayout
   * because bind casts the view it receives to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLeftIcon;

  /**
   * Holds the nested binding for the included toolbar layout rather than the include's view
   * itself; bind builds it by passing that view to LayoutToolBarBinding.bind.
   */
  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  /**
   * App-specific chart view; this class only locates it and does not feed it any data.
   */
  @NonNull
  public final HeartRateDetailChartView mHeartBlood;

  @NonNull
  public final RelativeLayout mLinearMap;

  @NonNull
  public final LinearLayout mLinearTop;

  /**
   * Map view found in the layout. Nothing here sets up the map or forwards lifecycle calls to it,
   * so that work falls to whoever holds the binding.
   */
  @NonNull
  public final MapView mMap;

  @NonNull
  public final FrameLayout mMapFrameLayout;

  @NonNull
  public final TextView mMapTitle;

  /**
   * Pace list; bind sets neither an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView mRecyclerViewPace;

  @NonNull
  public final RelativeLayout mRelativeCycling;

  @NonNull
  public final RelativeLayout mRelativePace;

  @NonNull
  public final RelativeLayout mRelativeRunning;

  /**
   * Declared as a plain View, so any view class carrying this id in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View mViewMapBottom;

  /**
   * The text views from here on are only looked up; this class never sets their text, visibility
   * or listeners.
   */
  @NonNull
  public final TextView tvAverageHeartRate;

  @NonNull
  public final TextView tvAveragePower;

  @NonNull
  public final TextView tvCyclingAveragePower;

  @NonNull
  public final TextView tvCyclingMaximumPower;

  @NonNull
  public final TextView tvCyclingMaximumSpeed;

  @NonNull
  public final TextView tvCyclingSpeed;

  @NonNull
  public final TextView tvCyclingTime;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDynamicConsumption;

  @NonNull
  public final TextView tvHeartTitle;

  @NonNull
  public final TextView tvLeftTitleAveragePower;

  @NonNull
  public final TextView tvLeftTitleCyclingSpeed;

  @NonNull
  public final TextView tvLeftTitleCyclingTime;

  @NonNull
  public final TextView tvLeftTitleMaximumSpeed;

  @NonNull
  public final TextView tvLeftTitleThree;

  @NonNull
  public final TextView tvLeftTitleTwo;

  @NonNull
  public final TextView tvLookAllPace;

  @NonNull
  public final TextView tvPaceTitle;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvRAveragePace;

  @NonNull
  public final TextView tvRCyclingTime;

  @NonNull
  public final TextView tvRTitleAverageHeart;

  @NonNull
  public final TextView tvRTitleAveragePace;

  @NonNull
  public final TextView tvRTitleAverageStep;

  @NonNull
  public final TextView tvRTitleAverageStride;

  @NonNull
  public final TextView tvRTitleConsumption;

  @NonNull
  public final TextView tvRTitleDistance;

  @NonNull
  public final TextView tvRTitleFastestPace;

  @NonNull
  public final TextView tvRightTitleCyclingPower;

  @NonNull
  public final TextView tvRunningAverageHeart;

  @NonNull
  public final TextView tvRunningAverageStep;

  @NonNull
  public final TextView tvRunningAverageStride;

  @NonNull
  public final TextView tvRunningConsumption;

  @NonNull
  public final TextView tvRunningDistance;

  @NonNull
  public final TextView tvRunningFastestPace;

  @NonNull
  public final TextView tvRunningTime;

  @NonNull
  public final TextView tvTitleMaximumPower;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The body just copies each argument into the field of the same name.
   */
  private ActivityDetailsSingleDayRunningCyclingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgLeftIcon, @NonNull LayoutToolBarBinding includeToolBar,
      @NonNull HeartRateDetailChartView mHeartBlood, @NonNull RelativeLayout mLinearMap,
      @NonNull LinearLayout mLinearTop, @NonNull MapView mMap, @NonNull FrameLayout mMapFrameLayout,
      @NonNull TextView mMapTitle, @NonNull RecyclerView mRecyclerViewPace,
      @NonNull RelativeLayout mRelativeCycling, @NonNull RelativeLayout mRelativePace,
      @NonNull RelativeLayout mRelativeRunning, @NonNull View mViewMapBottom,
      @NonNull TextView tvAverageHeartRate, @NonNull TextView tvAveragePower,
      @NonNull TextView tvCyclingAveragePower, @NonNull TextView tvCyclingMaximumPower,
      @NonNull TextView tvCyclingMaximumSpeed, @NonNull TextView tvCyclingSpeed,
      @NonNull TextView tvCyclingTime, @NonNull TextView tvDateTime,
      @NonNull TextView tvDynamicConsumption, @NonNull TextView tvHeartTitle,
      @NonNull TextView tvLeftTitleAveragePower, @NonNull TextView tvLeftTitleCyclingSpeed,
      @NonNull TextView tvLeftTitleCyclingTime, @NonNull TextView tvLeftTitleMaximumSpeed,
      @NonNull TextView tvLeftTitleThree, @NonNull TextView tvLeftTitleTwo,
      @NonNull TextView tvLookAllPace, @NonNull TextView tvPaceTitle, @NonNull TextView tvPosition,
      @NonNull TextView tvRAveragePace, @NonNull TextView tvRCyclingTime,
      @NonNull TextView tvRTitleAverageHeart, @NonNull TextView tvRTitleAveragePace,
      @NonNull TextView tvRTitleAverageStep, @NonNull TextView tvRTitleAverageStride,
      @NonNull TextView tvRTitleConsumption, @NonNull TextView tvRTitleDistance,
      @NonNull TextView tvRTitleFastestPace, @NonNull TextView tvRightTitleCyclingPower,
      @NonNull TextView tvRunningAverageHeart, @NonNull TextView tvRunningAverageStep,
      @NonNull TextView tvRunningAverageStride, @NonNull TextView tvRunningConsumption,
      @NonNull TextView tvRunningDistance, @NonNull TextView tvRunningFastestPace,
      @NonNull TextView tvRunningTime, @NonNull TextView tvTitleMaximumPower) {
    this.rootView = rootView;
    this.imgLeftIcon = imgLeftIcon;
    this.includeToolBar = includeToolBar;
    this.mHeartBlood = mHeartBlood;
    this.mLinearMap = mLinearMap;
    this.mLinearTop = mLinearTop;
    this.mMap = mMap;
    this.mMapFrameLayout = mMapFrameLayout;
    this.mMapTitle = mMapTitle;
    this.mRecyclerViewPace = mRecyclerViewPace;
    this.mRelativeCycling = mRelativeCycling;
    this.mRelativePace = mRelativePace;
    this.mRelativeRunning = mRelativeRunning;
    this.mViewMapBottom = mViewMapBottom;
    this.tvAverageHeartRate = tvAverageHeartRate;
    this.tvAveragePower = tvAveragePower;
    this.tvCyclingAveragePower = tvCyclingAveragePower;
    this.tvCyclingMaximumPower = tvCyclingMaximumPower;
    this.tvCyclingMaximumSpeed = tvCyclingMaximumSpeed;
    this.tvCyclingSpeed = tvCyclingSpeed;
    this.tvCyclingTime = tvCyclingTime;
    this.tvDateTime = tvDateTime;
    this.tvDynamicConsumption = tvDynamicConsumption;
    this.tvHeartTitle = tvHeartTitle;
    this.tvLeftTitleAveragePower = tvLeftTitleAveragePower;
    this.tvLeftTitleCyclingSpeed = tvLeftTitleCyclingSpeed;
    this.tvLeftTitleCyclingTime = tvLeftTitleCyclingTime;
    this.tvLeftTitleMaximumSpeed = tvLeftTitleMaximumSpeed;
    this.tvLeftTitleThree = tvLeftTitleThree;
    this.tvLeftTitleTwo = tvLeftTitleTwo;
    this.tvLookAllPace = tvLookAllPace;
    this.tvPaceTitle = tvPaceTitle;
    this.tvPosition = tvPosition;
    this.tvRAveragePace = tvRAveragePace;
    this.tvRCyclingTime = tvRCyclingTime;
    this.tvRTitleAverageHeart = tvRTitleAverageHeart;
    this.tvRTitleAveragePace = tvRTitleAveragePace;
    this.tvRTitleAverageStep = tvRTitleAverageStep;
    this.tvRTitleAverageStride = tvRTitleAverageStride;
    this.tvRTitleConsumption = tvRTitleConsumption;
    this.tvRTitleDistance = tvRTitleDistance;
    this.tvRTitleFastestPace = tvRTitleFastestPace;
    this.tvRightTitleCyclingPower = tvRightTitleCyclingPower;
    this.tvRunningAverageHeart = tvRunningAverageHeart;
    this.tvRunningAverageStep = tvRunningAverageStep;
    this.tvRunningAverageStride = tvRunningAverageStride;
    this.tvRunningConsumption = tvRunningConsumption;
    this.tvRunningDistance = tvRunningDistance;
    this.tvRunningFastestPace = tvRunningFastestPace;
    this.tvRunningTime = tvRunningTime;
    this.tvTitleMaximumPower = tvTitleMaximumPower;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view passed to bind, or the one inflate created, so adding it to a window
    // or container brings in every view this binding refers to.
    return rootView;
  }

  @NonNull
  public static ActivityDetailsSingleDayRunningCyclingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the inflated root gets no layout parameters
    // built from a parent; callers that need those should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsSingleDayRunningCyclingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets it build layout parameters for the root from that parent, and attaching is then
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_details_single_day_running_cycling, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly; with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the view is added, so a failed lookup throws with the root already
    // inside the parent.
    return bind(root);
  }

  /**
   * Searches the given root's descendants for every required id. rootView must be the root of this
   * layout, a RelativeLayout, or the cast at the end throws a ClassCastException after all lookups
   * have passed.
   */
  @NonNull
  public static ActivityDetailsSingleDayRunningCyclingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup leave with a single break. That break skips
    // construction and lands on the error code below, with id still holding the id that was not
    // found.
    missingId: {
      // id is reassigned before each lookup, which is what makes the error message name the right
      // view. Reordering the steps changes only which missing view is reported first when several
      // are absent.
      id = R.id.imgLeftIcon;
      // findChildViewById returns null when no view below rootView has the id. Its generic result
      // is cast to the declared type on assignment, so a view of another class under this id fails
      // with a ClassCastException rather than the missing-view error.
      ImageView imgLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftIcon == null) {
        break missingId;
      }

      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // The included toolbar's own children are resolved by its binding's bind; the view found
      // here is only the include's root.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mHeartBlood;
      HeartRateDetailChartView mHeartBlood = ViewBindings.findChildViewById(rootView, id);
      if (mHeartBlood == null) {
        break missingId;
      }

      id = R.id.mLinearMap;
      RelativeLayout mLinearMap = ViewBindings.findChildViewById(rootView, id);
      if (mLinearMap == null) {
        break missingId;
      }

      id = R.id.mLinearTop;
      LinearLayout mLinearTop = ViewBindings.findChildViewById(rootView, id);
      if (mLinearTop == null) {
        break missingId;
      }

      id = R.id.mMap;
      MapView mMap = ViewBindings.findChildViewById(rootView, id);
      if (mMap == null) {
        break missingId;
      }

      id = R.id.mMapFrameLayout;
      FrameLayout mMapFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mMapFrameLayout == null) {
        break missingId;
      }

      id = R.id.mMapTitle;
      TextView mMapTitle = ViewBindings.findChildViewById(rootView, id);
      if (mMapTitle == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewPace;
      RecyclerView mRecyclerViewPace = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewPace == null) {
        break missingId;
      }

      id = R.id.mRelativeCycling;
      RelativeLayout mRelativeCycling = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeCycling == null) {
        break missingId;
      }

      id = R.id.mRelativePace;
      RelativeLayout mRelativePace = ViewBindings.findChildViewById(rootView, id);
      if (mRelativePace == null) {
        break missingId;
      }

      id = R.id.mRelativeRunning;
      RelativeLayout mRelativeRunning = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeRunning == null) {
        break missingId;
      }

      id = R.id.mViewMapBottom;
      // Looked up as View, so no narrower cast applies and only absence can fail this step.
      View mViewMapBottom = ViewBindings.findChildViewById(rootView, id);
      if (mViewMapBottom == null) {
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

      id = R.id.tvCyclingAveragePower;
      TextView tvCyclingAveragePower = ViewBindings.findChildViewById(rootView, id);
      if (tvCyclingAveragePower == null) {
        break missingId;
      }

      id = R.id.tvCyclingMaximumPower;
      TextView tvCyclingMaximumPower = ViewBindings.findChildViewById(rootView, id);
      if (tvCyclingMaximumPower == null) {
        break missingId;
      }

      id = R.id.tvCyclingMaximumSpeed;
      TextView tvCyclingMaximumSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvCyclingMaximumSpeed == null) {
        break missingId;
      }

      id = R.id.tvCyclingSpeed;
      TextView tvCyclingSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvCyclingSpeed == null) {
        break missingId;
      }

      id = R.id.tvCyclingTime;
      TextView tvCyclingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCyclingTime == null) {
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

      id = R.id.tvHeartTitle;
      TextView tvHeartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartTitle == null) {
        break missingId;
      }

      id = R.id.tvLeftTitleAveragePower;
      TextView tvLeftTitleAveragePower = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitleAveragePower == null) {
        break missingId;
      }

      id = R.id.tvLeftTitleCyclingSpeed;
      TextView tvLeftTitleCyclingSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitleCyclingSpeed == null) {
        break missingId;
      }

      id = R.id.tvLeftTitleCyclingTime;
      TextView tvLeftTitleCyclingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitleCyclingTime == null) {
        break missingId;
      }

      id = R.id.tvLeftTitleMaximumSpeed;
      TextView tvLeftTitleMaximumSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitleMaximumSpeed == null) {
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

      id = R.id.tvLookAllPace;
      TextView tvLookAllPace = ViewBindings.findChildViewById(rootView, id);
      if (tvLookAllPace == null) {
        break missingId;
      }

      id = R.id.tvPaceTitle;
      TextView tvPaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceTitle == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvRAveragePace;
      TextView tvRAveragePace = ViewBindings.findChildViewById(rootView, id);
      if (tvRAveragePace == null) {
        break missingId;
      }

      id = R.id.tvRCyclingTime;
      TextView tvRCyclingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRCyclingTime == null) {
        break missingId;
      }

      id = R.id.tvRTitleAverageHeart;
      TextView tvRTitleAverageHeart = ViewBindings.findChildViewById(rootView, id);
      if (tvRTitleAverageHeart == null) {
        break missingId;
      }

      id = R.id.tvRTitleAveragePace;
      TextView tvRTitleAveragePace = ViewBindings.findChildViewById(rootView, id);
      if (tvRTitleAveragePace == null) {
        break missingId;
      }

      id = R.id.tvRTitleAverageStep;
      TextView tvRTitleAverageStep = ViewBindings.findChildViewById(rootView, id);
      if (tvRTitleAverageStep == null) {
        break missingId;
      }

      id = R.id.tvRTitleAverageStride;
      TextView tvRTitleAverageStride = ViewBindings.findChildViewById(rootView, id);
      if (tvRTitleAverageStride == null) {
        break missingId;
      }

      id = R.id.tvRTitleConsumption;
      TextView tvRTitleConsumption = ViewBindings.findChildViewById(rootView, id);
      if (tvRTitleConsumption == null) {
        break missingId;
      }

      id = R.id.tvRTitleDistance;
      TextView tvRTitleDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvRTitleDistance == null) {
        break missingId;
      }

      id = R.id.tvRTitleFastestPace;
      TextView tvRTitleFastestPace = ViewBindings.findChildViewById(rootView, id);
      if (tvRTitleFastestPace == null) {
        break missingId;
      }

      id = R.id.tvRightTitleCyclingPower;
      TextView tvRightTitleCyclingPower = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitleCyclingPower == null) {
        break missingId;
      }

      id = R.id.tvRunningAverageHeart;
      TextView tvRunningAverageHeart = ViewBindings.findChildViewById(rootView, id);
      if (tvRunningAverageHeart == null) {
        break missingId;
      }

      id = R.id.tvRunningAverageStep;
      TextView tvRunningAverageStep = ViewBindings.findChildViewById(rootView, id);
      if (tvRunningAverageStep == null) {
        break missingId;
      }

      id = R.id.tvRunningAverageStride;
      TextView tvRunningAverageStride = ViewBindings.findChildViewById(rootView, id);
      if (tvRunningAverageStride == null) {
        break missingId;
      }

      id = R.id.tvRunningConsumption;
      TextView tvRunningConsumption = ViewBindings.findChildViewById(rootView, id);
      if (tvRunningConsumption == null) {
        break missingId;
      }

      id = R.id.tvRunningDistance;
      TextView tvRunningDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvRunningDistance == null) {
        break missingId;
      }

      id = R.id.tvRunningFastestPace;
      TextView tvRunningFastestPace = ViewBindings.findChildViewById(rootView, id);
      if (tvRunningFastestPace == null) {
        break missingId;
      }

      id = R.id.tvRunningTime;
      TextView tvRunningTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRunningTime == null) {
        break missingId;
      }

      id = R.id.tvTitleMaximumPower;
      TextView tvTitleMaximumPower = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMaximumPower == null) {
        break missingId;
      }

      // Reached only when every lookup has returned a view. The cast is the last check, and the
      // arguments follow the constructor's parameter order, which matches the field order.
      return new ActivityDetailsSingleDayRunningCyclingBinding((RelativeLayout) rootView,
          imgLeftIcon, binding_includeToolBar, mHeartBlood, mLinearMap, mLinearTop, mMap,
          mMapFrameLayout, mMapTitle, mRecyclerViewPace, mRelativeCycling, mRelativePace,
          mRelativeRunning, mViewMapBottom, tvAverageHeartRate, tvAveragePower,
          tvCyclingAveragePower, tvCyclingMaximumPower, tvCyclingMaximumSpeed, tvCyclingSpeed,
          tvCyclingTime, tvDateTime, tvDynamicConsumption, tvHeartTitle, tvLeftTitleAveragePower,
          tvLeftTitleCyclingSpeed, tvLeftTitleCyclingTime, tvLeftTitleMaximumSpeed,
          tvLeftTitleThree, tvLeftTitleTwo, tvLookAllPace, tvPaceTitle, tvPosition, tvRAveragePace,
          tvRCyclingTime, tvRTitleAverageHeart, tvRTitleAveragePace, tvRTitleAverageStep,
          tvRTitleAverageStride, tvRTitleConsumption, tvRTitleDistance, tvRTitleFastestPace,
          tvRightTitleCyclingPower, tvRunningAverageHeart, tvRunningAverageStep,
          tvRunningAverageStride, tvRunningConsumption, tvRunningDistance, tvRunningFastestPace,
          tvRunningTime, tvTitleMaximumPower);
    }
    // Runs only after a break, when id holds the first id in the sequence that was not found.
    // getResourceName turns it into the package:type/entry form. For example, if every view up to
    // tvDateTime is present and tvDateTime is not, id equals R.id.tvDateTime and the name ends in
    // "id/tvDateTime".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull contract on bind, so callers that may
    // pass a layout lacking these views must catch the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
