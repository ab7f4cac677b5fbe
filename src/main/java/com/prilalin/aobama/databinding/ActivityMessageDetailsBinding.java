/*
 * Binds the activity_message_details layout, rooted at a LinearLayout, to a toolbar binding, a
 * CenterTextView, two TextViews and two layout containers. inflate creates the layout and passes
 * its root to bind. bind searches for each required view by ID in declaration order and wraps the
 * included toolbar in its own binding. It then either builds the instance or throws
 * NullPointerException for the first ID it could not find.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.aobama.widget.CenterTextView;
import com.prilalin.library.databinding.LayoutToolBarBinding;

public final class ActivityMessageDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CenterTextView butDetails;

  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final LinearLayout mLinear;

  /**
   * Typed as FrameLayout, so the view carrying R.id.mNestedScroll must be a FrameLayout or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final FrameLayout mNestedScroll;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ActivityMessageDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CenterTextView butDetails, @NonNull LayoutToolBarBinding includeToolBar,
      @NonNull LinearLayout mLinear, @NonNull FrameLayout mNestedScroll, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.butDetails = butDetails;
    this.includeToolBar = includeToolBar;
    this.mLinear = mLinear;
    this.mNestedScroll = mNestedScroll;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps the returned view as the layout root; a
    // null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_message_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order decides the message: if both butDetails and tvTitle are missing, butDetails is
    // checked first, so the exception names it.
    missingId: {
      id = R.id.butDetails;
      // The helper's generic result is cast to CenterTextView on assignment, so a view of another
      // class under this ID throws ClassCastException instead of the missing-view exception.
      CenterTextView butDetails = ViewBindings.findChildViewById(rootView, id);
      if (butDetails == null) {
        break missingId;
      }

      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mLinear;
      LinearLayout mLinear = ViewBindings.findChildViewById(rootView, id);
      if (mLinear == null) {
        break missingId;
      }

      id = R.id.mNestedScroll;
      FrameLayout mNestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (mNestedScroll == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast, not searched for; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityMessageDetailsBinding((LinearLayout) rootView, butDetails,
          binding_includeToolBar, mLinear, mNestedScroll, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
