/*
 * Wraps the activity_running_cycling layout, whose root is a ConstraintLayout, exposing a toolbar
 * binding, two images, two containers, a NoSwipeOnViewPager and six text views as final fields.
 * The inflate overloads inflate the layout and pass its root to bind, which looks up twelve ids in
 * a fixed order. The first absent id aborts the bind with a NullPointerException naming it, so a
 * returned binding never has a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.library.databinding.LayoutToolBarBinding;
import com.prilalin.library.widget.NoSwipeOnViewPager;
import com.prilalin.sports.watch.R;

public final class ActivityRunningCyclingBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its ConstraintLayout type, so callers get the
   * concrete layout class without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLeftIcon;

  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final ImageView ivRanksLists;

  @NonNull
  public final LinearLayout mLinearTop;

  @NonNull
  public final RelativeLayout mRelativeTop;

  /**
   * Typed as the library's NoSwipeOnViewPager, so the view under this id in the layout must be
   * that class or a subclass.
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
   * Private; bind passes the root and the twelve found views in exactly this order.
   */
  private ActivityRunningCyclingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLeftIcon, @NonNull LayoutToolBarBinding includeToolBar,
      @NonNull ImageView ivRanksLists, @NonNull LinearLayout mLinearTop,
      @NonNull RelativeLayout mRelativeTop, @NonNull NoSwipeOnViewPager mViewPager,
      @NonNull TextView tvDay, @NonNull TextView tvLeftTitle, @NonNull TextView tvMonth,
      @NonNull TextView tvTheTotal, @NonNull TextView tvWeek, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.imgLeftIcon = imgLeftIcon;
    this.includeToolBar = includeToolBar;
    this.ivRanksLists = ivRanksLists;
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRunningCyclingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a parent and is left
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunningCyclingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root instead of the parent, which bind needs;
    // attaching, if requested, is done by addView right after.
    View root = inflater.inflate(R.layout.activity_running_cycling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunningCyclingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imgLeftIcon;
      ImageView imgLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftIcon == null) {
        break missingId;
      }

      id = R.id.includeToolBar;
      // Found as a plain View and wrapped only afterwards, so an absent include is reported by
      // this lookup as R.id.includeToolBar.
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.ivRanksLists;
      ImageView ivRanksLists = ViewBindings.findChildViewById(rootView, id);
      if (ivRanksLists == null) {
        break missingId;
      }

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
      // The generic result is cast to NoSwipeOnViewPager; a different view class under this id
      // throws ClassCastException instead of reaching the null check.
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

      // Last check; if only tvYear is absent, eleven views were found, yet id holds R.id.tvYear
      // and the bind still fails.
      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout at the top of the layout and happens only after all
      // twelve children are found.
      return new ActivityRunningCyclingBinding((ConstraintLayout) rootView, imgLeftIcon,
          binding_includeToolBar, ivRanksLists, mLinearTop, mRelativeTop, mViewPager, tvDay,
          tvLeftTitle, tvMonth, tvTheTotal, tvWeek, tvYear);
    }
    // Resolves the id through the root view's Resources into a name such as
    // com.prilalin.sports.watch:id/tvYear for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
