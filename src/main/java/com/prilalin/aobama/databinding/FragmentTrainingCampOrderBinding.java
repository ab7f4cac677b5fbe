/*
 * Binds a layout with a LinearLayout root holding a tab RecyclerView and a NoSwipeOnViewPager, and
 * exposes both as typed fields. Both inflate overloads end in bind, which finds each child by ID
 * and then either builds the binding or throws with the missing ID's name.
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

public final class FragmentTrainingCampOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mTabRecyclerView;

  @NonNull
  public final NoSwipeOnViewPager mViewPager;

  private FragmentTrainingCampOrderBinding(@NonNull LinearLayout rootView,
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
  public static FragmentTrainingCampOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainingCampOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView below, so the
    // view is added once.
    View root = inflater.inflate(R.layout.fragment_training_camp_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainingCampOrderBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding that view's ID, so the exception names the
    // first missing child. If the list is found but the pager is not, it names mViewPager.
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

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentTrainingCampOrderBinding((LinearLayout) rootView, mTabRecyclerView,
          mViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
