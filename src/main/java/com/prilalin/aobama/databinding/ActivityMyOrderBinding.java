/*
 * Holds typed references to the views of the activity_my_order layout, including a TabLayout and a
 * ViewPager, for the screen that shows it. The inflate overloads inflate the layout and pass its
 * root to bind. bind looks up seven required views in a fixed order, then either returns a fully
 * populated instance whose fields never change or throws, naming the first missing ID.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.prilalin.aobama.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMyOrderBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the inflated root to LinearLayout, so the layout must
   * have one at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imaBack;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final ImageView orderMessage;

  @NonNull
  public final RelativeLayout searchRelative;

  @NonNull
  public final ImageView shoppingCart;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private, so instances come only from bind, after all seven views have been found.
   */
  private ActivityMyOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView imaBack,
      @NonNull TabLayout mTabLayout, @NonNull ViewPager mViewPager, @NonNull ImageView orderMessage,
      @NonNull RelativeLayout searchRelative, @NonNull ImageView shoppingCart,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.imaBack = imaBack;
    this.mTabLayout = mTabLayout;
    this.mViewPager = mViewPager;
    this.orderMessage = orderMessage;
    this.searchRelative = searchRelative;
    this.shoppingCart = shoppingCart;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true the view is added by hand
    // below, so parent must then be non-null. The method still returns a binding of the inflated
    // root, not of parent.
    View root = inflater.inflate(R.layout.activity_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding that view's ID, skipping the
    // later lookups and the return, and reaching the throw.
    missingId: {
      id = R.id.imaBack;
      ImageView imaBack = ViewBindings.findChildViewById(rootView, id);
      if (imaBack == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      // The Material TabLayout is looked up like any other view; the typed assignment needs the
      // layout to declare a compatible class under this ID.
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.orderMessage;
      ImageView orderMessage = ViewBindings.findChildViewById(rootView, id);
      if (orderMessage == null) {
        break missingId;
      }

      id = R.id.searchRelative;
      RelativeLayout searchRelative = ViewBindings.findChildViewById(rootView, id);
      if (searchRelative == null) {
        break missingId;
      }

      id = R.id.shoppingCart;
      ImageView shoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCart == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new ActivityMyOrderBinding((LinearLayout) rootView, imaBack, mTabLayout, mViewPager,
          orderMessage, searchRelative, shoppingCart, tvSearch);
    }
    // For example, if imaBack and mTabLayout are found but mViewPager is not, id equals
    // R.id.mViewPager here and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
