/*
 * Gives typed references to every view in the column details screen layout, so callers can reach
 * each view without looking it up again. A caller gets an instance from one of the inflate methods
 * or by calling bind on a view tree it already has. The inflate methods build the tree from the
 * activity_column_details layout and then pass it to bind. bind looks up all sixty required views
 * beneath the root in field order and stops at the first one that is absent, throwing with that
 * view's resource name. Only when every lookup succeeds does it call the private constructor,
 * which stores each reference in a final field; getRoot then returns the outer RelativeLayout for
 * an activity or a parent container.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.prilalin.aobama.widget.DragFloatActionButton;
import com.prilalin.library.widget.SafeNestedScrollView;
import com.prilalin.aobama.widget.ViewWrapLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * 专栏详情
 */
public final class ActivityColumnDetailsBinding implements ViewBinding {
  /**
   * The outer view of the layout. bind casts the view it is given to RelativeLayout before storing
   * it here, so a root of any other class fails with ClassCastException and no binding is made.
   * Unlike the other views, it is private and reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is final and assigned once, in the constructor, from a lookup that
   * bind has already checked for null. Code holding a binding can read any field without a null
   * check, but each field points into the one view tree that was bound.
   */
  @NonNull
  public final RelativeLayout barRelativeLayout;

  /**
   * Declared as plain View, so bind accepts a view of any class at this id; the same holds for
   * bgViewJie and bgViewMu.
   */
  @NonNull
  public final View bgViewGan;

  @NonNull
  public final View bgViewJie;

  @NonNull
  public final View bgViewMu;

  @NonNull
  public final TextView butCatalogueSeeMore;

  /**
   * butGan, butJie and butMu are typed as RelativeLayout containers. A layout that puts another
   * view class at these ids fails in bind with ClassCastException.
   */
  @NonNull
  public final RelativeLayout butGan;

  @NonNull
  public final TextView butIntroductionSeeMore;

  @NonNull
  public final RelativeLayout butJie;

  @NonNull
  public final RelativeLayout butMu;

  @NonNull
  public final ImageView imaBack;

  @NonNull
  public final ImageView imaTeacherIcon;

  @NonNull
  public final ImageView imageColumnMask;

  /**
   * Typed as the custom DragFloatActionButton, not as ImageView, so the layout must place that
   * widget or a subclass at this id.
   */
  @NonNull
  public final DragFloatActionButton imageExpressSentiment;

  @NonNull
  public final Banner mBanner;

  @NonNull
  public final LinearLayout mBottomGoHome;

  @NonNull
  public final CenterTextView mBottomRightBut;

  @NonNull
  public final LinearLayout mBottomRoot;

  @NonNull
  public final CenterTextView mBottomSendFriend;

  /**
   * This RecyclerView and mReviewRecyclerView are two separate instances bound to different ids.
   * Each needs its own adapter and layout manager before it shows anything.
   */
  @NonNull
  public final RecyclerView mCatalogueRecyclerView;

  @NonNull
  public final FrameLayout mFrameLayout;

  /**
   * Typed as LinearLayout, not FrameLayout. The field type decides what bind expects at this id,
   * whatever the name suggests.
   */
  @NonNull
  public final LinearLayout mFrameLayoutAdv;

  @NonNull
  public final LinearLayout mLinearBottomBut;

  @NonNull
  public final LinearLayout mLinearBottomTab;

  @NonNull
  public final LinearLayout mLinearRootTop;

  @NonNull
  public final FrameLayout mMemberAdvert;

  @NonNull
  public final SafeNestedScrollView mNestedScroll;

  @NonNull
  public final CenterTextView mNowSubscribeChild;

  @NonNull
  public final FrameLayout mPriceArea;

  @NonNull
  public final RelativeLayout mRelativeChapter;

  /**
   * Resource ids are case sensitive, so this field and mRelativeGanwu on the next field are bound
   * to two separate ids. bind requires both to be present.
   */
  @NonNull
  public final RelativeLayout mRelativeGanWu;

  @NonNull
  public final RelativeLayout mRelativeGanwu;

  @NonNull
  public final LinearLayout mRelativeJieShao;

  @NonNull
  public final RelativeLayout mRelativeMindfulnessColumn;

  @NonNull
  public final LinearLayout mRelativeMuLu;

