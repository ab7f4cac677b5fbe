/*
 * Wraps the view tree of layout_line_class_selection_period in an object with typed references to
 * its LinearLayout root and eleven children: a FrameLayout, a LinearLayout, a RelativeLayout and
 * eight TextViews. Control runs from either inflate overload into bind, which resolves each child
 * by id in a fixed order and builds the instance through the private constructor only if all are
 * present; otherwise it throws with the first missing id. Fields are final and public apart from
 * the root, which getRoot exposes.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutLineClassSelectionPeriodBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type is narrowed to LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mFrameLayout;

  @NonNull
  public final LinearLayout mLinearRoom;

  @NonNull
  public final RelativeLayout mRelative;

  @NonNull
  public final TextView tvEndTime;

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

  @NonNull
  public final TextView tvTagEnd;

  @NonNull
  public final TextView tvTagStar;

  private LayoutLineClassSelectionPeriodBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout mFrameLayout, @NonNull LinearLayout mLinearRoom,
      @NonNull RelativeLayout mRelative, @NonNull TextView tvEndTime,
      @NonNull TextView tvLeftTitle, @NonNull TextView tvOneButton,
      @NonNull TextView tvPeopleAllowed, @NonNull TextView tvScheduleName,
      @NonNull TextView tvStartTime, @NonNull TextView tvTagEnd, @NonNull TextView tvTagStar) {
    this.rootView = rootView;
    this.mFrameLayout = mFrameLayout;
    this.mLinearRoom = mLinearRoom;
    this.mRelative = mRelative;
    this.tvEndTime = tvEndTime;
    this.tvLeftTitle = tvLeftTitle;
    this.tvOneButton = tvOneButton;
    this.tvPeopleAllowed = tvPeopleAllowed;
    this.tvScheduleName = tvScheduleName;
    this.tvStartTime = tvStartTime;
    this.tvTagEnd = tvTagEnd;
    this.tvTagStar = tvTagStar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLineClassSelectionPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLineClassSelectionPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than parent, while parent
    // still supplies layout params for it.
    View root = inflater.inflate(R.layout.layout_line_class_selection_period, parent, false);
    // Attaching is done by hand after inflation; a null parent with attachToParent true throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLineClassSelectionPeriodBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's resource id.
    int id;
    // Lookups run in field order and stop at the first miss, so if both tvEndTime and tvTagStar
    // are absent the exception names tvEndTime only.
    missingId: {
      id = R.id.mFrameLayout;
      FrameLayout mFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFrameLayout == null) {
        break missingId;
      }

      id = R.id.mLinearRoom;
      LinearLayout mLinearRoom = ViewBindings.findChildViewById(rootView, id);
      if (mLinearRoom == null) {
        break missingId;
      }

      id = R.id.mRelative;
      RelativeLayout mRelative = ViewBindings.findChildViewById(rootView, id);
      if (mRelative == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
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

      id = R.id.tvTagEnd;
      TextView tvTagEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTagEnd == null) {
        break missingId;
      }

      id = R.id.tvTagStar;
      TextView tvTagStar = ViewBindings.findChildViewById(rootView, id);
      if (tvTagStar == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException when the layout's root is
      // another type.
      return new LayoutLineClassSelectionPeriodBinding((LinearLayout) rootView, mFrameLayout,
          mLinearRoom, mRelative, tvEndTime, tvLeftTitle, tvOneButton, tvPeopleAllowed,
          tvScheduleName, tvStartTime, tvTagEnd, tvTagStar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, an unchecked exception, so callers of inflate or bind are
    // not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
