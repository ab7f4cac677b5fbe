/*
 * Binds the views of the activity_ready_sent_received_view layout to typed final fields, so
 * callers reach each one without a findViewById call of their own. inflate builds the view tree
 * from the layout resource and hands its top view to bind, and bind can also be called on a tree
 * that already exists. bind looks up each required id among the root's descendants. It stops at
 * the first id that is absent and throws with that id's resource name; otherwise it passes every
 * found view to the private constructor. The resulting object holds only references, set once and
 * never changed, to views owned by the tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.aobama.widget.CenterTextView;
import com.prilalin.library.databinding.LayoutToolBarBinding;

/**
 * One instance wraps one inflated tree, and its fields point into that tree. A second inflate or
 * bind gives a separate set of views, so setting text through one binding has no effect on views
 * held by another. Every field is final and non-null once construction finishes, because bind
 * builds no instance while any required view is absent.
 */
public final class ActivityReadySentReceivedViewBinding implements ViewBinding {
  /**
   * The top view of the layout, exposed through getRoot. bind casts whatever view it receives to
   * RelativeLayout, so a tree whose top element is another class fails there with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field, like this one, is filled once from the view whose id has the same name as
   * the field, and is never reassigned. Text, visibility and listeners are left exactly as the
   * layout declares them, because nothing here sets them.
   */
  @NonNull
  public final TextView butCheckLogistics;

  @NonNull
  public final TextView butCopy;

  @NonNull
  public final TextView butExpandCopy;

  @NonNull
  public final TextView butLeft;

  @NonNull
  public final TextView butRight;

  @NonNull
  public final ImageView imaShopIcon;

  /**
   * Not a View but the binding of the included toolbar layout. It is built by
   * LayoutToolBarBinding.bind from the view found under includeToolBar, so the toolbar's own views
   * are reached through this object.
   */
  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final LinearLayout mExpandInformation;

  @NonNull
  public final LinearLayout mExpandInformation2;

  @NonNull
  public final LinearLayout mFoldingInformation;

  /**
   * Typed as plain View, so any view class placed under this id is accepted. Code that needs a
   * subclass method must cast the view itself.
   */
  @NonNull
  public final View mLineView;

  @NonNull
  public final LinearLayout mLinearCountdown;

  @NonNull
  public final LinearLayout mLinearDiscountList;

  @NonNull
  public final LinearLayout mLinearPayableList;

  @NonNull
  public final LinearLayout mLinearPayableListFold;

  /**
   * This and the next two RecyclerViews get no adapter or layout manager here. The owning screen
   * must attach both before any rows can appear.
   */
  @NonNull
  public final RecyclerView mRecyclerViewGoodsInformation;

  @NonNull
  public final RecyclerView mRecyclerViewMaterialFlow;

  @NonNull
  public final RecyclerView mRecyclerViewMultiPackage;

  @NonNull
  public final RelativeLayout mRelativeAddress;

  /**
   * Held as a LinearLayout. bind looks it up with that type, so changing the element under this id
   * in the layout to an unrelated class makes bind throw a ClassCastException.
   */
  @NonNull
  public final LinearLayout mRelativeBottom;

  @NonNull
  public final RelativeLayout mRelativeChannel;

  @NonNull
  public final RelativeLayout mRelativeConsigneeInformation;

  @NonNull
  public final RelativeLayout mRelativeCoupon;

  @NonNull
  public final RelativeLayout mRelativeStateTime;

  @NonNull
  public final RelativeLayout mRelativemRelativeChannel;

  @NonNull
  public final TextView tvActualPaymentTitle;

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
   * tvFoldInfo, tvMonitor, tvOrderService and tvUnfoldInfo are typed as CenterTextView rather than
   * TextView. Callers can therefore use that class's own members without a cast, and the layout
   * must use that class under these ids.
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
  public final TextView tvLeftConsigneeInformation;

  @NonNull
  public final TextView tvModifyAddress;

  @NonNull
  public final CenterTextView tvMonitor;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderNumberTitle;

  @NonNull
  public final CenterTextView tvOrderService;

  @NonNull
  public final TextView tvPayablePrice;

  @NonNull
  public final TextView tvPaymentAddress;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvPaymentName;

  @NonNull
  public final TextView tvPaymentNote;

  @NonNull
  public final TextView tvPaymentPhone;

  @NonNull
  public final TextView tvRemainingTimePaid;

