/*
 * Binds the activity_other_projects layout, whose root is a RelativeLayout, to typed fields for
 * its eleven required views. inflate builds the tree and passes the root to bind. bind looks each
 * id up in a fixed order and stops at the first missing one with a NullPointerException that names
 * it. Otherwise it wraps the included tool bar in LayoutToolBarBinding and builds the instance
 * through the private constructor, whose fields never change afterwards.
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

public final class ActivityOtherProjectsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it must be a RelativeLayout, because bind casts the root to that class
   * before constructing.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLeftIcon;

  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final LinearLayout mLinearTop;

  @NonNull
  public final RelativeLayout mRelativeTop;

  /**
   * The lookup in bind is unchecked, so a view with this id of another class fails at the
   * assignment there with ClassCastException rather than with the missing-view message.
   */
  @NonNull
  public final NoSwipeOnViewPager mViewPager;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvTheTotal;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvYear;

  /**
   * Private, so bind is the only path in; it passes references already checked for null.
   */
  private ActivityOtherProjectsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgLeftIcon, @NonNull LayoutToolBarBinding includeToolBar,
      @NonNull LinearLayout mLinearTop, @NonNull RelativeLayout mRelativeTop,
      @NonNull NoSwipeOnViewPager mViewPager, @NonNull TextView tvDay,
      @NonNull TextView tvLeftTitle, @NonNull TextView tvMonth, @NonNull TextView tvTheTotal,
      @NonNull TextView tvWeek, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.imgLeftIcon = imgLeftIcon;
    this.includeToolBar = includeToolBar;
    this.mLinearTop = mLinearTop;
    this.mRelativeTop = mRelativeTop;
    this.mViewPager = mViewPager;
    this.tvDay = tvDay;
    this.tvLeftTitle = tvLeftTitle;
    this.tvMonth = tvMonth;
    this.tvTheTotal = tvTheTotal;
    this.tvWeek = tvWeek;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherProjectsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so that the returned view is always the layout
    // root that bind expects, never the parent.
    View root = inflater.inflate(R.layout.activity_other_projects, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherProjectsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Each step sets id before looking up its view, so a break always leaves id pointing at the
      // view that was missing; the first miss in this order is the only one reported.
      id = R.id.imgLeftIcon;
      ImageView imgLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftIcon == null) {
        break missingId;
      }

      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mLinearTop;
      LinearLayout mLinearTop = ViewBindings.findChildViewById(rootView, id);
      if (mLinearTop == null) {
        break missingId;
      }

      id = R.id.mRelativeTop;
      RelativeLayout mRelativeTop = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeTop == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      NoSwipeOnViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvLeftTitle;
      TextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvTheTotal;
      TextView tvTheTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTheTotal == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout, even when
      // all eleven views were found.
      return new ActivityOtherProjectsBinding((RelativeLayout) rootView, imgLeftIcon,
          binding_includeToolBar, mLinearTop, mRelativeTop, mViewPager, tvDay, tvLeftTitle, tvMonth,
          tvTheTotal, tvWeek, tvYear);
    }
    // Only reached by a break; the resource name of the failing id makes the exception message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
