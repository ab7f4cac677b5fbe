/*
 * Holds direct references to the nine named child views of one inflated
 * layout_scheduled_results_page_line_class row, so callers can reach them without repeated
 * lookups. Both inflate overloads build the view tree and pass its root to bind. bind resolves
 * every child by id and checks each one, and only then creates the instance through the private
 * constructor. getRoot returns the RelativeLayout that all the fields sit under.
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

public final class LayoutScheduledResultsPageLineClassBinding implements ViewBinding {
  /**
   * Root of the inflated row, kept private and reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mRelativeDeadline;

  @NonNull
  public final TextView tvCityName;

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

  private LayoutScheduledResultsPageLineClassBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mRelativeDeadline, @NonNull TextView tvCityName,
      @NonNull TextView tvClassName, @NonNull TextView tvDeadlineDate, @NonNull TextView tvEdit,
      @NonNull TextView tvHou, @NonNull TextView tvStartTime, @NonNull TextView tvSurplusQuota,
      @NonNull TextView tvTagL) {
    this.rootView = rootView;
    this.mRelativeDeadline = mRelativeDeadline;
    this.tvCityName = tvCityName;
    this.tvClassName = tvClassName;
    this.tvDeadlineDate = tvDeadlineDate;
    this.tvEdit = tvEdit;
    this.tvHou = tvHou;
    this.tvStartTime = tvStartTime;
    this.tvSurplusQuota = tvSurplusQuota;
    this.tvTagL = tvTagL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScheduledResultsPageLineClassBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScheduledResultsPageLineClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can get layout params; attachment is left to the
    // addView below, and a true flag with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.layout_scheduled_results_page_line_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScheduledResultsPageLineClassBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out past the return, and id still holds the id that
    // was not found.
    missingId: {
      id = R.id.mRelativeDeadline;
      // findChildViewById searches beneath rootView and returns null when no view carries the id.
      RelativeLayout mRelativeDeadline = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeDeadline == null) {
        break missingId;
      }

      id = R.id.tvCityName;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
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

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new LayoutScheduledResultsPageLineClassBinding((RelativeLayout) rootView,
          mRelativeDeadline, tvCityName, tvClassName, tvDeadlineDate, tvEdit, tvHou, tvStartTime,
          tvSurplusQuota, tvTagL);
    }
    // Lookups run in field order, so only the first absent view is reported; for example, if tvHou
    // is missing, id equals R.id.tvHou here and the message ends with that id's full
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
