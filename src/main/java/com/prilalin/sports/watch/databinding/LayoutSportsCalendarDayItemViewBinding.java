/*
 * Wraps a layout whose root is itself a RecyclerView, so bind makes no child lookups. getRoot and
 * mRecyclerView return the same object. inflate produces the view, and bind checks it for null and
 * casts it.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilalin.sports.watch.R;

public final class LayoutSportsCalendarDayItemViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same instance as rootView, since the layout has no children to look up.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  private LayoutSportsCalendarDayItemViewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSportsCalendarDayItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSportsCalendarDayItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sports_calendar_day_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportsCalendarDayItemViewBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java: without this check a null rootView would pass
    // both casts and yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a RecyclerView.
    RecyclerView mRecyclerView = (RecyclerView) rootView;

    return new LayoutSportsCalendarDayItemViewBinding((RecyclerView) rootView, mRecyclerView);
  }
}
