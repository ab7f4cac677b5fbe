/*
 * Binds the dialog_refund_reason layout: one ImageView and one RecyclerView found by id, and the
 * LinearLayout root kept both as rootView and as mRootLinear. inflate builds the tree and hands it
 * to bind. bind returns a binding only when both children exist; otherwise it throws, naming the
 * first one missing.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class DialogRefundReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imaDialogDismiss;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * mRootLinear refers to the same object as the private rootView and getRoot, so it is the root
   * layout itself and not a nested container.
   */
  @NonNull
  public final LinearLayout mRootLinear;

  private DialogRefundReasonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imaDialogDismiss, @NonNull RecyclerView mRecyclerView,
      @NonNull LinearLayout mRootLinear) {
    this.rootView = rootView;
    this.imaDialogDismiss = imaDialogDismiss;
    this.mRecyclerView = mRecyclerView;
    this.mRootLinear = mRootLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRefundReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefundReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching the tree. attachToParent then decides whether
    // it is added, and a true value with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_refund_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRefundReasonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order fixes which id is reported. If both children are missing, only
      // imaDialogDismiss is named, because the block exits at its check.
      id = R.id.imaDialogDismiss;
      ImageView imaDialogDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imaDialogDismiss == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // The root is cast because findChildViewById does not match the view it is called on. This
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout mRootLinear = (LinearLayout) rootView;

      return new DialogRefundReasonBinding((LinearLayout) rootView, imaDialogDismiss, mRecyclerView,
          mRootLinear);
    }
    // getResourceName converts the failing id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
