/*
 * Binds the activity_anchor_center layout, whose root is a RelativeLayout, with a back image, two
 * RelativeLayout bars, a LinearLayout, a TabLayout and a ViewPager. bind checks six ids in order
 * and either builds the instance or throws naming the first one missing; both inflate overloads
 * end in bind. The binding stores the TabLayout and the ViewPager separately and does not link
 * them, so any pairing of tabs to pages is up to the caller.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.prilalin.aobama.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityAnchorCenterBinding implements ViewBinding {
  /**
   * Root type differs from the other screens: it is a RelativeLayout, so getRoot and the cast in
   * bind use that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout mLinearTemporaryBroadcast;

  @NonNull
  public final RelativeLayout mRelativeToBar;

  @NonNull
  public final RelativeLayout mRelativeTopRoot;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final ViewPager mViewPager;

  private ActivityAnchorCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageBack, @NonNull LinearLayout mLinearTemporaryBroadcast,
      @NonNull RelativeLayout mRelativeToBar, @NonNull RelativeLayout mRelativeTopRoot,
      @NonNull TabLayout mTabLayout, @NonNull ViewPager mViewPager) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.mLinearTemporaryBroadcast = mLinearTemporaryBroadcast;
    this.mRelativeToBar = mRelativeToBar;
    this.mRelativeTopRoot = mRelativeTopRoot;
    this.mTabLayout = mTabLayout;
    this.mViewPager = mViewPager;
  }

  /**
   * The covariant return type lets callers use the root as a RelativeLayout without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnchorCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnchorCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false yields its layout params but defers adding. The check
    // below attaches only on request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_anchor_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnchorCenterBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // The first failed lookup breaks out with id set to that view and skips the rest. For example,
    // a layout without mTabLayout reports R.id.mTabLayout even if mViewPager is also missing.
    missingId: {
      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.mLinearTemporaryBroadcast;
      LinearLayout mLinearTemporaryBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (mLinearTemporaryBroadcast == null) {
        break missingId;
      }

      id = R.id.mRelativeToBar;
      RelativeLayout mRelativeToBar = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeToBar == null) {
        break missingId;
      }

      id = R.id.mRelativeTopRoot;
      RelativeLayout mRelativeTopRoot = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeTopRoot == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new ActivityAnchorCenterBinding((RelativeLayout) rootView, imageBack,
          mLinearTemporaryBroadcast, mRelativeToBar, mRelativeTopRoot, mTabLayout, mViewPager);
    }
    // Only reached via a break. The package:type/entry resource name makes the exception text
    // identify the view, for example ending in id/mViewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
