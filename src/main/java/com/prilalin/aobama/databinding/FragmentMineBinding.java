/*
 * Binds the views of the fragment_mine layout, whose root is a SmartRefreshLayout, to typed final
 * fields so callers reach each view without their own lookups. The inflate overloads turn the
 * layout resource into a view tree, optionally add it to a parent, and always hand the root to
 * bind. bind looks up each required child by id in a fixed order, keeping the id of the current
 * lookup, and either builds the binding from the views it found or throws an exception naming the
 * first id it could not find. Once built, the binding only holds references; its fields never
 * change, and getRoot returns the same root that was bound.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.aobama.widget.CenterTextView;
import com.prilalin.sports.watch.weiget.GradientCircleProgressView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * so a binding exists only after every required view has been found.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * The root of the bound tree, kept private and exposed through getRoot; it is the same object
   * that mSmartRefresh points to, since bind passes the root in for both.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView butNewRightOpenVip;

  @NonNull
  public final CollapsingToolbarLayout ctBarLayout;

  /**
   * Typed as CenterTextView from this app's widget package, so bind will only accept a view of
   * that class or a subclass under this id.
   */
  @NonNull
  public final CenterTextView ctOne;

  @NonNull
  public final ImageView imLeftOne;

  @NonNull
  public final ImageView imLeftThree;

  @NonNull
  public final ImageView imLeftTwo;

  @NonNull
  public final ImageView imaUser;

  @NonNull
  public final ImageView imageMessage;

  @NonNull
  public final ImageView imageSettings;

  @NonNull
  public final ImageView imgLeftTopIcon;

  @NonNull
  public final ImageView imgLookInspect;

  @NonNull
  public final ImageView imgMineVipStatus;

  @NonNull
  public final ImageView imgSportsDefault;

  /**
   * Typed as the Banner class from the com.youth.banner library; callers use the library's own API
   * on it, and this binding does nothing beyond holding the reference.
   */
  @NonNull
  public final Banner mBanner;

  @NonNull
  public final CardView mCardView;

  /**
   * Typed as GradientCircleProgressView, which lives in a different package
   * (com.prilalin.sports.watch.weiget) from this app's other custom widget, so the layout's view
   * with this id must be that exact class or a subclass of it.
   */
  @NonNull
  public final GradientCircleProgressView mGradientCircle;

  @NonNull
  public final ImageView mImaAnchor;

  @NonNull
  public final LinearLayout mLinearAdvert;

  @NonNull
  public final LinearLayout mLinearMedal;

  @NonNull
  public final LinearLayout mLinearStartSoon;

  @NonNull
  public final LinearLayout mOrderLinear;

  /**
   * The three RecyclerView fields are only references here; setting layout managers and adapters
   * on them is left to whoever holds the binding.
   */
  @NonNull
  public final RecyclerView mRecyclerConfiguration;

  @NonNull
  public final RecyclerView mRecyclerImmobilization;

  @NonNull
  public final RecyclerView mRecyclerStartSoon;

  @NonNull
  public final RelativeLayout mRelative;

  @NonNull
  public final RelativeLayout mRelativeSports;

  @NonNull
  public final RelativeLayout mRelativeStartSoon;

  /**
   * Despite the Relative prefix in its name, this field and its lookup in bind are typed
   * LinearLayout, so the layout's view with this id must be a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout mRelativeTodayStudy;

  @NonNull
  public final RelativeLayout mRelativeVipInfo;

  /**
   * Points to the same object as the private rootView, because bind casts the root itself into
   * this slot rather than searching for it by id.
   */
  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  @NonNull
  public final RelativeLayout mViewAllOrder;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This field and the four other tv-prefixed order fields further down are typed RelativeLayout,
   * not TextView, so calling text setters on them will not compile; any text inside them must be
   * reached by other means.
   */
  @NonNull
  public final RelativeLayout tvAfterSale;

  @NonNull
  public final RelativeLayout tvAwaitingEvaluation;

  /**
   * The plain TextView fields from here down are only references; the binding never writes text to
   * them.
   */
  @NonNull
  public final TextView tvCaloriesData;

  @NonNull
  public final TextView tvCaloriesTitle;

  @NonNull
  public final TextView tvExerciseData;

  @NonNull
  public final TextView tvExerciseTitle;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvMedal;

  @NonNull
  public final TextView tvMessageQuantity;

  @NonNull
  public final TextView tvNewMaturityDate;

  @NonNull
  public final TextView tvOrderCountFive;

  @NonNull
  public final TextView tvOrderCountFour;

  @NonNull
  public final TextView tvOrderCountOne;

  @NonNull
  public final TextView tvOrderCountThree;

  @NonNull
  public final TextView tvOrderCountTwo;

  @NonNull
  public final TextView tvStepCountData;

  @NonNull
  public final TextView tvStepCountTitle;

  @NonNull
  public final TextView tvTodayLearnTime;

  @NonNull
  public final TextView tvTotalLearnTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final RelativeLayout tvWaitCollection;

  @NonNull
  public final RelativeLayout tvWaitDelivery;

  @NonNull
  public final RelativeLayout tvWaitPayment;

  /**
   * Stores each found view in its matching final field; the parameter order must match the
   * argument order at the single call in bind, since many neighbouring parameters share a type and
   * a swap would compile without error.
   */
  private FragmentMineBinding(@NonNull SmartRefreshLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView butNewRightOpenVip, @NonNull CollapsingToolbarLayout ctBarLayout,
      @NonNull CenterTextView ctOne, @NonNull ImageView imLeftOne, @NonNull ImageView imLeftThree,
      @NonNull ImageView imLeftTwo, @NonNull ImageView imaUser, @NonNull ImageView imageMessage,
      @NonNull ImageView imageSettings, @NonNull ImageView imgLeftTopIcon,
      @NonNull ImageView imgLookInspect, @NonNull ImageView imgMineVipStatus,
      @NonNull ImageView imgSportsDefault, @NonNull Banner mBanner, @NonNull CardView mCardView,
      @NonNull GradientCircleProgressView mGradientCircle, @NonNull ImageView mImaAnchor,
      @NonNull LinearLayout mLinearAdvert, @NonNull LinearLayout mLinearMedal,
      @NonNull LinearLayout mLinearStartSoon, @NonNull LinearLayout mOrderLinear,
      @NonNull RecyclerView mRecyclerConfiguration, @NonNull RecyclerView mRecyclerImmobilization,
      @NonNull RecyclerView mRecyclerStartSoon, @NonNull RelativeLayout mRelative,
      @NonNull RelativeLayout mRelativeSports, @NonNull RelativeLayout mRelativeStartSoon,
      @NonNull LinearLayout mRelativeTodayStudy, @NonNull RelativeLayout mRelativeVipInfo,
      @NonNull SmartRefreshLayout mSmartRefresh, @NonNull RelativeLayout mViewAllOrder,
      @NonNull Toolbar toolbar, @NonNull RelativeLayout tvAfterSale,
      @NonNull RelativeLayout tvAwaitingEvaluation, @NonNull TextView tvCaloriesData,
      @NonNull TextView tvCaloriesTitle, @NonNull TextView tvExerciseData,
      @NonNull TextView tvExerciseTitle, @NonNull TextView tvGrade, @NonNull TextView tvMedal,
      @NonNull TextView tvMessageQuantity, @NonNull TextView tvNewMaturityDate,
      @NonNull TextView tvOrderCountFive, @NonNull TextView tvOrderCountFour,
      @NonNull TextView tvOrderCountOne, @NonNull TextView tvOrderCountThree,
      @NonNull TextView tvOrderCountTwo, @NonNull TextView tvStepCountData,
      @NonNull TextView tvStepCountTitle, @NonNull TextView tvTodayLearnTime,
      @NonNull TextView tvTotalLearnTime, @NonNull TextView tvUserName,
      @NonNull RelativeLayout tvWaitCollection, @NonNull RelativeLayout tvWaitDelivery,
      @NonNull RelativeLayout tvWaitPayment) {
    // Assigning every field in the constructor lets them all be final, so a binding can never have
    // a field pointing to a view other than the one bind found.
    this.rootView = rootView;
    this.appbar = appbar;
    this.butNewRightOpenVip = butNewRightOpenVip;
    this.ctBarLayout = ctBarLayout;
    this.ctOne = ctOne;
    this.imLeftOne = imLeftOne;
    this.imLeftThree = imLeftThree;
    this.imLeftTwo = imLeftTwo;
    this.imaUser = imaUser;
    this.imageMessage = imageMessage;
    this.imageSettings = imageSettings;
    this.imgLeftTopIcon = imgLeftTopIcon;
    this.imgLookInspect = imgLookInspect;
    this.imgMineVipStatus = imgMineVipStatus;
    this.imgSportsDefault = imgSportsDefault;
    this.mBanner = mBanner;
    this.mCardView = mCardView;
    this.mGradientCircle = mGradientCircle;
    this.mImaAnchor = mImaAnchor;
    this.mLinearAdvert = mLinearAdvert;
    this.mLinearMedal = mLinearMedal;
    this.mLinearStartSoon = mLinearStartSoon;
    this.mOrderLinear = mOrderLinear;
    this.mRecyclerConfiguration = mRecyclerConfiguration;
    this.mRecyclerImmobilization = mRecyclerImmobilization;
    this.mRecyclerStartSoon = mRecyclerStartSoon;
    this.mRelative = mRelative;
    this.mRelativeSports = mRelativeSports;
    this.mRelativeStartSoon = mRelativeStartSoon;
    this.mRelativeTodayStudy = mRelativeTodayStudy;
    this.mRelativeVipInfo = mRelativeVipInfo;
    this.mSmartRefresh = mSmartRefresh;
    this.mViewAllOrder = mViewAllOrder;
    this.toolbar = toolbar;
    this.tvAfterSale = tvAfterSale;
    this.tvAwaitingEvaluation = tvAwaitingEvaluation;
    this.tvCaloriesData = tvCaloriesData;
    this.tvCaloriesTitle = tvCaloriesTitle;
    this.tvExerciseData = tvExerciseData;
    this.tvExerciseTitle = tvExerciseTitle;
    this.tvGrade = tvGrade;
    this.tvMedal = tvMedal;
    this.tvMessageQuantity = tvMessageQuantity;
    this.tvNewMaturityDate = tvNewMaturityDate;
    this.tvOrderCountFive = tvOrderCountFive;
    this.tvOrderCountFour = tvOrderCountFour;
    this.tvOrderCountOne = tvOrderCountOne;
    this.tvOrderCountThree = tvOrderCountThree;
    this.tvOrderCountTwo = tvOrderCountTwo;
    this.tvStepCountData = tvStepCountData;
    this.tvStepCountTitle = tvStepCountTitle;
    this.tvTodayLearnTime = tvTodayLearnTime;
    this.tvTotalLearnTime = tvTotalLearnTime;
    this.tvUserName = tvUserName;
    this.tvWaitCollection = tvWaitCollection;
    this.tvWaitDelivery = tvWaitDelivery;
    this.tvWaitPayment = tvWaitPayment;
  }

  /**
   * Narrows the ViewBinding return type to SmartRefreshLayout, so callers can use refresh-layout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for a tree with no parent: a null parent and false attach flag, so the
   * view is inflated without parent layout params and left unattached.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly to add the
   * inflated root.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here even when attaching, so the inflater can use parent to build layout
    // params but the tree is added separately on the next step; the binding therefore always wraps
    // the inflated root, never the parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // Example: inflate(inflater, container, true) inflates with the container's layout params,
    // adds the root to the container as its last child, then binds that root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates all lookups to bind, so inflate fails with the same exception as bind if any
    // required id is absent from the inflated layout.
    return bind(root);
  }

  /**
   * rootView must be the SmartRefreshLayout root of a fragment_mine tree; a root of any other
   * class makes the casts below throw ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // A labeled block rather than a loop: each failed lookup breaks out of it to the error code
    // below, and a full success returns from inside it, so the code after the block only ever runs
    // on failure.
    missingId: {
      // Writing the id into the shared local before each lookup is what lets the error path name
      // the view; without it the message would point to the wrong id.
      id = R.id.appbar;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // returning null when no view has the id; a view with a matching id but of another class
      // makes the implicit cast throw ClassCastException instead.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      // Stops at the first missing view, so later ids are not checked; with several views missing,
      // only the earliest one in this order is reported.
      if (appbar == null) {
        break missingId;
      }

      id = R.id.butNewRightOpenVip;
      ImageView butNewRightOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (butNewRightOpenVip == null) {
        break missingId;
      }

      id = R.id.ctBarLayout;
      CollapsingToolbarLayout ctBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (ctBarLayout == null) {
        break missingId;
      }

      id = R.id.ctOne;
      CenterTextView ctOne = ViewBindings.findChildViewById(rootView, id);
      if (ctOne == null) {
        break missingId;
      }

      id = R.id.imLeftOne;
      ImageView imLeftOne = ViewBindings.findChildViewById(rootView, id);
      if (imLeftOne == null) {
        break missingId;
      }

      id = R.id.imLeftThree;
      ImageView imLeftThree = ViewBindings.findChildViewById(rootView, id);
      if (imLeftThree == null) {
        break missingId;
      }

      id = R.id.imLeftTwo;
      ImageView imLeftTwo = ViewBindings.findChildViewById(rootView, id);
      if (imLeftTwo == null) {
        break missingId;
      }

      id = R.id.imaUser;
      ImageView imaUser = ViewBindings.findChildViewById(rootView, id);
      if (imaUser == null) {
        break missingId;
      }

      id = R.id.imageMessage;
      ImageView imageMessage = ViewBindings.findChildViewById(rootView, id);
      if (imageMessage == null) {
        break missingId;
      }

      id = R.id.imageSettings;
      ImageView imageSettings = ViewBindings.findChildViewById(rootView, id);
      if (imageSettings == null) {
        break missingId;
      }

      id = R.id.imgLeftTopIcon;
      ImageView imgLeftTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftTopIcon == null) {
        break missingId;
      }

      id = R.id.imgLookInspect;
      ImageView imgLookInspect = ViewBindings.findChildViewById(rootView, id);
      if (imgLookInspect == null) {
        break missingId;
      }

      id = R.id.imgMineVipStatus;
      ImageView imgMineVipStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgMineVipStatus == null) {
        break missingId;
      }

      id = R.id.imgSportsDefault;
      ImageView imgSportsDefault = ViewBindings.findChildViewById(rootView, id);
      if (imgSportsDefault == null) {
        break missingId;
      }

      id = R.id.mBanner;
      Banner mBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.mCardView;
      CardView mCardView = ViewBindings.findChildViewById(rootView, id);
      if (mCardView == null) {
        break missingId;
      }

      // Lookups run in a fixed order that follows the constructor's parameter order; an added view
      // needs its own id assignment, lookup and null check here, plus a constructor parameter and
      // field.
      id = R.id.mGradientCircle;
      GradientCircleProgressView mGradientCircle = ViewBindings.findChildViewById(rootView, id);
      if (mGradientCircle == null) {
        break missingId;
      }

      id = R.id.mImaAnchor;
      ImageView mImaAnchor = ViewBindings.findChildViewById(rootView, id);
      if (mImaAnchor == null) {
        break missingId;
      }

      id = R.id.mLinearAdvert;
      LinearLayout mLinearAdvert = ViewBindings.findChildViewById(rootView, id);
      if (mLinearAdvert == null) {
        break missingId;
      }

      id = R.id.mLinearMedal;
      LinearLayout mLinearMedal = ViewBindings.findChildViewById(rootView, id);
      if (mLinearMedal == null) {
        break missingId;
      }

      id = R.id.mLinearStartSoon;
      LinearLayout mLinearStartSoon = ViewBindings.findChildViewById(rootView, id);
      if (mLinearStartSoon == null) {
        break missingId;
      }

      id = R.id.mOrderLinear;
      LinearLayout mOrderLinear = ViewBindings.findChildViewById(rootView, id);
      if (mOrderLinear == null) {
        break missingId;
      }

      id = R.id.mRecyclerConfiguration;
      RecyclerView mRecyclerConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerConfiguration == null) {
        break missingId;
      }

      id = R.id.mRecyclerImmobilization;
      RecyclerView mRecyclerImmobilization = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerImmobilization == null) {
        break missingId;
      }

      id = R.id.mRecyclerStartSoon;
      RecyclerView mRecyclerStartSoon = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerStartSoon == null) {
        break missingId;
      }

      id = R.id.mRelative;
      RelativeLayout mRelative = ViewBindings.findChildViewById(rootView, id);
      if (mRelative == null) {
        break missingId;
      }

      id = R.id.mRelativeSports;
      RelativeLayout mRelativeSports = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeSports == null) {
        break missingId;
      }

      id = R.id.mRelativeStartSoon;
      RelativeLayout mRelativeStartSoon = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeStartSoon == null) {
        break missingId;
      }

      id = R.id.mRelativeTodayStudy;
      LinearLayout mRelativeTodayStudy = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeTodayStudy == null) {
        break missingId;
      }

      id = R.id.mRelativeVipInfo;
      RelativeLayout mRelativeVipInfo = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeVipInfo == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since findChildViewById looks only at the
      // root's descendants and would not find the root itself by id; no id is assigned here
      // because this step cannot report a missing view.
      SmartRefreshLayout mSmartRefresh = (SmartRefreshLayout) rootView;

      // The id sequence resumes after the cast; if this lookup fails, id holds R.id.mViewAllOrder,
      // not the last id set before the cast.
      id = R.id.mViewAllOrder;
      RelativeLayout mViewAllOrder = ViewBindings.findChildViewById(rootView, id);
      if (mViewAllOrder == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAfterSale;
      RelativeLayout tvAfterSale = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterSale == null) {
        break missingId;
      }

      id = R.id.tvAwaitingEvaluation;
      RelativeLayout tvAwaitingEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (tvAwaitingEvaluation == null) {
        break missingId;
      }

      id = R.id.tvCaloriesData;
      TextView tvCaloriesData = ViewBindings.findChildViewById(rootView, id);
      if (tvCaloriesData == null) {
        break missingId;
      }

      id = R.id.tvCaloriesTitle;
      TextView tvCaloriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCaloriesTitle == null) {
        break missingId;
      }

      id = R.id.tvExerciseData;
      TextView tvExerciseData = ViewBindings.findChildViewById(rootView, id);
      if (tvExerciseData == null) {
        break missingId;
      }

      id = R.id.tvExerciseTitle;
      TextView tvExerciseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExerciseTitle == null) {
        break missingId;
      }

      id = R.id.tvGrade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tvMedal;
      TextView tvMedal = ViewBindings.findChildViewById(rootView, id);
      if (tvMedal == null) {
        break missingId;
      }

      id = R.id.tvMessageQuantity;
      TextView tvMessageQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageQuantity == null) {
        break missingId;
      }

      id = R.id.tvNewMaturityDate;
      TextView tvNewMaturityDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMaturityDate == null) {
        break missingId;
      }

      id = R.id.tvOrderCountFive;
      TextView tvOrderCountFive = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCountFive == null) {
        break missingId;
      }

      id = R.id.tvOrderCountFour;
      TextView tvOrderCountFour = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCountFour == null) {
        break missingId;
      }

      id = R.id.tvOrderCountOne;
      TextView tvOrderCountOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCountOne == null) {
        break missingId;
      }

      id = R.id.tvOrderCountThree;
      TextView tvOrderCountThree = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCountThree == null) {
        break missingId;
      }

      id = R.id.tvOrderCountTwo;
      TextView tvOrderCountTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCountTwo == null) {
        break missingId;
      }

      id = R.id.tvStepCountData;
      TextView tvStepCountData = ViewBindings.findChildViewById(rootView, id);
      if (tvStepCountData == null) {
        break missingId;
      }

      id = R.id.tvStepCountTitle;
      TextView tvStepCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStepCountTitle == null) {
        break missingId;
      }

      id = R.id.tvTodayLearnTime;
      TextView tvTodayLearnTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayLearnTime == null) {
        break missingId;
      }

      id = R.id.tvTotalLearnTime;
      TextView tvTotalLearnTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLearnTime == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvWaitCollection;
      RelativeLayout tvWaitCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitCollection == null) {
        break missingId;
      }

      id = R.id.tvWaitDelivery;
      RelativeLayout tvWaitDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitDelivery == null) {
        break missingId;
      }

      id = R.id.tvWaitPayment;
      RelativeLayout tvWaitPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitPayment == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so every argument here is non-null; the root is
      // cast again for the private rootView and passed once more as mSmartRefresh, giving both
      // slots the same object.
      return new FragmentMineBinding((SmartRefreshLayout) rootView, appbar, butNewRightOpenVip,
          ctBarLayout, ctOne, imLeftOne, imLeftThree, imLeftTwo, imaUser, imageMessage,
          imageSettings, imgLeftTopIcon, imgLookInspect, imgMineVipStatus, imgSportsDefault, mBanner,
          mCardView, mGradientCircle, mImaAnchor, mLinearAdvert, mLinearMedal, mLinearStartSoon,
          mOrderLinear, mRecyclerConfiguration, mRecyclerImmobilization, mRecyclerStartSoon,
          mRelative, mRelativeSports, mRelativeStartSoon, mRelativeTodayStudy, mRelativeVipInfo,
          mSmartRefresh, mViewAllOrder, toolbar, tvAfterSale, tvAwaitingEvaluation, tvCaloriesData,
          tvCaloriesTitle, tvExerciseData, tvExerciseTitle, tvGrade, tvMedal, tvMessageQuantity,
          tvNewMaturityDate, tvOrderCountFive, tvOrderCountFour, tvOrderCountOne, tvOrderCountThree,
          tvOrderCountTwo, tvStepCountData, tvStepCountTitle, tvTodayLearnTime, tvTotalLearnTime,
          tvUserName, tvWaitCollection, tvWaitDelivery, tvWaitPayment);
    }
    // id still holds the value of the lookup that failed; for example, if appbar is found but
    // butNewRightOpenVip is not, id is R.id.butNewRightOpenVip and its full resource name is read
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended, so callers see which id was
    // missing rather than failing later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
