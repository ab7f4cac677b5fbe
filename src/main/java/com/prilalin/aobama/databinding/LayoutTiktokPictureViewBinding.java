/*
 * Binds the picture pager layout: a RelativeLayout root with a Material TabLayout and a
 * ViewPager2. bind finds the tab strip first, then the pager, and builds the object only when it
 * has both. The first one missing is named in the thrown exception. The class only holds
 * references and does not connect the tabs to the pager.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.prilalin.aobama.R;
import com.google.android.material.tabs.TabLayout;

/**
 * @noinspection SpellCheckingInspection
 */
public final class LayoutTiktokPictureViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final ViewPager2 viewpager2;

  private LayoutTiktokPictureViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout mTabLayout, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.mTabLayout = mTabLayout;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTiktokPictureViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTiktokPictureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it shapes the root's layout params here even if attachToParent is
    // false.
    View root = inflater.inflate(R.layout.layout_tiktok_picture_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTiktokPictureViewBinding bind(@NonNull View rootView) {
    // id holds the child being looked up, so it names the first missing one on failure.
    int id;
    missingId: {
      // If mTabLayout is missing, the pager is never looked up, and the error names mTabLayout
      // even when both views are absent.
      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the root is not a RelativeLayout.
      return new LayoutTiktokPictureViewBinding((RelativeLayout) rootView, mTabLayout, viewpager2);
    }
    // Reached only after a break; id then names the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
