/*
 * Binds the views of the fragment_study layout, whose root is a LinearLayout, to typed final
 * fields. Both inflate overloads inflate the layout and pass its root to bind. bind looks up
 * eleven ids in the order of the fields and passes them, with the root, to the private
 * constructor. The first id that finds no view ends bind with a NullPointerException naming it.
 * Unlike the refresh-layout bindings, no field here reuses the root.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.library.widget.NoSwipeOnViewPager;

public final class FragmentStudyBinding implements ViewBinding {
  /**
   * This is the root passed to bind, cast to LinearLayout. mLinearTop is a separate child found by
   * its own id, not this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout mCampRelative;

  @NonNull
  public final RelativeLayout mColumnRelative;

  @NonNull
  public final LinearLayout mLinearTop;

  @NonNull
  public final RelativeLayout mOfflineRelative;

  /**
   * This field is typed as NoSwipeOnViewPager, so bind needs the view carrying this id to be that
   * class or a subclass.
   */
  @NonNull
  public final NoSwipeOnViewPager mViewPager;

  @NonNull
  public final TextView tvCampTitle;

  @NonNull
  public final TextView tvColumnTitle;

  @NonNull
  public final TextView tvOfflineTitle;

  /**
   * viewCamp, viewColumn and viewOffline are declared as plain View, so any view class carrying
   * their ids passes the lookup.
   */
  @NonNull
  public final View viewCamp;

  @NonNull
  public final View viewColumn;

  @NonNull
  public final View viewOffline;

  private FragmentStudyBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout mCampRelative,
      @NonNull RelativeLayout mColumnRelative, @NonNull LinearLayout mLinearTop,
      @NonNull RelativeLayout mOfflineRelative, @NonNull NoSwipeOnViewPager mViewPager,
      @NonNull TextView tvCampTitle, @NonNull TextView tvColumnTitle, @NonNull TextView tvOfflineTitle,
      @NonNull View viewCamp, @NonNull View viewColumn, @NonNull View viewOffline) {
    this.rootView = rootView;
    this.mCampRelative = mCampRelative;
    this.mColumnRelative = mColumnRelative;
    this.mLinearTop = mLinearTop;
    this.mOfflineRelative = mOfflineRelative;
    this.mViewPager = mViewPager;
    this.tvCampTitle = tvCampTitle;
    this.tvColumnTitle = tvColumnTitle;
    this.tvOfflineTitle = tvOfflineTitle;
    this.viewCamp = viewCamp;
    this.viewColumn = viewColumn;
    this.viewOffline = viewOffline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has no layout params to give the root, and nothing attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in both cases. parent only supplies layout params, and the addView
    // below performs the attach, failing on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.mCampRelative;
      RelativeLayout mCampRelative = ViewBindings.findChildViewById(rootView, id);
      if (mCampRelative == null) {
        break missingId;
      }

      id = R.id.mColumnRelative;
      RelativeLayout mColumnRelative = ViewBindings.findChildViewById(rootView, id);
      if (mColumnRelative == null) {
        break missingId;
      }

      id = R.id.mLinearTop;
      LinearLayout mLinearTop = ViewBindings.findChildViewById(rootView, id);
      if (mLinearTop == null) {
        break missingId;
      }

      id = R.id.mOfflineRelative;
      RelativeLayout mOfflineRelative = ViewBindings.findChildViewById(rootView, id);
      if (mOfflineRelative == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      // The lookup result is cast to NoSwipeOnViewPager at this assignment. A view with this id
      // that is not one throws ClassCastException here instead of reaching the missing-id message.
      NoSwipeOnViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.tvCampTitle;
      TextView tvCampTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCampTitle == null) {
        break missingId;
      }

      id = R.id.tvColumnTitle;
      TextView tvColumnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnTitle == null) {
        break missingId;
      }

      id = R.id.tvOfflineTitle;
      TextView tvOfflineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineTitle == null) {
        break missingId;
      }

      id = R.id.viewCamp;
      // A plain View target means only absence can fail this lookup, not the view's type.
      View viewCamp = ViewBindings.findChildViewById(rootView, id);
      if (viewCamp == null) {
        break missingId;
      }

      id = R.id.viewColumn;
      View viewColumn = ViewBindings.findChildViewById(rootView, id);
      if (viewColumn == null) {
        break missingId;
      }

      id = R.id.viewOffline;
      View viewOffline = ViewBindings.findChildViewById(rootView, id);
      if (viewOffline == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all eleven lookups have succeeded. A
      // root of another type therefore throws ClassCastException, and only after every child was
      // found.
      return new FragmentStudyBinding((LinearLayout) rootView, mCampRelative, mColumnRelative,
          mLinearTop, mOfflineRelative, mViewPager, tvCampTitle, tvColumnTitle, tvOfflineTitle,
          viewCamp, viewColumn, viewOffline);
    }
    // id holds the first missing view in the order checked above, for example
    // "com.prilalin.aobama:id/mViewPager" when only the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
