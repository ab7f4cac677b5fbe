/*
 * Binds the free home page layout, rooted in a LinearLayout, to a NestedRecyclerView and a
 * NoSwipeOnViewPager. inflate loads R.layout.fragment_home_page_free, optionally attaches it, and
 * hands the root to bind. bind looks up both children by id below the root and builds the binding
 * only if both exist. Otherwise it throws NullPointerException carrying the resource name of the
 * first missing id.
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

import com.prilalin.aobama.R;
import com.prilalin.aobama.widget.NestedRecyclerView;
import com.prilalin.library.widget.NoSwipeOnViewPager;

public final class FragmentHomePageFreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedRecyclerView mTabRecyclerView;

  @NonNull
  public final NoSwipeOnViewPager mViewPager;

  private FragmentHomePageFreeBinding(@NonNull LinearLayout rootView,
      @NonNull NestedRecyclerView mTabRecyclerView, @NonNull NoSwipeOnViewPager mViewPager) {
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
  public static FragmentHomePageFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePageFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a true attachToParent relies on a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.fragment_home_page_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePageFreeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If mTabRecyclerView is found but mViewPager is not, id is left at R.id.mViewPager and that
    // name goes into the message.
    missingId: {
      id = R.id.mTabRecyclerView;
      NestedRecyclerView mTabRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mTabRecyclerView == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      NoSwipeOnViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentHomePageFreeBinding((LinearLayout) rootView, mTabRecyclerView, mViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
