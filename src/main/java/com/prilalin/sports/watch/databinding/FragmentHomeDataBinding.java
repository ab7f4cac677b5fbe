/*
 * Holds typed references to the views of the fragment_home_data layout. Its root is a
 * SmartRefreshLayout containing a SafeNestedScrollView, a RecyclerView, two Lottie animation
 * views, a GradientCircleProgressView and many layouts and TextViews. inflate builds the tree from
 * R.layout.fragment_home_data and passes its root to bind. bind looks up every required child by
 * id in a fixed order and either returns a fully filled binding or throws, naming the first id it
 * could not find. The root is exposed twice, through getRoot and through the mSmartRefresh field,
 * and both hold the same object.
 */
package com.prilalin.sports.watch.databinding;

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

import com.airbnb.lottie.LottieAnimationView;
import com.prilalin.library.widget.SafeNestedScrollView;
import com.prilalin.sports.watch.R;
import com.prilalin.sports.watch.weiget.GradientCircleProgressView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every field is final and set once by the private constructor, so a binding stays tied to the one
 * view tree it was built from; a new tree needs a new inflate or bind call.
 */
public final class FragmentHomeDataBinding implements ViewBinding {
  /**
   * The same object as mSmartRefresh, kept here as well so that getRoot can return it.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView imaUser;

  @NonNull
  public final RelativeLayout mConsumptionManagement;

  @NonNull
  public final TextView mEquipmentModel;

  @NonNull
  public final RelativeLayout mExerciseManagement;

  @NonNull
  public final FrameLayout mFrameLayout;

  @NonNull
  public final GradientCircleProgressView mGradientCircle;

  @NonNull
  public final LinearLayout mLinearAdvert;

  @NonNull
  public final LinearLayout mLinearDataPage;

  @NonNull
  public final LinearLayout mLinearGoBuy;

  @NonNull
  public final LinearLayout mLinearNoDataPage;

  @NonNull
  public final LinearLayout mLinearRight;

  @NonNull
  public final LottieAnimationView mLottie;

  @NonNull
  public final LottieAnimationView mLottieConnection;

  @NonNull
  public final RelativeLayout mMotionRing;

  @NonNull
  public final SafeNestedScrollView mNestedDataPage;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout mRelativeTop;

  /**
   * Not looked up by id: bind assigns it the cast root view, so it is identical to what getRoot
   * returns, and a change made through either reference affects the same view.
   */
  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  @NonNull
  public final RelativeLayout mStepCountManagement;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvButtonBind;

  @NonNull
  public final TextView tvConnectStatus;

  @NonNull
  public final TextView tvCurrentHeat;

  @NonNull
  public final TextView tvCurrentSteps;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvLodingStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSportsTime;

  @NonNull
  public final TextView tvTargetCalories;

  @NonNull
  public final TextView tvTargetSteps;

  @NonNull
  public final TextView tvTargetTime;

  @NonNull
  public final TextView tvTitleSteps;

