/*
 * Binds the laytou_tickets_not_refundable layout, four TextViews under a ConstraintLayout root,
 * into typed fields. inflate inflates the layout, attaches it to the parent if asked, and passes
 * the root to bind. bind looks up tvIdCard, tvName, tvOrderNumber and tvStatus in that order. It
 * returns a binding only if all are found, and otherwise throws a NullPointerException with the
 * resource name of the first missing one.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LaytouTicketsNotRefundableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so every instance comes from bind with all four text views found.
   */
  private LaytouTicketsNotRefundableBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvIdCard, @NonNull TextView tvName, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvIdCard = tvIdCard;
    this.tvName = tvName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaytouTicketsNotRefundableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaytouTicketsNotRefundableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the inflated layout; parent only supplies layout params.
    View root = inflater.inflate(R.layout.laytou_tickets_not_refundable, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaytouTicketsNotRefundableBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    // If tvName and tvStatus are both missing, only tvName is reported, because the break at
    // tvName skips the rest.
    missingId: {
      id = R.id.tvIdCard;
      // The generic lookup is cast to TextView at this assignment, so a view of another class
      // under this id throws ClassCastException.
      TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LaytouTicketsNotRefundableBinding((ConstraintLayout) rootView, tvIdCard, tvName,
          tvOrderNumber, tvStatus);
    }
    // For example, this gives "com.prilalin.aobama:id/tvStatus" when only tvStatus is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
