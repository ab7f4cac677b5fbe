/*
 * Holds typed references to the views of the activity_list_ranking layout: a RelativeLayout root,
 * four plain background views, five image views, five linear layouts and a NoSwipeOnViewPager.
 * inflate builds the tree from that layout and passes it to bind, which may also be called on an
 * existing tree. bind looks up all fifteen children by ID in a fixed order and throws
 * NullPointerException naming the first absent one. As a result, every field of a constructed
 * instance is set.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.library.widget.NoSwipeOnViewPager;

public final class ActivityListRankingBinding implements ViewBinding {
  /**
   * Top-level view. bind casts the given root to RelativeLayout, so a root of another type throws
   * ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field and the three after it are typed as plain View, so any view class with these IDs
   * passes bind. Only View methods are available on them without a cast.
   */
  @NonNull
  public final View bgViewFOne;

  @NonNull
  public final View bgViewOne;

  @NonNull
  public final View bgViewThree;

  @NonNull
  public final View bgViewTwo;

  @NonNull
  public final ImageView imaBack;

  @NonNull
  public final ImageView imageFOne;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final LinearLayout mLinear;

  @NonNull
  public final LinearLayout mLinearFOne;

  @NonNull
  public final LinearLayout mLinearOne;

  @NonNull
  public final LinearLayout mLinearThree;

  @NonNull
  public final LinearLayout mLinearTwo;

  /**
   * The layout must use NoSwipeOnViewPager, or a subclass of it, for this ID, since bind assigns
   * the lookup result to this type.
   */
  @NonNull
  public final NoSwipeOnViewPager mViewPager;

  /**
   * Private, so bind is the only way to create an instance, and it passes each argument only after
   * its lookup returned non-null.
   */
  private ActivityListRankingBinding(@NonNull RelativeLayout rootView, @NonNull View bgViewFOne,
      @NonNull View bgViewOne, @NonNull View bgViewThree, @NonNull View bgViewTwo,
      @NonNull ImageView imaBack, @NonNull ImageView imageFOne, @NonNull ImageView imageOne,
      @NonNull ImageView imageThree, @NonNull ImageView imageTwo, @NonNull LinearLayout mLinear,
      @NonNull LinearLayout mLinearFOne, @NonNull LinearLayout mLinearOne,
      @NonNull LinearLayout mLinearThree, @NonNull LinearLayout mLinearTwo,
      @NonNull NoSwipeOnViewPager mViewPager) {
    this.rootView = rootView;
    this.bgViewFOne = bgViewFOne;
    this.bgViewOne = bgViewOne;
    this.bgViewThree = bgViewThree;
    this.bgViewTwo = bgViewTwo;
    this.imaBack = imaBack;
    this.imageFOne = imageFOne;
    this.imageOne = imageOne;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.mLinear = mLinear;
    this.mLinearFOne = mLinearFOne;
    this.mLinearOne = mLinearOne;
    this.mLinearThree = mLinearThree;
    this.mLinearTwo = mLinearTwo;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the return value is the layout root rather than the parent.
    // When a parent is given, it only supplies layout params.
    View root = inflater.inflate(R.layout.activity_list_ranking, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListRankingBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in field order from bgViewFOne to mViewPager, and the first missing view stops
      // the rest. A layout lacking both bgViewTwo and mLinear therefore reports only bgViewTwo.
      id = R.id.bgViewFOne;
      // Plain View lookups involve no cast, so for the four background views only absence can make
      // bind fail.
      View bgViewFOne = ViewBindings.findChildViewById(rootView, id);
      if (bgViewFOne == null) {
        break missingId;
      }

      id = R.id.bgViewOne;
      View bgViewOne = ViewBindings.findChildViewById(rootView, id);
      if (bgViewOne == null) {
        break missingId;
      }

      id = R.id.bgViewThree;
      View bgViewThree = ViewBindings.findChildViewById(rootView, id);
      if (bgViewThree == null) {
        break missingId;
      }

      id = R.id.bgViewTwo;
      View bgViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (bgViewTwo == null) {
        break missingId;
      }

      id = R.id.imaBack;
      // The image and linear layout lookups are typed, so a view with one of these IDs but a
      // different class throws ClassCastException instead of being reported as missing.
      ImageView imaBack = ViewBindings.findChildViewById(rootView, id);
      if (imaBack == null) {
        break missingId;
      }

      id = R.id.imageFOne;
      ImageView imageFOne = ViewBindings.findChildViewById(rootView, id);
      if (imageFOne == null) {
        break missingId;
      }

      id = R.id.imageOne;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.imageThree;
      ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.imageTwo;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.mLinear;
      LinearLayout mLinear = ViewBindings.findChildViewById(rootView, id);
      if (mLinear == null) {
        break missingId;
      }

      id = R.id.mLinearFOne;
      LinearLayout mLinearFOne = ViewBindings.findChildViewById(rootView, id);
      if (mLinearFOne == null) {
        break missingId;
      }

      id = R.id.mLinearOne;
      LinearLayout mLinearOne = ViewBindings.findChildViewById(rootView, id);
      if (mLinearOne == null) {
        break missingId;
      }

      id = R.id.mLinearThree;
      LinearLayout mLinearThree = ViewBindings.findChildViewById(rootView, id);
      if (mLinearThree == null) {
        break missingId;
      }

      id = R.id.mLinearTwo;
      LinearLayout mLinearTwo = ViewBindings.findChildViewById(rootView, id);
      if (mLinearTwo == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      // The lookup is generic, so the type is fixed by this assignment. A view with this ID that
      // is not a NoSwipeOnViewPager throws ClassCastException here instead of returning null.
      NoSwipeOnViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded.
      return new ActivityListRankingBinding((RelativeLayout) rootView, bgViewFOne, bgViewOne,
          bgViewThree, bgViewTwo, imaBack, imageFOne, imageOne, imageThree, imageTwo, mLinear,
          mLinearFOne, mLinearOne, mLinearThree, mLinearTwo, mViewPager);
    }
    // For example, with imageThree absent, the first seven lookups succeed and the eighth breaks
    // with id set to R.id.imageThree. getResourceName turns that ID into the name placed in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