  private FragmentHomeDataBinding(@NonNull SmartRefreshLayout rootView, @NonNull ImageView imaUser,
      @NonNull RelativeLayout mConsumptionManagement, @NonNull TextView mEquipmentModel,
      @NonNull RelativeLayout mExerciseManagement, @NonNull FrameLayout mFrameLayout,
      @NonNull GradientCircleProgressView mGradientCircle, @NonNull LinearLayout mLinearAdvert,
      @NonNull LinearLayout mLinearDataPage, @NonNull LinearLayout mLinearGoBuy,
      @NonNull LinearLayout mLinearNoDataPage, @NonNull LinearLayout mLinearRight,
      @NonNull LottieAnimationView mLottie, @NonNull LottieAnimationView mLottieConnection,
      @NonNull RelativeLayout mMotionRing, @NonNull SafeNestedScrollView mNestedDataPage,
      @NonNull RecyclerView mRecyclerView, @NonNull RelativeLayout mRelativeTop,
      @NonNull SmartRefreshLayout mSmartRefresh, @NonNull RelativeLayout mStepCountManagement,
      @NonNull TextView tvAge, @NonNull TextView tvButtonBind, @NonNull TextView tvConnectStatus,
      @NonNull TextView tvCurrentHeat, @NonNull TextView tvCurrentSteps,
      @NonNull TextView tvCurrentTime, @NonNull TextView tvEdit, @NonNull TextView tvLodingStatus,
      @NonNull TextView tvName, @NonNull TextView tvSportsTime,
      @NonNull TextView tvTargetCalories, @NonNull TextView tvTargetSteps,
      @NonNull TextView tvTargetTime, @NonNull TextView tvTitleSteps) {
    this.rootView = rootView;
    this.imaUser = imaUser;
    this.mConsumptionManagement = mConsumptionManagement;
    this.mEquipmentModel = mEquipmentModel;
    this.mExerciseManagement = mExerciseManagement;
    this.mFrameLayout = mFrameLayout;
    this.mGradientCircle = mGradientCircle;
    this.mLinearAdvert = mLinearAdvert;
    this.mLinearDataPage = mLinearDataPage;
    this.mLinearGoBuy = mLinearGoBuy;
    this.mLinearNoDataPage = mLinearNoDataPage;
    this.mLinearRight = mLinearRight;
    this.mLottie = mLottie;
    this.mLottieConnection = mLottieConnection;
    this.mMotionRing = mMotionRing;
    this.mNestedDataPage = mNestedDataPage;
    this.mRecyclerView = mRecyclerView;
    this.mRelativeTop = mRelativeTop;
    this.mSmartRefresh = mSmartRefresh;
    this.mStepCountManagement = mStepCountManagement;
    this.tvAge = tvAge;
    this.tvButtonBind = tvButtonBind;
    this.tvConnectStatus = tvConnectStatus;
    this.tvCurrentHeat = tvCurrentHeat;
    this.tvCurrentSteps = tvCurrentSteps;
    this.tvCurrentTime = tvCurrentTime;
    this.tvEdit = tvEdit;
    this.tvLodingStatus = tvLodingStatus;
    this.tvName = tvName;
    this.tvSportsTime = tvSportsTime;
    this.tvTargetCalories = tvTargetCalories;
    this.tvTargetSteps = tvTargetSteps;
    this.tvTargetTime = tvTargetTime;
    this.tvTitleSteps = tvTitleSteps;
  }

  /**
   * Narrows ViewBinding's View return type to SmartRefreshLayout, so callers can use the refresh
   * container without a cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout params from a parent and is left detached, for
   * callers that attach it themselves.
   */
  @NonNull
  public static FragmentHomeDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets LayoutInflater build the root's layout params
    // from parent without adding the root; the add is then done explicitly below.
    View root = inflater.inflate(R.layout.fragment_home_data, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a view is missing, the exception is thrown with
    // the root already attached to parent.
    return bind(root);
  }

  /**
   * Accepts any view, but the root must be a SmartRefreshLayout and must contain every id below,
   * or the call throws ClassCastException or NullPointerException. findChildViewById searches
   * below the root and returns its result unchecked as the declared type, so an id that belongs to
   * a different view class also fails, with ClassCastException at the assignment.
   */
  @NonNull
  public static FragmentHomeDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves it on the first view not found; when
    // several are missing, the order of these steps decides which one is reported, for example
    // imaUser ahead of tvAge.
    missingId: {
      id = R.id.imaUser;
      ImageView imaUser = ViewBindings.findChildViewById(rootView, id);
      if (imaUser == null) {
        break missingId;
      }

      id = R.id.mConsumptionManagement;
      RelativeLayout mConsumptionManagement = ViewBindings.findChildViewById(rootView, id);
      if (mConsumptionManagement == null) {
        break missingId;
      }

      id = R.id.mEquipmentModel;
      TextView mEquipmentModel = ViewBindings.findChildViewById(rootView, id);
      if (mEquipmentModel == null) {
        break missingId;
      }

      id = R.id.mExerciseManagement;
      RelativeLayout mExerciseManagement = ViewBindings.findChildViewById(rootView, id);
      if (mExerciseManagement == null) {
        break missingId;
      }

      id = R.id.mFrameLayout;
      FrameLayout mFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFrameLayout == null) {
        break missingId;
      }

      id = R.id.mGradientCircle;
      GradientCircleProgressView mGradientCircle = ViewBindings.findChildViewById(rootView, id);
      if (mGradientCircle == null) {
        break missingId;
      }

      id = R.id.mLinearAdvert;
      LinearLayout mLinearAdvert = ViewBindings.findChildViewById(rootView, id);
      if (mLinearAdvert == null) {
        break missingId;
      }

