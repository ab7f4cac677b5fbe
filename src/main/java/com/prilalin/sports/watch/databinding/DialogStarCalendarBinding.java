/*
 * Gives typed access to the dialog_star_calendar layout: a LinearLayout root with a ProgressBar
 * and a status TextView. inflate builds the tree without attaching, adds it to the parent only
 * when asked, and passes it to bind, which checks the progress bar before the status text.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.sports.watch.R;

public final class DialogStarCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once by bind and never null afterwards, as is tvStatus.
   */
  @NonNull
  public final ProgressBar mUpgradeProgress;

  @NonNull
  public final TextView tvStatus;

  private DialogStarCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar mUpgradeProgress, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.mUpgradeProgress = mUpgradeProgress;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStarCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStarCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_star_calendar, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStarCalendarBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the lookup and is reported by its resource name.
    int id;
    // Example: if only tvStatus is absent, the first lookup succeeds, id becomes R.id.tvStatus,
    // the break fires, and the message names tvStatus.
    missingId: {
      id = R.id.mUpgradeProgress;
      ProgressBar mUpgradeProgress = ViewBindings.findChildViewById(rootView, id);
      if (mUpgradeProgress == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown here.
      return new DialogStarCalendarBinding((LinearLayout) rootView, mUpgradeProgress, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