  @NonNull
  public final RecyclerView mReviewRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  @NonNull
  public final FrameLayout mTopLimitedFrameLayout;

  @NonNull
  public final TextView mUnableSubscribe;

  @NonNull
  public final CenterTextView mcustomerService;

  @NonNull
  public final LinearLayout mlinearTop;

  @NonNull
  public final TextView tvBarCenter;

  /**
   * Typed as ImageView despite its prefix. Code that treats it as a TextView will not compile.
   */
  @NonNull
  public final ImageView tvBarRight;

  @NonNull
  public final TextView tvChapter;

  @NonNull
  public final TextView tvChapterTitle;

  @NonNull
  public final TextView tvGan;

  @NonNull
  public final TextView tvGanWu;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvHotEvaluation;

  @NonNull
  public final TextView tvJie;

  @NonNull
  public final TextView tvJieShao;

  @NonNull
  public final TextView tvLatestEvaluation;

  @NonNull
  public final TextView tvMu;

  @NonNull
  public final TextView tvMulu;

  @NonNull
  public final TextView tvNumberChapters;

  @NonNull
  public final TextView tvPriceMindfulnessColumn;

  @NonNull
  public final TextView tvRandomEvaluation;

  @NonNull
  public final TextView tvRecommendPlayButton;

  @NonNull
  public final TextView tvSubscriptionVolume;

  @NonNull
  public final TextView tvTeacherName;

  /**
   * Last field in declaration order, and also the last view that bind looks up.
   */
  @NonNull
  public final ViewWrapLayout viewColumnTag;

