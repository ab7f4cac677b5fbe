/*
 * Binds the refund-method screen layout to typed view references, so screen code can reach its
 * submit button, goods image, toolbar, rows and input fields without repeated lookups. The inflate
 * overloads build the tree from R.layout.activity_refund_method and hand its root to bind. bind
 * resolves each required child by id in a fixed order, then creates the single immutable holder
 * through the private constructor. The included toolbar is exposed as its own LayoutToolBarBinding
 * rather than as a plain view. Any absent child makes bind throw instead of returning a partly
 * filled object.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.aobama.widget.CenterTextView;
import com.prilalin.library.databinding.LayoutToolBarBinding;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityRefundMethodBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same view passed to bind, cast there
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button butSubmit;

  @NonNull
  public final RoundedImageView imaGoods;

  /**
   * Nested binding built by LayoutToolBarBinding.bind from the view found under
   * R.id.includeToolBar.
   */
  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final RelativeLayout mRelativeApplyAfterSales;

  @NonNull
  public final RelativeLayout mRelativeNumberRefunds;

  @NonNull
  public final RelativeLayout mRelativeRefundOnly;

  @NonNull
  public final RelativeLayout mRelativeReturnGoodsRefund;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsQuantity;

  @NonNull
  public final TextView tvMaximumAmount;

  /**
   * Typed as EditText, like tvRefundAmount, so its text can be edited and read back as input.
   */
  @NonNull
  public final EditText tvNumberRefunds;

  @NonNull
  public final EditText tvRefundAmount;

  /**
   * The lookup result is assigned to CenterTextView, so the layout must declare that class or a
   * subclass for this id or a ClassCastException follows.
   */
  @NonNull
  public final CenterTextView tvRefundReason;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final CenterTextView tvUploadCredentials;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityRefundMethodBinding(@NonNull LinearLayout rootView, @NonNull Button butSubmit,
      @NonNull RoundedImageView imaGoods, @NonNull LayoutToolBarBinding includeToolBar,
      @NonNull RelativeLayout mRelativeApplyAfterSales, @NonNull RelativeLayout mRelativeNumberRefunds,
      @NonNull RelativeLayout mRelativeRefundOnly, @NonNull RelativeLayout mRelativeReturnGoodsRefund,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsQuantity,
      @NonNull TextView tvMaximumAmount, @NonNull EditText tvNumberRefunds,
      @NonNull EditText tvRefundAmount, @NonNull CenterTextView tvRefundReason,
      @NonNull TextView tvSpec, @NonNull CenterTextView tvUploadCredentials) {
    this.rootView = rootView;
    this.butSubmit = butSubmit;
    this.imaGoods = imaGoods;
    this.includeToolBar = includeToolBar;
    this.mRelativeApplyAfterSales = mRelativeApplyAfterSales;
    this.mRelativeNumberRefunds = mRelativeNumberRefunds;
    this.mRelativeRefundOnly = mRelativeRefundOnly;
    this.mRelativeReturnGoodsRefund = mRelativeReturnGoodsRefund;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsQuantity = tvGoodsQuantity;
    this.tvMaximumAmount = tvMaximumAmount;
    this.tvNumberRefunds = tvNumberRefunds;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefundReason = tvRefundReason;
    this.tvSpec = tvSpec;
    this.tvUploadCredentials = tvUploadCredentials;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attachment, so the root gets no
   * layout params from a parent.
   */
  @NonNull
  public static ActivityRefundMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so parent only lends layout params; attachment happens afterwards
   * through addView, which requires parent to be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityRefundMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_refund_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of this layout, since it is cast without a check at the
   * end. For example, if butSubmit is found but imaGoods is not, id still holds R.id.imaGoods at
   * the break, and the exception names that resource.
   */
  @NonNull
  public static ActivityRefundMethodBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported below.
    int id;
    missingId: {
      id = R.id.butSubmit;
      Button butSubmit = ViewBindings.findChildViewById(rootView, id);
      if (butSubmit == null) {
        break missingId;
      }

      id = R.id.imaGoods;
      RoundedImageView imaGoods = ViewBindings.findChildViewById(rootView, id);
      if (imaGoods == null) {
        break missingId;
      }

      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // The include is found as a plain View and then bound in turn, so its own children are
      // resolved before the remaining lookups run.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mRelativeApplyAfterSales;
      RelativeLayout mRelativeApplyAfterSales = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeApplyAfterSales == null) {
        break missingId;
      }

      id = R.id.mRelativeNumberRefunds;
      RelativeLayout mRelativeNumberRefunds = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeNumberRefunds == null) {
        break missingId;
      }

      id = R.id.mRelativeRefundOnly;
      RelativeLayout mRelativeRefundOnly = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeRefundOnly == null) {
        break missingId;
      }

      id = R.id.mRelativeReturnGoodsRefund;
      RelativeLayout mRelativeReturnGoodsRefund = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeReturnGoodsRefund == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvGoodsQuantity;
      TextView tvGoodsQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsQuantity == null) {
        break missingId;
      }

      id = R.id.tvMaximumAmount;
      TextView tvMaximumAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaximumAmount == null) {
        break missingId;
      }

      id = R.id.tvNumberRefunds;
      EditText tvNumberRefunds = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberRefunds == null) {
        break missingId;
      }

      id = R.id.tvRefundAmount;
      EditText tvRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundAmount == null) {
        break missingId;
      }

      id = R.id.tvRefundReason;
      CenterTextView tvRefundReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundReason == null) {
        break missingId;
      }

      id = R.id.tvSpec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tvUploadCredentials;
      CenterTextView tvUploadCredentials = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadCredentials == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view, so every field of the new object is
      // non-null.
      return new ActivityRefundMethodBinding((LinearLayout) rootView, butSubmit, imaGoods,
          binding_includeToolBar, mRelativeApplyAfterSales, mRelativeNumberRefunds,
          mRelativeRefundOnly, mRelativeReturnGoodsRefund, tvGoodsName, tvGoodsQuantity,
          tvMaximumAmount, tvNumberRefunds, tvRefundAmount, tvRefundReason, tvSpec,
          tvUploadCredentials);
    }
    // getResourceName turns the first absent id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
