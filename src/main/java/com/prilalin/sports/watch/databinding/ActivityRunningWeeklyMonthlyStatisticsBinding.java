/*
 * Binds the views of the activity_running_weekly_monthly_statistics layout, whose root is a
 * LinearLayout, into typed fields. The inflate overloads build the view tree and hand its root to
 * bind. bind looks up each required child by id in a fixed order. It either returns a populated
 * instance or throws, naming the first id it could not find. Only bind calls the constructor, so
 * every field of an existing instance is non-null, and includeToolBar is a nested binding over the
 * included toolbar view.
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
import com.prilalin.library.widget.NoSwipeOnViewPager;
import com.prilalin.sports.watch.R;

public final class ActivityRunningWeeklyMonthlyStatisticsBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which returns it typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPrevious;

  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final RelativeLayout mRelativeShwich;

  @NonNull
  public final RelativeLayout mRelativeSwitch;

  @NonNull
  public final NoSwipeOnViewPager mViewPager;

  @NonNull
  public final TextView tvPageType;

  @NonNull
  public final TextView tvTime;

  private ActivityRunningWeeklyMonthlyStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgNext, @NonNull ImageView imgPrevious,
      @NonNull LayoutToolBarBinding includeToolBar, @NonNull RelativeLayout mRelativeShwich,
      @NonNull RelativeLayout mRelativeSwitch, @NonNull NoSwipeOnViewPager mViewPager,
      @NonNull TextView tvPageType, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgNext = imgNext;
    this.imgPrevious = imgPrevious;
    this.includeToolBar = includeToolBar;
    this.mRelativeShwich = mRelativeShwich;
    this.mRelativeSwitch = mRelativeSwitch;
    this.mViewPager = mViewPager;
    this.tvPageType = tvPageType;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRunningWeeklyMonthlyStatisticsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunningWeeklyMonthlyStatisticsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can derive layout params from it without
    // attaching. Attaching is done below only on request, and then parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_running_weekly_monthly_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunningWeeklyMonthlyStatisticsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id held in "id".
    int id;
    // The lookups stop at the first null, so if imgNext and tvTime are both absent, only imgNext
    // is reported.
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
      // The included toolbar is found as a plain View and wrapped in its own binding before the
      // next lookup runs.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mRelativeShwich;
      RelativeLayout mRelativeShwich = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeShwich == null) {
        break missingId;
      }

      id = R.id.mRelativeSwitch;
      RelativeLayout mRelativeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeSwitch == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      NoSwipeOnViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.tvPageType;
      TextView tvPageType = ViewBindings.findChildViewById(rootView, id);
      if (tvPageType == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout; otherwise it throws
      // ClassCastException even when every child was found.
      return new ActivityRunningWeeklyMonthlyStatisticsBinding((LinearLayout) rootView, imgNext,
          imgPrevious, binding_includeToolBar, mRelativeShwich, mRelativeSwitch, mViewPager,
          tvPageType, tvTime);
    }
    // getResourceName returns the full name in the form package:id/entry, so the message shows
    // which layout id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
