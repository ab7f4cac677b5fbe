/*
 * Binds the sub-tag header layout, exposing its root LinearLayout, a ViewPager2 and a
 * PageIndicatorView as final fields. Both inflate overloads funnel into bind, which looks up the
 * pager first and the indicator second. If either is absent, bind throws NullPointerException
 * naming the first missing one, so a constructed binding always holds all three views.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.prilalin.aobama.R;
import com.rd.PageIndicatorView;

public final class LayoutHeaderSubTagViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 mmViewPager;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  private LayoutHeaderSubTagViewBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 mmViewPager, @NonNull PageIndicatorView pageIndicatorView) {
    this.rootView = rootView;
    this.mmViewPager = mmViewPager;
    this.pageIndicatorView = pageIndicatorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderSubTagViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderSubTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate-then-addView pattern: parent only supplies layout params here, and it must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_header_sub_tag_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderSubTagViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mmViewPager;
      ViewPager2 mmViewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (mmViewPager == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView =
          (PageIndicatorView) ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type fails with ClassCastException
      // after both children were found.
      return new LayoutHeaderSubTagViewBinding((LinearLayout) rootView, mmViewPager,
          pageIndicatorView);
    }
    // If the ID has no resource entry, getResourceName itself throws Resources.NotFoundException
    // instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
