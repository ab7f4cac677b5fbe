/*
 * Binds the layout_select_period_indicates_not_selected layout: a RelativeLayout root holding an
 * image view and a text view. Either inflate overload builds the tree and passes it to bind. bind
 * finds both children by id and constructs the binding only when both exist.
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

public final class LayoutSelectPeriodIndicatesNotSelectedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final TextView tvChoosePeriod;

  private LayoutSelectPeriodIndicatesNotSelectedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageLeft, @NonNull TextView tvChoosePeriod) {
    this.rootView = rootView;
    this.imageLeft = imageLeft;
    this.tvChoosePeriod = tvChoosePeriod;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectPeriodIndicatesNotSelectedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectPeriodIndicatesNotSelectedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; when attachToParent is true, addView does
    // it, and a null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_select_period_indicates_not_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectPeriodIndicatesNotSelectedBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block, skipping the return, with id naming the view
    // that was not found.
    missingId: {
      id = R.id.imageLeft;
      // findChildViewById searches beneath rootView and returns null when the id is not present.
      ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.tvChoosePeriod;
      TextView tvChoosePeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePeriod == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new LayoutSelectPeriodIndicatesNotSelectedBinding((RelativeLayout) rootView, imageLeft,
          tvChoosePeriod);
    }
    // Example: with imageLeft present but tvChoosePeriod absent, id is R.id.tvChoosePeriod here,
    // so the exception message ends with that id's full package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
