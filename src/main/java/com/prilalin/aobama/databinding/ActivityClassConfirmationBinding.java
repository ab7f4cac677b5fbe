/*
 * Gives typed access to the views of the activity_class_confirmation layout, whose root is a
 * RelativeLayout. Both inflate overloads build the layout and delegate to bind, which finds
 * eighteen child views by id in a fixed order and passes them, with the root, to the private
 * constructor. A null from any lookup stops the sequence, and bind throws a NullPointerException
 * carrying that id's resource name, so callers get either a binding with every field set or none.
 * The toolbar is held as a plain RelativeLayout rather than a nested binding, so its children are
 * not bound here.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class ActivityClassConfirmationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view under this id must be a TextView or a subclass, or the assignment in bind fails with
   * a ClassCastException.
   */
  @NonNull
  public final TextView butCancel;

  @NonNull
  public final TextView butSubmit;

  @NonNull
  public final ImageView imaBack;

  @NonNull
  public final ImageView imageHeader;

  /**
   * Only the container is available through this field; no nested binding resolves or checks the
   * views inside it.
   */
  @NonNull
  public final RelativeLayout includeToolBar;

  @NonNull
  public final LinearLayout mLinearCountdown;

  @NonNull
  public final RelativeLayout mRBottom;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final View mViewLine;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBarCenter;

  /**
   * The layout must supply an AppCompatTextView, or a subclass, at this id and at
   * tvSpecificAddress; a plain TextView would fail the assignment in bind.
   */
  @NonNull
  public final AppCompatTextView tvCheckTime;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvDistanceTime;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final AppCompatTextView tvSpecificAddress;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every argument has been checked non-null.
   */
  private ActivityClassConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView butCancel, @NonNull TextView butSubmit, @NonNull ImageView imaBack,
      @NonNull ImageView imageHeader, @NonNull RelativeLayout includeToolBar,
      @NonNull LinearLayout mLinearCountdown, @NonNull RelativeLayout mRBottom,
      @NonNull RecyclerView mRecyclerView, @NonNull View mViewLine, @NonNull TextView tvAddress,
      @NonNull TextView tvBarCenter, @NonNull AppCompatTextView tvCheckTime,
      @NonNull TextView tvCountdown, @NonNull TextView tvDistanceTime, @NonNull TextView tvIntro,
      @NonNull AppCompatTextView tvSpecificAddress, @NonNull TextView tvTag,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.butCancel = butCancel;
    this.butSubmit = butSubmit;
    this.imaBack = imaBack;
    this.imageHeader = imageHeader;
    this.includeToolBar = includeToolBar;
    this.mLinearCountdown = mLinearCountdown;
    this.mRBottom = mRBottom;
    this.mRecyclerView = mRecyclerView;
    this.mViewLine = mViewLine;
    this.tvAddress = tvAddress;
    this.tvBarCenter = tvBarCenter;
    this.tvCheckTime = tvCheckTime;
    this.tvCountdown = tvCountdown;
    this.tvDistanceTime = tvDistanceTime;
    this.tvIntro = tvIntro;
    this.tvSpecificAddress = tvSpecificAddress;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent takes effect through the addView below, not through the inflater, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_class_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All eighteen lookups search below rootView; rootView itself must be a RelativeLayout, or the
   * cast in the return fails after every lookup has passed.
   */
  @NonNull
  public static ActivityClassConfirmationBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.butCancel;
      TextView butCancel = ViewBindings.findChildViewById(rootView, id);
      if (butCancel == null) {
        break missingId;
      }

      id = R.id.butSubmit;
      TextView butSubmit = ViewBindings.findChildViewById(rootView, id);
      if (butSubmit == null) {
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

      // Looked up as a RelativeLayout only, so nothing inside the toolbar is checked at this step.
      id = R.id.includeToolBar;
      RelativeLayout includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }

      id = R.id.mLinearCountdown;
      LinearLayout mLinearCountdown = ViewBindings.findChildViewById(rootView, id);
      if (mLinearCountdown == null) {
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

      // Any View type passes here, so this lookup can fail only on a missing id, not on a wrong
      // class.
      id = R.id.mViewLine;
      View mViewLine = ViewBindings.findChildViewById(rootView, id);
      if (mViewLine == null) {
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

      id = R.id.tvCountdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tvDistanceTime;
      TextView tvDistanceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceTime == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvSpecificAddress;
      AppCompatTextView tvSpecificAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecificAddress == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters; many neighbours share the
      // TextView type, so a swap would still compile and put views into the wrong fields.
      return new ActivityClassConfirmationBinding((RelativeLayout) rootView, butCancel, butSubmit,
          imaBack, imageHeader, includeToolBar, mLinearCountdown, mRBottom, mRecyclerView, mViewLine,
          tvAddress, tvBarCenter, tvCheckTime, tvCountdown, tvDistanceTime, tvIntro,
          tvSpecificAddress, tvTag, tvTitle);
    }
    // For example, if tvCountdown and tvTitle are both missing, id was last set to tvCountdown, so
    // the message ends with id/tvCountdown and tvTitle is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
