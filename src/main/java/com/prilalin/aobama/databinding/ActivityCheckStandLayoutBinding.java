/*
 * Gives typed, non-null access to the views of the activity_check_stand_layout layout, whose root
 * is a RelativeLayout. The inflate methods build the tree and pass its root to bind. bind finds
 * each required child by id in order and throws a NullPointerException naming the first missing
 * one. The included toolbar is not kept as a plain view: bind wraps the view found under
 * includeToolBar in its own LayoutToolBarBinding, and the field exposes the included layout's
 * views through that nested binding.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.library.databinding.LayoutToolBarBinding;

public final class ActivityCheckStandLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button butBack;

  @NonNull
  public final Button butPayment;

  @NonNull
  public final ImageView imaTopBg;

  /**
   * Holds a nested binding rather than a view, and the included layout's children are reached
   * through its fields.
   */
  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final LinearLayout mLinearBottom;

  @NonNull
  public final LinearLayout mLinearInformation;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvAmountPayable;

  @NonNull
  public final TextView tvCopeTitle;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPayableCountdown;

  /**
   * Only bind calls this, after every lookup succeeded and the nested toolbar binding was built.
   */
  private ActivityCheckStandLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button butBack, @NonNull Button butPayment, @NonNull ImageView imaTopBg,
      @NonNull LayoutToolBarBinding includeToolBar, @NonNull LinearLayout mLinearBottom,
      @NonNull LinearLayout mLinearInformation, @NonNull RecyclerView mRecyclerView,
      @NonNull TextView tvAmountPayable, @NonNull TextView tvCopeTitle, @NonNull TextView tvOrderName,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvPayableCountdown) {
    this.rootView = rootView;
    this.butBack = butBack;
    this.butPayment = butPayment;
    this.imaTopBg = imaTopBg;
    this.includeToolBar = includeToolBar;
    this.mLinearBottom = mLinearBottom;
    this.mLinearInformation = mLinearInformation;
    this.mRecyclerView = mRecyclerView;
    this.tvAmountPayable = tvAmountPayable;
    this.tvCopeTitle = tvCopeTitle;
    this.tvOrderName = tvOrderName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPayableCountdown = tvPayableCountdown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckStandLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ActivityCheckStandLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root stays the layout's own root, which bind needs. The
    // parent is passed only for layout parameters.
    View root = inflater.inflate(R.layout.activity_check_stand_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be a RelativeLayout containing every listed id, and a tree inflated
   * elsewhere can be bound here too.
   */
  @NonNull
  public static ActivityCheckStandLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.butBack;
      Button butBack = ViewBindings.findChildViewById(rootView, id);
      if (butBack == null) {
        break missingId;
      }

      id = R.id.butPayment;
      Button butPayment = ViewBindings.findChildViewById(rootView, id);
      if (butPayment == null) {
        break missingId;
      }

      id = R.id.imaTopBg;
      ImageView imaTopBg = ViewBindings.findChildViewById(rootView, id);
      if (imaTopBg == null) {
        break missingId;
      }

      id = R.id.includeToolBar;
      // The include is looked up as a plain View because it is used only as the input to the
      // nested bind call.
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any exception it throws leaves this
      // method directly, skipping the missingId report below.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mLinearBottom;
      LinearLayout mLinearBottom = ViewBindings.findChildViewById(rootView, id);
      if (mLinearBottom == null) {
        break missingId;
      }

      id = R.id.mLinearInformation;
      LinearLayout mLinearInformation = ViewBindings.findChildViewById(rootView, id);
      if (mLinearInformation == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvAmountPayable;
      TextView tvAmountPayable = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountPayable == null) {
        break missingId;
      }

      id = R.id.tvCopeTitle;
      TextView tvCopeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCopeTitle == null) {
        break missingId;
      }

      id = R.id.tvOrderName;
      TextView tvOrderName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvPayableCountdown;
      TextView tvPayableCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvPayableCountdown == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView to RelativeLayout happens
      // here, so a root of another type fails with ClassCastException.
      return new ActivityCheckStandLayoutBinding((RelativeLayout) rootView, butBack, butPayment,
          imaTopBg, binding_includeToolBar, mLinearBottom, mLinearInformation, mRecyclerView,
          tvAmountPayable, tvCopeTitle, tvOrderName, tvOrderNumber, tvPayableCountdown);
    }
    // id still holds the lookup that failed, so the message names that view. For example, a layout
    // without tvOrderName would report that id and never look up tvOrderNumber or
    // tvPayableCountdown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
