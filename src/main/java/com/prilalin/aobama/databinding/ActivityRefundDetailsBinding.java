/*
 * Gives typed access to the views of the activity_refund_details layout: a LinearLayout root
 * holding text fields, container rows, an image and an included toolbar that is exposed as its own
 * binding. inflate builds the layout without attaching it, optionally adds it to a parent, and
 * hands the root to bind. bind resolves each required id beneath the root in a fixed order. It
 * stops at the first absent id with a NullPointerException naming it; otherwise it passes every
 * resolved view to the private constructor. All public fields are final and set once, so an
 * instance is a fixed snapshot of one view tree.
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
import com.prilalin.library.databinding.LayoutToolBarBinding;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityRefundDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the inflated layout root itself, cast in bind, so that root must be
   * a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are declared in alphabetical order of their ids, and the constructor parameters and
   * bind's lookups follow the same order. Keep all three aligned when adding or removing a view,
   * because bind passes the constructor arguments positionally.
   */
  @NonNull
  public final TextView goodsSubTitle;

  @NonNull
  public final TextView idRefundSuccessful;

  /**
   * Typed as RoundedImageView, so the layout must declare that class for this id; a plain
   * ImageView there would fail the cast in bind.
   */
  @NonNull
  public final RoundedImageView imaGoods;

  /**
   * Holds a nested binding for the included toolbar layout rather than a view; callers reach the
   * toolbar's views through that binding.
   */
  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  /**
   * Container fields are typed LinearLayout or RelativeLayout exactly as bind finds them. Changing
   * a container's class in the layout requires changing its type here, in the constructor and in
   * bind.
   */
  @NonNull
  public final LinearLayout mLinearDetails;

  @NonNull
  public final LinearLayout mLinearDiscount;

  @NonNull
  public final LinearLayout mLinearPayable;

  @NonNull
  public final LinearLayout mLinearPickUpAtYourDoor;

  @NonNull
  public final LinearLayout mLinearRequestOperation;

  @NonNull
  public final RelativeLayout mRelativeAddressee;

  @NonNull
  public final RelativeLayout mRelativeAfterSalesHistory;

  @NonNull
  public final RelativeLayout mRelativeMaterialFlow;

  @NonNull
  public final RelativeLayout mRelativeMerchantStatus;

  @NonNull
  public final TextView tvAddressee;

  @NonNull
  public final TextView tvAmendmentApplication;

  @NonNull
  public final TextView tvAmountApplied;

  @NonNull
  public final TextView tvApplicationNumber;

  @NonNull
  public final TextView tvApplicationTime;

  @NonNull
  public final TextView tvAppointmentTime;

  @NonNull
  public final TextView tvCancelPickUp;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCopyNumber;

  @NonNull
  public final TextView tvDetailedAddress;

  @NonNull
  public final TextView tvExpressCompany;

  @NonNull
  public final TextView tvExpressShipment;

  @NonNull
  public final TextView tvGoodsNumbers;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvModifyTimeAddress;

  @NonNull
  public final TextView tvNumberApplications;

  @NonNull
  public final TextView tvProcessingTime;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvRecipientInformation;

  @NonNull
  public final TextView tvRecipientInformationFull;

  @NonNull
  public final TextView tvReservationPickUpCode;

  @NonNull
  public final TextView tvSenderInformation;

  @NonNull
  public final TextView tvSenderInformationFull;

  @NonNull
  public final TextView tvTrackingNumber;

  @NonNull
  public final TextView tvWaitingProcessing;

  @NonNull
  public final TextView tvWithdrawalApplication;

  /**
   * Private so that only bind creates instances, after every lookup has succeeded, which is why no
   * field is null. Many parameters share the TextView type, so a swapped argument in bind would
   * still compile and silently bind the wrong view.
   */
  private ActivityRefundDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goodsSubTitle, @NonNull TextView idRefundSuccessful,
      @NonNull RoundedImageView imaGoods, @NonNull LayoutToolBarBinding includeToolBar,
      @NonNull LinearLayout mLinearDetails, @NonNull LinearLayout mLinearDiscount,
      @NonNull LinearLayout mLinearPayable, @NonNull LinearLayout mLinearPickUpAtYourDoor,
      @NonNull LinearLayout mLinearRequestOperation, @NonNull RelativeLayout mRelativeAddressee,
      @NonNull RelativeLayout mRelativeAfterSalesHistory,
      @NonNull RelativeLayout mRelativeMaterialFlow,
      @NonNull RelativeLayout mRelativeMerchantStatus, @NonNull TextView tvAddressee,
      @NonNull TextView tvAmendmentApplication, @NonNull TextView tvAmountApplied,
      @NonNull TextView tvApplicationNumber, @NonNull TextView tvApplicationTime,
      @NonNull TextView tvAppointmentTime, @NonNull TextView tvCancelPickUp,
      @NonNull TextView tvCopy, @NonNull TextView tvCopyNumber,
      @NonNull TextView tvDetailedAddress, @NonNull TextView tvExpressCompany,
      @NonNull TextView tvExpressShipment, @NonNull TextView tvGoodsNumbers,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsTitle,
      @NonNull TextView tvModifyTimeAddress, @NonNull TextView tvNumberApplications,
      @NonNull TextView tvProcessingTime, @NonNull TextView tvPrompt,
      @NonNull TextView tvRecipientInformation, @NonNull TextView tvRecipientInformationFull,
      @NonNull TextView tvReservationPickUpCode, @NonNull TextView tvSenderInformation,
      @NonNull TextView tvSenderInformationFull, @NonNull TextView tvTrackingNumber,
      @NonNull TextView tvWaitingProcessing, @NonNull TextView tvWithdrawalApplication) {
    this.rootView = rootView;
    this.goodsSubTitle = goodsSubTitle;
    this.idRefundSuccessful = idRefundSuccessful;
    this.imaGoods = imaGoods;
    this.includeToolBar = includeToolBar;
    this.mLinearDetails = mLinearDetails;
    this.mLinearDiscount = mLinearDiscount;
    this.mLinearPayable = mLinearPayable;
    this.mLinearPickUpAtYourDoor = mLinearPickUpAtYourDoor;
    this.mLinearRequestOperation = mLinearRequestOperation;
    this.mRelativeAddressee = mRelativeAddressee;
    this.mRelativeAfterSalesHistory = mRelativeAfterSalesHistory;
    this.mRelativeMaterialFlow = mRelativeMaterialFlow;
    this.mRelativeMerchantStatus = mRelativeMerchantStatus;
    this.tvAddressee = tvAddressee;
    this.tvAmendmentApplication = tvAmendmentApplication;
    this.tvAmountApplied = tvAmountApplied;
    this.tvApplicationNumber = tvApplicationNumber;
    this.tvApplicationTime = tvApplicationTime;
    this.tvAppointmentTime = tvAppointmentTime;
    this.tvCancelPickUp = tvCancelPickUp;
    this.tvCopy = tvCopy;
    this.tvCopyNumber = tvCopyNumber;
    this.tvDetailedAddress = tvDetailedAddress;
    this.tvExpressCompany = tvExpressCompany;
    this.tvExpressShipment = tvExpressShipment;
    this.tvGoodsNumbers = tvGoodsNumbers;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvModifyTimeAddress = tvModifyTimeAddress;
    this.tvNumberApplications = tvNumberApplications;
    this.tvProcessingTime = tvProcessingTime;
    this.tvPrompt = tvPrompt;
    this.tvRecipientInformation = tvRecipientInformation;
    this.tvRecipientInformationFull = tvRecipientInformationFull;
    this.tvReservationPickUpCode = tvReservationPickUpCode;
    this.tvSenderInformation = tvSenderInformation;
    this.tvSenderInformationFull = tvSenderInformationFull;
    this.tvTrackingNumber = tvTrackingNumber;
    this.tvWaitingProcessing = tvWaitingProcessing;
    this.tvWithdrawalApplication = tvWithdrawalApplication;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the inflated root receives no layout params from a parent and
   * is left detached.
   */
  @NonNull
  public static ActivityRefundDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false, so the returned view is the layout root that
    // bind expects. With true it would return the parent instead.
    View root = inflater.inflate(R.layout.activity_refund_details, parent, false);
    // Attachment is done by hand after inflation; with attachToParent true, a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere. It must be the LinearLayout root of
   * activity_refund_details, or the cast at the end throws ClassCastException after all lookups
   * pass.
   */
  @NonNull
  public static ActivityRefundDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    missingId: {
      // Because the block exits at the first null, a root lacking both goodsSubTitle and tvCopy
      // produces a message naming only goodsSubTitle. id always holds the id of the lookup that
      // failed.
      id = R.id.goodsSubTitle;
      // The result type is inferred from the variable, so a view with this id but of a different
      // class fails with ClassCastException at this assignment rather than yielding null.
      TextView goodsSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodsSubTitle == null) {
        break missingId;
      }

      id = R.id.idRefundSuccessful;
      TextView idRefundSuccessful = ViewBindings.findChildViewById(rootView, id);
      if (idRefundSuccessful == null) {
        break missingId;
      }

      id = R.id.imaGoods;
      RoundedImageView imaGoods = ViewBindings.findChildViewById(rootView, id);
      if (imaGoods == null) {
        break missingId;
      }

      id = R.id.includeToolBar;
      // Found as a plain View because the field stores the wrapping binding, not the included view
      // itself.
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // The nested bind runs right after the include root is found, so any failure inside
      // LayoutToolBarBinding.bind surfaces before the lookups below are attempted.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      // Each container and text field from here on follows the same find-then-check step. A new
      // required view needs a new step placed at its alphabetical position, matching the field and
      // parameter order.
      id = R.id.mLinearDetails;
      LinearLayout mLinearDetails = ViewBindings.findChildViewById(rootView, id);
      if (mLinearDetails == null) {
        break missingId;
      }

      id = R.id.mLinearDiscount;
      LinearLayout mLinearDiscount = ViewBindings.findChildViewById(rootView, id);
      if (mLinearDiscount == null) {
        break missingId;
      }

      id = R.id.mLinearPayable;
      LinearLayout mLinearPayable = ViewBindings.findChildViewById(rootView, id);
      if (mLinearPayable == null) {
        break missingId;
      }

      id = R.id.mLinearPickUpAtYourDoor;
      LinearLayout mLinearPickUpAtYourDoor = ViewBindings.findChildViewById(rootView, id);
      if (mLinearPickUpAtYourDoor == null) {
        break missingId;
      }

      id = R.id.mLinearRequestOperation;
      LinearLayout mLinearRequestOperation = ViewBindings.findChildViewById(rootView, id);
      if (mLinearRequestOperation == null) {
        break missingId;
      }

      id = R.id.mRelativeAddressee;
      RelativeLayout mRelativeAddressee = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeAddressee == null) {
        break missingId;
      }

      id = R.id.mRelativeAfterSalesHistory;
      RelativeLayout mRelativeAfterSalesHistory = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeAfterSalesHistory == null) {
        break missingId;
      }

      id = R.id.mRelativeMaterialFlow;
      RelativeLayout mRelativeMaterialFlow = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeMaterialFlow == null) {
        break missingId;
      }

      id = R.id.mRelativeMerchantStatus;
      RelativeLayout mRelativeMerchantStatus = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeMerchantStatus == null) {
        break missingId;
      }

      id = R.id.tvAddressee;
      TextView tvAddressee = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressee == null) {
        break missingId;
      }

      id = R.id.tvAmendmentApplication;
      TextView tvAmendmentApplication = ViewBindings.findChildViewById(rootView, id);
      if (tvAmendmentApplication == null) {
        break missingId;
      }

      id = R.id.tvAmountApplied;
      TextView tvAmountApplied = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountApplied == null) {
        break missingId;
      }

      id = R.id.tvApplicationNumber;
      TextView tvApplicationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationNumber == null) {
        break missingId;
      }

      id = R.id.tvApplicationTime;
      TextView tvApplicationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationTime == null) {
        break missingId;
      }

      id = R.id.tvAppointmentTime;
      TextView tvAppointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentTime == null) {
        break missingId;
      }

      id = R.id.tvCancelPickUp;
      TextView tvCancelPickUp = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelPickUp == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvCopyNumber;
      TextView tvCopyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyNumber == null) {
        break missingId;
      }

      id = R.id.tvDetailedAddress;
      TextView tvDetailedAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailedAddress == null) {
        break missingId;
      }

      id = R.id.tvExpressCompany;
      TextView tvExpressCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressCompany == null) {
        break missingId;
      }

      id = R.id.tvExpressShipment;
      TextView tvExpressShipment = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressShipment == null) {
        break missingId;
      }

      id = R.id.tvGoodsNumbers;
      TextView tvGoodsNumbers = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNumbers == null) {
        break missingId;
      }

      id = R.id.tvGoodsPrice;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tvGoodsTitle;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tvModifyTimeAddress;
      TextView tvModifyTimeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyTimeAddress == null) {
        break missingId;
      }

      id = R.id.tvNumberApplications;
      TextView tvNumberApplications = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberApplications == null) {
        break missingId;
      }

      id = R.id.tvProcessingTime;
      TextView tvProcessingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessingTime == null) {
        break missingId;
      }

      id = R.id.tvPrompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tvRecipientInformation;
      TextView tvRecipientInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipientInformation == null) {
        break missingId;
      }

      id = R.id.tvRecipientInformationFull;
      TextView tvRecipientInformationFull = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipientInformationFull == null) {
        break missingId;
      }

      id = R.id.tvReservationPickUpCode;
      TextView tvReservationPickUpCode = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationPickUpCode == null) {
        break missingId;
      }

      id = R.id.tvSenderInformation;
      TextView tvSenderInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderInformation == null) {
        break missingId;
      }

      id = R.id.tvSenderInformationFull;
      TextView tvSenderInformationFull = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderInformationFull == null) {
        break missingId;
      }

      id = R.id.tvTrackingNumber;
      TextView tvTrackingNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackingNumber == null) {
        break missingId;
      }

      id = R.id.tvWaitingProcessing;
      TextView tvWaitingProcessing = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingProcessing == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor call below means every required id was found under
      // this root.
      id = R.id.tvWithdrawalApplication;
      TextView tvWithdrawalApplication = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalApplication == null) {
        break missingId;
      }

      // The arguments must match the constructor's parameter order exactly. The root cast is the
      // only check made on the root's own type.
      return new ActivityRefundDetailsBinding((LinearLayout) rootView, goodsSubTitle,
          idRefundSuccessful, imaGoods, binding_includeToolBar, mLinearDetails, mLinearDiscount,
          mLinearPayable, mLinearPickUpAtYourDoor, mLinearRequestOperation, mRelativeAddressee,
          mRelativeAfterSalesHistory, mRelativeMaterialFlow, mRelativeMerchantStatus, tvAddressee,
          tvAmendmentApplication, tvAmountApplied, tvApplicationNumber, tvApplicationTime,
          tvAppointmentTime, tvCancelPickUp, tvCopy, tvCopyNumber, tvDetailedAddress,
          tvExpressCompany, tvExpressShipment, tvGoodsNumbers, tvGoodsPrice, tvGoodsTitle,
          tvModifyTimeAddress, tvNumberApplications, tvProcessingTime, tvPrompt,
          tvRecipientInformation, tvRecipientInformationFull, tvReservationPickUpCode,
          tvSenderInformation, tvSenderInformationFull, tvTrackingNumber, tvWaitingProcessing,
          tvWithdrawalApplication);
    }
    // getResourceName yields the full package:type/entry form, so the message identifies the
    // absent view by its layout id. An id unknown to the resources would make this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
