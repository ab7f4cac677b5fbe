/*
 * Binds layout_running_cycling_weekly_monthly_view, a RelativeLayout with twelve required
 * children, to typed fields, including distance and pace views. Both inflate overloads end in
 * bind. bind resolves the twelve children by id in a fixed order and constructs the binding only
 * when all of them are present. The object keeps just these references, and getRoot returns the
 * same root on every call.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.sports.watch.R;

public final class LayoutRunningCyclingWeeklyMonthlyViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mLinearTop;

  @NonNull
  public final RelativeLayout mRelativeLayout;

  @NonNull
  public final View mView;

  /**
   * This field is a LinearLayout, and bind assigns the found view to a LinearLayout variable. The
   * layout must keep this id on a LinearLayout, or binding fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout tvAverage;

  @NonNull
  public final TextView tvAveragePace;

  @NonNull
  public final TextView tvCumulativeDistance;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvSportsCount;

  @NonNull
  public final TextView tvSportsTime;

  @NonNull
  public final TextView tvTimeTitle;

  private LayoutRunningCyclingWeeklyMonthlyViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout mLinearTop, @NonNull RelativeLayout mRelativeLayout,
      @NonNull View mView, @NonNull LinearLayout tvAverage, @NonNull TextView tvAveragePace,
      @NonNull TextView tvCumulativeDistance, @NonNull TextView tvDistance,
      @NonNull TextView tvLeftTitle, @NonNull TextView tvRightTitle,
      @NonNull TextView tvSportsCount, @NonNull TextView tvSportsTime,
      @NonNull TextView tvTimeTitle) {
    this.rootView = rootView;
    this.mLinearTop = mLinearTop;
    this.mRelativeLayout = mRelativeLayout;
    this.mView = mView;
    this.tvAverage = tvAverage;
    this.tvAveragePace = tvAveragePace;
    this.tvCumulativeDistance = tvCumulativeDistance;
    this.tvDistance = tvDistance;
    this.tvLeftTitle = tvLeftTitle;
    this.tvRightTitle = tvRightTitle;
    this.tvSportsCount = tvSportsCount;
    this.tvSportsTime = tvSportsTime;
    this.tvTimeTitle = tvTimeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRunningCyclingWeeklyMonthlyViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRunningCyclingWeeklyMonthlyViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is this layout's root. parent still
    // supplies layout params, and attaching happens below only when asked.
    View root = inflater.inflate(R.layout.layout_running_cycling_weekly_monthly_view, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRunningCyclingWeeklyMonthlyViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break reports the first view not found. For example, if
    // tvDistance is missing, the six lookups before it succeed, id is left at R.id.tvDistance, the
    // remaining five lookups are skipped, and the message names tvDistance.
    missingId: {
      id = R.id.mLinearTop;
      LinearLayout mLinearTop = ViewBindings.findChildViewById(rootView, id);
      if (mLinearTop == null) {
        break missingId;
      }

      id = R.id.mRelativeLayout;
      RelativeLayout mRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeLayout == null) {
        break missingId;
      }

      id = R.id.mView;
      View mView = ViewBindings.findChildViewById(rootView, id);
      if (mView == null) {
        break missingId;
      }

      id = R.id.tvAverage;
      LinearLayout tvAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvAverage == null) {
        break missingId;
      }

      id = R.id.tvAveragePace;
      TextView tvAveragePace = ViewBindings.findChildViewById(rootView, id);
      if (tvAveragePace == null) {
        break missingId;
      }

      id = R.id.tvCumulativeDistance;
      TextView tvCumulativeDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvCumulativeDistance == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvLeftTitle;
      TextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tvRightTitle;
      TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.tvSportsCount;
      TextView tvSportsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSportsCount == null) {
        break missingId;
      }

      id = R.id.tvSportsTime;
      TextView tvSportsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSportsTime == null) {
        break missingId;
      }

      id = R.id.tvTimeTitle;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      // Reached only when all twelve views were found. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new LayoutRunningCyclingWeeklyMonthlyViewBinding((RelativeLayout) rootView, mLinearTop,
          mRelativeLayout, mView, tvAverage, tvAveragePace, tvCumulativeDistance, tvDistance,
          tvLeftTitle, tvRightTitle, tvSportsCount, tvSportsTime, tvTimeTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
