/*
 * Binds a list-item layout with a LinearLayout root holding name, number, status, schedule-name
 * and intro text views plus a divider-like view. Both inflate overloads route the inflated item
 * through bind. bind finds all six children by id in declaration order and throws at the first one
 * that is absent. Every public field is therefore non-null once a binding exists.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutNoRefundableIewmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvNumber;

  @NonNull
  public final TextView mTvStatus;

  /**
   * Typed as a plain View, so any view class at this id is accepted without a cast error.
   */
  @NonNull
  public final View mViewLine;

  /**
   * Declared as AppCompatTextView rather than TextView. If the view at this id is a different
   * class, the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvNoIntro;

  @NonNull
  public final TextView tvScheduleName;

  private LayoutNoRefundableIewmBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvName,
      @NonNull TextView mTvNumber, @NonNull TextView mTvStatus, @NonNull View mViewLine,
      @NonNull AppCompatTextView tvNoIntro, @NonNull TextView tvScheduleName) {
    this.rootView = rootView;
    this.mTvName = mTvName;
    this.mTvNumber = mTvNumber;
    this.mTvStatus = mTvStatus;
    this.mViewLine = mViewLine;
    this.tvNoIntro = tvNoIntro;
    this.tvScheduleName = tvScheduleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoRefundableIewmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoRefundableIewmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated item. The parent only provides layout params.
    View root = inflater.inflate(R.layout.layout_no_refundable_iewm, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoRefundableIewmBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // The order is mTvName, mTvNumber, mTvStatus, mViewLine, tvNoIntro, tvScheduleName. If
    // mViewLine is missing, id equals R.id.mViewLine at the break, and the two later lookups never
    // run.
    missingId: {
      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvNumber;
      TextView mTvNumber = ViewBindings.findChildViewById(rootView, id);
      if (mTvNumber == null) {
        break missingId;
      }

      id = R.id.mTvStatus;
      TextView mTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (mTvStatus == null) {
        break missingId;
      }

      id = R.id.mViewLine;
      View mViewLine = ViewBindings.findChildViewById(rootView, id);
      if (mViewLine == null) {
        break missingId;
      }

      id = R.id.tvNoIntro;
      AppCompatTextView tvNoIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvNoIntro == null) {
        break missingId;
      }

      id = R.id.tvScheduleName;
      TextView tvScheduleName = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleName == null) {
        break missingId;
      }

      // This is reached only when all six lookups have returned views. The root must be a
      // LinearLayout, or this cast throws.
      return new LayoutNoRefundableIewmBinding((LinearLayout) rootView, mTvName, mTvNumber,
          mTvStatus, mViewLine, tvNoIntro, tvScheduleName);
    }
    // The stored id is converted to its resource name so the exception message identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
