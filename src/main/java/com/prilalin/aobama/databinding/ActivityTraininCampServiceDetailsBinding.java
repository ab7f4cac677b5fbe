/*
 * Binds the activity_trainin_camp_service_details layout to typed public fields under a
 * RelativeLayout root: buttons, images, layout containers, one RecyclerView, a plain View and many
 * TextViews. Callers go through an inflate overload or call bind on an already-inflated view. bind
 * looks up every required id in a fixed order and only then calls the private constructor, so each
 * field is non-null for the life of the instance. The first absent id aborts construction with an
 * exception naming it.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityTraininCampServiceDetailsBinding implements ViewBinding {
  /**
   * Private, exposed through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button butGoCamp;

  @NonNull
  public final ImageView imaBack;

  @NonNull
  public final ImageView imageHeader;

  @NonNull
  public final ImageView imgTeacherQr;

  @NonNull
  public final ImageView imgUploadStatus;

  /**
   * Unlike an include bound through a nested binding, this is held as a plain RelativeLayout; its
   * children are not exposed as fields here and must be looked up from this view.
   */
  @NonNull
  public final RelativeLayout includeToolBar;

  @NonNull
  public final FrameLayout mFrameLayout;

  @NonNull
  public final LinearLayout mLinearAddHealthConsultant;

  @NonNull
  public final LinearLayout mLinearOrderAmount;

  @NonNull
  public final LinearLayout mLinearRescheduling;

  @NonNull
  public final LinearLayout mLinearTeacher;

  /**
   * The only list container in this layout; this class never sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout mRelativeBlueUpload;

  @NonNull
  public final RelativeLayout mRelativeQiWx;

  @NonNull
  public final LinearLayout mTopLinear;

  /**
   * Typed as the base View, so only View methods are available without a cast.
   */
  @NonNull
  public final View mViewLine;

  @NonNull
  public final TextView tvAddStudents;

  @NonNull
  public final TextView tvBarCenter;

  @NonNull
  public final TextView tvBuyNumber;

  @NonNull
  public final TextView tvBuyNumberTitle;

  @NonNull
  public final TextView tvBuyTime;

  @NonNull
  public final TextView tvBuyTimeTitle;

  @NonNull
  public final TextView tvBuyTitle;

  @NonNull
  public final TextView tvEditor;

  @NonNull
  public final TextView tvGoOrder;

  @NonNull
  public final TextView tvGuidanceTeacher;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderAmountTitle;

  @NonNull
  public final TextView tvSignStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUploadTitle;

  /**
   * Private so instances come only from bind, after every argument has been checked for null; each
   * parameter is stored in the field of the same name.
   */
  private ActivityTraininCampServiceDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button butGoCamp, @NonNull ImageView imaBack, @NonNull ImageView imageHeader,
      @NonNull ImageView imgTeacherQr, @NonNull ImageView imgUploadStatus,
      @NonNull RelativeLayout includeToolBar, @NonNull FrameLayout mFrameLayout,
      @NonNull LinearLayout mLinearAddHealthConsultant, @NonNull LinearLayout mLinearOrderAmount,
      @NonNull LinearLayout mLinearRescheduling, @NonNull LinearLayout mLinearTeacher,
      @NonNull RecyclerView mRecyclerView, @NonNull RelativeLayout mRelativeBlueUpload,
      @NonNull RelativeLayout mRelativeQiWx, @NonNull LinearLayout mTopLinear,
      @NonNull View mViewLine, @NonNull TextView tvAddStudents, @NonNull TextView tvBarCenter,
      @NonNull TextView tvBuyNumber, @NonNull TextView tvBuyNumberTitle,
      @NonNull TextView tvBuyTime, @NonNull TextView tvBuyTimeTitle, @NonNull TextView tvBuyTitle,
      @NonNull TextView tvEditor, @NonNull TextView tvGoOrder, @NonNull TextView tvGuidanceTeacher,
      @NonNull TextView tvName, @NonNull TextView tvOrderAmount,
      @NonNull TextView tvOrderAmountTitle, @NonNull TextView tvSignStatus,
      @NonNull TextView tvTitle, @NonNull TextView tvUploadTitle) {
    this.rootView = rootView;
    this.butGoCamp = butGoCamp;
    this.imaBack = imaBack;
    this.imageHeader = imageHeader;
    this.imgTeacherQr = imgTeacherQr;
    this.imgUploadStatus = imgUploadStatus;
    this.includeToolBar = includeToolBar;
    this.mFrameLayout = mFrameLayout;
    this.mLinearAddHealthConsultant = mLinearAddHealthConsultant;
    this.mLinearOrderAmount = mLinearOrderAmount;
    this.mLinearRescheduling = mLinearRescheduling;
    this.mLinearTeacher = mLinearTeacher;
    this.mRecyclerView = mRecyclerView;
    this.mRelativeBlueUpload = mRelativeBlueUpload;
    this.mRelativeQiWx = mRelativeQiWx;
    this.mTopLinear = mTopLinear;
    this.mViewLine = mViewLine;
    this.tvAddStudents = tvAddStudents;
    this.tvBarCenter = tvBarCenter;
    this.tvBuyNumber = tvBuyNumber;
    this.tvBuyNumberTitle = tvBuyNumberTitle;
    this.tvBuyTime = tvBuyTime;
    this.tvBuyTimeTitle = tvBuyTimeTitle;
    this.tvBuyTitle = tvBuyTitle;
    this.tvEditor = tvEditor;
    this.tvGoOrder = tvGoOrder;
    this.tvGuidanceTeacher = tvGuidanceTeacher;
    this.tvName = tvName;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderAmountTitle = tvOrderAmountTitle;
    this.tvSignStatus = tvSignStatus;
    this.tvTitle = tvTitle;
    this.tvUploadTitle = tvUploadTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTraininCampServiceDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root is neither attached nor given
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTraininCampServiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the root is never added twice. parent
    // only supplies LayoutParams here, and the adding happens on the next lines if requested.
    View root = inflater.inflate(R.layout.activity_trainin_camp_service_details, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    // The root is added before bind runs, so with attachToParent true a missing id leaves the root
    // already inside parent while the exception propagates.
    return bind(root);
  }

  @NonNull
  public static ActivityTraininCampServiceDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in alphabetical order of their names, starting here. The first absent one
      // stops the search, so later views are never looked up once one is missing.
      id = R.id.butGoCamp;
      Button butGoCamp = ViewBindings.findChildViewById(rootView, id);
      if (butGoCamp == null) {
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

      id = R.id.imgTeacherQr;
      ImageView imgTeacherQr = ViewBindings.findChildViewById(rootView, id);
      if (imgTeacherQr == null) {
        break missingId;
      }

      id = R.id.imgUploadStatus;
      ImageView imgUploadStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgUploadStatus == null) {
        break missingId;
      }

      id = R.id.includeToolBar;
      // Looked up by id like any other view; no nested binding is created for it.
      RelativeLayout includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }

      id = R.id.mFrameLayout;
      FrameLayout mFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFrameLayout == null) {
        break missingId;
      }

      id = R.id.mLinearAddHealthConsultant;
      LinearLayout mLinearAddHealthConsultant = ViewBindings.findChildViewById(rootView, id);
      if (mLinearAddHealthConsultant == null) {
        break missingId;
      }

      id = R.id.mLinearOrderAmount;
      LinearLayout mLinearOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (mLinearOrderAmount == null) {
        break missingId;
      }

      id = R.id.mLinearRescheduling;
      LinearLayout mLinearRescheduling = ViewBindings.findChildViewById(rootView, id);
      if (mLinearRescheduling == null) {
        break missingId;
      }

      id = R.id.mLinearTeacher;
      LinearLayout mLinearTeacher = ViewBindings.findChildViewById(rootView, id);
      if (mLinearTeacher == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRelativeBlueUpload;
      RelativeLayout mRelativeBlueUpload = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeBlueUpload == null) {
        break missingId;
      }

      id = R.id.mRelativeQiWx;
      RelativeLayout mRelativeQiWx = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeQiWx == null) {
        break missingId;
      }

      id = R.id.mTopLinear;
      LinearLayout mTopLinear = ViewBindings.findChildViewById(rootView, id);
      if (mTopLinear == null) {
        break missingId;
      }

      id = R.id.mViewLine;
      // Any view class matches because the variable is a plain View; the id is the only
      // requirement.
      View mViewLine = ViewBindings.findChildViewById(rootView, id);
      if (mViewLine == null) {
        break missingId;
      }

      id = R.id.tvAddStudents;
      TextView tvAddStudents = ViewBindings.findChildViewById(rootView, id);
      if (tvAddStudents == null) {
        break missingId;
      }

      id = R.id.tvBarCenter;
      TextView tvBarCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvBarCenter == null) {
        break missingId;
      }

      id = R.id.tvBuyNumber;
      TextView tvBuyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNumber == null) {
        break missingId;
      }

      id = R.id.tvBuyNumberTitle;
      TextView tvBuyNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvBuyTime;
      TextView tvBuyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTime == null) {
        break missingId;
      }

      id = R.id.tvBuyTimeTitle;
      TextView tvBuyTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvBuyTitle;
      TextView tvBuyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTitle == null) {
        break missingId;
      }

      id = R.id.tvEditor;
      TextView tvEditor = ViewBindings.findChildViewById(rootView, id);
      if (tvEditor == null) {
        break missingId;
      }

      id = R.id.tvGoOrder;
      TextView tvGoOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvGoOrder == null) {
        break missingId;
      }

      id = R.id.tvGuidanceTeacher;
      TextView tvGuidanceTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvGuidanceTeacher == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrderAmount;
      TextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tvOrderAmountTitle;
      TextView tvOrderAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvSignStatus;
      TextView tvSignStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSignStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last check; reaching the return below means every lookup found a view.
      id = R.id.tvUploadTitle;
      TextView tvUploadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTitle == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout fails with ClassCastException if bind gets a root of
      // another type, even when that view contains all of these ids.
      return new ActivityTraininCampServiceDetailsBinding((RelativeLayout) rootView, butGoCamp,
          imaBack, imageHeader, imgTeacherQr, imgUploadStatus, includeToolBar, mFrameLayout,
          mLinearAddHealthConsultant, mLinearOrderAmount, mLinearRescheduling, mLinearTeacher,
          mRecyclerView, mRelativeBlueUpload, mRelativeQiWx, mTopLinear, mViewLine, tvAddStudents,
          tvBarCenter, tvBuyNumber, tvBuyNumberTitle, tvBuyTime, tvBuyTimeTitle, tvBuyTitle,
          tvEditor, tvGoOrder, tvGuidanceTeacher, tvName, tvOrderAmount, tvOrderAmountTitle,
          tvSignStatus, tvTitle, tvUploadTitle);
    }
    // id still holds the value assigned just before the failed lookup. For example, if tvName is
    // absent, the message carries tvName's resource name even when later views such as tvTitle are
    // also missing.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though nothing was dereferenced, so callers that want to
    // handle a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
