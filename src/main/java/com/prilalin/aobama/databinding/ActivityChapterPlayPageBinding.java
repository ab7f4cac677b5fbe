/*
 * Gives typed, non-null access to the views of the activity_chapter_play_page layout, whose root
 * is a RelativeLayout. Either inflate method builds the view tree and passes its root to bind.
 * bind finds each required child by id in a fixed order and hands them all to the private
 * constructor. The first child that cannot be found ends the search and raises a
 * NullPointerException naming its resource id, so a binding object exists only when every view was
 * found. Callers use getRoot to place the tree, for example with setContentView, and then read the
 * public final fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.prilalin.aobama.R;
import com.prilalin.aobama.playservice.exo.CustomPlayerView;
import com.prilalin.aobama.widget.DragFloatActionButton;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * once there, so the references never change for the life of the binding.
 */
public final class ActivityChapterPlayPageBinding implements ViewBinding {
  /**
   * Top view of the layout, obtained by casting the View given to bind. getRoot exposes it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The four bgLine fields are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View bgLine1;

  @NonNull
  public final View bgLine2;

  @NonNull
  public final View bgLine3;

  @NonNull
  public final View bgLine4;

  @NonNull
  public final ImageView imageColumn;

  @NonNull
  public final DragFloatActionButton imageExpressSentiment;

  @NonNull
  public final AppBarLayout mAppBarLayout;

  @NonNull
  public final TextView mBottomBut;

  @NonNull
  public final LinearLayout mLinearAdvert;

  @NonNull
  public final LinearLayout mLinearBasicData;

  @NonNull
  public final RelativeLayout mLinearBottom;

  @NonNull
  public final LinearLayout mLinearPriceRange;

  @NonNull
  public final LinearLayout mLinearRange;

  @NonNull
  public final CustomPlayerView mPlayerView;

  @NonNull
  public final RelativeLayout mRelative1;

  @NonNull
  public final RelativeLayout mRelative2;

  @NonNull
  public final RelativeLayout mRelative3;

  @NonNull
  public final RelativeLayout mRelative4;

  @NonNull
  public final RelativeLayout mRelativeDetail;

  @NonNull
  public final RelativeLayout mRelativeMindfulnessColumn;

  @NonNull
  public final LinearLayout mRelativeRoot;

  @NonNull
  public final RecyclerView mSwitchRecyclerView;

  @NonNull
  public final LinearLayout mTabLinear;

  @NonNull
  public final LinearLayout mTopLinearRoom;

  @NonNull
  public final ViewPager2 mViewPager;

  @NonNull
  public final TextView tvColumnSub;

  @NonNull
  public final TextView tvColumnTitle;

  @NonNull
  public final TextView tvMindfulnessColumnTitle;

  @NonNull
  public final TextView tvPriceMindfulnessColumn;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  private ActivityChapterPlayPageBinding(@NonNull RelativeLayout rootView, @NonNull View bgLine1,
      @NonNull View bgLine2, @NonNull View bgLine3, @NonNull View bgLine4,
      @NonNull ImageView imageColumn, @NonNull DragFloatActionButton imageExpressSentiment,
      @NonNull AppBarLayout mAppBarLayout, @NonNull TextView mBottomBut,
      @NonNull LinearLayout mLinearAdvert, @NonNull LinearLayout mLinearBasicData,
      @NonNull RelativeLayout mLinearBottom, @NonNull LinearLayout mLinearPriceRange,
      @NonNull LinearLayout mLinearRange, @NonNull CustomPlayerView mPlayerView,
      @NonNull RelativeLayout mRelative1, @NonNull RelativeLayout mRelative2,
      @NonNull RelativeLayout mRelative3, @NonNull RelativeLayout mRelative4,
      @NonNull RelativeLayout mRelativeDetail, @NonNull RelativeLayout mRelativeMindfulnessColumn,
      @NonNull LinearLayout mRelativeRoot, @NonNull RecyclerView mSwitchRecyclerView,
      @NonNull LinearLayout mTabLinear, @NonNull LinearLayout mTopLinearRoom,
      @NonNull ViewPager2 mViewPager, @NonNull TextView tvColumnSub, @NonNull TextView tvColumnTitle,
      @NonNull TextView tvMindfulnessColumnTitle, @NonNull TextView tvPriceMindfulnessColumn,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3,
      @NonNull TextView tvTitle4) {
    this.rootView = rootView;
    this.bgLine1 = bgLine1;
    this.bgLine2 = bgLine2;
    this.bgLine3 = bgLine3;
    this.bgLine4 = bgLine4;
    this.imageColumn = imageColumn;
    this.imageExpressSentiment = imageExpressSentiment;
    this.mAppBarLayout = mAppBarLayout;
    this.mBottomBut = mBottomBut;
    this.mLinearAdvert = mLinearAdvert;
    this.mLinearBasicData = mLinearBasicData;
    this.mLinearBottom = mLinearBottom;
    this.mLinearPriceRange = mLinearPriceRange;
    this.mLinearRange = mLinearRange;
    this.mPlayerView = mPlayerView;
    this.mRelative1 = mRelative1;
    this.mRelative2 = mRelative2;
    this.mRelative3 = mRelative3;
    this.mRelative4 = mRelative4;
    this.mRelativeDetail = mRelativeDetail;
    this.mRelativeMindfulnessColumn = mRelativeMindfulnessColumn;
    this.mRelativeRoot = mRelativeRoot;
    this.mSwitchRecyclerView = mSwitchRecyclerView;
    this.mTabLinear = mTabLinear;
    this.mTopLinearRoom = mTopLinearRoom;
    this.mViewPager = mViewPager;
    this.tvColumnSub = tvColumnSub;
    this.tvColumnTitle = tvColumnTitle;
    this.tvMindfulnessColumnTitle = tvMindfulnessColumnTitle;
    this.tvPriceMindfulnessColumn = tvPriceMindfulnessColumn;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
  }

  /**
   * Narrows ViewBinding's return type to RelativeLayout, so callers get RelativeLayout methods
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has no layout parameters
   * from a parent, and the caller must add it to a window or view group itself.
   */
  @NonNull
  public static ActivityChapterPlayPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChapterPlayPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent, and
    // that root is the view bind must receive. The parent is still passed so the root's layout
    // parameters are built for that parent.
    View root = inflater.inflate(R.layout.activity_chapter_play_page, parent, false);
    if (attachToParent) {
      // Adding the root by hand after inflating gives the same result as attaching during inflate,
      // while keeping root pointed at the layout itself.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the listed ids, not only one produced by inflate
   * here, so it is also the entry point for a tree inflated elsewhere. The root must be a
   * RelativeLayout, since it is cast to one before construction.
   */
  @NonNull
  public static ActivityChapterPlayPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block gives a single failure path. Each failed lookup breaks out with id still
    // set to the missing view, while full success returns from inside the block, so the code after
    // the block runs only on failure.
    missingId: {
      id = R.id.bgLine1;
      // Searches the descendants of rootView for the id and yields null when none has it. The
      // result is assigned straight to the declared variable type, so the view under each id is
      // expected to be of that type.
      View bgLine1 = ViewBindings.findChildViewById(rootView, id);
      if (bgLine1 == null) {
        // Lookups run in declaration order, so only the first absent view is reported. If both
        // mBottomBut and tvTitle4 were missing, the message would name mBottomBut, and tvTitle4
        // would never be looked up.
        break missingId;
      }

      id = R.id.bgLine2;
      View bgLine2 = ViewBindings.findChildViewById(rootView, id);
      if (bgLine2 == null) {
        break missingId;
      }

      id = R.id.bgLine3;
      View bgLine3 = ViewBindings.findChildViewById(rootView, id);
      if (bgLine3 == null) {
        break missingId;
      }

      id = R.id.bgLine4;
      View bgLine4 = ViewBindings.findChildViewById(rootView, id);
      if (bgLine4 == null) {
        break missingId;
      }

      id = R.id.imageColumn;
      ImageView imageColumn = ViewBindings.findChildViewById(rootView, id);
      if (imageColumn == null) {
        break missingId;
      }

      id = R.id.imageExpressSentiment;
      DragFloatActionButton imageExpressSentiment = ViewBindings.findChildViewById(rootView, id);
      if (imageExpressSentiment == null) {
        break missingId;
      }

      id = R.id.mAppBarLayout;
      AppBarLayout mAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAppBarLayout == null) {
        break missingId;
      }

      id = R.id.mBottomBut;
      TextView mBottomBut = ViewBindings.findChildViewById(rootView, id);
      if (mBottomBut == null) {
        break missingId;
      }

      id = R.id.mLinearAdvert;
      LinearLayout mLinearAdvert = ViewBindings.findChildViewById(rootView, id);
      if (mLinearAdvert == null) {
        break missingId;
      }

      id = R.id.mLinearBasicData;
      LinearLayout mLinearBasicData = ViewBindings.findChildViewById(rootView, id);
      if (mLinearBasicData == null) {
        break missingId;
      }

      id = R.id.mLinearBottom;
      RelativeLayout mLinearBottom = ViewBindings.findChildViewById(rootView, id);
      if (mLinearBottom == null) {
        break missingId;
      }

      id = R.id.mLinearPriceRange;
      LinearLayout mLinearPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (mLinearPriceRange == null) {
        break missingId;
      }

      id = R.id.mLinearRange;
      LinearLayout mLinearRange = ViewBindings.findChildViewById(rootView, id);
      if (mLinearRange == null) {
        break missingId;
      }

      id = R.id.mPlayerView;
      CustomPlayerView mPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (mPlayerView == null) {
        break missingId;
      }

      id = R.id.mRelative1;
      RelativeLayout mRelative1 = ViewBindings.findChildViewById(rootView, id);
      if (mRelative1 == null) {
        break missingId;
      }

      id = R.id.mRelative2;
      RelativeLayout mRelative2 = ViewBindings.findChildViewById(rootView, id);
      if (mRelative2 == null) {
        break missingId;
      }

      id = R.id.mRelative3;
      RelativeLayout mRelative3 = ViewBindings.findChildViewById(rootView, id);
      if (mRelative3 == null) {
        break missingId;
      }

      id = R.id.mRelative4;
      RelativeLayout mRelative4 = ViewBindings.findChildViewById(rootView, id);
      if (mRelative4 == null) {
        break missingId;
      }

      id = R.id.mRelativeDetail;
      RelativeLayout mRelativeDetail = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeDetail == null) {
        break missingId;
      }

