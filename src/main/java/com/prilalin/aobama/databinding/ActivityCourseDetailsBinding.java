/*
 * Binds the activity_course_details layout to typed fields, so callers reach its views without
 * repeated id lookups. Both inflate overloads build the view tree from
 * R.layout.activity_course_details and pass its root to bind. bind finds every required view by id
 * under that root, wraps the included toolbar in its own LayoutToolBarBinding, and hands
 * everything to the private constructor. Instances therefore come only from bind, and each field
 * is assigned once and never changed. A layout that lacks any required id makes bind throw a
 * NullPointerException naming that id, instead of returning a binding with null fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.aobama.widget.CenterTextView;
import com.prilalin.aobama.widget.DragFloatActionButton;
import com.prilalin.library.widget.NoSwipeOnViewPager;
import com.prilalin.aobama.widget.ViewWrapLayout;
import com.prilalin.library.databinding.LayoutToolBarBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.youth.banner.Banner;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every public field
 * below holds a view that bind has already checked for null.
 */
public final class ActivityCourseDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed RelativeLayout because bind casts
   * the root it is given to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View bgViewEvaluate;

  @NonNull
  public final View bgViewLiveBroadcast;

  @NonNull
  public final View bgViewLiveIntroduce;

  @NonNull
  public final TextView butLockedState;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final DragFloatActionButton imageExpressSentiment;

  /**
   * Held as a nested binding rather than a View. bind finds the included layout's root by id and
   * binds it separately, so the toolbar's inner views are reached through this object.
   */
  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final Banner mBanner;

  @NonNull
  public final LinearLayout mBottomGoHome;

  @NonNull
  public final LinearLayout mCourseLinearTop;

  @NonNull
  public final RecyclerView mCourseServicesRecyclerView;

  @NonNull
  public final LinearLayout mLinearAvd;

  @NonNull
  public final CenterTextView mLookBugOrder;

  @NonNull
  public final LinearLayout mRelativeBottom;

  @NonNull
  public final RelativeLayout mRelativeEvaluate;

  @NonNull
  public final RelativeLayout mRelativeLiveBroadcast;

  @NonNull
  public final RelativeLayout mRelativeLiveIntroduce;

  @NonNull
  public final RelativeLayout mTabLayout;

  @NonNull
  public final FrameLayout mTopFrameLayout;

  @NonNull
  public final NoSwipeOnViewPager mViewPager;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvLiveBroadcast;

  @NonNull
  public final TextView tvLiveIntroduce;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewWrapLayout viewTagRoom;

  /**
   * Private, so arguments arrive only from bind, which has null-checked each one. Arguments are
   * matched by position. Several share a type (six TextView, four RelativeLayout, four
   * LinearLayout and three plain View arguments), so swapping two of the same type would still
   * compile but attach the wrong views to fields.
   */
  private ActivityCourseDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull View bgViewEvaluate,
      @NonNull View bgViewLiveBroadcast, @NonNull View bgViewLiveIntroduce,
      @NonNull TextView butLockedState, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull DragFloatActionButton imageExpressSentiment,
      @NonNull LayoutToolBarBinding includeToolBar, @NonNull Banner mBanner,
      @NonNull LinearLayout mBottomGoHome, @NonNull LinearLayout mCourseLinearTop,
      @NonNull RecyclerView mCourseServicesRecyclerView, @NonNull LinearLayout mLinearAvd,
      @NonNull CenterTextView mLookBugOrder, @NonNull LinearLayout mRelativeBottom,
      @NonNull RelativeLayout mRelativeEvaluate, @NonNull RelativeLayout mRelativeLiveBroadcast,
      @NonNull RelativeLayout mRelativeLiveIntroduce, @NonNull RelativeLayout mTabLayout,
      @NonNull FrameLayout mTopFrameLayout, @NonNull NoSwipeOnViewPager mViewPager,
      @NonNull TextView tvEvaluate, @NonNull TextView tvLiveBroadcast,
      @NonNull TextView tvLiveIntroduce, @NonNull TextView tvService, @NonNull TextView tvTitle,
      @NonNull ViewWrapLayout viewTagRoom) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bgViewEvaluate = bgViewEvaluate;
    this.bgViewLiveBroadcast = bgViewLiveBroadcast;
    this.bgViewLiveIntroduce = bgViewLiveIntroduce;
    this.butLockedState = butLockedState;
    this.collapsingToolbar = collapsingToolbar;
    this.imageExpressSentiment = imageExpressSentiment;
    this.includeToolBar = includeToolBar;
    this.mBanner = mBanner;
    this.mBottomGoHome = mBottomGoHome;
    this.mCourseLinearTop = mCourseLinearTop;
    this.mCourseServicesRecyclerView = mCourseServicesRecyclerView;
    this.mLinearAvd = mLinearAvd;
    this.mLookBugOrder = mLookBugOrder;
    this.mRelativeBottom = mRelativeBottom;
    this.mRelativeEvaluate = mRelativeEvaluate;
    this.mRelativeLiveBroadcast = mRelativeLiveBroadcast;
    this.mRelativeLiveIntroduce = mRelativeLiveIntroduce;
    this.mTabLayout = mTabLayout;
    this.mTopFrameLayout = mTopFrameLayout;
    this.mViewPager = mViewPager;
    this.tvEvaluate = tvEvaluate;
    this.tvLiveBroadcast = tvLiveBroadcast;
    this.tvLiveIntroduce = tvLiveIntroduce;
    this.tvService = tvService;
    this.tvTitle = tvTitle;
    this.viewTagRoom = viewTagRoom;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast. It returns the
   * same root that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_* attributes have no parent to resolve against and
   * nothing is attached. The caller must place the returned root itself.
   */
  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. The parent then only supplies LayoutParams, and
    // the returned view is the layout root rather than the parent. Attaching is left to the
    // addView below.
    View root = inflater.inflate(R.layout.activity_course_details, parent, false);
    // Passing true with a null parent makes addView run on null and throw a NullPointerException
    // before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated tree whose root is a RelativeLayout. findChildViewById searches
   * the root's descendants but not the root itself, so each id must belong to some view below the
   * root.
   */
  @NonNull
  public static ActivityCourseDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so the order of these steps decides which name is
    // reported when several views are missing. For example, if both mBanner and tvTitle are
    // absent, the break happens at mBanner and only its name appears in the message.
    missingId: {
      id = R.id.appBarLayout;
      // The view type is taken from the assignment target. A view that has this id but a different
      // class fails here with a ClassCastException, not with the missing-view error.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bgViewEvaluate;
      View bgViewEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (bgViewEvaluate == null) {
        break missingId;
      }

      id = R.id.bgViewLiveBroadcast;
      View bgViewLiveBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (bgViewLiveBroadcast == null) {
        break missingId;
      }

      id = R.id.bgViewLiveIntroduce;
      View bgViewLiveIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (bgViewLiveIntroduce == null) {
        break missingId;
      }

      id = R.id.butLockedState;
      TextView butLockedState = ViewBindings.findChildViewById(rootView, id);
      if (butLockedState == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.imageExpressSentiment;
      DragFloatActionButton imageExpressSentiment = ViewBindings.findChildViewById(rootView, id);
      if (imageExpressSentiment == null) {
        break missingId;
      }

      id = R.id.includeToolBar;
      // Looked up as a plain View because only its presence is checked here. Its children are
      // resolved by the nested bind on the next step.
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any exception it raises leaves this
      // method before the later ids are checked.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mBanner;
      Banner mBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.mBottomGoHome;
      LinearLayout mBottomGoHome = ViewBindings.findChildViewById(rootView, id);
      if (mBottomGoHome == null) {
        break missingId;
      }

      id = R.id.mCourseLinearTop;
      LinearLayout mCourseLinearTop = ViewBindings.findChildViewById(rootView, id);
      if (mCourseLinearTop == null) {
        break missingId;
      }

      id = R.id.mCourseServicesRecyclerView;
      RecyclerView mCourseServicesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mCourseServicesRecyclerView == null) {
        break missingId;
      }

      id = R.id.mLinearAvd;
      LinearLayout mLinearAvd = ViewBindings.findChildViewById(rootView, id);
      if (mLinearAvd == null) {
        break missingId;
      }

      id = R.id.mLookBugOrder;
      CenterTextView mLookBugOrder = ViewBindings.findChildViewById(rootView, id);
      if (mLookBugOrder == null) {
        break missingId;
      }

      id = R.id.mRelativeBottom;
      LinearLayout mRelativeBottom = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeBottom == null) {
        break missingId;
      }

      id = R.id.mRelativeEvaluate;
      RelativeLayout mRelativeEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeEvaluate == null) {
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

      id = R.id.mViewPager;
      NoSwipeOnViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.tvEvaluate;
      TextView tvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluate == null) {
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

      id = R.id.tvService;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewTagRoom;
      ViewWrapLayout viewTagRoom = ViewBindings.findChildViewById(rootView, id);
      if (viewTagRoom == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout. A root of any other type throws a
      // ClassCastException, but only after every lookup above has succeeded.
      return new ActivityCourseDetailsBinding((RelativeLayout) rootView, appBarLayout,
          bgViewEvaluate, bgViewLiveBroadcast, bgViewLiveIntroduce, butLockedState,
          collapsingToolbar, imageExpressSentiment, binding_includeToolBar, mBanner, mBottomGoHome,
          mCourseLinearTop, mCourseServicesRecyclerView, mLinearAvd, mLookBugOrder,
          mRelativeBottom, mRelativeEvaluate, mRelativeLiveBroadcast, mRelativeLiveIntroduce,
          mTabLayout, mTopFrameLayout, mViewPager, tvEvaluate, tvLiveBroadcast, tvLiveIntroduce,
          tvService, tvTitle, viewTagRoom);
    }
    // Turns the numeric id into its full resource name, such as "com.prilalin.aobama:id/mBanner", so
    // the message names the view. getResourceName throws Resources.NotFoundException for an id
    // that is not a resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than building a partial binding, is what makes every public field safe
    // to use without null checks, as the NonNull annotations promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
