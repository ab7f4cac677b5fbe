/*
 * Binds the activity_range_statistics layout, whose root is a LinearLayout, to typed fields for
 * its eight required views. inflate builds the tree and passes it to bind. bind checks each id in
 * order and throws a NullPointerException that names the first one missing. Otherwise it wraps the
 * included tool bar in LayoutToolBarBinding and creates the instance through the private
 * constructor, leaving every field fixed afterwards.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.library.databinding.LayoutToolBarBinding;
import com.prilalin.library.widget.NoSwipeOnViewPager;
import com.prilalin.sports.watch.R;

public final class ActivityRangeStatisticsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the layout root to LinearLayout, so that must be the root's
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPrevious;

  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  /**
   * mRelativeShwich and mRelativeSwitch are separate ids, each looked up and required on its own,
   * so a layout missing either one makes bind throw.
   */
  @NonNull
  public final RelativeLayout mRelativeShwich;

  @NonNull
  public final RelativeLayout mRelativeSwitch;

  @NonNull
  public final NoSwipeOnViewPager mViewPager;

  @NonNull
  public final TextView tvPageType;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only way to build an instance, and it passes only non-null references.
   */
  private ActivityRangeStatisticsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgNext,
      @NonNull ImageView imgPrevious, @NonNull LayoutToolBarBinding includeToolBar,
      @NonNull RelativeLayout mRelativeShwich, @NonNull RelativeLayout mRelativeSwitch,
      @NonNull NoSwipeOnViewPager mViewPager, @NonNull TextView tvPageType,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgNext = imgNext;
    this.imgPrevious = imgPrevious;
    this.includeToolBar = includeToolBar;
    this.mRelativeShwich = mRelativeShwich;
    this.mRelativeSwitch = mRelativeSwitch;
    this.mViewPager = mViewPager;
    this.tvPageType = tvPageType;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRangeStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRangeStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value the layout root rather than the parent;
    // attaching, if wanted, happens below.
    View root = inflater.inflate(R.layout.activity_range_statistics, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRangeStatisticsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order and the first miss ends the block. For example, if imgPrevious
      // and tvTime were both absent, only imgPrevious would be named.
      id = R.id.imgNext;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.imgPrevious;
      ImageView imgPrevious = ViewBindings.findChildViewById(rootView, id);
      if (imgPrevious == null) {
        break missingId;
      }

      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // Called only after the null check, so the nested bind never receives null.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mRelativeShwich;
      RelativeLayout mRelativeShwich = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeShwich == null) {
        break missingId;
      }

      id = R.id.mRelativeSwitch;
      RelativeLayout mRelativeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeSwitch == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      NoSwipeOnViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.tvPageType;
      TextView tvPageType = ViewBindings.findChildViewById(rootView, id);
      if (tvPageType == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all eight
      // views were found.
      return new ActivityRangeStatisticsBinding((LinearLayout) rootView, imgNext, imgPrevious,
          binding_includeToolBar, mRelativeShwich, mRelativeSwitch, mViewPager, tvPageType, tvTime);
    }
    // Only reached through a break, with id holding the failing view's id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