      id = R.id.mRelativeMindfulnessColumn;
      RelativeLayout mRelativeMindfulnessColumn = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeMindfulnessColumn == null) {
        break missingId;
      }

      id = R.id.mRelativeRoot;
      LinearLayout mRelativeRoot = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeRoot == null) {
        break missingId;
      }

      id = R.id.mSwitchRecyclerView;
      RecyclerView mSwitchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTabLinear;
      LinearLayout mTabLinear = ViewBindings.findChildViewById(rootView, id);
      if (mTabLinear == null) {
        break missingId;
      }

      id = R.id.mTopLinearRoom;
      LinearLayout mTopLinearRoom = ViewBindings.findChildViewById(rootView, id);
      if (mTopLinearRoom == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.tvColumnSub;
      TextView tvColumnSub = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnSub == null) {
        break missingId;
      }

      id = R.id.tvColumnTitle;
      TextView tvColumnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnTitle == null) {
        break missingId;
      }

      id = R.id.tvMindfulnessColumnTitle;
      TextView tvMindfulnessColumnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMindfulnessColumnTitle == null) {
        break missingId;
      }

      id = R.id.tvPriceMindfulnessColumn;
      TextView tvPriceMindfulnessColumn = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMindfulnessColumn == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tvTitle4;
      TextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The cast to RelativeLayout happens here, so a root
      // of another type fails with ClassCastException instead of the missing-view message.
      return new ActivityChapterPlayPageBinding((RelativeLayout) rootView, bgLine1, bgLine2, bgLine3,
          bgLine4, imageColumn, imageExpressSentiment, mAppBarLayout, mBottomBut, mLinearAdvert,
          mLinearBasicData, mLinearBottom, mLinearPriceRange, mLinearRange, mPlayerView, mRelative1,
          mRelative2, mRelative3, mRelative4, mRelativeDetail, mRelativeMindfulnessColumn,
          mRelativeRoot, mSwitchRecyclerView, mTabLinear, mTopLinearRoom, mViewPager, tvColumnSub,
          tvColumnTitle, tvMindfulnessColumnTitle, tvPriceMindfulnessColumn, tvTitle1, tvTitle2,
          tvTitle3, tvTitle4);
    }
    // getResourceName converts the numeric id into its full resource name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name of the first missing view, so bind never returns
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
