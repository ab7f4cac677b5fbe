/*
 * Wraps the fragment_live_kit_streaming layout, rooted in a CoordinatorLayout, in a holder of
 * thirteen typed child references: two image views, two linear layouts, two ViewPager2 pagers,
 * five text views, a state view and a refresh layout. inflate builds the tree and passes its root
 * to bind, which looks each child up by id in a fixed order and stops at the first one missing.
 * The holder is created only when every lookup succeeds, so each public field is non-null for the
 * holder's whole life. Here the refresh layout is a descendant found by id, not the root.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.prilalin.aobama.R;
import com.prilalin.library.widget.MultiplyStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentLiveKitStreamingBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as CoordinatorLayout, so callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView imageShadow;

  @NonNull
  public final LinearLayout mDrawerLayout;

  @NonNull
  public final ViewPager2 mDrawerViewPager;

  @NonNull
  public final ImageView mImageTag;

  @NonNull
  public final LinearLayout mLiveFoldedButton;

  @NonNull
  public final TextView mLiveOver;

  @NonNull
  public final TextView mLivePreview;

  @NonNull
  public final TextView mLiveReplay;

  @NonNull
  public final TextView mLiveSpecialTopic;

  @NonNull
  public final MultiplyStateView mMultiStateView;

  /**
   * Found by id below the root, so it is a different object from getRoot, unlike layouts whose
   * root is the refresh layout.
   */
  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  @NonNull
  public final TextView mTvFoldedStatus;

  @NonNull
  public final ViewPager2 mViewPager2;

  /**
   * Private, so bind is the only way to build a holder. The argument order must match the call at
   * the end of bind: neighbouring parameters often share a type, such as the four TextView
   * arguments in a row, so a swap would still compile but wire the wrong views.
   */
  private FragmentLiveKitStreamingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView imageShadow, @NonNull LinearLayout mDrawerLayout,
      @NonNull ViewPager2 mDrawerViewPager, @NonNull ImageView mImageTag,
      @NonNull LinearLayout mLiveFoldedButton, @NonNull TextView mLiveOver,
      @NonNull TextView mLivePreview, @NonNull TextView mLiveReplay,
      @NonNull TextView mLiveSpecialTopic, @NonNull MultiplyStateView mMultiStateView,
      @NonNull SmartRefreshLayout mSmartRefresh, @NonNull TextView mTvFoldedStatus,
      @NonNull ViewPager2 mViewPager2) {
    this.rootView = rootView;
    this.imageShadow = imageShadow;
    this.mDrawerLayout = mDrawerLayout;
    this.mDrawerViewPager = mDrawerViewPager;
    this.mImageTag = mImageTag;
    this.mLiveFoldedButton = mLiveFoldedButton;
    this.mLiveOver = mLiveOver;
    this.mLivePreview = mLivePreview;
    this.mLiveReplay = mLiveReplay;
    this.mLiveSpecialTopic = mLiveSpecialTopic;
    this.mMultiStateView = mMultiStateView;
    this.mSmartRefresh = mSmartRefresh;
    this.mTvFoldedStatus = mTvFoldedStatus;
    this.mViewPager2 = mViewPager2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveKitStreamingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveKitStreamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root that bind casts; parent only supplies
    // layout params. Passing attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_live_kit_streaming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveKitStreamingBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with id holding the first view that wasn't found.
    int id;
    missingId: {
      // Lookups follow field order and stop at the first miss. For example, if mLiveReplay and
      // mViewPager2 are both absent, the block breaks at mLiveReplay, the message names it, and
      // the remaining views are never searched.
      id = R.id.imageShadow;
      ImageView imageShadow = ViewBindings.findChildViewById(rootView, id);
      if (imageShadow == null) {
        break missingId;
      }

      id = R.id.mDrawerLayout;
      LinearLayout mDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (mDrawerLayout == null) {
        break missingId;
      }

      id = R.id.mDrawerViewPager;
      ViewPager2 mDrawerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mDrawerViewPager == null) {
        break missingId;
      }

      id = R.id.mImageTag;
      ImageView mImageTag = ViewBindings.findChildViewById(rootView, id);
      if (mImageTag == null) {
        break missingId;
      }

      id = R.id.mLiveFoldedButton;
      LinearLayout mLiveFoldedButton = ViewBindings.findChildViewById(rootView, id);
      if (mLiveFoldedButton == null) {
        break missingId;
      }

      id = R.id.mLiveOver;
      TextView mLiveOver = ViewBindings.findChildViewById(rootView, id);
      if (mLiveOver == null) {
        break missingId;
      }

      id = R.id.mLivePreview;
      TextView mLivePreview = ViewBindings.findChildViewById(rootView, id);
      if (mLivePreview == null) {
        break missingId;
      }

      id = R.id.mLiveReplay;
      TextView mLiveReplay = ViewBindings.findChildViewById(rootView, id);
      if (mLiveReplay == null) {
        break missingId;
      }

      id = R.id.mLiveSpecialTopic;
      TextView mLiveSpecialTopic = ViewBindings.findChildViewById(rootView, id);
      if (mLiveSpecialTopic == null) {
        break missingId;
      }

      id = R.id.mMultiStateView;
      MultiplyStateView mMultiStateView = ViewBindings.findChildViewById(rootView, id);
      if (mMultiStateView == null) {
        break missingId;
      }

      id = R.id.mSmartRefresh;
      // findChildViewById is generic, so if the view with this id is not a SmartRefreshLayout, the
      // assignment throws ClassCastException instead of going to the missing-view path.
      SmartRefreshLayout mSmartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefresh == null) {
        break missingId;
      }

      id = R.id.mTvFoldedStatus;
      TextView mTvFoldedStatus = ViewBindings.findChildViewById(rootView, id);
      if (mTvFoldedStatus == null) {
        break missingId;
      }

      id = R.id.mViewPager2;
      ViewPager2 mViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager2 == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the root cast throws ClassCastException
      // if the layout root is not a CoordinatorLayout.
      return new FragmentLiveKitStreamingBinding((CoordinatorLayout) rootView, imageShadow,
          mDrawerLayout, mDrawerViewPager, mImageTag, mLiveFoldedButton, mLiveOver, mLivePreview,
          mLiveReplay, mLiveSpecialTopic, mMultiStateView, mSmartRefresh, mTvFoldedStatus,
          mViewPager2);
    }
    // id still holds the value set just before the failing lookup, so the full resource name of
    // that view goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
