/*
 * Gives typed access to the three required views of the activity_award_collection_center layout:
 * the included toolbar wrapped in its own binding, a RecyclerView and a NoSwipeOnViewPager.
 * inflate builds the view tree and passes its root to bind. bind checks each id in turn and either
 * builds the instance or throws, naming the first id it could not find.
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
import com.prilalin.library.databinding.LayoutToolBarBinding;

/**
 * Only bind creates instances, through the private constructor, and every field is final and set
 * once.
 */
public final class ActivityAwardCollectionCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final RecyclerView mTabRecyclerView;

  @NonNull
  public final NoSwipeOnViewPager mViewPager;

  private ActivityAwardCollectionCenterBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolBarBinding includeToolBar, @NonNull RecyclerView mTabRecyclerView,
      @NonNull NoSwipeOnViewPager mViewPager) {
    this.rootView = rootView;
    this.includeToolBar = includeToolBar;
    this.mTabRecyclerView = mTabRecyclerView;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAwardCollectionCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAwardCollectionCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and attached afterwards with addView, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_award_collection_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAwardCollectionCenterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The ids are checked in the order toolbar, tab list, pager. If the toolbar is absent, the
    // message names includeToolBar even when the others are missing too.
    missingId: {
      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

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

      // The root must be a LinearLayout for this cast to succeed; getRoot later returns it with
      // that type.
      return new ActivityAwardCollectionCenterBinding((LinearLayout) rootView,
          binding_includeToolBar, mTabRecyclerView, mViewPager);
    }
    // The failing id is turned into its resource name for the exception message, and no partly
    // bound instance is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
