/*
 * Binds the layout_schedule_results_page_camp_view layout, a RelativeLayout root with nine
 * required children: one nested RelativeLayout and eight TextViews. Callers get an instance from
 * either inflate overload, which inflates the layout, optionally attaches it to a parent and then
 * calls bind. They can also call bind directly with an existing view. bind resolves the nine
 * children by id in declaration order and builds the instance only when all of them are present.
 * The first absent child ends the call with a NullPointerException that names its resource.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutScheduleResultsPageCampViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RelativeLayout, so a view with this id but of another class fails the cast in bind's
   * typed lookup.
   */
  @NonNull
  public final RelativeLayout mRelativeDeadline;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvDeadlineDate;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvHou;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSurplusQuota;

  @NonNull
  public final TextView tvTagL;

  @NonNull
  public final TextView tvTagR;

  private LayoutScheduleResultsPageCampViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mRelativeDeadline, @NonNull TextView tvClassName,
      @NonNull TextView tvDeadlineDate, @NonNull TextView tvEdit, @NonNull TextView tvHou,
      @NonNull TextView tvStartTime, @NonNull TextView tvSurplusQuota, @NonNull TextView tvTagL,
      @NonNull TextView tvTagR) {
    this.rootView = rootView;
    this.mRelativeDeadline = mRelativeDeadline;
    this.tvClassName = tvClassName;
    this.tvDeadlineDate = tvDeadlineDate;
    this.tvEdit = tvEdit;
    this.tvHou = tvHou;
    this.tvStartTime = tvStartTime;
    this.tvSurplusQuota = tvSurplusQuota;
    this.tvTagL = tvTagL;
    this.tvTagR = tvTagR;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScheduleResultsPageCampViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attachToParent false, the one combination that needs no container,
    // because attaching calls addView on the parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScheduleResultsPageCampViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent. bind
    // needs that root to find the children and to cast it.
    View root = inflater.inflate(R.layout.layout_schedule_results_page_camp_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScheduleResultsPageCampViewBinding bind(@NonNull View rootView) {
    // A missing child view jumps out of the block to report its resource id.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so after a break id names the child that
      // failed. With tvEdit and tvTagR both absent, tvEdit, the fourth lookup, is the one
      // reported.
      id = R.id.mRelativeDeadline;
      RelativeLayout mRelativeDeadline = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeDeadline == null) {
        break missingId;
      }

      id = R.id.tvClassName;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tvDeadlineDate;
      TextView tvDeadlineDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadlineDate == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvHou;
      TextView tvHou = ViewBindings.findChildViewById(rootView, id);
      if (tvHou == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvSurplusQuota;
      TextView tvSurplusQuota = ViewBindings.findChildViewById(rootView, id);
      if (tvSurplusQuota == null) {
        break missingId;
      }

      id = R.id.tvTagL;
      TextView tvTagL = ViewBindings.findChildViewById(rootView, id);
      if (tvTagL == null) {
        break missingId;
      }

      id = R.id.tvTagR;
      TextView tvTagR = ViewBindings.findChildViewById(rootView, id);
      if (tvTagR == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The root cast still throws
      // ClassCastException if the view is not a RelativeLayout.
      return new LayoutScheduleResultsPageCampViewBinding((RelativeLayout) rootView,
          mRelativeDeadline, tvClassName, tvDeadlineDate, tvEdit, tvHou, tvStartTime,
          tvSurplusQuota, tvTagL, tvTagR);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
