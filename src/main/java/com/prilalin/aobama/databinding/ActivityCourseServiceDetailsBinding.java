/*
 * Builds typed references to every child view of the course service details layout, so screen code
 * can reach them without repeated id lookups. The two inflate methods turn the layout resource
 * into a view tree and hand its root to bind. bind finds each required child by id in a fixed
 * order and stops at the first one it cannot find, throwing an exception that names that id. Only
 * when all of them are found does it create the binding through the private constructor. After
 * that the fields never change. The root view must be a RelativeLayout, because bind casts it to
 * one.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.aobama.widget.QrCodeModuleCourseView;

/**
 * An instance exists only after bind has found all 25 child views, so no public field is ever
 * null.
 */
public final class ActivityCourseServiceDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout rather
   * than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView butAdditionalEscort;

  @NonNull
  public final TextView butBuyMeal;

  @NonNull
  public final TextView butChangeDate;

  @NonNull
  public final TextView butPostpone;

  @NonNull
  public final TextView butTrafficInformation;

  @NonNull
  public final ImageView imaBack;

  @NonNull
  public final ImageView imageHeader;

  /**
   * Held as the RelativeLayout itself, with no nested binding, so views inside the toolbar still
   * need their own lookups through this layout.
   */
  @NonNull
  public final RelativeLayout includeToolBar;

  @NonNull
  public final LinearLayout llSpecificAddress;

  @NonNull
  public final HorizontalScrollView mButLinear;

  @NonNull
  public final FrameLayout mFrameLayoutClassConfirmation;

  @NonNull
  public final LinearLayout mLinearService;

  /**
   * An app-specific view type; the view with this id in the layout must be this class, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final QrCodeModuleCourseView mQrCodeView;

  @NonNull
  public final RelativeLayout mRBottom;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final LinearLayout mTopLinear;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBarCenter;

  /**
   * Typed as AppCompatTextView rather than TextView, so the view with this id must be that class
   * or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvCheckTime;

  @NonNull
  public final TextView tvClassGroup;

  @NonNull
  public final TextView tvDistanceTime;

  @NonNull
  public final TextView tvNavigation;

  @NonNull
  public final TextView tvServiceTitle;

  @NonNull
  public final AppCompatTextView tvSpecificAddress;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that only bind can call it, after it has checked that every argument was found.
   */
  private ActivityCourseServiceDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView butAdditionalEscort, @NonNull TextView butBuyMeal,
      @NonNull TextView butChangeDate, @NonNull TextView butPostpone,
      @NonNull TextView butTrafficInformation, @NonNull ImageView imaBack,
      @NonNull ImageView imageHeader, @NonNull RelativeLayout includeToolBar,
      @NonNull LinearLayout llSpecificAddress, @NonNull HorizontalScrollView mButLinear,
      @NonNull FrameLayout mFrameLayoutClassConfirmation, @NonNull LinearLayout mLinearService,
      @NonNull QrCodeModuleCourseView mQrCodeView, @NonNull RelativeLayout mRBottom,
      @NonNull RecyclerView mRecyclerView, @NonNull LinearLayout mTopLinear,
      @NonNull TextView tvAddress, @NonNull TextView tvBarCenter,
      @NonNull AppCompatTextView tvCheckTime, @NonNull TextView tvClassGroup,
      @NonNull TextView tvDistanceTime, @NonNull TextView tvNavigation,
      @NonNull TextView tvServiceTitle, @NonNull AppCompatTextView tvSpecificAddress,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.butAdditionalEscort = butAdditionalEscort;
    this.butBuyMeal = butBuyMeal;
    this.butChangeDate = butChangeDate;
    this.butPostpone = butPostpone;
    this.butTrafficInformation = butTrafficInformation;
    this.imaBack = imaBack;
    this.imageHeader = imageHeader;
    this.includeToolBar = includeToolBar;
    this.llSpecificAddress = llSpecificAddress;
    this.mButLinear = mButLinear;
    this.mFrameLayoutClassConfirmation = mFrameLayoutClassConfirmation;
    this.mLinearService = mLinearService;
    this.mQrCodeView = mQrCodeView;
    this.mRBottom = mRBottom;
    this.mRecyclerView = mRecyclerView;
    this.mTopLinear = mTopLinear;
    this.tvAddress = tvAddress;
    this.tvBarCenter = tvBarCenter;
    this.tvCheckTime = tvCheckTime;
    this.tvClassGroup = tvClassGroup;
    this.tvDistanceTime = tvDistanceTime;
    this.tvNavigation = tvNavigation;
    this.tvServiceTitle = tvServiceTitle;
    this.tvSpecificAddress = tvSpecificAddress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root view that bind received, which is the top of the inflated tree that
    // callers display or attach.
    return rootView;
  }

  @NonNull
  public static ActivityCourseServiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseServiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout root itself. With true it would
    // return the parent, which bind would then search and try to cast. A non-null parent is still
    // passed so that the root gets layout parameters suited to that container.
    View root = inflater.inflate(R.layout.activity_course_service_details, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseServiceDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and goes to the error path. At that point
    // id still holds the id whose lookup just failed.
    missingId: {
      // The lookups run in this fixed order, so if several views are missing, only the first one
      // in this sequence is reported.
      id = R.id.butAdditionalEscort;
      // Searches the descendants of rootView for this id and yields null when none matches. The
      // result is cast to the declared type at the assignment.
      TextView butAdditionalEscort = ViewBindings.findChildViewById(rootView, id);
      if (butAdditionalEscort == null) {
        break missingId;
      }

      id = R.id.butBuyMeal;
      TextView butBuyMeal = ViewBindings.findChildViewById(rootView, id);
      if (butBuyMeal == null) {
        break missingId;
      }

      id = R.id.butChangeDate;
      TextView butChangeDate = ViewBindings.findChildViewById(rootView, id);
      if (butChangeDate == null) {
        break missingId;
      }

      id = R.id.butPostpone;
      TextView butPostpone = ViewBindings.findChildViewById(rootView, id);
      if (butPostpone == null) {
        break missingId;
      }

      id = R.id.butTrafficInformation;
      TextView butTrafficInformation = ViewBindings.findChildViewById(rootView, id);
      if (butTrafficInformation == null) {
        break missingId;
      }

      id = R.id.imaBack;
      ImageView imaBack = ViewBindings.findChildViewById(rootView, id);
      if (imaBack == null) {
        break missingId;
      }

      id = R.id.imageHeader;
      ImageView imageHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageHeader == null) {
        break missingId;
      }

      // Looked up as a plain child view like the others, so this id must sit on a RelativeLayout
      // inside the tree.
      id = R.id.includeToolBar;
      RelativeLayout includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }

      id = R.id.llSpecificAddress;
      LinearLayout llSpecificAddress = ViewBindings.findChildViewById(rootView, id);
      if (llSpecificAddress == null) {
        break missingId;
      }

      id = R.id.mButLinear;
      HorizontalScrollView mButLinear = ViewBindings.findChildViewById(rootView, id);
      if (mButLinear == null) {
        break missingId;
      }

      id = R.id.mFrameLayoutClassConfirmation;
      FrameLayout mFrameLayoutClassConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (mFrameLayoutClassConfirmation == null) {
        break missingId;
      }

      id = R.id.mLinearService;
      LinearLayout mLinearService = ViewBindings.findChildViewById(rootView, id);
      if (mLinearService == null) {
        break missingId;
      }

      id = R.id.mQrCodeView;
      // Because of the generic lookup, a view with this id of any other class passes the null
      // check but fails at this assignment.
      QrCodeModuleCourseView mQrCodeView = ViewBindings.findChildViewById(rootView, id);
      if (mQrCodeView == null) {
        break missingId;
      }

      id = R.id.mRBottom;
      RelativeLayout mRBottom = ViewBindings.findChildViewById(rootView, id);
      if (mRBottom == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTopLinear;
      LinearLayout mTopLinear = ViewBindings.findChildViewById(rootView, id);
      if (mTopLinear == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBarCenter;
      TextView tvBarCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvBarCenter == null) {
        break missingId;
      }

      id = R.id.tvCheckTime;
      AppCompatTextView tvCheckTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTime == null) {
        break missingId;
      }

      id = R.id.tvClassGroup;
      TextView tvClassGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvClassGroup == null) {
        break missingId;
      }

      id = R.id.tvDistanceTime;
      TextView tvDistanceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceTime == null) {
        break missingId;
      }

      id = R.id.tvNavigation;
      TextView tvNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigation == null) {
        break missingId;
      }

      id = R.id.tvServiceTitle;
      TextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      id = R.id.tvSpecificAddress;
      AppCompatTextView tvSpecificAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecificAddress == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded. The root cast throws ClassCastException if the
      // layout's top element is not a RelativeLayout.
      return new ActivityCourseServiceDetailsBinding((RelativeLayout) rootView,
          butAdditionalEscort, butBuyMeal, butChangeDate, butPostpone, butTrafficInformation,
          imaBack, imageHeader, includeToolBar, llSpecificAddress, mButLinear,
          mFrameLayoutClassConfirmation, mLinearService, mQrCodeView, mRBottom, mRecyclerView,
          mTopLinear, tvAddress, tvBarCenter, tvCheckTime, tvClassGroup, tvDistanceTime,
          tvNavigation, tvServiceTitle, tvSpecificAddress, tvTitle);
    }
    // Resolves the numeric id into its full resource name in package:type/entry form, for example
    // "com.prilalin.aobama:id/tvTitle" when that lookup is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, thrown at bind time rather than later
    // when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
