/*
 * Binds the recommendations page layout, a SmartRefreshLayout root, to a Banner, two
 * RecyclerViews, a state view and a SafeNestedScrollView. Inflate creates the tree and passes it
 * to bind, which resolves the children in order and builds the binding only when each one is
 * found. The refresh layout field is the root itself.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.library.widget.SafeNestedScrollView;
import com.prilalin.library.widget.MultiplyStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentRecommendationsPageBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final Banner mBanner;

  @NonNull
  public final RecyclerView mKongRecyclerView;

  @NonNull
  public final MultiplyStateView mMultiStateView;

  @NonNull
  public final SafeNestedScrollView mNestedScroll;

  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  @NonNull
  public final RecyclerView moudleRecyclerView;

  private FragmentRecommendationsPageBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull Banner mBanner, @NonNull RecyclerView mKongRecyclerView,
      @NonNull MultiplyStateView mMultiStateView, @NonNull SafeNestedScrollView mNestedScroll,
      @NonNull SmartRefreshLayout mSmartRefresh, @NonNull RecyclerView moudleRecyclerView) {
    this.rootView = rootView;
    this.mBanner = mBanner;
    this.mKongRecyclerView = mKongRecyclerView;
    this.mMultiStateView = mMultiStateView;
    this.mNestedScroll = mNestedScroll;
    this.mSmartRefresh = mSmartRefresh;
    this.moudleRecyclerView = moudleRecyclerView;
  }

  /**
   * Returns the refresh layout, which is the same object as mSmartRefresh.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendationsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendationsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. Attaching happens in the next step, which requires a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_recommendations_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendationsPageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.mBanner;
      Banner mBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.mKongRecyclerView;
      RecyclerView mKongRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mKongRecyclerView == null) {
        break missingId;
      }

      id = R.id.mMultiStateView;
      MultiplyStateView mMultiStateView = ViewBindings.findChildViewById(rootView, id);
      if (mMultiStateView == null) {
        break missingId;
      }

      id = R.id.mNestedScroll;
      SafeNestedScrollView mNestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (mNestedScroll == null) {
        break missingId;
      }

      // This view is taken by cast because it is the root, not a child. It sits between two
      // lookups but never changes id, so a failure after it still names the next missing child.
      SmartRefreshLayout mSmartRefresh = (SmartRefreshLayout) rootView;

      // This is checked last. If only moudleRecyclerView is absent, the four earlier lookups
      // succeed and id is R.id.moudleRecyclerView when the block exits.
      id = R.id.moudleRecyclerView;
      RecyclerView moudleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (moudleRecyclerView == null) {
        break missingId;
      }

      // The root is cast twice, once here and once for mSmartRefresh, so both fields point to one
      // view.
      return new FragmentRecommendationsPageBinding((SmartRefreshLayout) rootView, mBanner,
          mKongRecyclerView, mMultiStateView, mNestedScroll, mSmartRefresh, moudleRecyclerView);
    }
    // getResourceName gives the full name of the id left by the failed check, and the message
    // appends it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
