/*
 * Wraps the root LinearLayout of layout_home_study_salon_view together with two nested
 * LinearLayouts and three TextViews, each as a final, non-null field. inflate builds the view tree
 * and then calls bind. bind looks up the five children in a fixed order and either builds the
 * binding or throws on the first one it cannot find. Callers use getRoot for the container and the
 * public fields for the children.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutHomeStudySalonViewBinding implements ViewBinding {
  /**
   * Set only through bind, which casts the given view to LinearLayout; getRoot hands back this
   * exact instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLinearSharonClassRoot;

  @NonNull
  public final LinearLayout mLinearTrainingClassRoot;

  @NonNull
  public final TextView tvLiveStarTime;

  @NonNull
  public final TextView tvLookMore;

  @NonNull
  public final TextView tvOrientation;

  private LayoutHomeStudySalonViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLinearSharonClassRoot,
      @NonNull LinearLayout mLinearTrainingClassRoot, @NonNull TextView tvLiveStarTime,
      @NonNull TextView tvLookMore, @NonNull TextView tvOrientation) {
    this.rootView = rootView;
    this.mLinearSharonClassRoot = mLinearSharonClassRoot;
    this.mLinearTrainingClassRoot = mLinearTrainingClassRoot;
    this.tvLiveStarTime = tvLiveStarTime;
    this.tvLookMore = tvLookMore;
    this.tvOrientation = tvOrientation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeStudySalonViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params come from the layout alone and the
    // caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeStudySalonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here even when a parent is given: the parent only shapes the layout
    // params, and attaching happens in the next step. A true flag with a null parent fails in
    // addView with NullPointerException.
    View root = inflater.inflate(R.layout.layout_home_study_salon_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeStudySalonViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns five lookups into one shared failure path: any absent view breaks
    // out with id still holding that view's id. Checks run in field order, so when both tvLookMore
    // and tvOrientation are absent, only tvLookMore is reported.
    missingId: {
      id = R.id.mLinearSharonClassRoot;
      LinearLayout mLinearSharonClassRoot = ViewBindings.findChildViewById(rootView, id);
      if (mLinearSharonClassRoot == null) {
        break missingId;
      }

      id = R.id.mLinearTrainingClassRoot;
      LinearLayout mLinearTrainingClassRoot = ViewBindings.findChildViewById(rootView, id);
      if (mLinearTrainingClassRoot == null) {
        break missingId;
      }

      id = R.id.tvLiveStarTime;
      TextView tvLiveStarTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStarTime == null) {
        break missingId;
      }

      id = R.id.tvLookMore;
      TextView tvLookMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLookMore == null) {
        break missingId;
      }

      id = R.id.tvOrientation;
      TextView tvOrientation = ViewBindings.findChildViewById(rootView, id);
      if (tvOrientation == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new LayoutHomeStudySalonViewBinding((LinearLayout) rootView,
          mLinearSharonClassRoot, mLinearTrainingClassRoot, tvLiveStarTime, tvLookMore,
          tvOrientation);
    }
    // getResourceName turns the numeric id into its package:id/entry name so the exception names
    // the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
