/*
 * Binds the seven required text views of layout_training_camp_view, whose root is a
 * RelativeLayout, to public fields. Control runs from inflate to bind to the private constructor.
 * bind searches under the given root for each id in a fixed order and creates the binding only
 * when all are found; otherwise it throws with the first missing id. The fields point at the live
 * views, and getRoot returns the RelativeLayout that bind was given.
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

public final class LayoutTrainingCampViewBinding implements ViewBinding {
  /**
   * A RelativeLayout, unlike the LinearLayout roots of the other bindings, so getRoot returns that
   * type and bind casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvChangeDeadline;

  @NonNull
  public final TextView tvChooseDate;

  @NonNull
  public final TextView tvClassStatus;

  @NonNull
  public final TextView tvDistanceTime;

  @NonNull
  public final TextView tvSpecificClass;

  @NonNull
  public final TextView tvStandbyTime;

  /**
   * Reached only from bind after every lookup succeeded, so all seven text views are non-null.
   */
  private LayoutTrainingCampViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAddress, @NonNull TextView tvChangeDeadline,
      @NonNull TextView tvChooseDate, @NonNull TextView tvClassStatus,
      @NonNull TextView tvDistanceTime, @NonNull TextView tvSpecificClass,
      @NonNull TextView tvStandbyTime) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvChangeDeadline = tvChangeDeadline;
    this.tvChooseDate = tvChooseDate;
    this.tvClassStatus = tvClassStatus;
    this.tvDistanceTime = tvDistanceTime;
    this.tvSpecificClass = tvSpecificClass;
    this.tvStandbyTime = tvStandbyTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and attaches nothing; the caller places getRoot itself.
   */
  @NonNull
  public static LayoutTrainingCampViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrainingCampViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, lets the inflater build layout parameters for the root. Attaching is
    // left to the next line, which calls addView and so needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_training_camp_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrainingCampViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block
    // with its id so it can be named in the exception.
    int id;
    missingId: {
      // tvAddress is checked first; if it and tvStandbyTime were both missing, id would still
      // equal tvAddress at the break, so only that one is reported.
      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvChangeDeadline;
      TextView tvChangeDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeDeadline == null) {
        break missingId;
      }

      id = R.id.tvChooseDate;
      TextView tvChooseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseDate == null) {
        break missingId;
      }

      id = R.id.tvClassStatus;
      TextView tvClassStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvClassStatus == null) {
        break missingId;
      }

      id = R.id.tvDistanceTime;
      TextView tvDistanceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceTime == null) {
        break missingId;
      }

      id = R.id.tvSpecificClass;
      TextView tvSpecificClass = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecificClass == null) {
        break missingId;
      }

      id = R.id.tvStandbyTime;
      TextView tvStandbyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStandbyTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a RelativeLayout.
      return new LayoutTrainingCampViewBinding((RelativeLayout) rootView, tvAddress,
          tvChangeDeadline, tvChooseDate, tvClassStatus, tvDistanceTime, tvSpecificClass,
          tvStandbyTime);
    }
    // Turns the failing id into its full resource name, such as
    // "com.prilalin.aobama:id/tvStandbyTime", for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
