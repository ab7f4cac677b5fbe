/*
 * Binds the activity_favorites layout: bind looks up two buttons, the included toolbar, a top
 * LinearLayout and a NoSwipeOnViewPager by id and stores them in this immutable holder. inflate
 * creates the view tree and routes it through bind, so both entry points share one check for
 * required views. Callers then use the public fields directly.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.library.widget.NoSwipeOnViewPager;
import com.prilalin.library.databinding.LayoutToolBarBinding;

public final class ActivityFavoritesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button butGoods;

  @NonNull
  public final Button butImageText;

  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final LinearLayout mLinearTop;

  @NonNull
  public final NoSwipeOnViewPager mViewPager;

  /**
   * Private, so an instance exists only after bind has found every required view.
   */
  private ActivityFavoritesBinding(@NonNull LinearLayout rootView, @NonNull Button butGoods,
      @NonNull Button butImageText, @NonNull LayoutToolBarBinding includeToolBar,
      @NonNull LinearLayout mLinearTop, @NonNull NoSwipeOnViewPager mViewPager) {
    this.rootView = rootView;
    this.butGoods = butGoods;
    this.butImageText = butImageText;
    this.includeToolBar = includeToolBar;
    this.mLinearTop = mLinearTop;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and the manual addView below does it
    // instead, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoritesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups run in this order, so when several views are missing only the first one is reported,
    // such as butGoods before mViewPager.
    missingId: {
      id = R.id.butGoods;
      Button butGoods = ViewBindings.findChildViewById(rootView, id);
      if (butGoods == null) {
        break missingId;
      }

      id = R.id.butImageText;
      Button butImageText = ViewBindings.findChildViewById(rootView, id);
      if (butImageText == null) {
        break missingId;
      }

      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // The included toolbar is wrapped in its own binding, which checks its own children and may
      // throw for them.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mLinearTop;
      LinearLayout mLinearTop = ViewBindings.findChildViewById(rootView, id);
      if (mLinearTop == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      NoSwipeOnViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout requires this layout's root to be one.
      return new ActivityFavoritesBinding((LinearLayout) rootView, butGoods, butImageText,
          binding_includeToolBar, mLinearTop, mViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
