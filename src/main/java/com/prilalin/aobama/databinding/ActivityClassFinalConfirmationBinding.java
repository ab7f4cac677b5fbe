/*
 * Holds typed references to the views of the activity_class_final_confirmation layout, so callers
 * read fields instead of repeating id lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind resolves all seventeen child ids under that root, wraps the
 * included toolbar in its own binding, and only then calls the private constructor. Every field of
 * a returned object is therefore non-null. A layout lacking any of the ids makes bind throw rather
 * than return a partial binding.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.prilalin.library.databinding.LayoutToolBarBinding;

public final class ActivityClassFinalConfirmationBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot. bind casts it to
   * LinearLayout, so a layout whose top element is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button butFinish;

  @NonNull
  public final ImageView imageHeader;

  @NonNull
  public final ImageView imageQr;

  @NonNull
  public final ImageView imageTag;

  /**
   * A nested binding rather than a view: the toolbar comes from an included layout, and its
   * children are reached through this object instead of through fields here.
   */
  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final LinearLayout mFrameLayoutQr;

  @NonNull
  public final LinearLayout mLinearPickUp;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout mRelativePickUp;

  @NonNull
  public final LinearLayout mWrapLayoutSing;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final AppCompatTextView tvSpecificAddress;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWay;

  /**
   * Only bind calls this, after confirming each view exists, so the constructor just stores its
   * arguments without null checks of its own.
   */
  private ActivityClassFinalConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull Button butFinish, @NonNull ImageView imageHeader, @NonNull ImageView imageQr,
      @NonNull ImageView imageTag, @NonNull LayoutToolBarBinding includeToolBar,
      @NonNull LinearLayout mFrameLayoutQr, @NonNull LinearLayout mLinearPickUp,
      @NonNull RecyclerView mRecyclerView, @NonNull RelativeLayout mRelativePickUp,
      @NonNull LinearLayout mWrapLayoutSing, @NonNull TextView tvAddress, @NonNull TextView tvOne,
      @NonNull AppCompatTextView tvSpecificAddress, @NonNull TextView tvTag,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvWay) {
    this.rootView = rootView;
    this.butFinish = butFinish;
    this.imageHeader = imageHeader;
    this.imageQr = imageQr;
    this.imageTag = imageTag;
    this.includeToolBar = includeToolBar;
    this.mFrameLayoutQr = mFrameLayoutQr;
    this.mLinearPickUp = mLinearPickUp;
    this.mRecyclerView = mRecyclerView;
    this.mRelativePickUp = mRelativePickUp;
    this.mWrapLayoutSing = mWrapLayoutSing;
    this.tvAddress = tvAddress;
    this.tvOne = tvOne;
    this.tvSpecificAddress = tvSpecificAddress;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWay = tvWay;
  }

  /**
   * Returns the same view bind received, typed as LinearLayout to match the cast made there.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassFinalConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, so the root
    // gets none until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassFinalConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when attaching, because LayoutInflater would otherwise return
    // the parent instead of the layout's own root, and bind needs that root. Passing parent still
    // lets the inflater create layout parameters that match it.
    View root = inflater.inflate(R.layout.activity_class_final_confirmation, parent, false);
    // Attaching is done by hand here; a true flag with a null parent ends in a
    // NullPointerException on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassFinalConfirmationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.butFinish;
      // Each lookup searches under rootView for one id, and the order of these checks decides
      // which id the error names. With both imageQr and tvWay absent, the message names imageQr,
      // the earlier check.
      Button butFinish = ViewBindings.findChildViewById(rootView, id);
      if (butFinish == null) {
        break missingId;
      }

      id = R.id.imageHeader;
      ImageView imageHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageHeader == null) {
        break missingId;
      }

      id = R.id.imageQr;
      ImageView imageQr = ViewBindings.findChildViewById(rootView, id);
      if (imageQr == null) {
        break missingId;
      }

      id = R.id.imageTag;
      ImageView imageTag = ViewBindings.findChildViewById(rootView, id);
      if (imageTag == null) {
        break missingId;
      }

      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // Built only once the included root is found, so the nested bind never receives null.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mFrameLayoutQr;
      LinearLayout mFrameLayoutQr = ViewBindings.findChildViewById(rootView, id);
      if (mFrameLayoutQr == null) {
        break missingId;
      }

      id = R.id.mLinearPickUp;
      LinearLayout mLinearPickUp = ViewBindings.findChildViewById(rootView, id);
      if (mLinearPickUp == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRelativePickUp;
      RelativeLayout mRelativePickUp = ViewBindings.findChildViewById(rootView, id);
      if (mRelativePickUp == null) {
        break missingId;
      }

      id = R.id.mWrapLayoutSing;
      LinearLayout mWrapLayoutSing = ViewBindings.findChildViewById(rootView, id);
      if (mWrapLayoutSing == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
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

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWay;
      TextView tvWay = ViewBindings.findChildViewById(rootView, id);
      if (tvWay == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast assumes the layout's top element
      // is a LinearLayout.
      return new ActivityClassFinalConfirmationBinding((LinearLayout) rootView, butFinish,
          imageHeader, imageQr, imageTag, binding_includeToolBar, mFrameLayoutQr, mLinearPickUp,
          mRecyclerView, mRelativePickUp, mWrapLayoutSing, tvAddress, tvOne, tvSpecificAddress,
          tvTag, tvTime, tvTitle, tvWay);
    }
    // Converts the numeric id to its resource name, for example "com.prilalin.aobama:id/tvWay", so
    // the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Absence is reported as a NullPointerException carrying the resource name, and it propagates
    // out of both inflate overloads as well as bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
