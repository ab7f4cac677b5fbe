/*
 * Gives typed access to the views of the activity_goods_details layout, whose root is a
 * RelativeLayout. Both inflate overloads build the view tree and hand its root to bind. bind looks
 * up each required child by id in a fixed order, wraps the included toolbar in its own
 * LayoutToolBarBinding, and passes everything to the private constructor. Every field is final and
 * set once there, so a binding exists only when every lookup succeeded; otherwise bind throws
 * NullPointerException naming the first absent id. Callers then read the public fields and use
 * getRoot as the screen's content.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.aobama.widget.DragFloatActionButton;
import com.prilalin.library.widget.NoSwipeOnViewPager;
import com.prilalin.library.databinding.LayoutToolBarBinding;
import com.youth.banner.Banner;

public final class ActivityGoodsDetailsBinding implements ViewBinding {
  /**
   * The layout's root, typed as RelativeLayout because bind casts the given root view to that
   * type; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a plain View, so any view class carrying this id is accepted and no narrower cast
   * happens in bind.
   */
  @NonNull
  public final View bgViewEvaluate;

  @NonNull
  public final View bgViewLiveIntroduce;

  @NonNull
  public final TextView btAddCart;

  @NonNull
  public final TextView btSubscribeNow;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView howManyLearn;

  /**
   * Typed with the app's own DragFloatActionButton, so the layout must declare that class (or a
   * subclass) under this id or bind fails with ClassCastException.
   */
  @NonNull
  public final DragFloatActionButton imageExpressSentiment;

  /**
   * A nested binding rather than a view: the toolbar's own children are reached through it, and
   * its root is the view carrying the includeToolBar id.
   */
  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final TextView learningProgress;

  @NonNull
  public final TextView lineaPrice;

  /**
   * A third-party carousel view; bind only checks that it is present with this type and sets
   * nothing on it.
   */
  @NonNull
  public final Banner mBanner;

  @NonNull
  public final RelativeLayout mBottomRelative;

  @NonNull
  public final RelativeLayout mColumnCourseNumber;

  @NonNull
  public final LinearLayout mColumnUpdateTime;

  @NonNull
  public final FrameLayout mFrameLayoutLimit;

  @NonNull
  public final LinearLayout mLinearAvd;

  @NonNull
  public final RelativeLayout mRelativeEvaluate;

  @NonNull
  public final RelativeLayout mRelativeLiveIntroduce;

  @NonNull
  public final LinearLayout mRelativeMembershipFee;

  @NonNull
  public final RelativeLayout mRelativeTop;

  @NonNull
  public final RelativeLayout mTabLayout;

  @NonNull
  public final LinearLayout mTopLinear;

  /**
   * Typed as the library's NoSwipeOnViewPager rather than a base pager class, so the layout must
   * use that class under this id.
   */
  @NonNull
  public final NoSwipeOnViewPager mViewPager;

  @NonNull
  public final TextView mainHeadingTitle;

  @NonNull
  public final TextView subheadingTitle;

  @NonNull
  public final TextView tvBgLeft;

  @NonNull
  public final TextView tvBgRight;

  @NonNull
  public final TextView tvCommodityFreight;

  @NonNull
  public final TextView tvContactNumber;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvLecturerName;

  @NonNull
  public final TextView tvLiveIntroduce;

  @NonNull
  public final TextView tvMemberPriceFree;

  @NonNull
  public final TextView tvPurchasePoints;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvShoppingCart;

  @NonNull
  public final TextView tvShoppingCollect;

  @NonNull
  public final AppCompatTextView tvSubTag;

  private ActivityGoodsDetailsBinding(@NonNull RelativeLayout rootView, @NonNull View bgViewEvaluate,
      @NonNull View bgViewLiveIntroduce, @NonNull TextView btAddCart, @NonNull TextView btSubscribeNow,
      @NonNull TextView goodsPrice, @NonNull TextView howManyLearn,
      @NonNull DragFloatActionButton imageExpressSentiment, @NonNull LayoutToolBarBinding includeToolBar,
      @NonNull TextView learningProgress, @NonNull TextView lineaPrice, @NonNull Banner mBanner,
      @NonNull RelativeLayout mBottomRelative, @NonNull RelativeLayout mColumnCourseNumber,
      @NonNull LinearLayout mColumnUpdateTime, @NonNull FrameLayout mFrameLayoutLimit,
      @NonNull LinearLayout mLinearAvd, @NonNull RelativeLayout mRelativeEvaluate,
      @NonNull RelativeLayout mRelativeLiveIntroduce, @NonNull LinearLayout mRelativeMembershipFee,
      @NonNull RelativeLayout mRelativeTop, @NonNull RelativeLayout mTabLayout,
      @NonNull LinearLayout mTopLinear, @NonNull NoSwipeOnViewPager mViewPager,
      @NonNull TextView mainHeadingTitle, @NonNull TextView subheadingTitle,
      @NonNull TextView tvBgLeft, @NonNull TextView tvBgRight, @NonNull TextView tvCommodityFreight,
      @NonNull TextView tvContactNumber, @NonNull TextView tvEvaluate,
      @NonNull TextView tvLecturerName, @NonNull TextView tvLiveIntroduce,
      @NonNull TextView tvMemberPriceFree, @NonNull TextView tvPurchasePoints,
      @NonNull TextView tvService, @NonNull TextView tvShoppingCart,
      @NonNull TextView tvShoppingCollect, @NonNull AppCompatTextView tvSubTag) {
    // Plain assignments only; no view state is touched, so building the binding has no visible
    // effect on the UI.
    this.rootView = rootView;
    this.bgViewEvaluate = bgViewEvaluate;
    this.bgViewLiveIntroduce = bgViewLiveIntroduce;
    this.btAddCart = btAddCart;
    this.btSubscribeNow = btSubscribeNow;
    this.goodsPrice = goodsPrice;
    this.howManyLearn = howManyLearn;
    this.imageExpressSentiment = imageExpressSentiment;
    this.includeToolBar = includeToolBar;
    this.learningProgress = learningProgress;
    this.lineaPrice = lineaPrice;
    this.mBanner = mBanner;
    this.mBottomRelative = mBottomRelative;
    this.mColumnCourseNumber = mColumnCourseNumber;
    this.mColumnUpdateTime = mColumnUpdateTime;
    this.mFrameLayoutLimit = mFrameLayoutLimit;
    this.mLinearAvd = mLinearAvd;
    this.mRelativeEvaluate = mRelativeEvaluate;
    this.mRelativeLiveIntroduce = mRelativeLiveIntroduce;
    this.mRelativeMembershipFee = mRelativeMembershipFee;
    this.mRelativeTop = mRelativeTop;
    this.mTabLayout = mTabLayout;
    this.mTopLinear = mTopLinear;
    this.mViewPager = mViewPager;
    this.mainHeadingTitle = mainHeadingTitle;
    this.subheadingTitle = subheadingTitle;
    this.tvBgLeft = tvBgLeft;
    this.tvBgRight = tvBgRight;
    this.tvCommodityFreight = tvCommodityFreight;
    this.tvContactNumber = tvContactNumber;
    this.tvEvaluate = tvEvaluate;
    this.tvLecturerName = tvLecturerName;
    this.tvLiveIntroduce = tvLiveIntroduce;
    this.tvMemberPriceFree = tvMemberPriceFree;
    this.tvPurchasePoints = tvPurchasePoints;
    this.tvService = tvService;
    this.tvShoppingCart = tvShoppingCart;
    this.tvShoppingCollect = tvShoppingCollect;
    this.tvSubTag = tvSubTag;
  }

  /**
   * Returns the same root object that bind received; it is the view to pass to setContentView or
   * to add to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent, which suits setting it as an activity's content view.
   */
  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root by hand, because
   * LayoutInflater.inflate with attachToRoot true returns the parent instead of the layout root,
   * which bind could not use. The parent still supplies layout params during inflation. Passing
   * attachToParent true with a null parent throws NullPointerException at parent.addView.
   */
  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_goods_details, parent, false);
    // The root is added after inflation, so it joins the parent as its last child, keeping the
    // layout params that inflation built from that parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches under rootView for each required id in the order the fields are declared, so when
   * several views are absent only the earliest in that order is reported. Works on any
   * already-inflated tree, such as one set through setContentView.
   */
  @NonNull
  public static ActivityGoodsDetailsBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing leaves the block
    // with its id, which is reported below.
    int id;
    // The labelled block has a single normal exit, the return at its end; every break leaves it
    // with id still holding the resource id that was not found.
    missingId: {
      id = R.id.bgViewEvaluate;
      View bgViewEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (bgViewEvaluate == null) {
        break missingId;
      }

      id = R.id.bgViewLiveIntroduce;
      View bgViewLiveIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (bgViewLiveIntroduce == null) {
        break missingId;
      }

      id = R.id.btAddCart;
      // findChildViewById is generic and casts to the variable's type, so a view of another class
      // under this id fails here with ClassCastException, not with the missing-view message.
      TextView btAddCart = ViewBindings.findChildViewById(rootView, id);
      if (btAddCart == null) {
        break missingId;
      }

      id = R.id.btSubscribeNow;
      TextView btSubscribeNow = ViewBindings.findChildViewById(rootView, id);
      if (btSubscribeNow == null) {
        break missingId;
      }

      id = R.id.goodsPrice;
      TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.howManyLearn;
      TextView howManyLearn = ViewBindings.findChildViewById(rootView, id);
      if (howManyLearn == null) {
        break missingId;
      }

      id = R.id.imageExpressSentiment;
      DragFloatActionButton imageExpressSentiment = ViewBindings.findChildViewById(rootView, id);
      if (imageExpressSentiment == null) {
        break missingId;
      }

      id = R.id.includeToolBar;
      // Found by the id on the include tag, as a plain View, then wrapped by
      // LayoutToolBarBinding.bind before the next lookup runs.
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.learningProgress;
      TextView learningProgress = ViewBindings.findChildViewById(rootView, id);
      if (learningProgress == null) {
        break missingId;
      }

      id = R.id.lineaPrice;
      TextView lineaPrice = ViewBindings.findChildViewById(rootView, id);
      if (lineaPrice == null) {
        break missingId;
      }

      id = R.id.mBanner;
      Banner mBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.mBottomRelative;
      RelativeLayout mBottomRelative = ViewBindings.findChildViewById(rootView, id);
      if (mBottomRelative == null) {
        break missingId;
      }

      id = R.id.mColumnCourseNumber;
      RelativeLayout mColumnCourseNumber = ViewBindings.findChildViewById(rootView, id);
      if (mColumnCourseNumber == null) {
        break missingId;
      }

      id = R.id.mColumnUpdateTime;
      LinearLayout mColumnUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (mColumnUpdateTime == null) {
        break missingId;
      }

      id = R.id.mFrameLayoutLimit;
      FrameLayout mFrameLayoutLimit = ViewBindings.findChildViewById(rootView, id);
      if (mFrameLayoutLimit == null) {
        break missingId;
      }

      id = R.id.mLinearAvd;
      LinearLayout mLinearAvd = ViewBindings.findChildViewById(rootView, id);
      if (mLinearAvd == null) {
        break missingId;
      }

      id = R.id.mRelativeEvaluate;
      RelativeLayout mRelativeEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeEvaluate == null) {
        break missingId;
      }

      id = R.id.mRelativeLiveIntroduce;
      RelativeLayout mRelativeLiveIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeLiveIntroduce == null) {
        break missingId;
      }

      id = R.id.mRelativeMembershipFee;
      LinearLayout mRelativeMembershipFee = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeMembershipFee == null) {
        break missingId;
      }

      id = R.id.mRelativeTop;
      RelativeLayout mRelativeTop = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeTop == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      RelativeLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mTopLinear;
      LinearLayout mTopLinear = ViewBindings.findChildViewById(rootView, id);
      if (mTopLinear == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      NoSwipeOnViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.mainHeadingTitle;
      TextView mainHeadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainHeadingTitle == null) {
        break missingId;
      }

      id = R.id.subheadingTitle;
      TextView subheadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (subheadingTitle == null) {
        break missingId;
      }

      id = R.id.tvBgLeft;
      TextView tvBgLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvBgLeft == null) {
        break missingId;
      }

      id = R.id.tvBgRight;
      TextView tvBgRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBgRight == null) {
        break missingId;
      }

      id = R.id.tvCommodityFreight;
      TextView tvCommodityFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityFreight == null) {
        break missingId;
      }

      id = R.id.tvContactNumber;
      TextView tvContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNumber == null) {
        break missingId;
      }

      id = R.id.tvEvaluate;
      TextView tvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tvLecturerName;
      TextView tvLecturerName = ViewBindings.findChildViewById(rootView, id);
      if (tvLecturerName == null) {
        break missingId;
      }

      id = R.id.tvLiveIntroduce;
      TextView tvLiveIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveIntroduce == null) {
        break missingId;
      }

      id = R.id.tvMemberPriceFree;
      TextView tvMemberPriceFree = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberPriceFree == null) {
        break missingId;
      }

      id = R.id.tvPurchasePoints;
      TextView tvPurchasePoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchasePoints == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tvShoppingCart;
      TextView tvShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingCart == null) {
        break missingId;
      }

      id = R.id.tvShoppingCollect;
      TextView tvShoppingCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingCollect == null) {
        break missingId;
      }

      id = R.id.tvSubTag;
      AppCompatTextView tvSubTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTag == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast of rootView to RelativeLayout happens
      // last, so a root of another type passes every lookup and then fails with ClassCastException
      // instead of the missing-view message.
      return new ActivityGoodsDetailsBinding((RelativeLayout) rootView, bgViewEvaluate,
          bgViewLiveIntroduce, btAddCart, btSubscribeNow, goodsPrice, howManyLearn,
          imageExpressSentiment, binding_includeToolBar, learningProgress, lineaPrice, mBanner,
          mBottomRelative, mColumnCourseNumber, mColumnUpdateTime, mFrameLayoutLimit, mLinearAvd,
          mRelativeEvaluate, mRelativeLiveIntroduce, mRelativeMembershipFee, mRelativeTop,
          mTabLayout, mTopLinear, mViewPager, mainHeadingTitle, subheadingTitle, tvBgLeft,
          tvBgRight, tvCommodityFreight, tvContactNumber, tvEvaluate, tvLecturerName,
          tvLiveIntroduce, tvMemberPriceFree, tvPurchasePoints, tvService, tvShoppingCart,
          tvShoppingCollect, tvSubTag);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view as it is named in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tvSubTag is absent, the message is "Missing required view with ID:
    // com.prilalin.aobama:id/tvSubTag".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