  @NonNull
  public final TextView tvRightConsigneeInformation;

  @NonNull
  public final TextView tvRightPaymentMethod;

  @NonNull
  public final TextView tvRightPaymentNote;

  @NonNull
  public final TextView tvRightStateTime;

  @NonNull
  public final TextView tvRightTimeOfPayment;

  @NonNull
  public final TextView tvServiceTitle;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvStateTime;

  @NonNull
  public final TextView tvTimeOfPayment;

  @NonNull
  public final TextView tvToBePay;

  @NonNull
  public final TextView tvToBePayEnd;

  @NonNull
  public final CenterTextView tvUnfoldInfo;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself does no checking. Parameter order must match the call in bind
   * exactly. Many neighbouring parameters share the type TextView, so a swap would still compile
   * and would silently point fields at the wrong views.
   */
  private ActivityReadySentReceivedViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView butCheckLogistics, @NonNull TextView butCopy,
      @NonNull TextView butExpandCopy, @NonNull TextView butLeft, @NonNull TextView butRight,
      @NonNull ImageView imaShopIcon, @NonNull LayoutToolBarBinding includeToolBar,
      @NonNull LinearLayout mExpandInformation, @NonNull LinearLayout mExpandInformation2,
      @NonNull LinearLayout mFoldingInformation, @NonNull View mLineView,
      @NonNull LinearLayout mLinearCountdown, @NonNull LinearLayout mLinearDiscountList,
      @NonNull LinearLayout mLinearPayableList, @NonNull LinearLayout mLinearPayableListFold,
      @NonNull RecyclerView mRecyclerViewGoodsInformation,
      @NonNull RecyclerView mRecyclerViewMaterialFlow,
      @NonNull RecyclerView mRecyclerViewMultiPackage, @NonNull RelativeLayout mRelativeAddress,
      @NonNull LinearLayout mRelativeBottom, @NonNull RelativeLayout mRelativeChannel,
      @NonNull RelativeLayout mRelativeConsigneeInformation, @NonNull RelativeLayout mRelativeCoupon,
      @NonNull RelativeLayout mRelativeStateTime,
      @NonNull RelativeLayout mRelativemRelativeChannel, @NonNull TextView tvActualPaymentTitle,
      @NonNull TextView tvAllPriceTitle, @NonNull TextView tvCommodityFreight,
      @NonNull TextView tvCouponOffer, @NonNull TextView tvCouponOfferTitle,
      @NonNull TextView tvDueTitle, @NonNull TextView tvExpandDueTitle,
      @NonNull TextView tvExpandGoodsPrice, @NonNull TextView tvExpandOrderNumber,
      @NonNull TextView tvExpandOrderNumberTitle, @NonNull CenterTextView tvFoldInfo,
      @NonNull TextView tvFreightTitle, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGrossCommodityPrice, @NonNull TextView tvLeftConsigneeInformation,
      @NonNull TextView tvModifyAddress, @NonNull CenterTextView tvMonitor,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderNumberTitle,
      @NonNull CenterTextView tvOrderService, @NonNull TextView tvPayablePrice,
      @NonNull TextView tvPaymentAddress, @NonNull TextView tvPaymentMethod,
      @NonNull TextView tvPaymentName, @NonNull TextView tvPaymentNote,
      @NonNull TextView tvPaymentPhone, @NonNull TextView tvRemainingTimePaid,
      @NonNull TextView tvRightConsigneeInformation, @NonNull TextView tvRightPaymentMethod,
      @NonNull TextView tvRightPaymentNote, @NonNull TextView tvRightStateTime,
      @NonNull TextView tvRightTimeOfPayment, @NonNull TextView tvServiceTitle,
      @NonNull TextView tvShopName, @NonNull TextView tvStateTime, @NonNull TextView tvTimeOfPayment,
      @NonNull TextView tvToBePay, @NonNull TextView tvToBePayEnd,
      @NonNull CenterTextView tvUnfoldInfo) {
    // Plain stores with no checks. The views stay part of the tree under rootView, so detaching or
    // replacing that tree leaves these fields pointing at views that are no longer shown.
    this.rootView = rootView;
    this.butCheckLogistics = butCheckLogistics;
    this.butCopy = butCopy;
    this.butExpandCopy = butExpandCopy;
    this.butLeft = butLeft;
    this.butRight = butRight;
    this.imaShopIcon = imaShopIcon;
    this.includeToolBar = includeToolBar;
    this.mExpandInformation = mExpandInformation;
    this.mExpandInformation2 = mExpandInformation2;
    this.mFoldingInformation = mFoldingInformation;
    this.mLineView = mLineView;
    this.mLinearCountdown = mLinearCountdown;
    this.mLinearDiscountList = mLinearDiscountList;
    this.mLinearPayableList = mLinearPayableList;
    this.mLinearPayableListFold = mLinearPayableListFold;
    this.mRecyclerViewGoodsInformation = mRecyclerViewGoodsInformation;
    this.mRecyclerViewMaterialFlow = mRecyclerViewMaterialFlow;
    this.mRecyclerViewMultiPackage = mRecyclerViewMultiPackage;
    this.mRelativeAddress = mRelativeAddress;
    this.mRelativeBottom = mRelativeBottom;
    this.mRelativeChannel = mRelativeChannel;
    this.mRelativeConsigneeInformation = mRelativeConsigneeInformation;
    this.mRelativeCoupon = mRelativeCoupon;
    this.mRelativeStateTime = mRelativeStateTime;
    this.mRelativemRelativeChannel = mRelativemRelativeChannel;
    this.tvActualPaymentTitle = tvActualPaymentTitle;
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
    this.tvLeftConsigneeInformation = tvLeftConsigneeInformation;
    this.tvModifyAddress = tvModifyAddress;
    this.tvMonitor = tvMonitor;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderNumberTitle = tvOrderNumberTitle;
    this.tvOrderService = tvOrderService;
    this.tvPayablePrice = tvPayablePrice;
    this.tvPaymentAddress = tvPaymentAddress;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPaymentName = tvPaymentName;
    this.tvPaymentNote = tvPaymentNote;
    this.tvPaymentPhone = tvPaymentPhone;
    this.tvRemainingTimePaid = tvRemainingTimePaid;
    this.tvRightConsigneeInformation = tvRightConsigneeInformation;
    this.tvRightPaymentMethod = tvRightPaymentMethod;
    this.tvRightPaymentNote = tvRightPaymentNote;
    this.tvRightStateTime = tvRightStateTime;
    this.tvRightTimeOfPayment = tvRightTimeOfPayment;
    this.tvServiceTitle = tvServiceTitle;
    this.tvShopName = tvShopName;
    this.tvStateTime = tvStateTime;
    this.tvTimeOfPayment = tvTimeOfPayment;
    this.tvToBePay = tvToBePay;
    this.tvToBePayEnd = tvToBePayEnd;
    this.tvUnfoldInfo = tvUnfoldInfo;
  }

  /**
   * Returns the same RelativeLayout on every call: the top view given to bind, or the one inflate
   * created. It is not looked up again from any parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller decides where the tree goes. With
   * no parent the inflater has nothing to build layout parameters from, so the top element's
   * layout_ attributes are not turned into parameters at this point.
   */
  @NonNull
  public static ActivityReadySentReceivedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadySentReceivedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false, even when attachToParent is true. With true, the
    // inflater would return the parent instead of the layout's own top view, and bind needs the
    // top view. Passing parent still lets the inflater build layout parameters of the parent's
    // type from the top element's attributes, which addView below then carries along.
    View root = inflater.inflate(R.layout.activity_ready_sent_received_view, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here. When
    // attachToParent is false, parent may be null and serves only as the source of layout
    // parameters.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so if bind throws for a missing view, the tree has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose top view is a RelativeLayout holding the required ids, whether or
   * not it came from inflate. Fails with a NullPointerException naming the first absent id. Fails
   * with a ClassCastException when a found view, or the root, has a class that does not match its
   * field.
   */
  @NonNull
  public static ActivityReadySentReceivedViewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. Each step sets it before the lookup, so after a break it still
    // names the view that was not found, and the code after the block reads it for the message.
    int id;
    // Labeled block used as the single exit for all failures. Each null check breaks out of it and
    // skips the constructor call. The success path returns from inside the block and never reaches
    // the code below it.
    missingId: {
      id = R.id.butCheckLogistics;
      // findChildViewById searches only rootView's descendants, not rootView itself, and returns
      // null when none has the id. Its result is generic, so assigning it to a TextView inserts a
      // cast that throws a ClassCastException if the view under this id is of an unrelated class.
      TextView butCheckLogistics = ViewBindings.findChildViewById(rootView, id);
      if (butCheckLogistics == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first miss. If both butCopy and tvShopName were
      // absent, the message would name butCopy only, and tvShopName would be reported by a later
      // bind once butCopy is restored.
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

      id = R.id.butLeft;
      TextView butLeft = ViewBindings.findChildViewById(rootView, id);
      if (butLeft == null) {
        break missingId;
      }

      id = R.id.butRight;
      TextView butRight = ViewBindings.findChildViewById(rootView, id);
      if (butRight == null) {
        break missingId;
      }

      id = R.id.imaShopIcon;
      ImageView imaShopIcon = ViewBindings.findChildViewById(rootView, id);
      if (imaShopIcon == null) {
        break missingId;
      }

      // Fetched as plain View because only its child binding is kept. The null check must come
      // before LayoutToolBarBinding.bind, which receives this view as its root.
      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // Binds the included layout right away, before the remaining lookups. If that call throws,
      // the exception leaves this method before any later id is checked.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mExpandInformation;
      LinearLayout mExpandInformation = ViewBindings.findChildViewById(rootView, id);
      if (mExpandInformation == null) {
        break missingId;
      }

      id = R.id.mExpandInformation2;
      LinearLayout mExpandInformation2 = ViewBindings.findChildViewById(rootView, id);
      if (mExpandInformation2 == null) {
        break missingId;
      }

      id = R.id.mFoldingInformation;
      LinearLayout mFoldingInformation = ViewBindings.findChildViewById(rootView, id);
      if (mFoldingInformation == null) {
        break missingId;
      }

      // Looked up without a narrower type, matching the plain View field, so this step can fail
      // only on a missing id, never on a cast.
      id = R.id.mLineView;
      View mLineView = ViewBindings.findChildViewById(rootView, id);
      if (mLineView == null) {
        break missingId;
      }

      id = R.id.mLinearCountdown;
      LinearLayout mLinearCountdown = ViewBindings.findChildViewById(rootView, id);
      if (mLinearCountdown == null) {
        break missingId;
      }

      id = R.id.mLinearDiscountList;
      LinearLayout mLinearDiscountList = ViewBindings.findChildViewById(rootView, id);
      if (mLinearDiscountList == null) {
        break missingId;
      }

      id = R.id.mLinearPayableList;
      LinearLayout mLinearPayableList = ViewBindings.findChildViewById(rootView, id);
      if (mLinearPayableList == null) {
        break missingId;
      }

      id = R.id.mLinearPayableListFold;
      LinearLayout mLinearPayableListFold = ViewBindings.findChildViewById(rootView, id);
      if (mLinearPayableListFold == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewGoodsInformation;
      RecyclerView mRecyclerViewGoodsInformation = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewGoodsInformation == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewMaterialFlow;
      RecyclerView mRecyclerViewMaterialFlow = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewMaterialFlow == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewMultiPackage;
      RecyclerView mRecyclerViewMultiPackage = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewMultiPackage == null) {
        break missingId;
      }

      id = R.id.mRelativeAddress;
      RelativeLayout mRelativeAddress = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeAddress == null) {
        break missingId;
      }

      // The local is a LinearLayout to match its field; the generic lookup adapts to whatever type
      // the assignment asks for.
      id = R.id.mRelativeBottom;
      LinearLayout mRelativeBottom = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeBottom == null) {
        break missingId;
      }

      id = R.id.mRelativeChannel;
      RelativeLayout mRelativeChannel = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeChannel == null) {
        break missingId;
      }

      id = R.id.mRelativeConsigneeInformation;
      RelativeLayout mRelativeConsigneeInformation = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeConsigneeInformation == null) {
        break missingId;
      }

      id = R.id.mRelativeCoupon;
      RelativeLayout mRelativeCoupon = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeCoupon == null) {
        break missingId;
      }

      id = R.id.mRelativeStateTime;
      RelativeLayout mRelativeStateTime = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeStateTime == null) {
        break missingId;
      }

      id = R.id.mRelativemRelativeChannel;
      RelativeLayout mRelativemRelativeChannel = ViewBindings.findChildViewById(rootView, id);
      if (mRelativemRelativeChannel == null) {
        break missingId;
      }

      id = R.id.tvActualPaymentTitle;
      TextView tvActualPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActualPaymentTitle == null) {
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

      // Looked up as CenterTextView. A plain TextView under this id would be found, but it would
      // fail the cast rather than the null check.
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

      id = R.id.tvLeftConsigneeInformation;
      TextView tvLeftConsigneeInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftConsigneeInformation == null) {
        break missingId;
      }

      id = R.id.tvModifyAddress;
      TextView tvModifyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyAddress == null) {
        break missingId;
      }

      id = R.id.tvMonitor;
      CenterTextView tvMonitor = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitor == null) {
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

      id = R.id.tvOrderService;
      CenterTextView tvOrderService = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderService == null) {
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

      id = R.id.tvPaymentMethod;
      TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvPaymentName;
      TextView tvPaymentName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentName == null) {
        break missingId;
      }

      id = R.id.tvPaymentNote;
      TextView tvPaymentNote = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentNote == null) {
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

      id = R.id.tvRightConsigneeInformation;
      TextView tvRightConsigneeInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvRightConsigneeInformation == null) {
        break missingId;
      }

      id = R.id.tvRightPaymentMethod;
      TextView tvRightPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvRightPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvRightPaymentNote;
      TextView tvRightPaymentNote = ViewBindings.findChildViewById(rootView, id);
      if (tvRightPaymentNote == null) {
        break missingId;
      }

      id = R.id.tvRightStateTime;
      TextView tvRightStateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRightStateTime == null) {
        break missingId;
      }

      id = R.id.tvRightTimeOfPayment;
      TextView tvRightTimeOfPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTimeOfPayment == null) {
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

      id = R.id.tvStateTime;
      TextView tvStateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStateTime == null) {
        break missingId;
      }

      id = R.id.tvTimeOfPayment;
      TextView tvTimeOfPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOfPayment == null) {
        break missingId;
      }

      id = R.id.tvToBePay;
      TextView tvToBePay = ViewBindings.findChildViewById(rootView, id);
      if (tvToBePay == null) {
        break missingId;
      }

      id = R.id.tvToBePayEnd;
      TextView tvToBePayEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvToBePayEnd == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means every id was found.
      id = R.id.tvUnfoldInfo;
      CenterTextView tvUnfoldInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUnfoldInfo == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only here, after all lookups succeed. A layout that is
      // both missing a view and rooted in another class therefore reports the missing view first.
      // binding_includeToolBar is passed in place of the raw include view, in the position of the
      // includeToolBar parameter.
      return new ActivityReadySentReceivedViewBinding((RelativeLayout) rootView, butCheckLogistics,
          butCopy, butExpandCopy, butLeft, butRight, imaShopIcon, binding_includeToolBar,
          mExpandInformation, mExpandInformation2, mFoldingInformation, mLineView, mLinearCountdown,
          mLinearDiscountList, mLinearPayableList, mLinearPayableListFold,
          mRecyclerViewGoodsInformation, mRecyclerViewMaterialFlow, mRecyclerViewMultiPackage,
          mRelativeAddress, mRelativeBottom, mRelativeChannel, mRelativeConsigneeInformation,
          mRelativeCoupon, mRelativeStateTime, mRelativemRelativeChannel, tvActualPaymentTitle,
          tvAllPriceTitle, tvCommodityFreight, tvCouponOffer, tvCouponOfferTitle, tvDueTitle,
          tvExpandDueTitle, tvExpandGoodsPrice, tvExpandOrderNumber, tvExpandOrderNumberTitle,
          tvFoldInfo, tvFreightTitle, tvGoodsPrice, tvGrossCommodityPrice,
          tvLeftConsigneeInformation, tvModifyAddress, tvMonitor, tvOrderNumber, tvOrderNumberTitle,
          tvOrderService, tvPayablePrice, tvPaymentAddress, tvPaymentMethod, tvPaymentName,
          tvPaymentNote, tvPaymentPhone, tvRemainingTimePaid, tvRightConsigneeInformation,
          tvRightPaymentMethod, tvRightPaymentNote, tvRightStateTime, tvRightTimeOfPayment,
          tvServiceTitle, tvShopName, tvStateTime, tvTimeOfPayment, tvToBePay, tvToBePayEnd,
          tvUnfoldInfo);
    }
    // This runs only after a break. It turns the failing id into its full resource name in
    // package:type/entry form, for example com.prilalin.aobama:id/butCopy, so the message names the
    // view to restore in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it. Calling bind again on the
    // same tree fails the same way, because nothing in this method changes the tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
