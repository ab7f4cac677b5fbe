/*
 * Gives typed access to five children of a layout rooted in a RelativeLayout: a FrameLayout, an
 * ImageView and three TextViews. Both inflate overloads inflate the layout, optionally attach it,
 * and pass the root to bind. bind can also wrap a view inflated elsewhere. It looks the children
 * up one by one and stops at the first one missing, throwing a NullPointerException that names it.
 * A returned binding therefore always has every field set. It keeps no state besides these view
 * references.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.sports.watch.R;

public final class LayoutSportsDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a FrameLayout, so the matching view in the layout must be a FrameLayout or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout mFrameLayout;

  @NonNull
  public final ImageView mImage;

  @NonNull
  public final TextView tvDurationExercise;

  @NonNull
  public final TextView tvExerciseTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller, after all five lookups have succeeded.
   */
  private LayoutSportsDataBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout mFrameLayout, @NonNull ImageView mImage,
      @NonNull TextView tvDurationExercise, @NonNull TextView tvExerciseTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mFrameLayout = mFrameLayout;
    this.mImage = mImage;
    this.tvDurationExercise = tvDurationExercise;
    this.tvExerciseTime = tvExerciseTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSportsDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout params from the layout file
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSportsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned even when it will be attached; parent
    // must be non-null if attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.layout_sports_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportsDataBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the error names the earliest
      // one, e.g. mImage before tvTitle.
      id = R.id.mFrameLayout;
      FrameLayout mFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFrameLayout == null) {
        break missingId;
      }

      id = R.id.mImage;
      ImageView mImage = ViewBindings.findChildViewById(rootView, id);
      if (mImage == null) {
        break missingId;
      }

      id = R.id.tvDurationExercise;
      TextView tvDurationExercise = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationExercise == null) {
        break missingId;
      }

      id = R.id.tvExerciseTime;
      TextView tvExerciseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExerciseTime == null) {
        break missingId;
      }

      // tvTitle is an id name that other layouts also use, but findChildViewById searches only
      // rootView's own tree, so the shared name does not pick up a view from elsewhere.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; another root type throws ClassCastException.
      return new LayoutSportsDataBinding((RelativeLayout) rootView, mFrameLayout, mImage,
          tvDurationExercise, tvExerciseTime, tvTitle);
    }
    // id still holds the lookup that failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
