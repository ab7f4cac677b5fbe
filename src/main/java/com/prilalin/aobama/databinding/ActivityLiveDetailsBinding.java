/*
 * Binds the activity_live_details layout, whose root is a RelativeLayout, to typed references for
 * 32 of its descendant views. These include an AppBarLayout, a CollapsingToolbarLayout, a
 * RecyclerView, a NoSwipeOnViewPager and a CenterTextView. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks each view up by id in a fixed order and builds the
 * holder only when every lookup succeeds. The first id not found stops the lookups and is named in
 * a NullPointerException, so a holder never carries a null view.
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
import com.prilalin.library.widget.NoSwipeOnViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Callers read the views straight from these public final fields and cannot replace them once bind
 * has built the holder.
 */
public final class ActivityLiveDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the inflated layout root itself, not one of the looked-up
   * children.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup; the same holds
   * for bgViewLiveIntroduce.
   */
  @NonNull
  public final View bgViewLiveBroadcast;

  @NonNull
  public final View bgViewLiveIntroduce;

  @NonNull
  public final TextView butAppointment;

  /**
   * Typed LinearLayout, so the view with this id must be a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout butInviteFriends;

  /**
   * CenterTextView comes from the app's own widget package, and the layout must declare that class
   * or a subclass for this id.
   */
  @NonNull
  public final CenterTextView butLockedState;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final ImageView leftImageTag;

  @NonNull
  public final FrameLayout mBottomFrameLayout;

  @NonNull
  public final ImageView mButtonImageBottom;

  @NonNull
  public final ImageView mButtonImageTop;

  @NonNull
  public final LinearLayout mButtonLinear;

  @NonNull
  public final LinearLayout mLinearAvd;

  @NonNull
  public final LinearLayout mLinearYuYue;

  @NonNull
  public final LinearLayout mLiveLinearTop;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Typed LinearLayout; changing this view to another class in the layout makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout mRelativeBottom;

  @NonNull
  public final RelativeLayout mRelativeLiveBroadcast;

  @NonNull
  public final RelativeLayout mRelativeLiveIntroduce;

  @NonNull
  public final RelativeLayout mRelativeTop;

  /**
   * Typed RelativeLayout, so code using this field gets only RelativeLayout's API.
   */
  @NonNull
  public final RelativeLayout mTabLayout;

  @NonNull
  public final FrameLayout mTopFrameLayout;

  @NonNull
  public final FrameLayout mTopLimitedFrameLayout;

  /**
   * Typed as NoSwipeOnViewPager, so the layout must use that exact class for this id.
   */
  @NonNull
  public final NoSwipeOnViewPager mViewPager;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvLiveBroadcast;

  @NonNull
  public final TextView tvLiveIntroduce;

  @NonNull
  public final TextView tvLiveStatus;

  @NonNull
  public final TextView tvReservationNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind is the only way to build a holder, which keeps every field non-null.
   */
  private ActivityLiveDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull View bgViewLiveBroadcast,
      @NonNull View bgViewLiveIntroduce, @NonNull TextView butAppointment,
      @NonNull LinearLayout butInviteFriends, @NonNull CenterTextView butLockedState,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView imageBack,
      @NonNull ImageView imageTop, @NonNull ImageView leftImageTag,
      @NonNull FrameLayout mBottomFrameLayout, @NonNull ImageView mButtonImageBottom,
      @NonNull ImageView mButtonImageTop, @NonNull LinearLayout mButtonLinear,
      @NonNull LinearLayout mLinearAvd, @NonNull LinearLayout mLinearYuYue,
      @NonNull LinearLayout mLiveLinearTop, @NonNull RecyclerView mRecyclerView,
      @NonNull LinearLayout mRelativeBottom, @NonNull RelativeLayout mRelativeLiveBroadcast,
      @NonNull RelativeLayout mRelativeLiveIntroduce, @NonNull RelativeLayout mRelativeTop,
      @NonNull RelativeLayout mTabLayout, @NonNull FrameLayout mTopFrameLayout,
      @NonNull FrameLayout mTopLimitedFrameLayout, @NonNull NoSwipeOnViewPager mViewPager,
      @NonNull TextView tvIntro, @NonNull TextView tvLiveBroadcast,
      @NonNull TextView tvLiveIntroduce, @NonNull TextView tvLiveStatus,
      @NonNull TextView tvReservationNumber, @NonNull TextView tvTitle) {
    // Plain field stores with no checks; the non-null guarantee comes from bind never calling this
    // with a missing view.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bgViewLiveBroadcast = bgViewLiveBroadcast;
    this.bgViewLiveIntroduce = bgViewLiveIntroduce;
    this.butAppointment = butAppointment;
    this.butInviteFriends = butInviteFriends;
    this.butLockedState = butLockedState;
    this.collapsingToolbar = collapsingToolbar;
    this.imageBack = imageBack;
    this.imageTop = imageTop;
    this.leftImageTag = leftImageTag;
    this.mBottomFrameLayout = mBottomFrameLayout;
    this.mButtonImageBottom = mButtonImageBottom;
    this.mButtonImageTop = mButtonImageTop;
    this.mButtonLinear = mButtonLinear;
    this.mLinearAvd = mLinearAvd;
    this.mLinearYuYue = mLinearYuYue;
    this.mLiveLinearTop = mLiveLinearTop;
    this.mRecyclerView = mRecyclerView;
    this.mRelativeBottom = mRelativeBottom;
    this.mRelativeLiveBroadcast = mRelativeLiveBroadcast;
    this.mRelativeLiveIntroduce = mRelativeLiveIntroduce;
    this.mRelativeTop = mRelativeTop;
    this.mTabLayout = mTabLayout;
    this.mTopFrameLayout = mTopFrameLayout;
    this.mTopLimitedFrameLayout = mTopLimitedFrameLayout;
    this.mViewPager = mViewPager;
    this.tvIntro = tvIntro;
    this.tvLiveBroadcast = tvLiveBroadcast;
    this.tvLiveIntroduce = tvLiveIntroduce;
    this.tvLiveStatus = tvLiveStatus;
    this.tvReservationNumber = tvReservationNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have nothing to resolve against and are
    // not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value equal to the layout root. With true, LayoutInflater
    // would return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_live_details, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, after inflation
      // has already run.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the id that was
    // not found, and the code after the block reports it.
    missingId: {
      // Lookups run in field order, so when several ids are missing only the first in this
      // sequence is reported; with both imageTop and tvTitle absent, the message names imageTop.
      id = R.id.appBarLayout;
      // findChildViewById searches only below rootView, so an id placed on the root itself is not
      // found here.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bgViewLiveBroadcast;
      // The lookup is generic and the cast happens at this assignment, so a view of the wrong
      // class with this id raises ClassCastException instead of taking the missing-id path.
      View bgViewLiveBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (bgViewLiveBroadcast == null) {
        break missingId;
      }

      id = R.id.bgViewLiveIntroduce;
      View bgViewLiveIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (bgViewLiveIntroduce == null) {
        break missingId;
      }

      id = R.id.butAppointment;
      TextView butAppointment = ViewBindings.findChildViewById(rootView, id);
      if (butAppointment == null) {
        break missingId;
      }

      id = R.id.butInviteFriends;
      LinearLayout butInviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (butInviteFriends == null) {
        break missingId;
      }

      id = R.id.butLockedState;
      CenterTextView butLockedState = ViewBindings.findChildViewById(rootView, id);
      if (butLockedState == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      // The toolbar and appBarLayout are fetched independently; bind does not check that one is
      // nested inside the other.
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageTop;
      ImageView imageTop = ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.leftImageTag;
      ImageView leftImageTag = ViewBindings.findChildViewById(rootView, id);
      if (leftImageTag == null) {
        break missingId;
      }

      id = R.id.mBottomFrameLayout;
      FrameLayout mBottomFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBottomFrameLayout == null) {
        break missingId;
      }

      id = R.id.mButtonImageBottom;
      ImageView mButtonImageBottom = ViewBindings.findChildViewById(rootView, id);
      if (mButtonImageBottom == null) {
        break missingId;
      }

      id = R.id.mButtonImageTop;
      ImageView mButtonImageTop = ViewBindings.findChildViewById(rootView, id);
      if (mButtonImageTop == null) {
        break missingId;
      }

      id = R.id.mButtonLinear;
      LinearLayout mButtonLinear = ViewBindings.findChildViewById(rootView, id);
      if (mButtonLinear == null) {
        break missingId;
      }

      id = R.id.mLinearAvd;
      LinearLayout mLinearAvd = ViewBindings.findChildViewById(rootView, id);
      if (mLinearAvd == null) {
        break missingId;
      }

      id = R.id.mLinearYuYue;
      LinearLayout mLinearYuYue = ViewBindings.findChildViewById(rootView, id);
      if (mLinearYuYue == null) {
        break missingId;
      }

      id = R.id.mLiveLinearTop;
      LinearLayout mLiveLinearTop = ViewBindings.findChildViewById(rootView, id);
      if (mLiveLinearTop == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      // Only the reference is bound; no adapter is attached here, so the list shows no items until
      // a caller sets one.
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRelativeBottom;
      LinearLayout mRelativeBottom = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeBottom == null) {
        break missingId;
      }

      id = R.id.mRelativeLiveBroadcast;
      RelativeLayout mRelativeLiveBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeLiveBroadcast == null) {
        break missingId;
      }

      id = R.id.mRelativeLiveIntroduce;
      RelativeLayout mRelativeLiveIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeLiveIntroduce == null) {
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

      id = R.id.mTopFrameLayout;
      FrameLayout mTopFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTopFrameLayout == null) {
        break missingId;
      }

      id = R.id.mTopLimitedFrameLayout;
      FrameLayout mTopLimitedFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTopLimitedFrameLayout == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      NoSwipeOnViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvLiveBroadcast;
      TextView tvLiveBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveBroadcast == null) {
        break missingId;
      }

      id = R.id.tvLiveIntroduce;
      TextView tvLiveIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveIntroduce == null) {
        break missingId;
      }

      id = R.id.tvLiveStatus;
      TextView tvLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatus == null) {
        break missingId;
      }

      id = R.id.tvReservationNumber;
      TextView tvReservationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // Last lookup, so reaching the constructor below means all 32 ids resolved.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A layout whose root is another ViewGroup fails at this cast with ClassCastException, even
      // after every child was found.
      return new ActivityLiveDetailsBinding((RelativeLayout) rootView, appBarLayout,
          bgViewLiveBroadcast, bgViewLiveIntroduce, butAppointment, butInviteFriends, butLockedState,
          collapsingToolbar, imageBack, imageTop, leftImageTag, mBottomFrameLayout,
          mButtonImageBottom, mButtonImageTop, mButtonLinear, mLinearAvd, mLinearYuYue,
          mLiveLinearTop, mRecyclerView, mRelativeBottom, mRelativeLiveBroadcast,
          mRelativeLiveIntroduce, mRelativeTop, mTabLayout, mTopFrameLayout, mTopLimitedFrameLayout,
          mViewPager, tvIntro, tvLiveBroadcast, tvLiveIntroduce, tvLiveStatus,
          tvReservationNumber, tvTitle);
    }
    // getResourceName gives the package:type/entry form, so a missing imageTop is reported with a
    // name ending in id/imageTop.
    String missingId = rootView.getResources().getResourceName(id);
    // Because a broken layout surfaces as NullPointerException, handlers that catch only other
    // exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
