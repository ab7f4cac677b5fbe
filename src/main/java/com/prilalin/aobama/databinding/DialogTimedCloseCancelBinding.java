/*
 * Wraps the dialog_timed_close_cancel layout, whose root is a ConstraintLayout, in an object
 * holding final, typed references. These are a SwitchCompat, four TextViews and one plain View.
 * The inflate overloads inflate the layout and pass it to bind, and bind can also take a view
 * inflated elsewhere. bind resolves all six children by ID and either builds the object or throws
 * on the first absent one, so it never returns a half-filled instance.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class DialogTimedCloseCancelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat timedCloseSwitch;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCustomDuration;

  @NonNull
  public final TextView tvRemaining;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  private DialogTimedCloseCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat timedCloseSwitch, @NonNull TextView tvClose,
      @NonNull TextView tvCustomDuration, @NonNull TextView tvRemaining, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.timedCloseSwitch = timedCloseSwitch;
    this.tvClose = tvClose;
    this.tvCustomDuration = tvCustomDuration;
    this.tvRemaining = tvRemaining;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimedCloseCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent, so the root stays detached and has no parent-based layout
    // params until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimedCloseCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size the root's layout params. Attaching stays manual, so bind
    // receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.dialog_timed_close_cancel, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimedCloseCancelBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so a miss reports the ID of the absent view.
    int id;
    missingId: {
      id = R.id.timedCloseSwitch;
      // Each lookup's result is checked against its declared type. A view with this ID that is not
      // a SwitchCompat throws ClassCastException instead of taking the break.
      SwitchCompat timedCloseSwitch = ViewBindings.findChildViewById(rootView, id);
      if (timedCloseSwitch == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvCustomDuration;
      TextView tvCustomDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomDuration == null) {
        break missingId;
      }

      id = R.id.tvRemaining;
      TextView tvRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvRemaining == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // viewLine is typed as plain View, so a view of any class with this ID passes, and only its
      // presence is checked.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. A different root throws
      // ClassCastException after every lookup has passed.
      return new DialogTimedCloseCancelBinding((ConstraintLayout) rootView, timedCloseSwitch,
          tvClose, tvCustomDuration, tvRemaining, tvTitle, viewLine);
    }
    // Only a break reaches this. id names the first absent view, e.g.
    // "com.prilalin.aobama:id/tvRemaining".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
