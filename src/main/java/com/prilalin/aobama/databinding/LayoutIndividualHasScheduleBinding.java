/*
 * Wraps the RelativeLayout root of layout_individual_has_schedule and sixteen views under it: six
 * LinearLayouts, nine TextViews and one CenterTextView. inflate creates the view tree and calls
 * bind. bind resolves every child in a fixed order and passes them all to the private constructor
 * in one call. Any absent child stops the process with a NullPointerException naming that child's
 * id, so a binding that exists always has all sixteen references set. The fields are final and
 * keep the views found at bind time.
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
import com.prilalin.aobama.widget.CenterTextView;

public final class LayoutIndividualHasScheduleBinding implements ViewBinding {
  /**
   * Set once from the view given to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mLinearDate;

  @NonNull
  public final LinearLayout mLinearPromise;

  @NonNull
  public final LinearLayout mLinearRight;

  @NonNull
  public final LinearLayout mLinearStandby;

  @NonNull
  public final LinearLayout mLinearStatus;

  @NonNull
  public final LinearLayout mLinearTT;

  @NonNull
  public final TextView tvChangeDeadline;

  @NonNull
  public final TextView tvClassNum;

  @NonNull
  public final TextView tvClassStatus;

  @NonNull
  public final TextView tvPayView;

  @NonNull
  public final TextView tvPromiseStatus;

  @NonNull
  public final TextView tvScheduleName;

  @NonNull
  public final TextView tvStandbyTime;

  /**
   * Unlike the other text fields this is the project's CenterTextView, so the view with id
   * tvSureStatus in the layout has to be that class.
   */
  @NonNull
  public final CenterTextView tvSureStatus;

  @NonNull
  public final TextView tvTakeView;

  @NonNull
  public final TextView tvTime;

  /**
   * The constructor takes its parameters positionally, and many share the same type, so a
   * reordered call in bind would compile yet assign views to the wrong fields; the argument list
   * in bind follows this parameter order.
   */
  private LayoutIndividualHasScheduleBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout mLinearDate, @NonNull LinearLayout mLinearPromise,
      @NonNull LinearLayout mLinearRight, @NonNull LinearLayout mLinearStandby,
      @NonNull LinearLayout mLinearStatus, @NonNull LinearLayout mLinearTT,
      @NonNull TextView tvChangeDeadline, @NonNull TextView tvClassNum,
      @NonNull TextView tvClassStatus, @NonNull TextView tvPayView,
      @NonNull TextView tvPromiseStatus, @NonNull TextView tvScheduleName,
      @NonNull TextView tvStandbyTime, @NonNull CenterTextView tvSureStatus,
      @NonNull TextView tvTakeView, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.mLinearDate = mLinearDate;
    this.mLinearPromise = mLinearPromise;
    this.mLinearRight = mLinearRight;
    this.mLinearStandby = mLinearStandby;
    this.mLinearStatus = mLinearStatus;
    this.mLinearTT = mLinearTT;
    this.tvChangeDeadline = tvChangeDeadline;
    this.tvClassNum = tvClassNum;
    this.tvClassStatus = tvClassStatus;
    this.tvPayView = tvPayView;
    this.tvPromiseStatus = tvPromiseStatus;
    this.tvScheduleName = tvScheduleName;
    this.tvStandbyTime = tvStandbyTime;
    this.tvSureStatus = tvSureStatus;
    this.tvTakeView = tvTakeView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIndividualHasScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, returning a detached root whose layout params come
    // only from the layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIndividualHasScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used here only for layout params; attaching happens in the addView
    // step, and attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.layout_individual_has_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIndividualHasScheduleBinding bind(@NonNull View rootView) {
    int id;
    // All sixteen lookups share this block and the id variable. Each one sets id before searching,
    // and any null result breaks out, so the code after the block always reports the first child
    // that is absent in this order. For example, if mLinearDate and mLinearPromise are found but
    // mLinearRight is not, the message names R.id.mLinearRight and none of the later lookups run.
    missingId: {
      id = R.id.mLinearDate;
      LinearLayout mLinearDate = ViewBindings.findChildViewById(rootView, id);
      if (mLinearDate == null) {
        break missingId;
      }

      id = R.id.mLinearPromise;
      LinearLayout mLinearPromise = ViewBindings.findChildViewById(rootView, id);
      if (mLinearPromise == null) {
        break missingId;
      }

      id = R.id.mLinearRight;
      LinearLayout mLinearRight = ViewBindings.findChildViewById(rootView, id);
      if (mLinearRight == null) {
        break missingId;
      }

      id = R.id.mLinearStandby;
      LinearLayout mLinearStandby = ViewBindings.findChildViewById(rootView, id);
      if (mLinearStandby == null) {
        break missingId;
      }

      id = R.id.mLinearStatus;
      LinearLayout mLinearStatus = ViewBindings.findChildViewById(rootView, id);
      if (mLinearStatus == null) {
        break missingId;
      }

      id = R.id.mLinearTT;
      LinearLayout mLinearTT = ViewBindings.findChildViewById(rootView, id);
      if (mLinearTT == null) {
        break missingId;
      }

      // From here on the lookups switch from the six LinearLayouts to the text views, still in
      // field order, which is the order that decides which absent id gets reported.
      id = R.id.tvChangeDeadline;
      TextView tvChangeDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeDeadline == null) {
        break missingId;
      }

      id = R.id.tvClassNum;
      TextView tvClassNum = ViewBindings.findChildViewById(rootView, id);
      if (tvClassNum == null) {
        break missingId;
      }

      id = R.id.tvClassStatus;
      TextView tvClassStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvClassStatus == null) {
        break missingId;
      }

      id = R.id.tvPayView;
      TextView tvPayView = ViewBindings.findChildViewById(rootView, id);
      if (tvPayView == null) {
        break missingId;
      }

      id = R.id.tvPromiseStatus;
      TextView tvPromiseStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPromiseStatus == null) {
        break missingId;
      }

      id = R.id.tvScheduleName;
      TextView tvScheduleName = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleName == null) {
        break missingId;
      }

      id = R.id.tvStandbyTime;
      TextView tvStandbyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStandbyTime == null) {
        break missingId;
      }

      id = R.id.tvSureStatus;
      // findChildViewById is generic, so assigning its result to a CenterTextView inserts a cast;
      // a view of another class under this id throws ClassCastException here instead of the
      // missing-view error.
      CenterTextView tvSureStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSureStatus == null) {
        break missingId;
      }

      id = R.id.tvTakeView;
      TextView tvTakeView = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeView == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null views; the root cast still throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new LayoutIndividualHasScheduleBinding((RelativeLayout) rootView, mLinearDate,
          mLinearPromise, mLinearRight, mLinearStandby, mLinearStatus, mLinearTT,
          tvChangeDeadline, tvClassNum, tvClassStatus, tvPayView, tvPromiseStatus, tvScheduleName,
          tvStandbyTime, tvSureStatus, tvTakeView, tvTime);
    }
    // getResourceName turns the id left in id into its package:id/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
