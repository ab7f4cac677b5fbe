/*
 * Maps the six required children of layout_training_camp_selection_view, whose root is a
 * LinearLayout, onto public fields. Both inflate overloads end in bind. bind looks the children up
 * under the root in a fixed order and builds the binding only when none is missing; otherwise it
 * throws, naming the first absent id. Instances hold the live views, so text set through a field
 * changes the displayed layout.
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

public final class LayoutTrainingCampSelectionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLinearRoom;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvOneButton;

  @NonNull
  public final TextView tvPeopleAllowed;

  @NonNull
  public final TextView tvScheduleName;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Only bind calls this, after all six lookups succeeded, so no child field is null once the
   * binding exists.
   */
  private LayoutTrainingCampSelectionViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLinearRoom, @NonNull TextView tvLeftTitle,
      @NonNull TextView tvOneButton, @NonNull TextView tvPeopleAllowed,
      @NonNull TextView tvScheduleName, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.mLinearRoom = mLinearRoom;
    this.tvLeftTitle = tvLeftTitle;
    this.tvOneButton = tvOneButton;
    this.tvPeopleAllowed = tvPeopleAllowed;
    this.tvScheduleName = tvScheduleName;
    this.tvStartTime = tvStartTime;
  }

  /**
   * Returns the same root that bind was given, without any new lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the caller is left to place getRoot in a container.
   */
  @NonNull
  public static LayoutTrainingCampSelectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrainingCampSelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's root. Attaching, if
    // asked for, happens on the next line and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_training_camp_selection_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrainingCampSelectionViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block
    // with its id so it can be named in the exception.
    int id;
    missingId: {
      // mLinearRoom is checked first, so when it is missing the error names it even if later text
      // views are also absent.
      id = R.id.mLinearRoom;
      LinearLayout mLinearRoom = ViewBindings.findChildViewById(rootView, id);
      if (mLinearRoom == null) {
        break missingId;
      }

      id = R.id.tvLeftTitle;
      TextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tvOneButton;
      TextView tvOneButton = ViewBindings.findChildViewById(rootView, id);
      if (tvOneButton == null) {
        break missingId;
      }

      id = R.id.tvPeopleAllowed;
      TextView tvPeopleAllowed = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleAllowed == null) {
        break missingId;
      }

      id = R.id.tvScheduleName;
      TextView tvScheduleName = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleName == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new LayoutTrainingCampSelectionViewBinding((LinearLayout) rootView, mLinearRoom,
          tvLeftTitle, tvOneButton, tvPeopleAllowed, tvScheduleName, tvStartTime);
    }
    // Names the first missing child by its full resource name, such as
    // "com.prilalin.aobama:id/tvStartTime".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
