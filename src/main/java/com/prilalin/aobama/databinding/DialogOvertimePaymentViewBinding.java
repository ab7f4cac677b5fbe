/*
 * Binds the dialog_overtime_payment_view layout, rooted at a RelativeLayout, to its two TextView
 * children. inflate creates the tree and calls bind, which requires both ids to be present below
 * the root and otherwise throws naming the first one missing.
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

public final class DialogOvertimePaymentViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView butOvertime;

  @NonNull
  public final TextView tvOvertime;

  private DialogOvertimePaymentViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView butOvertime, @NonNull TextView tvOvertime) {
    this.rootView = rootView;
    this.butOvertime = butOvertime;
    this.tvOvertime = tvOvertime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOvertimePaymentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOvertimePaymentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params here; attachToParent adds the view
    // afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_overtime_payment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOvertimePaymentViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // butOvertime is checked first, so if both views are missing the message names butOvertime
    // only.
    missingId: {
      id = R.id.butOvertime;
      TextView butOvertime = ViewBindings.findChildViewById(rootView, id);
      if (butOvertime == null) {
        break missingId;
      }

      id = R.id.tvOvertime;
      TextView tvOvertime = ViewBindings.findChildViewById(rootView, id);
      if (tvOvertime == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; bind on any other root type throws
      // ClassCastException.
      return new DialogOvertimePaymentViewBinding((RelativeLayout) rootView, butOvertime,
          tvOvertime);
    }
    // Only reachable through a break, so id is the resource id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
