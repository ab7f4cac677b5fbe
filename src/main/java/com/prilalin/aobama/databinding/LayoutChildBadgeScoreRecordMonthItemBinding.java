/*
 * Binds the badge score record month item layout: a month text view and a nested LinearLayout,
 * both under a LinearLayout root. inflate builds the tree and passes it to bind, which requires
 * both children and otherwise throws with the resource name of the first one missing.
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

public final class LayoutChildBadgeScoreRecordMonthItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout child distinct from the root, which bind looks up by id beneath the root.
   */
  @NonNull
  public final LinearLayout layoutRecords;

  @NonNull
  public final TextView tvMonth;

  private LayoutChildBadgeScoreRecordMonthItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRecords, @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.layoutRecords = layoutRecords;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChildBadgeScoreRecordMonthItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChildBadgeScoreRecordMonthItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attaching through addView afterwards keeps the item
    // root as the view passed to bind.
    View root = inflater.inflate(R.layout.layout_child_badge_score_record_month_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChildBadgeScoreRecordMonthItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.layoutRecords;
      LinearLayout layoutRecords = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecords == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      // Needs the root itself to be a LinearLayout, otherwise the cast throws ClassCastException.
      return new LayoutChildBadgeScoreRecordMonthItemBinding((LinearLayout) rootView, layoutRecords,
          tvMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
