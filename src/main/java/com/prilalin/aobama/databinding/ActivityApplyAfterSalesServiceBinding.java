/*
 * Binds the views of an after-sales service screen to typed fields. The layout's root must be a
 * LinearLayout. The inflate overloads create the view tree and hand its root to bind. bind looks
 * up each required child by resource id, wraps the included toolbar in its own binding, and builds
 * the holder only when every lookup succeeds. If any lookup fails, bind throws an exception that
 * names the first missing id.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

/**
 * Immutable holder: every field is final and is set once by the private constructor, so instances
 * come only from inflate or bind and never hold partially found views.
 */
public final class ActivityApplyAfterSalesServiceBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout, so binding a root of any
   * other type fails with ClassCastException instead of the missing-view exception.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imaGoods;

  @NonNull
  public final CenterTextView imaMonitor;

  /**
   * Holds a nested binding rather than a View. bind finds the include's root view first and then
   * passes it to LayoutToolBarBinding.bind.
   */
  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final LinearLayout mLinearNotAvailableAfterSale;

  @NonNull
  public final LinearLayout mLinearWay;

  @NonNull
  public final RelativeLayout mRelativeAfterSalesRecord;

  @NonNull
  public final RelativeLayout mRelativeApplyAfterSales;

  @NonNull
  public final RelativeLayout mRelativeMonitor;

  @NonNull
  public final RelativeLayout mRelativeRefundOnly;

  @NonNull
  public final RelativeLayout mRelativeReturnGoodsRefund;

  @NonNull
  public final TextView tvApplyAfterSales;

  @NonNull
  public final CenterTextView tvCustomerService;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsQuantity;

  @NonNull
  public final TextView tvJinTuiKuan;

  @NonNull
  public final TextView tvMonitorName;

  @NonNull
  public final TextView tvMonitorPhone;

  @NonNull
  public final CenterTextView tvNumberRecords;

  @NonNull
  public final TextView tvReturnGoodsRefund;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvWechatId;

  private ActivityApplyAfterSalesServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imaGoods, @NonNull CenterTextView imaMonitor,
      @NonNull LayoutToolBarBinding includeToolBar,
      @NonNull LinearLayout mLinearNotAvailableAfterSale, @NonNull LinearLayout mLinearWay,
      @NonNull RelativeLayout mRelativeAfterSalesRecord,
      @NonNull RelativeLayout mRelativeApplyAfterSales, @NonNull RelativeLayout mRelativeMonitor,
      @NonNull RelativeLayout mRelativeRefundOnly,
      @NonNull RelativeLayout mRelativeReturnGoodsRefund, @NonNull TextView tvApplyAfterSales,
      @NonNull CenterTextView tvCustomerService, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsQuantity, @NonNull TextView tvJinTuiKuan,
      @NonNull TextView tvMonitorName, @NonNull TextView tvMonitorPhone,
      @NonNull CenterTextView tvNumberRecords, @NonNull TextView tvReturnGoodsRefund,
      @NonNull TextView tvSpec, @NonNull TextView tvWechatId) {
    this.rootView = rootView;
    this.imaGoods = imaGoods;
    this.imaMonitor = imaMonitor;
    this.includeToolBar = includeToolBar;
    this.mLinearNotAvailableAfterSale = mLinearNotAvailableAfterSale;
    this.mLinearWay = mLinearWay;
    this.mRelativeAfterSalesRecord = mRelativeAfterSalesRecord;
    this.mRelativeApplyAfterSales = mRelativeApplyAfterSales;
    this.mRelativeMonitor = mRelativeMonitor;
    this.mRelativeRefundOnly = mRelativeRefundOnly;
    this.mRelativeReturnGoodsRefund = mRelativeReturnGoodsRefund;
    this.tvApplyAfterSales = tvApplyAfterSales;
    this.tvCustomerService = tvCustomerService;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsQuantity = tvGoodsQuantity;
    this.tvJinTuiKuan = tvJinTuiKuan;
    this.tvMonitorName = tvMonitorName;
    this.tvMonitorPhone = tvMonitorPhone;
    this.tvNumberRecords = tvNumberRecords;
    this.tvReturnGoodsRefund = tvReturnGoodsRefund;
    this.tvSpec = tvSpec;
    this.tvWechatId = tvWechatId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyAfterSalesServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching, so the XML root's layout attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyAfterSalesServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With true it would return parent instead of the
    // layout root, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_apply_after_sales_service, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyAfterSalesServiceBinding bind(@NonNull View rootView) {
    // Records the id of the latest lookup, so when a break leaves the labeled block, the code
    // after it can report which view was absent.
    int id;
    // Lookups run in a fixed order and the first null breaks out, skipping all later lookups and
    // the constructor. Only running through to the return means every child was found.
    missingId: {
      id = R.id.imaGoods;
      // findChildViewById searches below rootView and returns null when no view has the id. A view
      // that has the id but a different class causes a ClassCastException on this assignment
      // instead of the break.
      ImageView imaGoods = ViewBindings.findChildViewById(rootView, id);
      if (imaGoods == null) {
        break missingId;
      }

      id = R.id.imaMonitor;
      CenterTextView imaMonitor = ViewBindings.findChildViewById(rootView, id);
      if (imaMonitor == null) {
        break missingId;
      }

      id = R.id.includeToolBar;
      // Kept as a plain View because only the binding built from it is stored, not the view
      // itself.
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // Runs only after the include root was found. Anything this nested bind throws propagates
      // out of this bind unchanged, with no fallback.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mLinearNotAvailableAfterSale;
      LinearLayout mLinearNotAvailableAfterSale = ViewBindings.findChildViewById(rootView, id);
      if (mLinearNotAvailableAfterSale == null) {
        break missingId;
      }

      id = R.id.mLinearWay;
      LinearLayout mLinearWay = ViewBindings.findChildViewById(rootView, id);
      if (mLinearWay == null) {
        break missingId;
      }

      id = R.id.mRelativeAfterSalesRecord;
      RelativeLayout mRelativeAfterSalesRecord = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeAfterSalesRecord == null) {
        break missingId;
      }

      id = R.id.mRelativeApplyAfterSales;
      RelativeLayout mRelativeApplyAfterSales = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeApplyAfterSales == null) {
        break missingId;
      }

      id = R.id.mRelativeMonitor;
      RelativeLayout mRelativeMonitor = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeMonitor == null) {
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

      id = R.id.tvApplyAfterSales;
      TextView tvApplyAfterSales = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyAfterSales == null) {
        break missingId;
      }

      id = R.id.tvCustomerService;
      CenterTextView tvCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerService == null) {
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

      id = R.id.tvJinTuiKuan;
      // Checked like every other lookup. A missing view here stops the search, so the views after
      // it in this order are never looked up.
      TextView tvJinTuiKuan = ViewBindings.findChildViewById(rootView, id);
      if (tvJinTuiKuan == null) {
        break missingId;
      }

      id = R.id.tvMonitorName;
      TextView tvMonitorName = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitorName == null) {
        break missingId;
      }

      id = R.id.tvMonitorPhone;
      TextView tvMonitorPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitorPhone == null) {
        break missingId;
      }

      id = R.id.tvNumberRecords;
      CenterTextView tvNumberRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberRecords == null) {
        break missingId;
      }

      id = R.id.tvReturnGoodsRefund;
      TextView tvReturnGoodsRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnGoodsRefund == null) {
        break missingId;
      }

      id = R.id.tvSpec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tvWechatId;
      // Last lookup. If it succeeds, id is never read again and the missing-view path below is
      // unreachable for this call.
      TextView tvWechatId = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatId == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order, which mirrors the field order.
      // Swapping two views of the same type would compile but bind the wrong views.
      return new ActivityApplyAfterSalesServiceBinding((LinearLayout) rootView, imaGoods,
          imaMonitor, binding_includeToolBar, mLinearNotAvailableAfterSale, mLinearWay,
          mRelativeAfterSalesRecord, mRelativeApplyAfterSales, mRelativeMonitor,
          mRelativeRefundOnly, mRelativeReturnGoodsRefund, tvApplyAfterSales, tvCustomerService,
          tvGoodsName, tvGoodsQuantity, tvJinTuiKuan, tvMonitorName, tvMonitorPhone,
          tvNumberRecords, tvReturnGoodsRefund, tvSpec, tvWechatId);
    }
    // Example: if tvSpec is absent, the break leaves id holding R.id.tvSpec, and getResourceName
    // turns it into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required view surfaces as this NullPointerException, and callers never
    // receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
