/*
 * Binds the dialog_interval_reminder layout, whose root is a LinearLayout, to five typed child
 * views. The inflate overloads build the tree and pass its root to bind. bind finds each child by
 * id and either throws at the first missing one or builds the instance through the private
 * constructor. Its WheelView is the com.wx.wheelview class, not the com.contrarywind one used by
 * the information-modification binding.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.sports.watch.R;
import com.wx.wheelview.widget.WheelView;

public final class DialogIntervalReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * mTimeView is the com.wx.wheelview WheelView, whereas mWheelView below is typed as a
   * RelativeLayout.
   */
  @NonNull
  public final WheelView mTimeView;

  @NonNull
  public final RelativeLayout mWheelView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private DialogIntervalReminderBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView mTimeView, @NonNull RelativeLayout mWheelView, @NonNull TextView tvCancel,
      @NonNull TextView tvSave, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mTimeView = mTimeView;
    this.mWheelView = mWheelView;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIntervalReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntervalReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root. A true attachToParent
    // requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.dialog_interval_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntervalReminderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so a break leaves it holding the first missing id. If
    // mTimeView and mWheelView exist but tvCancel does not, the message names tvCancel and the
    // last two are never searched.
    missingId: {
      id = R.id.mTimeView;
      WheelView mTimeView = ViewBindings.findChildViewById(rootView, id);
      if (mTimeView == null) {
        break missingId;
      }

      id = R.id.mWheelView;
      RelativeLayout mWheelView = ViewBindings.findChildViewById(rootView, id);
      if (mWheelView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new DialogIntervalReminderBinding((LinearLayout) rootView, mTimeView, mWheelView,
          tvCancel, tvSave, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
