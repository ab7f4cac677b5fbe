/*
 * Binds the fragment_other_statistics_chart layout, whose root is a SafeNestedScrollView, to three
 * chart views and three text views. The charts come from the app's weiget package: one
 * SleepCurveGraphView and two DetailsGeneralChartView instances. inflate builds the tree, and bind
 * resolves all six IDs in order. Only then does bind call the private constructor, so every field
 * is set once and is non-null.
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
import com.prilalin.sports.watch.weiget.DetailsGeneralChartView;
import com.prilalin.sports.watch.weiget.SleepCurveGraphView;

public final class FragmentOtherStatisticsChartBinding implements ViewBinding {
  /**
   * The root is the scroll view itself rather than a plain layout, so getRoot hands callers a
   * SafeNestedScrollView.
   */
  @NonNull
  private final SafeNestedScrollView rootView;

  @NonNull
  public final SleepCurveGraphView mBodiWeightCount;

  /**
   * mBodiWeightTime and mBodiWeightXiaoHao share the type DetailsGeneralChartView, so the compiler
   * cannot catch them being swapped in the constructor call. Only the ID each was found under
   * tells them apart.
   */
  @NonNull
  public final DetailsGeneralChartView mBodiWeightTime;

  @NonNull
  public final DetailsGeneralChartView mBodiWeightXiaoHao;

  @NonNull
  public final TextView tvSportsCount;

  @NonNull
  public final TextView tvSportsTime;

  @NonNull
  public final TextView tvSportsXiaohao;

  private FragmentOtherStatisticsChartBinding(@NonNull SafeNestedScrollView rootView,
      @NonNull SleepCurveGraphView mBodiWeightCount,
      @NonNull DetailsGeneralChartView mBodiWeightTime,
      @NonNull DetailsGeneralChartView mBodiWeightXiaoHao, @NonNull TextView tvSportsCount,
      @NonNull TextView tvSportsTime, @NonNull TextView tvSportsXiaohao) {
    this.rootView = rootView;
    this.mBodiWeightCount = mBodiWeightCount;
    this.mBodiWeightTime = mBodiWeightTime;
    this.mBodiWeightXiaoHao = mBodiWeightXiaoHao;
    this.tvSportsCount = tvSportsCount;
    this.tvSportsTime = tvSportsTime;
    this.tvSportsXiaohao = tvSportsXiaohao;
  }

  @Override
  @NonNull
  public SafeNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherStatisticsChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherStatisticsChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned value as the new root for bind, since attach
    // true would return the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_other_statistics_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherStatisticsChartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The three charts are looked up first, then the three TextViews. The first null stops the
    // search with id still set to that view's ID.
    missingId: {
      id = R.id.mBodiWeightCount;
      SleepCurveGraphView mBodiWeightCount = ViewBindings.findChildViewById(rootView, id);
      if (mBodiWeightCount == null) {
        break missingId;
      }

      id = R.id.mBodiWeightTime;
      DetailsGeneralChartView mBodiWeightTime = ViewBindings.findChildViewById(rootView, id);
      if (mBodiWeightTime == null) {
        break missingId;
      }

      id = R.id.mBodiWeightXiaoHao;
      DetailsGeneralChartView mBodiWeightXiaoHao = ViewBindings.findChildViewById(rootView, id);
      if (mBodiWeightXiaoHao == null) {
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

      id = R.id.tvSportsXiaohao;
      TextView tvSportsXiaohao = ViewBindings.findChildViewById(rootView, id);
      if (tvSportsXiaohao == null) {
        break missingId;
      }

      // Example: with all six views present, this line is reached and the root plus the six
      // children are passed in constructor order. If tvSportsTime were missing, control would jump
      // past this to the throw naming tvSportsTime.
      return new FragmentOtherStatisticsChartBinding((SafeNestedScrollView) rootView,
          mBodiWeightCount, mBodiWeightTime, mBodiWeightXiaoHao, tvSportsCount, tvSportsTime,
          tvSportsXiaohao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
