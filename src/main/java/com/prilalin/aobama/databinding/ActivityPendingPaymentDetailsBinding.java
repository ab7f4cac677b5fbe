/*
 * Holds typed references to the views of the pending-payment details layout, so callers never
 * search the hierarchy themselves. Both inflate overloads build the layout and pass its root to
 * bind. Bind looks up each required child by id in a fixed order, wraps the included toolbar in
 * its own LayoutToolBarBinding, and hands everything to the private constructor. If any lookup
 * comes back null, bind stops there and throws a NullPointerException naming that id, so a binding
 * object exists only when every view was found.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.aobama.widget.CenterTextView;
import com.prilalin.library.databinding.LayoutToolBarBinding;

/**
 * Instances are immutable: every field is final and set once by the private constructor, which
 * only bind calls.
 */
public final class ActivityPendingPaymentDetailsBinding implements ViewBinding {
  /**
   * Top element of the inflated layout, returned by getRoot; every public view field is looked up
   * among its descendants.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button butCancelOrder;

  @NonNull
  public final TextView butCopy;

  @NonNull
  public final TextView butExpandCopy;

  @NonNull
  public final Button butGoPay;

  @NonNull
  public final ImageView imaShopIcon;

  /**
   * Not a view but the nested binding for the included toolbar layout, built in bind from the view
   * found under the includeToolBar id, so the toolbar's own children are reached through this
   * object.
   */
  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final RelativeLayout mExpandInformation;

  @NonNull
  public final RelativeLayout mExpandInformation2;

  @NonNull
  public final RelativeLayout mFoldingInformation;

  @NonNull
  public final RelativeLayout mRelative;

  @NonNull
  public final RelativeLayout mRelativeBottom;

  @NonNull
  public final RecyclerView orderRecyclerView;

  @NonNull
  public final TextView tvAllPriceTitle;

  @NonNull
  public final TextView tvCommodityFreight;

  @NonNull
  public final TextView tvCouponOffer;

  @NonNull
  public final TextView tvCouponOfferTitle;

  @NonNull
  public final TextView tvDueTitle;

  @NonNull
  public final TextView tvExpandDueTitle;

  @NonNull
  public final TextView tvExpandGoodsPrice;

  @NonNull
  public final TextView tvExpandOrderNumber;

  @NonNull
  public final TextView tvExpandOrderNumberTitle;

  /**
   * Typed as the project's CenterTextView rather than TextView, so the element with this id must
   * be that class or a subclass, or the generic lookup in bind fails with a ClassCastException at
   * assignment.
   */
  @NonNull
  public final CenterTextView tvFoldInfo;

  @NonNull
  public final TextView tvFreightTitle;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGrossCommodityPrice;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderNumberTitle;

  @NonNull
  public final TextView tvPayablePrice;

  @NonNull
  public final TextView tvPaymentAddress;

  @NonNull
  public final TextView tvPaymentName;

  @NonNull
  public final TextView tvPaymentPhone;

  @NonNull
  public final TextView tvRemainingTimePaid;

  @NonNull
  public final TextView tvServiceTitle;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final CenterTextView tvUnfoldInfo;

