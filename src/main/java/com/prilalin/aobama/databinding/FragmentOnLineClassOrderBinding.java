/*
 * Binds the fragment_on_line_class_order layout, whose root is a LinearLayout, to a tab
 * RecyclerView and a NoSwipeOnViewPager. Both inflate overloads funnel into bind, which looks up
 * the two children in order and fails on the first absent one.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.library.widget.NoSwipeOnViewPager;

public final class FragmentOnLineClassOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mTabRecyclerView;

  @NonNull
  public final NoSwipeOnViewPager mViewPager;

  private FragmentOnLineClassOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mTabRecyclerView, @NonNull NoSwipeOnViewPager mViewPager) {
    this.rootView = rootView;
    this.mTabRecyclerView = mTabRecyclerView;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnLineClassOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnLineClassOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only supplies layout parameters. The
    // addView below attaches it when requested, and throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_on_line_class_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnLineClassOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mTabRecyclerView;
      RecyclerView mTabRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mTabRecyclerView == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      NoSwipeOnViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type raises
      // ClassCastException here instead of the missing-view exception.
      return new FragmentOnLineClassOrderBinding((LinearLayout) rootView, mTabRecyclerView,
          mViewPager);
    }
    // If mTabRecyclerView is present but mViewPager is not, id still equals R.id.mViewPager when
    // the block is left, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
