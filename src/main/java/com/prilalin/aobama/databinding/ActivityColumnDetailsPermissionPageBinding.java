/*
 * Maps the views of the activity_column_details_permission_page layout to typed, non-null fields.
 * The inflate overloads create the view tree and pass its root to bind. bind checks fourteen ids
 * one after another and constructs the binding only when all are present. Unlike a binding that
 * wraps an included layout, every field here is a plain view, including the Banner and
 * ViewWrapLayout widgets. A missing id ends the process with an exception naming that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.aobama.widget.ViewWrapLayout;
import com.youth.banner.Banner;

public final class ActivityColumnDetailsPermissionPageBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. bind casts the given view to LinearLayout, so a root of another
   * type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout barRelativeLayout;

  @NonNull
  public final ImageView imaBack;

  @NonNull
  public final ImageView imaTeacherIcon;

  @NonNull
  public final Banner mBanner;

  @NonNull
  public final LinearLayout mLinearNoLogin;

  @NonNull
  public final LinearLayout mLinearNoPermission;

  @NonNull
  public final FrameLayout mPriceArea;

  @NonNull
  public final TextView tvBarCenter;

  /**
   * Typed ImageView despite its prefix, because bind assigns the lookup to an ImageView, so
   * callers get ImageView methods only.
   */
  @NonNull
  public final ImageView tvBarRight;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvLoginNow;

  @NonNull
  public final TextView tvSubscriptionVolume;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final ViewWrapLayout viewColumnTag;

  /**
   * Called only from bind once every view is known to exist, so it performs plain assignments with
   * no checks.
   */
  private ActivityColumnDetailsPermissionPageBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout barRelativeLayout, @NonNull ImageView imaBack,
      @NonNull ImageView imaTeacherIcon, @NonNull Banner mBanner,
      @NonNull LinearLayout mLinearNoLogin, @NonNull LinearLayout mLinearNoPermission,
      @NonNull FrameLayout mPriceArea, @NonNull TextView tvBarCenter,
      @NonNull ImageView tvBarRight, @NonNull TextView tvGoodsName, @NonNull TextView tvLoginNow,
      @NonNull TextView tvSubscriptionVolume, @NonNull TextView tvTeacherName,
      @NonNull ViewWrapLayout viewColumnTag) {
    this.rootView = rootView;
    this.barRelativeLayout = barRelativeLayout;
    this.imaBack = imaBack;
    this.imaTeacherIcon = imaTeacherIcon;
    this.mBanner = mBanner;
    this.mLinearNoLogin = mLinearNoLogin;
    this.mLinearNoPermission = mLinearNoPermission;
    this.mPriceArea = mPriceArea;
    this.tvBarCenter = tvBarCenter;
    this.tvBarRight = tvBarRight;
    this.tvGoodsName = tvGoodsName;
    this.tvLoginNow = tvLoginNow;
    this.tvSubscriptionVolume = tvSubscriptionVolume;
    this.tvTeacherName = tvTeacherName;
    this.viewColumnTag = viewColumnTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColumnDetailsPermissionPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller decides later where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColumnDetailsPermissionPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the layout's own root, which bind needs. The
    // parent still lets the inflater produce compatible layout parameters.
    View root = inflater.inflate(R.layout.activity_column_details_permission_page, parent, false);
    if (attachToParent) {
      // Manual attachment; with attachToParent true, a null parent throws a NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColumnDetailsPermissionPageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.barRelativeLayout;
      // Lookups run in this order and stop at the first absence. If both mBanner and tvLoginNow
      // are missing, the error names mBanner only.
      RelativeLayout barRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (barRelativeLayout == null) {
        break missingId;
      }

      id = R.id.imaBack;
      ImageView imaBack = ViewBindings.findChildViewById(rootView, id);
      if (imaBack == null) {
        break missingId;
      }

      id = R.id.imaTeacherIcon;
      ImageView imaTeacherIcon = ViewBindings.findChildViewById(rootView, id);
      if (imaTeacherIcon == null) {
        break missingId;
      }

      id = R.id.mBanner;
      // The lookup's generic cast means a view of another class at this id throws
      // ClassCastException instead of being reported as missing.
      Banner mBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.mLinearNoLogin;
      LinearLayout mLinearNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (mLinearNoLogin == null) {
        break missingId;
      }

      id = R.id.mLinearNoPermission;
      LinearLayout mLinearNoPermission = ViewBindings.findChildViewById(rootView, id);
      if (mLinearNoPermission == null) {
        break missingId;
      }

      id = R.id.mPriceArea;
      FrameLayout mPriceArea = ViewBindings.findChildViewById(rootView, id);
      if (mPriceArea == null) {
        break missingId;
      }

      id = R.id.tvBarCenter;
      TextView tvBarCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvBarCenter == null) {
        break missingId;
      }

      id = R.id.tvBarRight;
      ImageView tvBarRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBarRight == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvLoginNow;
      TextView tvLoginNow = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginNow == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionVolume;
      TextView tvSubscriptionVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionVolume == null) {
        break missingId;
      }

      id = R.id.tvTeacherName;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.viewColumnTag;
      ViewWrapLayout viewColumnTag = ViewBindings.findChildViewById(rootView, id);
      if (viewColumnTag == null) {
        break missingId;
      }

      // Runs only when all fourteen lookups returned a view.
      return new ActivityColumnDetailsPermissionPageBinding((LinearLayout) rootView,
          barRelativeLayout, imaBack, imaTeacherIcon, mBanner, mLinearNoLogin, mLinearNoPermission,
          mPriceArea, tvBarCenter, tvBarRight, tvGoodsName, tvLoginNow, tvSubscriptionVolume,
          tvTeacherName, viewColumnTag);
    }
    // Builds a readable id, such as "com.prilalin.aobama:id/viewColumnTag", so the exception names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The absent view is reported as a NullPointerException, which also escapes from both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
