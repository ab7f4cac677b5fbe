/*
 * Wraps the view tree of the activity_main layout, whose root is a FrameLayout, and exposes its
 * named views as public final fields. Callers get an instance from inflate, which builds the
 * layout and passes its root to bind, or they call bind on a tree they already hold. bind looks up
 * each required view by ID in a fixed order, stops at the first one that is absent, and throws
 * with that ID's resource name. When every view is found, bind hands them all to the private
 * constructor, so a constructed binding never holds a null field.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.aobama.widget.CircleProgressBar;
import com.prilalin.library.widget.NoSwipeOnViewPager;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; mFrameLayout refers to the same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imagePlayBg;

  @NonNull
  public final LinearLayout mBottomLinear;

  @NonNull
  public final RelativeLayout mCenterPlay;

  /**
   * Not a looked-up child: bind assigns the root view here, since ViewBindings.findChildViewById
   * searches only below the root.
   */
  @NonNull
  public final FrameLayout mFrameLayout;

  @NonNull
  public final ImageView mImagePlayBut;

  @NonNull
  public final CircleProgressBar progressBar;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMe;

  @NonNull
  public final TextView tvStory;

  @NonNull
  public final TextView tvStudy;

  /**
   * Found under R.id.view_pager, the one ID whose name differs from its field's.
   */
  @NonNull
  public final NoSwipeOnViewPager viewPager;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull ImageView imagePlayBg, @NonNull LinearLayout mBottomLinear,
      @NonNull RelativeLayout mCenterPlay, @NonNull FrameLayout mFrameLayout,
      @NonNull ImageView mImagePlayBut, @NonNull CircleProgressBar progressBar,
      @NonNull TextView tvEmpty, @NonNull TextView tvHome, @NonNull TextView tvMe,
      @NonNull TextView tvStory, @NonNull TextView tvStudy, @NonNull NoSwipeOnViewPager viewPager) {
    this.rootView = rootView;
    this.divider = divider;
    this.imagePlayBg = imagePlayBg;
    this.mBottomLinear = mBottomLinear;
    this.mCenterPlay = mCenterPlay;
    this.mFrameLayout = mFrameLayout;
    this.mImagePlayBut = mImagePlayBut;
    this.progressBar = progressBar;
    this.tvEmpty = tvEmpty;
    this.tvHome = tvHome;
    this.tvMe = tvMe;
    this.tvStory = tvStory;
    this.tvStudy = tvStudy;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout_ attributes produce no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, which bind needs, rather
    // than the parent; the parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup leaves id set to the ID just searched and breaks out. For example, with
    // divider present and imagePlayBg absent, the message names imagePlayBg, even if later views
    // are also missing.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imagePlayBg;
      ImageView imagePlayBg = ViewBindings.findChildViewById(rootView, id);
      if (imagePlayBg == null) {
        break missingId;
      }

      id = R.id.mBottomLinear;
      LinearLayout mBottomLinear = ViewBindings.findChildViewById(rootView, id);
      if (mBottomLinear == null) {
        break missingId;
      }

      id = R.id.mCenterPlay;
      RelativeLayout mCenterPlay = ViewBindings.findChildViewById(rootView, id);
      if (mCenterPlay == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a FrameLayout.
      FrameLayout mFrameLayout = (FrameLayout) rootView;

      id = R.id.mImagePlayBut;
      ImageView mImagePlayBut = ViewBindings.findChildViewById(rootView, id);
      if (mImagePlayBut == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircleProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvMe;
      TextView tvMe = ViewBindings.findChildViewById(rootView, id);
      if (tvMe == null) {
        break missingId;
      }

      id = R.id.tvStory;
      TextView tvStory = ViewBindings.findChildViewById(rootView, id);
      if (tvStory == null) {
        break missingId;
      }

      id = R.id.tvStudy;
      TextView tvStudy = ViewBindings.findChildViewById(rootView, id);
      if (tvStudy == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoSwipeOnViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMainBinding((FrameLayout) rootView, divider, imagePlayBg, mBottomLinear,
          mCenterPlay, mFrameLayout, mImagePlayBut, progressBar, tvEmpty, tvHome, tvMe, tvStory,
          tvStudy, viewPager);
    }
    // Turns the numeric ID into its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
