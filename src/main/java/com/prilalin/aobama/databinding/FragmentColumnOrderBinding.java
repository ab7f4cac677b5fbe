/*
 * Gives a fragment typed access to its tab list and view pager without findViewById calls. inflate
 * builds the layout and forwards it to bind, and bind resolves both views once and stores them in
 * final fields. Both children are found by ID under the root, and the root itself is reached only
 * through getRoot.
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

/**
 * Binds fragment_column_order. It holds a LinearLayout root with a tab RecyclerView and a
 * NoSwipeOnViewPager, both required.
 */
public final class FragmentColumnOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mTabRecyclerView;

  @NonNull
  public final NoSwipeOnViewPager mViewPager;

  private FragmentColumnOrderBinding(@NonNull LinearLayout rootView,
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
  public static FragmentColumnOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColumnOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params, since attachToRoot is false. With attachToParent
    // true, the view is added below and parent must not be null.
    View root = inflater.inflate(R.layout.fragment_column_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColumnOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // mTabRecyclerView is searched first, so when both views are absent the message names it;
      // mViewPager is checked only after the first lookup succeeds.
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

      // The root is cast only after both lookups pass, so a root that is not a LinearLayout throws
      // ClassCastException here, not the missing-view error.
      return new FragmentColumnOrderBinding((LinearLayout) rootView, mTabRecyclerView, mViewPager);
    }
    // id still holds the constant of the failed lookup, for example R.id.mViewPager when only the
    // pager is missing, and getResourceName turns it into a package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
