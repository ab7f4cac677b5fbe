/*
 * Binds layout_runing_cycling_days_item_child_view, a RelativeLayout with an icon and four text
 * views, to typed fields. Callers either inflate the layout, optionally adding it to a parent, or
 * pass an already inflated root to bind. Both paths end in bind, which looks up the five children
 * by id in a fixed order. It builds the binding only when all five are found, so a binding never
 * has a null field.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.library.widget.RoundImageCustomView;
import com.prilalin.sports.watch.R;

public final class LayoutRuningCyclingDaysItemChildViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageCustomView imgLeftIcon;

  @NonNull
  public final TextView tvAveragePace;

  @NonNull
  public final TextView tvBottomLeftTime;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvTitle;

  private LayoutRuningCyclingDaysItemChildViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageCustomView imgLeftIcon, @NonNull TextView tvAveragePace,
      @NonNull TextView tvBottomLeftTime, @NonNull TextView tvPosition, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgLeftIcon = imgLeftIcon;
    this.tvAveragePace = tvAveragePace;
    this.tvBottomLeftTime = tvBottomLeftTime;
    this.tvPosition = tvPosition;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRuningCyclingDaysItemChildViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRuningCyclingDaysItemChildViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. parent only supplies layout
    // params, and the explicit addView below keeps the returned view the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.layout_runing_cycling_days_item_child_view, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRuningCyclingDaysItemChildViewBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so after a break it names the view that failed. For
    // example, with tvPosition missing, imgLeftIcon, tvAveragePace and tvBottomLeftTime are found,
    // tvTitle is skipped, and the message names tvPosition.
    missingId: {
      id = R.id.imgLeftIcon;
      RoundImageCustomView imgLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftIcon == null) {
        break missingId;
      }

      id = R.id.tvAveragePace;
      TextView tvAveragePace = ViewBindings.findChildViewById(rootView, id);
      if (tvAveragePace == null) {
        break missingId;
      }

      id = R.id.tvBottomLeftTime;
      TextView tvBottomLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLeftTime == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new LayoutRuningCyclingDaysItemChildViewBinding((RelativeLayout) rootView, imgLeftIcon,
          tvAveragePace, tvBottomLeftTime, tvPosition, tvTitle);
    }
    // The message carries the full resource name, for example com.prilalin.sports.watch:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