  /**
   * Arguments arrive already checked non-null by bind and are stored unchanged, in the same order
   * as the fields.
   */
  private ActivityPendingPaymentDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button butCancelOrder, @NonNull TextView butCopy, @NonNull TextView butExpandCopy,
      @NonNull Button butGoPay, @NonNull ImageView imaShopIcon,
      @NonNull LayoutToolBarBinding includeToolBar, @NonNull RelativeLayout mExpandInformation,
      @NonNull RelativeLayout mExpandInformation2, @NonNull RelativeLayout mFoldingInformation,
      @NonNull RelativeLayout mRelative, @NonNull RelativeLayout mRelativeBottom,
      @NonNull RecyclerView orderRecyclerView, @NonNull TextView tvAllPriceTitle,
      @NonNull TextView tvCommodityFreight, @NonNull TextView tvCouponOffer,
      @NonNull TextView tvCouponOfferTitle, @NonNull TextView tvDueTitle,
      @NonNull TextView tvExpandDueTitle, @NonNull TextView tvExpandGoodsPrice,
      @NonNull TextView tvExpandOrderNumber, @NonNull TextView tvExpandOrderNumberTitle,
      @NonNull CenterTextView tvFoldInfo, @NonNull TextView tvFreightTitle,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvGrossCommodityPrice,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderNumberTitle,
      @NonNull TextView tvPayablePrice, @NonNull TextView tvPaymentAddress,
      @NonNull TextView tvPaymentName, @NonNull TextView tvPaymentPhone,
      @NonNull TextView tvRemainingTimePaid, @NonNull TextView tvServiceTitle,
      @NonNull TextView tvShopName, @NonNull CenterTextView tvUnfoldInfo) {
    this.rootView = rootView;
    this.butCancelOrder = butCancelOrder;
    this.butCopy = butCopy;
    this.butExpandCopy = butExpandCopy;
    this.butGoPay = butGoPay;
    this.imaShopIcon = imaShopIcon;
    this.includeToolBar = includeToolBar;
    this.mExpandInformation = mExpandInformation;
    this.mExpandInformation2 = mExpandInformation2;
    this.mFoldingInformation = mFoldingInformation;
    this.mRelative = mRelative;
    this.mRelativeBottom = mRelativeBottom;
    this.orderRecyclerView = orderRecyclerView;
    this.tvAllPriceTitle = tvAllPriceTitle;
    this.tvCommodityFreight = tvCommodityFreight;
    this.tvCouponOffer = tvCouponOffer;
    this.tvCouponOfferTitle = tvCouponOfferTitle;
    this.tvDueTitle = tvDueTitle;
    this.tvExpandDueTitle = tvExpandDueTitle;
    this.tvExpandGoodsPrice = tvExpandGoodsPrice;
    this.tvExpandOrderNumber = tvExpandOrderNumber;
    this.tvExpandOrderNumberTitle = tvExpandOrderNumberTitle;
    this.tvFoldInfo = tvFoldInfo;
    this.tvFreightTitle = tvFreightTitle;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGrossCommodityPrice = tvGrossCommodityPrice;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderNumberTitle = tvOrderNumberTitle;
    this.tvPayablePrice = tvPayablePrice;
    this.tvPaymentAddress = tvPaymentAddress;
    this.tvPaymentName = tvPaymentName;
    this.tvPaymentPhone = tvPaymentPhone;
    this.tvRemainingTimePaid = tvRemainingTimePaid;
    this.tvServiceTitle = tvServiceTitle;
    this.tvShopName = tvShopName;
    this.tvUnfoldInfo = tvUnfoldInfo;
  }

  /**
   * Satisfies ViewBinding while narrowing the return type, so callers get the RelativeLayout
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * layout width and height attributes are not turned into params at this point.
   */
  @NonNull
  public static ActivityPendingPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPendingPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout's own root rather
    // than parent, which is the view bind needs; parent is still used to generate matching layout
    // params.
    View root = inflater.inflate(R.layout.activity_pending_payment_details, parent, false);
    // Attaching is done by hand here; passing true with a null parent fails with a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a view inflated elsewhere from this layout. Lookups search only rootView's
   * descendants, and the final cast needs rootView itself to be a RelativeLayout.
   */
  @NonNull
  public static ActivityPendingPaymentDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before looking it up, so after a break, id still names the view that
    // was not found. For example, if butCopy is absent, id holds R.id.butCopy when control leaves
    // the block, and the message reports that name.
    missingId: {
      // Lookups run in constructor-parameter order; only the first missing view is reported, so a
      // later missing one shows up only after the earlier one is present.
      id = R.id.butCancelOrder;
      Button butCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (butCancelOrder == null) {
        break missingId;
      }

      id = R.id.butCopy;
      TextView butCopy = ViewBindings.findChildViewById(rootView, id);
      if (butCopy == null) {
        break missingId;
      }

      id = R.id.butExpandCopy;
      TextView butExpandCopy = ViewBindings.findChildViewById(rootView, id);
      if (butExpandCopy == null) {
        break missingId;
      }

      id = R.id.butGoPay;
      Button butGoPay = ViewBindings.findChildViewById(rootView, id);
      if (butGoPay == null) {
        break missingId;
      }

      id = R.id.imaShopIcon;
      ImageView imaShopIcon = ViewBindings.findChildViewById(rootView, id);
      if (imaShopIcon == null) {
        break missingId;
      }

      id = R.id.includeToolBar;
      // The include is fetched as a plain View because only its presence is checked against
      // rootView here.
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // The toolbar's inner views are resolved by LayoutToolBarBinding.bind against the found
      // include view, not against rootView.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mExpandInformation;
      RelativeLayout mExpandInformation = ViewBindings.findChildViewById(rootView, id);
      if (mExpandInformation == null) {
        break missingId;
      }

      id = R.id.mExpandInformation2;
      RelativeLayout mExpandInformation2 = ViewBindings.findChildViewById(rootView, id);
      if (mExpandInformation2 == null) {
        break missingId;
      }

      id = R.id.mFoldingInformation;
      RelativeLayout mFoldingInformation = ViewBindings.findChildViewById(rootView, id);
      if (mFoldingInformation == null) {
        break missingId;
      }

      id = R.id.mRelative;
      RelativeLayout mRelative = ViewBindings.findChildViewById(rootView, id);
      if (mRelative == null) {
        break missingId;
      }

      id = R.id.mRelativeBottom;
      RelativeLayout mRelativeBottom = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeBottom == null) {
        break missingId;
      }

      id = R.id.orderRecyclerView;
      RecyclerView orderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvAllPriceTitle;
      TextView tvAllPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvCommodityFreight;
      TextView tvCommodityFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityFreight == null) {
        break missingId;
      }

      id = R.id.tvCouponOffer;
      TextView tvCouponOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponOffer == null) {
        break missingId;
      }

      id = R.id.tvCouponOfferTitle;
      TextView tvCouponOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponOfferTitle == null) {
        break missingId;
      }

      id = R.id.tvDueTitle;
      TextView tvDueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDueTitle == null) {
        break missingId;
      }

      id = R.id.tvExpandDueTitle;
      TextView tvExpandDueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandDueTitle == null) {
        break missingId;
      }

      id = R.id.tvExpandGoodsPrice;
      TextView tvExpandGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tvExpandOrderNumber;
      TextView tvExpandOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvExpandOrderNumberTitle;
      TextView tvExpandOrderNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandOrderNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvFoldInfo;
      CenterTextView tvFoldInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFoldInfo == null) {
        break missingId;
      }

      id = R.id.tvFreightTitle;
      TextView tvFreightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFreightTitle == null) {
        break missingId;
      }

      id = R.id.tvGoodsPrice;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tvGrossCommodityPrice;
      TextView tvGrossCommodityPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGrossCommodityPrice == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvOrderNumberTitle;
      TextView tvOrderNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvPayablePrice;
      TextView tvPayablePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayablePrice == null) {
        break missingId;
      }

      id = R.id.tvPaymentAddress;
      TextView tvPaymentAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAddress == null) {
        break missingId;
      }

      id = R.id.tvPaymentName;
      TextView tvPaymentName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentName == null) {
        break missingId;
      }

      id = R.id.tvPaymentPhone;
      TextView tvPaymentPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentPhone == null) {
        break missingId;
      }

      id = R.id.tvRemainingTimePaid;
      TextView tvRemainingTimePaid = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingTimePaid == null) {
        break missingId;
      }

      id = R.id.tvServiceTitle;
      TextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvUnfoldInfo;
      CenterTextView tvUnfoldInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUnfoldInfo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // passed to bind is not a RelativeLayout.
      return new ActivityPendingPaymentDetailsBinding((RelativeLayout) rootView, butCancelOrder,
          butCopy, butExpandCopy, butGoPay, imaShopIcon, binding_includeToolBar, mExpandInformation,
          mExpandInformation2, mFoldingInformation, mRelative, mRelativeBottom, orderRecyclerView,
          tvAllPriceTitle, tvCommodityFreight, tvCouponOffer, tvCouponOfferTitle, tvDueTitle,
          tvExpandDueTitle, tvExpandGoodsPrice, tvExpandOrderNumber, tvExpandOrderNumberTitle,
          tvFoldInfo, tvFreightTitle, tvGoodsPrice, tvGrossCommodityPrice, tvOrderNumber,
          tvOrderNumberTitle, tvPayablePrice, tvPaymentAddress, tvPaymentName, tvPaymentPhone,
          tvRemainingTimePaid, tvServiceTitle, tvShopName, tvUnfoldInfo);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // itself throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of bind and of both inflate
    // methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
