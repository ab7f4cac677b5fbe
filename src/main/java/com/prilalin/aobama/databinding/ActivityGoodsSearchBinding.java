/*
 * Inflates or wraps the activity_goods_search layout and gives typed, non-null access to its
 * RelativeLayout root and twenty-four views below it. Both inflate overloads end in bind. bind
 * looks up each view id under the root in a fixed order. If every id is found, it builds the
 * immutable binding through the private constructor; otherwise it throws, naming the first id it
 * could not find. Callers keep the binding and read its public final fields, and no view is looked
 * up again after bind returns.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.library.widget.NoSwipeOnViewPager;
import com.prilalin.aobama.widget.ViewWrapLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Every public field is final and assigned once in the constructor, so an instance holds the views
 * exactly as bind found them. Because it keeps the root, holding the binding also keeps the whole
 * inflated view tree reachable.
 */
public final class ActivityGoodsSearchBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose RelativeLayout return type depends on the
   * cast made in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout barRelativeLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imaBack;

  @NonNull
  public final ImageView imaHistorySearchDelete;

  @NonNull
  public final LinearLayout mLinearGuess;

  @NonNull
  public final RelativeLayout mRecentSearch;

  @NonNull
  public final RecyclerView mRecyclerViewGuessSearch;

  @NonNull
  public final RelativeLayout mRelativeFour;

  @NonNull
  public final RelativeLayout mRelativeOne;

  @NonNull
  public final RelativeLayout mRelativeThree;

  @NonNull
  public final RelativeLayout mRelativeTwo;

  /**
   * Declared with the library's NoSwipeOnViewPager type, so the assignment in bind throws
   * ClassCastException if the view carrying this id has another class.
   */
  @NonNull
  public final NoSwipeOnViewPager mViewPager;

  @NonNull
  public final TextView tvBarRight;

  @NonNull
  public final TextView tvTabFour;

  @NonNull
  public final TextView tvTabOne;

  @NonNull
  public final TextView tvTabThree;

  @NonNull
  public final TextView tvTabTwo;

  @NonNull
  public final View viewFour;

  @NonNull
  public final ViewWrapLayout viewHistorySearch;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  /**
   * Private so that instances come only from bind, after every view has been found. Parameters are
   * positional, so bind must pass them in this exact order: swapping two of the same type, such as
   * tvTabOne and tvTabTwo, would still compile and would silently mislabel the fields.
   */
  private ActivityGoodsSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RelativeLayout barRelativeLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull EditText edtSearch,
      @NonNull ImageView imaBack, @NonNull ImageView imaHistorySearchDelete,
      @NonNull LinearLayout mLinearGuess, @NonNull RelativeLayout mRecentSearch,
      @NonNull RecyclerView mRecyclerViewGuessSearch, @NonNull RelativeLayout mRelativeFour,
      @NonNull RelativeLayout mRelativeOne, @NonNull RelativeLayout mRelativeThree,
      @NonNull RelativeLayout mRelativeTwo, @NonNull NoSwipeOnViewPager mViewPager,
      @NonNull TextView tvBarRight, @NonNull TextView tvTabFour, @NonNull TextView tvTabOne,
      @NonNull TextView tvTabThree, @NonNull TextView tvTabTwo, @NonNull View viewFour,
      @NonNull ViewWrapLayout viewHistorySearch, @NonNull View viewOne, @NonNull View viewThree,
      @NonNull View viewTwo) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.barRelativeLayout = barRelativeLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.edtSearch = edtSearch;
    this.imaBack = imaBack;
    this.imaHistorySearchDelete = imaHistorySearchDelete;
    this.mLinearGuess = mLinearGuess;
    this.mRecentSearch = mRecentSearch;
    this.mRecyclerViewGuessSearch = mRecyclerViewGuessSearch;
    this.mRelativeFour = mRelativeFour;
    this.mRelativeOne = mRelativeOne;
    this.mRelativeThree = mRelativeThree;
    this.mRelativeTwo = mRelativeTwo;
    this.mViewPager = mViewPager;
    this.tvBarRight = tvBarRight;
    this.tvTabFour = tvTabFour;
    this.tvTabOne = tvTabOne;
    this.tvTabThree = tvTabThree;
    this.tvTabTwo = tvTabTwo;
    this.viewFour = viewFour;
    this.viewHistorySearch = viewHistorySearch;
    this.viewOne = viewOne;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  /**
   * Overrides the interface's View return type with RelativeLayout, which matches because bind
   * casts the root before construction.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-specific LayoutParams until the caller
   * attaches it somewhere.
   */
  @NonNull
  public static ActivityGoodsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build LayoutParams for
    // parent and still return the layout's own root; inflating with true would return parent, and
    // bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_goods_search, parent, false);
    // parent is marked @Nullable, but it must be non-null when attachToParent is true, because
    // addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere, provided that root is a RelativeLayout whose subtree
   * holds all twenty-four ids.
   */
  @NonNull
  public static ActivityGoodsSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block lets any failed lookup skip the constructor call and reach the error path
    // with a single break, with no nesting or flag variables.
    missingId: {
      // Lookups run in field order, and only the first failure is reported: if imaBack and viewTwo
      // were both absent, the break at imaBack ends the block and the message names imaBack alone.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.barRelativeLayout;
      RelativeLayout barRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (barRelativeLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // Here the resource id (edt_search) and the field name (edtSearch) are spelled differently,
      // so searching the layout for the field name will not find this id.
      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.imaBack;
      ImageView imaBack = ViewBindings.findChildViewById(rootView, id);
      if (imaBack == null) {
        break missingId;
      }

      id = R.id.imaHistorySearchDelete;
      ImageView imaHistorySearchDelete = ViewBindings.findChildViewById(rootView, id);
      if (imaHistorySearchDelete == null) {
        break missingId;
      }

      id = R.id.mLinearGuess;
      LinearLayout mLinearGuess = ViewBindings.findChildViewById(rootView, id);
      if (mLinearGuess == null) {
        break missingId;
      }

      id = R.id.mRecentSearch;
      RelativeLayout mRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (mRecentSearch == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewGuessSearch;
      RecyclerView mRecyclerViewGuessSearch = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewGuessSearch == null) {
        break missingId;
      }

      id = R.id.mRelativeFour;
      RelativeLayout mRelativeFour = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeFour == null) {
        break missingId;
      }

      id = R.id.mRelativeOne;
      RelativeLayout mRelativeOne = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeOne == null) {
        break missingId;
      }

      id = R.id.mRelativeThree;
      RelativeLayout mRelativeThree = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeThree == null) {
        break missingId;
      }

      id = R.id.mRelativeTwo;
      RelativeLayout mRelativeTwo = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeTwo == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      NoSwipeOnViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.tvBarRight;
      TextView tvBarRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBarRight == null) {
        break missingId;
      }

      id = R.id.tvTabFour;
      TextView tvTabFour = ViewBindings.findChildViewById(rootView, id);
      if (tvTabFour == null) {
        break missingId;
      }

      id = R.id.tvTabOne;
      TextView tvTabOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTabOne == null) {
        break missingId;
      }

      id = R.id.tvTabThree;
      TextView tvTabThree = ViewBindings.findChildViewById(rootView, id);
      if (tvTabThree == null) {
        break missingId;
      }

      id = R.id.tvTabTwo;
      TextView tvTabTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTwo == null) {
        break missingId;
      }

      id = R.id.viewFour;
      View viewFour = ViewBindings.findChildViewById(rootView, id);
      if (viewFour == null) {
        break missingId;
      }

      id = R.id.viewHistorySearch;
      ViewWrapLayout viewHistorySearch = ViewBindings.findChildViewById(rootView, id);
      if (viewHistorySearch == null) {
        break missingId;
      }

      id = R.id.viewOne;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.viewThree;
      View viewThree = ViewBindings.findChildViewById(rootView, id);
      if (viewThree == null) {
        break missingId;
      }

      id = R.id.viewTwo;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // All lookups succeeded, so every argument is non-null, matching the @NonNull fields. The
      // cast of rootView is the last step that can still fail, and it throws ClassCastException
      // rather than the missing-view exception.
      return new ActivityGoodsSearchBinding((RelativeLayout) rootView, appBarLayout,
          barRelativeLayout, collapsingToolbar, edtSearch, imaBack, imaHistorySearchDelete,
          mLinearGuess, mRecentSearch, mRecyclerViewGuessSearch, mRelativeFour, mRelativeOne,
          mRelativeThree, mRelativeTwo, mViewPager, tvBarRight, tvTabFour, tvTabOne, tvTabThree,
          tvTabTwo, viewFour, viewHistorySearch, viewOne, viewThree, viewTwo);
    }
    // Reached only through a break, with id still holding the lookup that failed. The message
    // reads, for example, "Missing required view with ID: com.prilalin.aobama:id/edt_search".
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: a caller gets either all twenty-four views or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
