/*
 * Binds the no-schedule layout: a RelativeLayout root with a TextView and an ImageView. bind
 * checks butChooseSch and then imageLeft. It builds the object only when both exist, and otherwise
 * throws with the first missing id. The two inflate overloads create the views and pass the new
 * root to bind.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

/**
 * @noinspection SpellCheckingInspection
 */
public final class LayoutThereIsNoScheduleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView butChooseSch;

  @NonNull
  public final ImageView imageLeft;

  private LayoutThereIsNoScheduleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView butChooseSch, @NonNull ImageView imageLeft) {
    this.rootView = rootView;
    this.butChooseSch = butChooseSch;
    this.imageLeft = imageLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThereIsNoScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThereIsNoScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView runs before bind, so if bind throws, the new root has already been added to parent.
    View root = inflater.inflate(R.layout.layout_there_is_no_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThereIsNoScheduleBinding bind(@NonNull View rootView) {
    // id holds the child being looked up, so it names the first missing one on failure.
    int id;
    // A break anywhere inside skips the return and falls through to the error lines after the
    // block.
    missingId: {
      id = R.id.butChooseSch;
      TextView butChooseSch = ViewBindings.findChildViewById(rootView, id);
      if (butChooseSch == null) {
        break missingId;
      }

      id = R.id.imageLeft;
      ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; any other root type throws ClassCastException.
      return new LayoutThereIsNoScheduleBinding((RelativeLayout) rootView, butChooseSch, imageLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
