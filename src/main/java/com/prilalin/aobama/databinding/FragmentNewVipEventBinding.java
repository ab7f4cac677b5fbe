/*
 * Binds the fragment_new_vip_event layout, rooted at a CoordinatorLayout, to twenty typed child
 * views. These are a collapsing toolbar, a DragFloatActionButton, four RelativeLayouts, six
 * TextViews, two ImageViews, three plain Views, a MultiplyStateView, a RecyclerView and a
 * LinearLayout. Both inflate overloads build the tree and pass it to bind, which looks up every
 * child by id in a fixed order. The binding is constructed only once all twenty are found. Any
 * absent child aborts binding with an exception that names it, so every id looked up here must
 * exist in the layout.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.aobama.widget.DragFloatActionButton;
import com.prilalin.library.widget.MultiplyStateView;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentNewVipEventBinding implements ViewBinding {
  /**
   * Unlike the other fields, the root is private and is reached only through getRoot(), which
   * returns it typed as CoordinatorLayout rather than plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final DragFloatActionButton imageExpressSentiment;

  @NonNull
  public final RelativeLayout mBottomRelative;

  @NonNull
  public final MultiplyStateView mMultiStateView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout mRelativeBg;

  @NonNull
  public final RelativeLayout mRelativeLeftBut;

  @NonNull
  public final RelativeLayout mRelativeRightBut;

  @NonNull
  public final TextView mTvEndTime;

  @NonNull
  public final TextView mTvRemainingDays;

  @NonNull
  public final TextView mTvRenewVipBut;

  @NonNull
  public final ImageView mTvWarmReminder;

  /**
   * Declared as plain View, so only View methods are available without a cast; the same holds for
   * mViewPlaceholder and mViewRightB.
   */
  @NonNull
  public final View mViewLeftB;

  @NonNull
  public final View mViewPlaceholder;

  @NonNull
  public final View mViewRightB;

  @NonNull
  public final ImageView mVipImageIcon;

  @NonNull
  public final TextView tvLeftTab;

  @NonNull
  public final TextView tvRightStuday;

  @NonNull
  public final TextView tvRightTab;

  @NonNull
  public final LinearLayout viewTag;

  /**
   * Private, so instances come only from bind, which has checked that every argument was found.
   * The parameter order must match the argument order of the call in bind exactly, since many
   * parameters share a type and a swap would still compile.
   */
  private FragmentNewVipEventBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull DragFloatActionButton imageExpressSentiment,
      @NonNull RelativeLayout mBottomRelative, @NonNull MultiplyStateView mMultiStateView,
      @NonNull RecyclerView mRecyclerView, @NonNull RelativeLayout mRelativeBg,
      @NonNull RelativeLayout mRelativeLeftBut, @NonNull RelativeLayout mRelativeRightBut,
      @NonNull TextView mTvEndTime, @NonNull TextView mTvRemainingDays,
      @NonNull TextView mTvRenewVipBut, @NonNull ImageView mTvWarmReminder,
      @NonNull View mViewLeftB, @NonNull View mViewPlaceholder, @NonNull View mViewRightB,
      @NonNull ImageView mVipImageIcon, @NonNull TextView tvLeftTab,
      @NonNull TextView tvRightStuday, @NonNull TextView tvRightTab,
      @NonNull LinearLayout viewTag) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.imageExpressSentiment = imageExpressSentiment;
    this.mBottomRelative = mBottomRelative;
    this.mMultiStateView = mMultiStateView;
    this.mRecyclerView = mRecyclerView;
    this.mRelativeBg = mRelativeBg;
    this.mRelativeLeftBut = mRelativeLeftBut;
    this.mRelativeRightBut = mRelativeRightBut;
    this.mTvEndTime = mTvEndTime;
    this.mTvRemainingDays = mTvRemainingDays;
    this.mTvRenewVipBut = mTvRenewVipBut;
    this.mTvWarmReminder = mTvWarmReminder;
    this.mViewLeftB = mViewLeftB;
    this.mViewPlaceholder = mViewPlaceholder;
    this.mViewRightB = mViewRightB;
    this.mVipImageIcon = mVipImageIcon;
    this.tvLeftTab = tvLeftTab;
    this.tvRightStuday = tvRightStuday;
    this.tvRightTab = tvRightTab;
    this.viewTag = viewTag;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewVipEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewVipEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached regardless of attachToParent; a non-null parent only contributes layout
    // parameters for the root here.
    View root = inflater.inflate(R.layout.fragment_new_vip_event, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null, because parent
      // is dereferenced directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewVipEventBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks out of this labelled block with id left on the failing view's id,
    // skipping the constructor and falling through to the exception.
    missingId: {
      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // The lookup is generic and its result is cast to the declared type, so a view with this id
      // but a different class fails with ClassCastException rather than the missing-view
      // exception.
      id = R.id.imageExpressSentiment;
      DragFloatActionButton imageExpressSentiment = ViewBindings.findChildViewById(rootView, id);
      if (imageExpressSentiment == null) {
        break missingId;
      }

      id = R.id.mBottomRelative;
      RelativeLayout mBottomRelative = ViewBindings.findChildViewById(rootView, id);
      if (mBottomRelative == null) {
        break missingId;
      }

      id = R.id.mMultiStateView;
      MultiplyStateView mMultiStateView = ViewBindings.findChildViewById(rootView, id);
      if (mMultiStateView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRelativeBg;
      RelativeLayout mRelativeBg = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeBg == null) {
        break missingId;
      }

      id = R.id.mRelativeLeftBut;
      RelativeLayout mRelativeLeftBut = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeLeftBut == null) {
        break missingId;
      }

      id = R.id.mRelativeRightBut;
      RelativeLayout mRelativeRightBut = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeRightBut == null) {
        break missingId;
      }

      id = R.id.mTvEndTime;
      TextView mTvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvEndTime == null) {
        break missingId;
      }

      id = R.id.mTvRemainingDays;
      TextView mTvRemainingDays = ViewBindings.findChildViewById(rootView, id);
      if (mTvRemainingDays == null) {
        break missingId;
      }

      id = R.id.mTvRenewVipBut;
      TextView mTvRenewVipBut = ViewBindings.findChildViewById(rootView, id);
      if (mTvRenewVipBut == null) {
        break missingId;
      }

      id = R.id.mTvWarmReminder;
      ImageView mTvWarmReminder = ViewBindings.findChildViewById(rootView, id);
      if (mTvWarmReminder == null) {
        break missingId;
      }

      id = R.id.mViewLeftB;
      View mViewLeftB = ViewBindings.findChildViewById(rootView, id);
      if (mViewLeftB == null) {
        break missingId;
      }

      id = R.id.mViewPlaceholder;
      View mViewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (mViewPlaceholder == null) {
        break missingId;
      }

      id = R.id.mViewRightB;
      View mViewRightB = ViewBindings.findChildViewById(rootView, id);
      if (mViewRightB == null) {
        break missingId;
      }

      id = R.id.mVipImageIcon;
      ImageView mVipImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (mVipImageIcon == null) {
        break missingId;
      }

      id = R.id.tvLeftTab;
      TextView tvLeftTab = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTab == null) {
        break missingId;
      }

      id = R.id.tvRightStuday;
      TextView tvRightStuday = ViewBindings.findChildViewById(rootView, id);
      if (tvRightStuday == null) {
        break missingId;
      }

      id = R.id.tvRightTab;
      TextView tvRightTab = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTab == null) {
        break missingId;
      }

      // Last lookup in the chain. Because the checks run one after another, a layout missing both
      // mTvEndTime and viewTag reports only mTvEndTime, the earlier of the two.
      id = R.id.viewTag;
      LinearLayout viewTag = ViewBindings.findChildViewById(rootView, id);
      if (viewTag == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup, so a root of another type throws
      // ClassCastException here, after all children were found.
      return new FragmentNewVipEventBinding((CoordinatorLayout) rootView, collapsingToolbar,
          imageExpressSentiment, mBottomRelative, mMultiStateView, mRecyclerView, mRelativeBg,
          mRelativeLeftBut, mRelativeRightBut, mTvEndTime, mTvRemainingDays, mTvRenewVipBut,
          mTvWarmReminder, mViewLeftB, mViewPlaceholder, mViewRightB, mVipImageIcon, tvLeftTab,
          tvRightStuday, tvRightTab, viewTag);
    }
    // getResourceName turns the numeric id into its resource name. If tvRightTab were absent, the
    // message would be the fixed prefix followed by that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
