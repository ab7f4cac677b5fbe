/*
 * Gives typed access to the dialog_timed_close_setting layout, a ConstraintLayout root holding two
 * WheelViews, a FrameLayout, three TextViews and two plain Views. Either inflate overload inflates
 * the layout and hands the root to bind. bind can also be called directly on a view that is
 * already inflated. bind looks up all eight children by ID in a fixed order and throws on the
 * first miss, so a returned binding always has every field set.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.prilalin.aobama.R;

public final class DialogTimedCloseSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WheelView hourPicker;

  @NonNull
  public final WheelView minutePicker;

  @NonNull
  public final FrameLayout timePickerContainer;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewLineTop;

  private DialogTimedCloseSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull WheelView hourPicker, @NonNull WheelView minutePicker,
      @NonNull FrameLayout timePickerContainer, @NonNull TextView tvClose,
      @NonNull TextView tvSure, @NonNull TextView tvTitle, @NonNull View viewLineBottom,
      @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
    this.timePickerContainer = timePickerContainer;
    this.tvClose = tvClose;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.viewLineBottom = viewLineBottom;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimedCloseSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params, and the caller
    // must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimedCloseSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here. Attaching is done separately below,
    // so root is always the layout's own top view.
    View root = inflater.inflate(R.layout.dialog_timed_close_setting, parent, false);
    // A true attachToParent with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimedCloseSettingBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so a miss reports the ID of the absent view.
    int id;
    missingId: {
      id = R.id.hourPicker;
      // The two WheelViews are resolved first. If hourPicker is absent, nothing else is checked,
      // and the error names hourPicker even when minutePicker is missing too.
      WheelView hourPicker = ViewBindings.findChildViewById(rootView, id);
      if (hourPicker == null) {
        break missingId;
      }

      id = R.id.minutePicker;
      WheelView minutePicker = ViewBindings.findChildViewById(rootView, id);
      if (minutePicker == null) {
        break missingId;
      }

      id = R.id.timePickerContainer;
      FrameLayout timePickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (timePickerContainer == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLineBottom;
      // viewLineBottom and viewLineTop are declared as View, so any view class with these IDs is
      // accepted.
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      id = R.id.viewLineTop;
      View viewLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTop == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException once all eight
      // lookups have passed.
      return new DialogTimedCloseSettingBinding((ConstraintLayout) rootView, hourPicker,
          minutePicker, timePickerContainer, tvClose, tvSure, tvTitle, viewLineBottom, viewLineTop);
    }
    // Only a break gets here, with id holding the ID that was not found. getResourceName turns it
    // into a package:type/entry string such as com.prilalin.aobama:id/tvSure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
