/*
 * Binds the dialog_dial_operation_view layout, a LinearLayout root with two TextViews,
 * tvDeleteDial and tvSwitch. Inflating goes through bind, which fills the instance only when both
 * views are found.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.sports.watch.R;

public final class DialogDialOperationViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDeleteDial;

  @NonNull
  public final TextView tvSwitch;

  private DialogDialOperationViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDeleteDial, @NonNull TextView tvSwitch) {
    this.rootView = rootView;
    this.tvDeleteDial = tvDeleteDial;
    this.tvSwitch = tvSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDialOperationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDialOperationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept out of the inflater call, so the inflater returns the inflated root,
    // not parent, for bind to wrap. Parent is still used for layout params.
    View root = inflater.inflate(R.layout.dialog_dial_operation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDialOperationViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If tvDeleteDial is missing, the break leaves id at its value and tvSwitch is never
      // searched. The exception then names tvDeleteDial.
      id = R.id.tvDeleteDial;
      TextView tvDeleteDial = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteDial == null) {
        break missingId;
      }

      id = R.id.tvSwitch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      // The bound view must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogDialOperationViewBinding((LinearLayout) rootView, tvDeleteDial, tvSwitch);
    }
    // getResourceName on the root's Resources gives the readable ID name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
