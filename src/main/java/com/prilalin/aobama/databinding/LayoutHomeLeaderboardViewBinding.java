/*
 * Wraps an inflated layout_home_leaderboard_view tree and exposes twenty of its descendant views
 * as final typed fields, so callers reach them without repeated lookups. Both inflate overloads
 * build the tree and hand its root to bind. Bind resolves every id in a fixed order and calls the
 * private constructor only after all twenty are found, so a binding never exists with a null view
 * field. Callers may also call bind directly on a root they inflated themselves, as long as that
 * root is a LinearLayout holding all twenty ids. The object keeps only these view references and
 * no other state.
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

import com.prilalin.aobama.R;
import com.prilalin.aobama.widget.CustomHorizontalScrollView;

public final class LayoutHomeLeaderboardViewBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and exposed through getRoot; bind fills it by casting the view
   * it receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, the image views are assigned once in the constructor and point
   * into the same tree as getRoot, so changes made through them show on screen directly.
   */
  @NonNull
  public final ImageView imaFlipFour;

  @NonNull
  public final ImageView imaFlipOne;

  @NonNull
  public final ImageView imaFlipOneJing;

  @NonNull
  public final ImageView imaFlipThree;

  @NonNull
  public final ImageView imaFlipTwo;

  @NonNull
  public final ImageView imaFlipTwoJing;

  @NonNull
  public final CustomHorizontalScrollView mHorizontalScrollView;

  @NonNull
  public final LinearLayout mHotColumnRoot;

  @NonNull
  public final LinearLayout mHotColumnRootJing;

  @NonNull
  public final LinearLayout mHotGoodsRoot;

  @NonNull
  public final LinearLayout mOffLineClassRoot;

  @NonNull
  public final RelativeLayout mRelativeHotColumn;

  @NonNull
  public final RelativeLayout mRelativeHotColumnJing;

  @NonNull
  public final RelativeLayout mRelativeHotGoods;

  @NonNull
  public final RelativeLayout mRelativeOffLineClass;

  @NonNull
  public final TextView tvHotColumnTitle;

  @NonNull
  public final TextView tvHotColumnTitleJing;

  @NonNull
  public final TextView tvHotGoodsTitle;

  @NonNull
  public final TextView tvLookMore;

  @NonNull
  public final TextView tvOffLineClassTitle;

  /**
   * Private so that bind is the only way to create an instance; it receives views already checked
   * for null and stores them without further work.
   */
  private LayoutHomeLeaderboardViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imaFlipFour, @NonNull ImageView imaFlipOne,
      @NonNull ImageView imaFlipOneJing, @NonNull ImageView imaFlipThree,
      @NonNull ImageView imaFlipTwo, @NonNull ImageView imaFlipTwoJing,
      @NonNull CustomHorizontalScrollView mHorizontalScrollView,
      @NonNull LinearLayout mHotColumnRoot, @NonNull LinearLayout mHotColumnRootJing,
      @NonNull LinearLayout mHotGoodsRoot, @NonNull LinearLayout mOffLineClassRoot,
      @NonNull RelativeLayout mRelativeHotColumn, @NonNull RelativeLayout mRelativeHotColumnJing,
      @NonNull RelativeLayout mRelativeHotGoods, @NonNull RelativeLayout mRelativeOffLineClass,
      @NonNull TextView tvHotColumnTitle, @NonNull TextView tvHotColumnTitleJing,
      @NonNull TextView tvHotGoodsTitle, @NonNull TextView tvLookMore,
      @NonNull TextView tvOffLineClassTitle) {
    this.rootView = rootView;
    this.imaFlipFour = imaFlipFour;
    this.imaFlipOne = imaFlipOne;
    this.imaFlipOneJing = imaFlipOneJing;
    this.imaFlipThree = imaFlipThree;
    this.imaFlipTwo = imaFlipTwo;
    this.imaFlipTwoJing = imaFlipTwoJing;
    this.mHorizontalScrollView = mHorizontalScrollView;
    this.mHotColumnRoot = mHotColumnRoot;
    this.mHotColumnRootJing = mHotColumnRootJing;
    this.mHotGoodsRoot = mHotGoodsRoot;
    this.mOffLineClassRoot = mOffLineClassRoot;
    this.mRelativeHotColumn = mRelativeHotColumn;
    this.mRelativeHotColumnJing = mRelativeHotColumnJing;
    this.mRelativeHotGoods = mRelativeHotGoods;
    this.mRelativeOffLineClass = mRelativeOffLineClass;
    this.tvHotColumnTitle = tvHotColumnTitle;
    this.tvHotColumnTitleJing = tvHotColumnTitleJing;
    this.tvHotGoodsTitle = tvHotGoodsTitle;
    this.tvLookMore = tvLookMore;
    this.tvOffLineClassTitle = tvOffLineClassTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call; after the two-argument inflate with
    // attachToParent true, it is already a child of the given parent.
    return rootView;
  }

  @NonNull
  public static LayoutHomeLeaderboardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, and nothing
    // attaches the root, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeLeaderboardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false: with true the inflater would return the parent instead of the layout's
    // own root, and bind needs that root. The parent is still used to build layout params for the
    // root.
    View root = inflater.inflate(R.layout.layout_home_leaderboard_view, parent, false);
    if (attachToParent) {
      // Attaching after inflation gives the same tree as letting the inflater attach, while root
      // keeps pointing at the layout itself.
      parent.addView(root);
    }
    // A missing view makes bind throw, and the exception reaches the caller of inflate; if
    // attachToParent was true, the root has already been added to parent by then.
    return bind(root);
  }

  @NonNull
  public static LayoutHomeLeaderboardViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in a fixed order, and id is overwritten before each one, so when the block
      // is left it holds the first id whose view was not found. If tvHotGoodsTitle and
      // tvOffLineClassTitle were both absent, the break happens at the 18th lookup and only
      // tvHotGoodsTitle is reported.
      id = R.id.imaFlipFour;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself. It returns null when nothing carries the id or when rootView is not a
      // ViewGroup.
      ImageView imaFlipFour = ViewBindings.findChildViewById(rootView, id);
      if (imaFlipFour == null) {
        break missingId;
      }

      id = R.id.imaFlipOne;
      ImageView imaFlipOne = ViewBindings.findChildViewById(rootView, id);
      if (imaFlipOne == null) {
        break missingId;
      }

      id = R.id.imaFlipOneJing;
      ImageView imaFlipOneJing = ViewBindings.findChildViewById(rootView, id);
      if (imaFlipOneJing == null) {
        break missingId;
      }

      id = R.id.imaFlipThree;
      ImageView imaFlipThree = ViewBindings.findChildViewById(rootView, id);
      if (imaFlipThree == null) {
        break missingId;
      }

      id = R.id.imaFlipTwo;
      ImageView imaFlipTwo = ViewBindings.findChildViewById(rootView, id);
      if (imaFlipTwo == null) {
        break missingId;
      }

      id = R.id.imaFlipTwoJing;
      ImageView imaFlipTwoJing = ViewBindings.findChildViewById(rootView, id);
      if (imaFlipTwoJing == null) {
        break missingId;
      }

      id = R.id.mHorizontalScrollView;
      // The result is cast to CustomHorizontalScrollView at this assignment, so a layout that puts
      // a different view class under this id fails with ClassCastException rather than with the
      // missing-view exception.
      CustomHorizontalScrollView mHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mHorizontalScrollView == null) {
        break missingId;
      }

      id = R.id.mHotColumnRoot;
      LinearLayout mHotColumnRoot = ViewBindings.findChildViewById(rootView, id);
      if (mHotColumnRoot == null) {
        break missingId;
      }

      id = R.id.mHotColumnRootJing;
      LinearLayout mHotColumnRootJing = ViewBindings.findChildViewById(rootView, id);
      if (mHotColumnRootJing == null) {
        break missingId;
      }

      id = R.id.mHotGoodsRoot;
      LinearLayout mHotGoodsRoot = ViewBindings.findChildViewById(rootView, id);
      if (mHotGoodsRoot == null) {
        break missingId;
      }

      id = R.id.mOffLineClassRoot;
      LinearLayout mOffLineClassRoot = ViewBindings.findChildViewById(rootView, id);
      if (mOffLineClassRoot == null) {
        break missingId;
      }

      id = R.id.mRelativeHotColumn;
      RelativeLayout mRelativeHotColumn = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeHotColumn == null) {
        break missingId;
      }

      id = R.id.mRelativeHotColumnJing;
      RelativeLayout mRelativeHotColumnJing = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeHotColumnJing == null) {
        break missingId;
      }

      id = R.id.mRelativeHotGoods;
      RelativeLayout mRelativeHotGoods = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeHotGoods == null) {
        break missingId;
      }

      id = R.id.mRelativeOffLineClass;
      RelativeLayout mRelativeOffLineClass = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeOffLineClass == null) {
        break missingId;
      }

      id = R.id.tvHotColumnTitle;
      TextView tvHotColumnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHotColumnTitle == null) {
        break missingId;
      }

      id = R.id.tvHotColumnTitleJing;
      TextView tvHotColumnTitleJing = ViewBindings.findChildViewById(rootView, id);
      if (tvHotColumnTitleJing == null) {
        break missingId;
      }

      id = R.id.tvHotGoodsTitle;
      TextView tvHotGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHotGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tvLookMore;
      TextView tvLookMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLookMore == null) {
        break missingId;
      }

      id = R.id.tvOffLineClassTitle;
      TextView tvOffLineClassTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOffLineClassTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast throws ClassCastException if bind
      // was given a root that is not a LinearLayout, even when every child was found.
      return new LayoutHomeLeaderboardViewBinding((LinearLayout) rootView, imaFlipFour, imaFlipOne,
          imaFlipOneJing, imaFlipThree, imaFlipTwo, imaFlipTwoJing, mHorizontalScrollView,
          mHotColumnRoot, mHotColumnRootJing, mHotGoodsRoot, mOffLineClassRoot,
          mRelativeHotColumn, mRelativeHotColumnJing, mRelativeHotGoods, mRelativeOffLineClass,
          tvHotColumnTitle, tvHotColumnTitleJing, tvHotGoodsTitle, tvLookMore, tvOffLineClassTitle);
    }
    // Turns the numeric id into its resource name, in the form package:id/entryName, so the
    // message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view surfaces as this NullPointerException rather than as a null field; for a
    // missing tvLookMore, the message ends in id/tvLookMore.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
