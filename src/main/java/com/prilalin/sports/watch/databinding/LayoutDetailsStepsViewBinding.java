/*
 * Binds the linear-layout steps details view: a DetailsGeneralChartView plus left title, right
 * title and time text views. Both inflate overloads end in bind. bind resolves four ids in
 * sequence, chart first, and returns a binding only when all four are present. Otherwise it throws
 * naming the first id it did not find. The binding holds references only and never touches the
 * views' content.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.sports.watch.R;
import com.prilalin.sports.watch.weiget.DetailsGeneralChartView;

public final class LayoutDetailsStepsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DetailsGeneralChartView mChartView;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores the root and the four children without checks, because bind has already rejected any
   * null.
   */
  private LayoutDetailsStepsViewBinding(@NonNull LinearLayout rootView,
      @NonNull DetailsGeneralChartView mChartView, @NonNull TextView tvLeftTitle,
      @NonNull TextView tvRightTitle, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.mChartView = mChartView;
    this.tvLeftTitle = tvLeftTitle;
    this.tvRightTitle = tvRightTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailsStepsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailsStepsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, which keeps the returned root the inflated LinearLayout rather
    // than the parent.
    View root = inflater.inflate(R.layout.layout_details_steps_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailsStepsViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.mChartView;
      // The chart is checked first, so a layout lacking both the chart and tvTime reports the
      // chart's id.
      DetailsGeneralChartView mChartView = ViewBindings.findChildViewById(rootView, id);
      if (mChartView == null) {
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

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new LayoutDetailsStepsViewBinding((LinearLayout) rootView, mChartView, tvLeftTitle,
          tvRightTitle, tvTime);
    }
    // id holds the last value assigned before the break. For example, if only tvRightTitle is
    // missing, it is R.id.tvRightTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
