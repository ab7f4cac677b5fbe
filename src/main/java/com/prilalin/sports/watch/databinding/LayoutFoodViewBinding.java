/*
 * Binds layout_food_view, a ConstraintLayout root with no child views carrying IDs, so the binding
 * holds only the root. It is built by inflate or bind, and getRoot is its sole accessor.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prilalin.sports.watch.R;

public final class LayoutFoodViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutFoodViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFoodViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFoodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_food_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFoodViewBinding bind(@NonNull View rootView) {
    // With no IDs to look up, this null check and the cast below are the only validation bind
    // performs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root element must be a ConstraintLayout, or this cast throws
    // ClassCastException.
    return new LayoutFoodViewBinding((ConstraintLayout) rootView);
  }
}
