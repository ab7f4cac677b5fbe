/*
 * Binds layout_exercise_rankings_view, whose root is a single TextView. The same view is exposed
 * both by getRoot and as tvTitle, so bind does no child lookup.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilalin.sports.watch.R;

public final class LayoutExerciseRankingsViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  private LayoutExerciseRankingsViewBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExerciseRankingsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExerciseRankingsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_exercise_rankings_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExerciseRankingsViewBinding bind(@NonNull View rootView) {
    // With no ID lookups, this explicit check is the only guard against a null root, and its
    // message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvTitle and rootView are the same object, so text set through either is seen through both.
    TextView tvTitle = (TextView) rootView;

    // A root of any type other than TextView would already have failed the cast above with
    // ClassCastException.
    return new LayoutExerciseRankingsViewBinding((TextView) rootView, tvTitle);
  }
}
