/*
 * Wraps the layout_upcoming_class_schedule_view layout: a LinearLayout root with a top
 * RelativeLayout, a divider view and three TextViews. Inflation produces a detached root,
 * optionally adds it to a parent, then hands it to bind. bind looks up the five children by id in
 * a fixed order and returns an immutable binding only when each one is found. Otherwise it throws
 * a NullPointerException naming the first absent id.
 */
package com.prilalin.aobama.databinding;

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

import com.prilalin.aobama.R;

public final class LayoutUpcomingClassScheduleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout mRelativeTop;

  @NonNull
  public final View mViewLine;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvOneButton;

  @NonNull
  public final TextView tvOneContent;

  private LayoutUpcomingClassScheduleViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout mRelativeTop, @NonNull View mViewLine,
      @NonNull TextView tvLeftTitle, @NonNull TextView tvOneButton,
      @NonNull TextView tvOneContent) {
    this.rootView = rootView;
    this.mRelativeTop = mRelativeTop;
    this.mViewLine = mViewLine;
    this.tvLeftTitle = tvLeftTitle;
    this.tvOneButton = tvOneButton;
    this.tvOneContent = tvOneContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpcomingClassScheduleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params declared on the root in XML are not applied when it is
    // inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpcomingClassScheduleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_upcoming_class_schedule_view, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent; the inflater was told not to attach, so the view is
      // added exactly once here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpcomingClassScheduleViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.mRelativeTop;
      // The declared type drives the generic return of findChildViewById; if the view with this id
      // is of another class, the implicit cast throws ClassCastException rather than the view
      // being reported missing.
      RelativeLayout mRelativeTop = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeTop == null) {
        break missingId;
      }

      id = R.id.mViewLine;
      View mViewLine = ViewBindings.findChildViewById(rootView, id);
      if (mViewLine == null) {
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

      id = R.id.tvOneContent;
      TextView tvOneContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOneContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutUpcomingClassScheduleViewBinding((LinearLayout) rootView, mRelativeTop,
          mViewLine, tvLeftTitle, tvOneButton, tvOneContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
