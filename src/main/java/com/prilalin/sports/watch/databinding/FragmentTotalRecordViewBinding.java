/*
 * Binds the fragment_total_record_view layout: a ConstraintLayout root with fourteen child views,
 * mostly TextViews plus one LinearLayout, one RelativeLayout and one plain View. Callers get an
 * instance through inflate, which inflates and optionally attaches before handing the tree to
 * bind, or through bind on an existing tree. bind checks each child id in sequence and constructs
 * the binding only after every one is found; the first absent id aborts with an exception naming
 * it.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.sports.watch.R;

/**
 * 累记
 */
public final class FragmentTotalRecordViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mButtonLookDetails;

  @NonNull
  public final LinearLayout mLinearTop;

  @NonNull
  public final RelativeLayout mRelative;

  /**
   * Declared as plain View, so any view class under this id is accepted; only its presence is
   * checked.
   */
  @NonNull
  public final View mView;

  @NonNull
  public final TextView tvLeftAlongTitle;

  @NonNull
  public final TextView tvLeftTimeTitle;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvRightAliTimeTitle;

  @NonNull
  public final TextView tvSportsAllTime;

  @NonNull
  public final TextView tvSportsAlongTime;

  @NonNull
  public final TextView tvSportsCount;

  @NonNull
  public final TextView tvSportsTimeKua;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  /**
   * Private; bind is the sole caller, so every field is set from a lookup that has already passed
   * the null check.
   */
  private FragmentTotalRecordViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mButtonLookDetails, @NonNull LinearLayout mLinearTop,
      @NonNull RelativeLayout mRelative, @NonNull View mView, @NonNull TextView tvLeftAlongTitle,
      @NonNull TextView tvLeftTimeTitle, @NonNull TextView tvLeftTitle,
      @NonNull TextView tvRightAliTimeTitle, @NonNull TextView tvSportsAllTime,
      @NonNull TextView tvSportsAlongTime, @NonNull TextView tvSportsCount,
      @NonNull TextView tvSportsTimeKua, @NonNull TextView tvTime, @NonNull TextView tvTimeTitle) {
    this.rootView = rootView;
    this.mButtonLookDetails = mButtonLookDetails;
    this.mLinearTop = mLinearTop;
    this.mRelative = mRelative;
    this.mView = mView;
    this.tvLeftAlongTitle = tvLeftAlongTitle;
    this.tvLeftTimeTitle = tvLeftTimeTitle;
    this.tvLeftTitle = tvLeftTitle;
    this.tvRightAliTimeTitle = tvRightAliTimeTitle;
    this.tvSportsAllTime = tvSportsAllTime;
    this.tvSportsAlongTime = tvSportsAlongTime;
    this.tvSportsCount = tvSportsCount;
    this.tvSportsTimeKua = tvSportsTimeKua;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
  }

  /**
   * Returns the root as a ConstraintLayout, matching the cast in bind, so callers avoid casting it
   * themselves.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attach; the root's layout_ attributes are
   * ignored for lack of a parent.
   */
  @NonNull
  public static FragmentTotalRecordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTotalRecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps a single attach path below and still lets parent shape the
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_total_record_view, parent, false);
    // attachToParent true with a null parent fails at addView, so a parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTotalRecordViewBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by resource name.
    int id;
    // Because id is set before each search, a break leaves the failing id in place; if tvTime were
    // missing, the twelve lookups before it succeeded and the message names tvTime.
    missingId: {
      id = R.id.mButtonLookDetails;
      // Bound as TextView, so the element under this id must be a TextView or a subclass of it, or
      // the assignment throws ClassCastException.
      TextView mButtonLookDetails = ViewBindings.findChildViewById(rootView, id);
      if (mButtonLookDetails == null) {
        break missingId;
      }

      id = R.id.mLinearTop;
      LinearLayout mLinearTop = ViewBindings.findChildViewById(rootView, id);
      if (mLinearTop == null) {
        break missingId;
      }

      id = R.id.mRelative;
      RelativeLayout mRelative = ViewBindings.findChildViewById(rootView, id);
      if (mRelative == null) {
        break missingId;
      }

      id = R.id.mView;
      View mView = ViewBindings.findChildViewById(rootView, id);
      if (mView == null) {
        break missingId;
      }

      id = R.id.tvLeftAlongTitle;
      TextView tvLeftAlongTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftAlongTitle == null) {
        break missingId;
      }

      id = R.id.tvLeftTimeTitle;
      TextView tvLeftTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvLeftTitle;
      TextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tvRightAliTimeTitle;
      TextView tvRightAliTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightAliTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvSportsAllTime;
      TextView tvSportsAllTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSportsAllTime == null) {
        break missingId;
      }

      id = R.id.tvSportsAlongTime;
      TextView tvSportsAlongTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSportsAlongTime == null) {
        break missingId;
      }

      id = R.id.tvSportsCount;
      TextView tvSportsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSportsCount == null) {
        break missingId;
      }

      id = R.id.tvSportsTimeKua;
      TextView tvSportsTimeKua = ViewBindings.findChildViewById(rootView, id);
      if (tvSportsTimeKua == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeTitle;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      // Only reached after all fourteen lookups returned non-null; the root itself must be a
      // ConstraintLayout for this cast to succeed.
      return new FragmentTotalRecordViewBinding((ConstraintLayout) rootView, mButtonLookDetails,
          mLinearTop, mRelative, mView, tvLeftAlongTitle, tvLeftTimeTitle, tvLeftTitle,
          tvRightAliTimeTitle, tvSportsAllTime, tvSportsAlongTime, tvSportsCount, tvSportsTimeKua,
          tvTime, tvTimeTitle);
    }
    // The exception is a NullPointerException carrying the full resource name, so a layout lacking
    // any expected id fails at bind time rather than on first use of the field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
