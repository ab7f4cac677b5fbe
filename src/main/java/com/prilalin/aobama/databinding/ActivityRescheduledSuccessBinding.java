/*
 * Binds the rescheduled-success screen layout to typed references for its finish control, header
 * image, toolbar, bottom row, list and text views. inflate builds the tree from
 * R.layout.activity_rescheduled_success and passes the root to bind. bind looks up each required
 * child by id and wraps the included toolbar in LayoutToolBarBinding before calling the private
 * constructor. A missing child ends bind with an exception naming that id, so a returned object
 * always has every field set.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.library.databinding.LayoutToolBarBinding;

public final class ActivityRescheduledSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView rather than Button, so the view under this id only has to be a TextView or a
   * subclass.
   */
  @NonNull
  public final TextView butFinish;

  @NonNull
  public final ImageView imageHeader;

  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final LinearLayout mLinearBottomBut;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLeftBut;

  @NonNull
  public final TextView tvRightBut;

  /**
   * Declared as AppCompatTextView while the other labels are TextView, so the view under
   * R.id.tvSpecificAddress must be that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvSpecificAddress;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; instances are obtained only through inflate or bind.
   */
  private ActivityRescheduledSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView butFinish, @NonNull ImageView imageHeader,
      @NonNull LayoutToolBarBinding includeToolBar, @NonNull LinearLayout mLinearBottomBut,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView tvAddress, @NonNull TextView tvLeftBut,
      @NonNull TextView tvRightBut, @NonNull AppCompatTextView tvSpecificAddress,
      @NonNull TextView tvTag, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.butFinish = butFinish;
    this.imageHeader = imageHeader;
    this.includeToolBar = includeToolBar;
    this.mLinearBottomBut = mLinearBottomBut;
    this.mRecyclerView = mRecyclerView;
    this.tvAddress = tvAddress;
    this.tvLeftBut = tvLeftBut;
    this.tvRightBut = tvRightBut;
    this.tvSpecificAddress = tvSpecificAddress;
    this.tvTag = tvTag;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRescheduledSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lends layout params during inflation; the root is added to it afterwards when
   * requested, which needs parent to be non-null.
   */
  @NonNull
  public static ActivityRescheduledSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rescheduled_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of activity_rescheduled_success because of the
   * unchecked cast at the end. Twelve ids are checked in order; if only tvTag is absent, the first
   * nine lookups succeed and the message names tvTag's resource.
   */
  @NonNull
  public static ActivityRescheduledSuccessBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported below.
    int id;
    missingId: {
      id = R.id.butFinish;
      TextView butFinish = ViewBindings.findChildViewById(rootView, id);
      if (butFinish == null) {
        break missingId;
      }

      id = R.id.imageHeader;
      ImageView imageHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageHeader == null) {
        break missingId;
      }

      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // The toolbar binding is built before the later lookups; if one of them then fails, it is
      // discarded with everything else.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mLinearBottomBut;
      LinearLayout mLinearBottomBut = ViewBindings.findChildViewById(rootView, id);
      if (mLinearBottomBut == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvLeftBut;
      TextView tvLeftBut = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBut == null) {
        break missingId;
      }

      id = R.id.tvRightBut;
      TextView tvRightBut = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBut == null) {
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

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityRescheduledSuccessBinding((LinearLayout) rootView, butFinish, imageHeader,
          binding_includeToolBar, mLinearBottomBut, mRecyclerView, tvAddress, tvLeftBut, tvRightBut,
          tvSpecificAddress, tvTag, tvTip, tvTitle);
    }
    // id still holds the value set just before the failed lookup, which gives the first missing
    // view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
