/*
 * Wraps the root LinearLayout of layout_home_recommended_learning and five views inside it, so
 * callers can reach them as typed fields instead of doing their own lookups. Both inflate
 * overloads end in bind. bind finds every child once and hands them all to the private
 * constructor, which is the only way an instance is made. The fields are final, so a binding shows
 * the view tree as it was when bind ran and is never refreshed.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutHomeRecommendedLearningBinding implements ViewBinding {
  /**
   * The same object given to bind, narrowed to LinearLayout by the cast there; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final RecyclerView mRecommendedRecyclerView;

  @NonNull
  public final TextView tvCurrentDay;

  @NonNull
  public final TextView tvCurrentMonth;

  @NonNull
  public final TextView tvCurrentWeek;

  private LayoutHomeRecommendedLearningBinding(@NonNull LinearLayout rootView,
      @NonNull View bgView, @NonNull RecyclerView mRecommendedRecyclerView,
      @NonNull TextView tvCurrentDay, @NonNull TextView tvCurrentMonth,
      @NonNull TextView tvCurrentWeek) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.mRecommendedRecyclerView = mRecommendedRecyclerView;
    this.tvCurrentDay = tvCurrentDay;
    this.tvCurrentMonth = tvCurrentMonth;
    this.tvCurrentWeek = tvCurrentWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeRecommendedLearningBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeRecommendedLearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater build matching layout params, while false keeps the root
    // detached so the addView below is the single place it gets attached. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_home_recommended_learning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeRecommendedLearningBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before the null check. Breaking out therefore leaves id on
    // the first absent view: if bgView and mRecommendedRecyclerView are found but tvCurrentDay is
    // not, the message ends with the resource name of R.id.tvCurrentDay, in package:id/entry form.
    missingId: {
      id = R.id.bgView;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.mRecommendedRecyclerView;
      RecyclerView mRecommendedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecommendedRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvCurrentDay;
      TextView tvCurrentDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDay == null) {
        break missingId;
      }

      id = R.id.tvCurrentMonth;
      TextView tvCurrentMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMonth == null) {
        break missingId;
      }

      id = R.id.tvCurrentWeek;
      TextView tvCurrentWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentWeek == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even after all five children
      // were found.
      return new LayoutHomeRecommendedLearningBinding((LinearLayout) rootView, bgView,
          mRecommendedRecyclerView, tvCurrentDay, tvCurrentMonth, tvCurrentWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