  /**
   * Private, so an instance can only come from bind, which has already found every argument in the
   * tree. Parameter order matches the field declaration order and the lookup order in bind. Many
   * parameters share a type, so a swapped position would still compile but would store the wrong
   * view. Any added or removed view must change the field, this signature, the assignments and
   * bind together.
   */
  private ActivityColumnDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout barRelativeLayout, @NonNull View bgViewGan, @NonNull View bgViewJie,
      @NonNull View bgViewMu, @NonNull TextView butCatalogueSeeMore,
      @NonNull RelativeLayout butGan, @NonNull TextView butIntroductionSeeMore,
      @NonNull RelativeLayout butJie, @NonNull RelativeLayout butMu, @NonNull ImageView imaBack,
      @NonNull ImageView imaTeacherIcon, @NonNull ImageView imageColumnMask,
      @NonNull DragFloatActionButton imageExpressSentiment, @NonNull Banner mBanner,
      @NonNull LinearLayout mBottomGoHome, @NonNull CenterTextView mBottomRightBut,
      @NonNull LinearLayout mBottomRoot, @NonNull CenterTextView mBottomSendFriend,
      @NonNull RecyclerView mCatalogueRecyclerView, @NonNull FrameLayout mFrameLayout,
      @NonNull LinearLayout mFrameLayoutAdv, @NonNull LinearLayout mLinearBottomBut,
      @NonNull LinearLayout mLinearBottomTab, @NonNull LinearLayout mLinearRootTop,
      @NonNull FrameLayout mMemberAdvert, @NonNull SafeNestedScrollView mNestedScroll,
      @NonNull CenterTextView mNowSubscribeChild, @NonNull FrameLayout mPriceArea,
      @NonNull RelativeLayout mRelativeChapter, @NonNull RelativeLayout mRelativeGanWu,
      @NonNull RelativeLayout mRelativeGanwu, @NonNull LinearLayout mRelativeJieShao,
      @NonNull RelativeLayout mRelativeMindfulnessColumn, @NonNull LinearLayout mRelativeMuLu,
      @NonNull RecyclerView mReviewRecyclerView, @NonNull SmartRefreshLayout mSmartRefresh,
      @NonNull FrameLayout mTopLimitedFrameLayout, @NonNull TextView mUnableSubscribe,
      @NonNull CenterTextView mcustomerService, @NonNull LinearLayout mlinearTop,
      @NonNull TextView tvBarCenter, @NonNull ImageView tvBarRight, @NonNull TextView tvChapter,
      @NonNull TextView tvChapterTitle, @NonNull TextView tvGan, @NonNull TextView tvGanWu,
      @NonNull TextView tvGoodsName, @NonNull TextView tvHotEvaluation, @NonNull TextView tvJie,
      @NonNull TextView tvJieShao, @NonNull TextView tvLatestEvaluation, @NonNull TextView tvMu,
      @NonNull TextView tvMulu, @NonNull TextView tvNumberChapters,
      @NonNull TextView tvPriceMindfulnessColumn, @NonNull TextView tvRandomEvaluation,
      @NonNull TextView tvRecommendPlayButton, @NonNull TextView tvSubscriptionVolume,
      @NonNull TextView tvTeacherName, @NonNull ViewWrapLayout viewColumnTag) {
    // Only plain assignments: no view is configured or changed here, so creating a binding has no
    // visible effect on the screen.
    this.rootView = rootView;
    this.barRelativeLayout = barRelativeLayout;
    this.bgViewGan = bgViewGan;
    this.bgViewJie = bgViewJie;
    this.bgViewMu = bgViewMu;
    this.butCatalogueSeeMore = butCatalogueSeeMore;
    this.butGan = butGan;
    this.butIntroductionSeeMore = butIntroductionSeeMore;
    this.butJie = butJie;
    this.butMu = butMu;
    this.imaBack = imaBack;
    this.imaTeacherIcon = imaTeacherIcon;
    this.imageColumnMask = imageColumnMask;
    this.imageExpressSentiment = imageExpressSentiment;
    this.mBanner = mBanner;
    this.mBottomGoHome = mBottomGoHome;
    this.mBottomRightBut = mBottomRightBut;
    this.mBottomRoot = mBottomRoot;
    this.mBottomSendFriend = mBottomSendFriend;
    this.mCatalogueRecyclerView = mCatalogueRecyclerView;
    this.mFrameLayout = mFrameLayout;
    this.mFrameLayoutAdv = mFrameLayoutAdv;
    this.mLinearBottomBut = mLinearBottomBut;
    this.mLinearBottomTab = mLinearBottomTab;
    this.mLinearRootTop = mLinearRootTop;
    this.mMemberAdvert = mMemberAdvert;
    this.mNestedScroll = mNestedScroll;
    this.mNowSubscribeChild = mNowSubscribeChild;
    this.mPriceArea = mPriceArea;
    this.mRelativeChapter = mRelativeChapter;
    this.mRelativeGanWu = mRelativeGanWu;
    this.mRelativeGanwu = mRelativeGanwu;
    this.mRelativeJieShao = mRelativeJieShao;
    this.mRelativeMindfulnessColumn = mRelativeMindfulnessColumn;
    this.mRelativeMuLu = mRelativeMuLu;
    this.mReviewRecyclerView = mReviewRecyclerView;
    this.mSmartRefresh = mSmartRefresh;
    this.mTopLimitedFrameLayout = mTopLimitedFrameLayout;
    this.mUnableSubscribe = mUnableSubscribe;
    this.mcustomerService = mcustomerService;
    this.mlinearTop = mlinearTop;
    this.tvBarCenter = tvBarCenter;
    this.tvBarRight = tvBarRight;
    this.tvChapter = tvChapter;
    this.tvChapterTitle = tvChapterTitle;
    this.tvGan = tvGan;
    this.tvGanWu = tvGanWu;
    this.tvGoodsName = tvGoodsName;
    this.tvHotEvaluation = tvHotEvaluation;
    this.tvJie = tvJie;
    this.tvJieShao = tvJieShao;
    this.tvLatestEvaluation = tvLatestEvaluation;
    this.tvMu = tvMu;
    this.tvMulu = tvMulu;
    this.tvNumberChapters = tvNumberChapters;
    this.tvPriceMindfulnessColumn = tvPriceMindfulnessColumn;
    this.tvRandomEvaluation = tvRandomEvaluation;
    this.tvRecommendPlayButton = tvRecommendPlayButton;
    this.tvSubscriptionVolume = tvSubscriptionVolume;
    this.tvTeacherName = tvTeacherName;
    this.viewColumnTag = viewColumnTag;
  }

  /**
   * Meets the ViewBinding contract by returning the stored root, narrowed to RelativeLayout so
   * callers can use RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. LayoutInflater then has no container to build
   * the root's layout parameters from, which suits handing getRoot to an activity as its content
   * view.
   */
  @NonNull
  public static ActivityColumnDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one call. When parent is given, it supplies the layout
   * parameters for the new root; attachToParent decides whether the root is also added to it.
   */
  @NonNull
  public static ActivityColumnDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater, so parent only lends its layout parameters. With
    // true, LayoutInflater would attach the root itself and return the parent instead of the
    // inflated root. Attaching separately on the next lines keeps root as the layout's own top
    // view for bind.
    View root = inflater.inflate(R.layout.activity_column_details, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, after it already carries layout parameters
      // built from that parent during inflation.
      parent.addView(root);
    }
    // Binding runs after the optional attach. If a required view is missing, the exception is
    // thrown while the root is already inside parent.
    return bind(root);
  }

  /**
   * Returns a binding only when all sixty required views are found beneath rootView. rootView must
   * be a RelativeLayout tree shaped like this layout. Each lookup result is assigned to a typed
   * local, so a view of the wrong class at an id throws ClassCastException at that assignment,
   * before the null check.
   */
  @NonNull
  public static ActivityColumnDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the first missing view. It is set only on the paths that leave the labeled
    // block by break and read only after the block. Java's definite-assignment rule is met because
    // the successful path returns inside the block.
    int id;
    // The labeled block works as an early exit. Each failed lookup records its id and breaks to
    // the code after the block, skipping the later lookups and the constructor. Lookups run in
    // field order, so when several views are absent only the first in that order is reported. For
    // example, if mBanner and tvGan are both missing, the message names mBanner.
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // but not rootView itself. It returns null when rootView is not a ViewGroup or when no
      // descendant has the id.
      RelativeLayout barRelativeLayout = ViewBindings.findChildViewById(rootView, R.id.barRelativeLayout);
      if (barRelativeLayout == null) {
        id = R.id.barRelativeLayout;
        break missingId;
      }
      // A plain View lookup: any view class at this id passes, so only absence can fail here.
      View bgViewGan = ViewBindings.findChildViewById(rootView, R.id.bgViewGan);
      if (bgViewGan == null) {
        id = R.id.bgViewGan;
        break missingId;
      }
      View bgViewJie = ViewBindings.findChildViewById(rootView, R.id.bgViewJie);
      if (bgViewJie == null) {
        id = R.id.bgViewJie;
        break missingId;
      }
      View bgViewMu = ViewBindings.findChildViewById(rootView, R.id.bgViewMu);
      if (bgViewMu == null) {
        id = R.id.bgViewMu;
        break missingId;
      }
      TextView butCatalogueSeeMore = ViewBindings.findChildViewById(rootView, R.id.butCatalogueSeeMore);
      if (butCatalogueSeeMore == null) {
        id = R.id.butCatalogueSeeMore;
        break missingId;
      }
      RelativeLayout butGan = ViewBindings.findChildViewById(rootView, R.id.butGan);
      if (butGan == null) {
        id = R.id.butGan;
        break missingId;
      }
      TextView butIntroductionSeeMore = ViewBindings.findChildViewById(rootView, R.id.butIntroductionSeeMore);
      if (butIntroductionSeeMore == null) {
        id = R.id.butIntroductionSeeMore;
        break missingId;
      }
      RelativeLayout butJie = ViewBindings.findChildViewById(rootView, R.id.butJie);
      if (butJie == null) {
        id = R.id.butJie;
        break missingId;
      }
      RelativeLayout butMu = ViewBindings.findChildViewById(rootView, R.id.butMu);
      if (butMu == null) {
        id = R.id.butMu;
        break missingId;
      }
      ImageView imaBack = ViewBindings.findChildViewById(rootView, R.id.imaBack);
      if (imaBack == null) {
        id = R.id.imaBack;
        break missingId;
      }
      ImageView imaTeacherIcon = ViewBindings.findChildViewById(rootView, R.id.imaTeacherIcon);
      if (imaTeacherIcon == null) {
        id = R.id.imaTeacherIcon;
        break missingId;
      }
      ImageView imageColumnMask = ViewBindings.findChildViewById(rootView, R.id.imageColumnMask);
      if (imageColumnMask == null) {
        id = R.id.imageColumnMask;
        break missingId;
      }
      // Custom widget classes are matched as declared. The view at this id must be a
      // DragFloatActionButton or a subclass, or the assignment throws ClassCastException.
      DragFloatActionButton imageExpressSentiment = ViewBindings.findChildViewById(rootView, R.id.imageExpressSentiment);
      if (imageExpressSentiment == null) {
        id = R.id.imageExpressSentiment;
        break missingId;
      }
      Banner mBanner = ViewBindings.findChildViewById(rootView, R.id.mBanner);
      if (mBanner == null) {
        id = R.id.mBanner;
        break missingId;
      }
      LinearLayout mBottomGoHome = ViewBindings.findChildViewById(rootView, R.id.mBottomGoHome);
      if (mBottomGoHome == null) {
        id = R.id.mBottomGoHome;
        break missingId;
      }
      CenterTextView mBottomRightBut = ViewBindings.findChildViewById(rootView, R.id.mBottomRightBut);
      if (mBottomRightBut == null) {
        id = R.id.mBottomRightBut;
        break missingId;
      }
      LinearLayout mBottomRoot = ViewBindings.findChildViewById(rootView, R.id.mBottomRoot);
      if (mBottomRoot == null) {
        id = R.id.mBottomRoot;
        break missingId;
      }
      CenterTextView mBottomSendFriend = ViewBindings.findChildViewById(rootView, R.id.mBottomSendFriend);
      if (mBottomSendFriend == null) {
        id = R.id.mBottomSendFriend;
        break missingId;
      }
      RecyclerView mCatalogueRecyclerView = ViewBindings.findChildViewById(rootView, R.id.mCatalogueRecyclerView);
      if (mCatalogueRecyclerView == null) {
        id = R.id.mCatalogueRecyclerView;
        break missingId;
      }
      FrameLayout mFrameLayout = ViewBindings.findChildViewById(rootView, R.id.mFrameLayout);
      if (mFrameLayout == null) {
        id = R.id.mFrameLayout;
        break missingId;
      }
      LinearLayout mFrameLayoutAdv = ViewBindings.findChildViewById(rootView, R.id.mFrameLayoutAdv);
      if (mFrameLayoutAdv == null) {
        id = R.id.mFrameLayoutAdv;
        break missingId;
      }
      LinearLayout mLinearBottomBut = ViewBindings.findChildViewById(rootView, R.id.mLinearBottomBut);
      if (mLinearBottomBut == null) {
        id = R.id.mLinearBottomBut;
        break missingId;
      }
      LinearLayout mLinearBottomTab = ViewBindings.findChildViewById(rootView, R.id.mLinearBottomTab);
      if (mLinearBottomTab == null) {
        id = R.id.mLinearBottomTab;
        break missingId;
      }
      LinearLayout mLinearRootTop = ViewBindings.findChildViewById(rootView, R.id.mLinearRootTop);
      if (mLinearRootTop == null) {
        id = R.id.mLinearRootTop;
        break missingId;
      }
      FrameLayout mMemberAdvert = ViewBindings.findChildViewById(rootView, R.id.mMemberAdvert);
      if (mMemberAdvert == null) {
        id = R.id.mMemberAdvert;
        break missingId;
      }
      // The scroll container comes from the separate library package shown in the imports; it is
      // found by id like any other view and needs no special step.
      SafeNestedScrollView mNestedScroll = ViewBindings.findChildViewById(rootView, R.id.mNestedScroll);
      if (mNestedScroll == null) {
        id = R.id.mNestedScroll;
        break missingId;
      }
      CenterTextView mNowSubscribeChild = ViewBindings.findChildViewById(rootView, R.id.mNowSubscribeChild);
      if (mNowSubscribeChild == null) {
        id = R.id.mNowSubscribeChild;
        break missingId;
      }
      FrameLayout mPriceArea = ViewBindings.findChildViewById(rootView, R.id.mPriceArea);
      if (mPriceArea == null) {
        id = R.id.mPriceArea;
        break missingId;
      }
      RelativeLayout mRelativeChapter = ViewBindings.findChildViewById(rootView, R.id.mRelativeChapter);
      if (mRelativeChapter == null) {
        id = R.id.mRelativeChapter;
        break missingId;
      }
      // This lookup and the next use two ids whose names differ only in letter case. Both must
      // resolve, and a missing one is reported under its own exact spelling.
      RelativeLayout mRelativeGanWu = ViewBindings.findChildViewById(rootView, R.id.mRelativeGanWu);
      if (mRelativeGanWu == null) {
        id = R.id.mRelativeGanWu;
        break missingId;
      }
      RelativeLayout mRelativeGanwu = ViewBindings.findChildViewById(rootView, R.id.mRelativeGanwu);
      if (mRelativeGanwu == null) {
        id = R.id.mRelativeGanwu;
        break missingId;
      }
      LinearLayout mRelativeJieShao = ViewBindings.findChildViewById(rootView, R.id.mRelativeJieShao);
      if (mRelativeJieShao == null) {
        id = R.id.mRelativeJieShao;
        break missingId;
      }
      RelativeLayout mRelativeMindfulnessColumn = ViewBindings.findChildViewById(rootView, R.id.mRelativeMindfulnessColumn);
      if (mRelativeMindfulnessColumn == null) {
        id = R.id.mRelativeMindfulnessColumn;
        break missingId;
      }
      LinearLayout mRelativeMuLu = ViewBindings.findChildViewById(rootView, R.id.mRelativeMuLu);
      if (mRelativeMuLu == null) {
        id = R.id.mRelativeMuLu;
        break missingId;
      }
      RecyclerView mReviewRecyclerView = ViewBindings.findChildViewById(rootView, R.id.mReviewRecyclerView);
      if (mReviewRecyclerView == null) {
        id = R.id.mReviewRecyclerView;
        break missingId;
      }
      SmartRefreshLayout mSmartRefresh = ViewBindings.findChildViewById(rootView, R.id.mSmartRefresh);
      if (mSmartRefresh == null) {
        id = R.id.mSmartRefresh;
        break missingId;
      }
      FrameLayout mTopLimitedFrameLayout = ViewBindings.findChildViewById(rootView, R.id.mTopLimitedFrameLayout);
      if (mTopLimitedFrameLayout == null) {
        id = R.id.mTopLimitedFrameLayout;
        break missingId;
      }
      TextView mUnableSubscribe = ViewBindings.findChildViewById(rootView, R.id.mUnableSubscribe);
      if (mUnableSubscribe == null) {
        id = R.id.mUnableSubscribe;
        break missingId;
      }
      CenterTextView mcustomerService = ViewBindings.findChildViewById(rootView, R.id.mcustomerService);
      if (mcustomerService == null) {
        id = R.id.mcustomerService;
        break missingId;
      }
      LinearLayout mlinearTop = ViewBindings.findChildViewById(rootView, R.id.mlinearTop);
      if (mlinearTop == null) {
        id = R.id.mlinearTop;
        break missingId;
      }
      TextView tvBarCenter = ViewBindings.findChildViewById(rootView, R.id.tvBarCenter);
      if (tvBarCenter == null) {
        id = R.id.tvBarCenter;
        break missingId;
      }
      // Found as an ImageView. A text view at this id makes the assignment throw
      // ClassCastException before the null check runs.
      ImageView tvBarRight = ViewBindings.findChildViewById(rootView, R.id.tvBarRight);
      if (tvBarRight == null) {
        id = R.id.tvBarRight;
        break missingId;
      }
      TextView tvChapter = ViewBindings.findChildViewById(rootView, R.id.tvChapter);
      if (tvChapter == null) {
        id = R.id.tvChapter;
        break missingId;
      }
      TextView tvChapterTitle = ViewBindings.findChildViewById(rootView, R.id.tvChapterTitle);
      if (tvChapterTitle == null) {
        id = R.id.tvChapterTitle;
        break missingId;
      }
      TextView tvGan = ViewBindings.findChildViewById(rootView, R.id.tvGan);
      if (tvGan == null) {
        id = R.id.tvGan;
        break missingId;
      }
      TextView tvGanWu = ViewBindings.findChildViewById(rootView, R.id.tvGanWu);
      if (tvGanWu == null) {
        id = R.id.tvGanWu;
        break missingId;
      }
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, R.id.tvGoodsName);
      if (tvGoodsName == null) {
        id = R.id.tvGoodsName;
        break missingId;
      }
      TextView tvHotEvaluation = ViewBindings.findChildViewById(rootView, R.id.tvHotEvaluation);
      if (tvHotEvaluation == null) {
        id = R.id.tvHotEvaluation;
        break missingId;
      }
      TextView tvJie = ViewBindings.findChildViewById(rootView, R.id.tvJie);
      if (tvJie == null) {
        id = R.id.tvJie;
        break missingId;
      }
      TextView tvJieShao = ViewBindings.findChildViewById(rootView, R.id.tvJieShao);
      if (tvJieShao == null) {
        id = R.id.tvJieShao;
        break missingId;
      }
      TextView tvLatestEvaluation = ViewBindings.findChildViewById(rootView, R.id.tvLatestEvaluation);
      if (tvLatestEvaluation == null) {
        id = R.id.tvLatestEvaluation;
        break missingId;
      }
      TextView tvMu = ViewBindings.findChildViewById(rootView, R.id.tvMu);
      if (tvMu == null) {
        id = R.id.tvMu;
        break missingId;
      }
      TextView tvMulu = ViewBindings.findChildViewById(rootView, R.id.tvMulu);
      if (tvMulu == null) {
        id = R.id.tvMulu;
        break missingId;
      }
      TextView tvNumberChapters = ViewBindings.findChildViewById(rootView, R.id.tvNumberChapters);
      if (tvNumberChapters == null) {
        id = R.id.tvNumberChapters;
        break missingId;
      }
      TextView tvPriceMindfulnessColumn = ViewBindings.findChildViewById(rootView, R.id.tvPriceMindfulnessColumn);
      if (tvPriceMindfulnessColumn == null) {
        id = R.id.tvPriceMindfulnessColumn;
        break missingId;
      }
      TextView tvRandomEvaluation = ViewBindings.findChildViewById(rootView, R.id.tvRandomEvaluation);
      if (tvRandomEvaluation == null) {
        id = R.id.tvRandomEvaluation;
        break missingId;
      }
      TextView tvRecommendPlayButton = ViewBindings.findChildViewById(rootView, R.id.tvRecommendPlayButton);
      if (tvRecommendPlayButton == null) {
        id = R.id.tvRecommendPlayButton;
        break missingId;
      }
      TextView tvSubscriptionVolume = ViewBindings.findChildViewById(rootView, R.id.tvSubscriptionVolume);
      if (tvSubscriptionVolume == null) {
        id = R.id.tvSubscriptionVolume;
        break missingId;
      }
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, R.id.tvTeacherName);
      if (tvTeacherName == null) {
        id = R.id.tvTeacherName;
        break missingId;
      }
      // Last lookup. Passing this check means all sixty views were found, and control reaches the
      // constructor call below.
      ViewWrapLayout viewColumnTag = ViewBindings.findChildViewById(rootView, R.id.viewColumnTag);
      if (viewColumnTag == null) {
        id = R.id.viewColumnTag;
        break missingId;
      }
      // This cast is the only check on the root's own class. A root that is not a RelativeLayout
      // throws ClassCastException here even when every child was found. The arguments follow the
      // constructor's parameter order one for one.
      return new ActivityColumnDetailsBinding((RelativeLayout) rootView, barRelativeLayout,
          bgViewGan, bgViewJie, bgViewMu, butCatalogueSeeMore, butGan, butIntroductionSeeMore,
          butJie, butMu, imaBack, imaTeacherIcon, imageColumnMask, imageExpressSentiment, mBanner,
          mBottomGoHome, mBottomRightBut, mBottomRoot, mBottomSendFriend, mCatalogueRecyclerView,
          mFrameLayout, mFrameLayoutAdv, mLinearBottomBut, mLinearBottomTab, mLinearRootTop,
          mMemberAdvert, mNestedScroll, mNowSubscribeChild, mPriceArea, mRelativeChapter,
          mRelativeGanWu, mRelativeGanwu, mRelativeJieShao, mRelativeMindfulnessColumn,
          mRelativeMuLu, mReviewRecyclerView, mSmartRefresh, mTopLimitedFrameLayout,
          mUnableSubscribe, mcustomerService, mlinearTop, tvBarCenter, tvBarRight, tvChapter,
          tvChapterTitle, tvGan, tvGanWu, tvGoodsName, tvHotEvaluation, tvJie, tvJieShao,
          tvLatestEvaluation, tvMu, tvMulu, tvNumberChapters, tvPriceMindfulnessColumn,
          tvRandomEvaluation, tvRecommendPlayButton, tvSubscriptionVolume, tvTeacherName,
          viewColumnTag);
    }
    // Reached only through a break, with id set to the first missing view. getResourceName turns
    // the numeric id into its full name in the form package:id/entry, so the message ends with,
    // for example, id/tvGoodsName. An id the resources do not know throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object. The
    // caller gets either a binding whose every view field is set, or this exception and no
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