      id = R.id.mLinearDataPage;
      LinearLayout mLinearDataPage = ViewBindings.findChildViewById(rootView, id);
      if (mLinearDataPage == null) {
        break missingId;
      }

      id = R.id.mLinearGoBuy;
      LinearLayout mLinearGoBuy = ViewBindings.findChildViewById(rootView, id);
      if (mLinearGoBuy == null) {
        break missingId;
      }

      id = R.id.mLinearNoDataPage;
      LinearLayout mLinearNoDataPage = ViewBindings.findChildViewById(rootView, id);
      if (mLinearNoDataPage == null) {
        break missingId;
      }

      id = R.id.mLinearRight;
      LinearLayout mLinearRight = ViewBindings.findChildViewById(rootView, id);
      if (mLinearRight == null) {
        break missingId;
      }

      id = R.id.mLottie;
      LottieAnimationView mLottie = ViewBindings.findChildViewById(rootView, id);
      if (mLottie == null) {
        break missingId;
      }

      id = R.id.mLottieConnection;
      LottieAnimationView mLottieConnection = ViewBindings.findChildViewById(rootView, id);
      if (mLottieConnection == null) {
        break missingId;
      }

      id = R.id.mMotionRing;
      RelativeLayout mMotionRing = ViewBindings.findChildViewById(rootView, id);
      if (mMotionRing == null) {
        break missingId;
      }

      id = R.id.mNestedDataPage;
      SafeNestedScrollView mNestedDataPage = ViewBindings.findChildViewById(rootView, id);
      if (mNestedDataPage == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRelativeTop;
      RelativeLayout mRelativeTop = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeTop == null) {
        break missingId;
      }

      // The root itself fills this field, because findChildViewById looks only among the root's
      // descendants and could not return the root. No id is set here, so a failed cast surfaces as
      // ClassCastException rather than as the missing-view message.
      SmartRefreshLayout mSmartRefresh = (SmartRefreshLayout) rootView;

      id = R.id.mStepCountManagement;
      RelativeLayout mStepCountManagement = ViewBindings.findChildViewById(rootView, id);
      if (mStepCountManagement == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvButtonBind;
      TextView tvButtonBind = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonBind == null) {
        break missingId;
      }

      id = R.id.tvConnectStatus;
      TextView tvConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectStatus == null) {
        break missingId;
      }

      id = R.id.tvCurrentHeat;
      TextView tvCurrentHeat = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentHeat == null) {
        break missingId;
      }

      id = R.id.tvCurrentSteps;
      TextView tvCurrentSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSteps == null) {
        break missingId;
      }

      id = R.id.tvCurrentTime;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvLodingStatus;
      TextView tvLodingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLodingStatus == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSportsTime;
      TextView tvSportsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSportsTime == null) {
        break missingId;
      }

      id = R.id.tvTargetCalories;
      TextView tvTargetCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetCalories == null) {
        break missingId;
      }

      id = R.id.tvTargetSteps;
      TextView tvTargetSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetSteps == null) {
        break missingId;
      }

      id = R.id.tvTargetTime;
      TextView tvTargetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetTime == null) {
        break missingId;
      }

      // Last lookup: control reaches the return below only when this succeeds, and any earlier
      // break skips construction entirely.
      id = R.id.tvTitleSteps;
      TextView tvTitleSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSteps == null) {
        break missingId;
      }

      // A second cast of the same root that was assigned to mSmartRefresh above, so both
      // references point at one object.
      return new FragmentHomeDataBinding((SmartRefreshLayout) rootView, imaUser,
          mConsumptionManagement, mEquipmentModel, mExerciseManagement, mFrameLayout,
          mGradientCircle, mLinearAdvert, mLinearDataPage, mLinearGoBuy, mLinearNoDataPage,
          mLinearRight, mLottie, mLottieConnection, mMotionRing, mNestedDataPage, mRecyclerView,
          mRelativeTop, mSmartRefresh, mStepCountManagement, tvAge, tvButtonBind, tvConnectStatus,
          tvCurrentHeat, tvCurrentSteps, tvCurrentTime, tvEdit, tvLodingStatus, tvName,
          tvSportsTime, tvTargetCalories, tvTargetSteps, tvTargetTime, tvTitleSteps);
    }
    // Reached only by a break. Example: if tvEdit is absent, id equals R.id.tvEdit here, and
    // getResourceName renders it as package:id/tvEdit for the message instead of the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding is constructed, so a partially filled binding never reaches the
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
