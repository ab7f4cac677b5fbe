/*
 * Binds the children of the activity_column_full_page layout, whose root is a RelativeLayout, to
 * typed final fields so callers can reach each child without their own lookups. The two inflate
 * methods build the view tree and pass its root to bind. bind looks up every required child by id
 * in a fixed order, binds the included toolbar as its own LayoutToolBarBinding, and only then
 * calls the private constructor. A caller holding a tree that is already inflated can call bind
 * directly. The fields are set once and never reassigned, so a binding stays tied to the tree it
 * was built from.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.aobama.widget.CenterTextView;
import com.prilalin.library.widget.SafeNestedScrollView;
import com.prilalin.library.databinding.LayoutToolBarBinding;
import com.prilalin.library.widget.MultiplyStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The constructor is private and bind calls it only after every lookup has succeeded, so each
 * public field refers to a view that was present in the tree at bind time.
 */
public final class ActivityColumnFullPageBinding implements ViewBinding {
  /**
   * This field is private and is read through getRoot, so the root's static type is exposed only
   * as the return type of that method.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView columnRecyclerView;

  /**
   * Holds a nested binding rather than a View; the toolbar's own children are reached through that
   * binding's fields.
   */
  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final SafeNestedScrollView mFullColumnScroll;

  @NonNull
  public final MultiplyStateView mMultiStateView;

  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  @NonNull
  public final LinearLayout mSortLinear;

  @NonNull
  public final LinearLayout mTvTopView;

  @NonNull
  public final CenterTextView tvAllFull;

  @NonNull
  public final TextView tvGoodsSearch;

  @NonNull
  public final TextView tvPaymentAll;

  @NonNull
  public final TextView tvPaymentCharge;

  @NonNull
  public final TextView tvPaymentExclusive;

  @NonNull
  public final TextView tvPaymentFree;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvSubscription;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final LinearLayout viewTag;

  /**
   * Stores the references exactly as given, with no checks of its own, because bind has already
   * rejected every null before it gets here.
   */
  private ActivityColumnFullPageBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView columnRecyclerView, @NonNull LayoutToolBarBinding includeToolBar,
      @NonNull SafeNestedScrollView mFullColumnScroll, @NonNull MultiplyStateView mMultiStateView,
      @NonNull SmartRefreshLayout mSmartRefresh, @NonNull LinearLayout mSortLinear,
      @NonNull LinearLayout mTvTopView, @NonNull CenterTextView tvAllFull,
      @NonNull TextView tvGoodsSearch, @NonNull TextView tvPaymentAll,
      @NonNull TextView tvPaymentCharge, @NonNull TextView tvPaymentExclusive,
      @NonNull TextView tvPaymentFree, @NonNull TextView tvReview, @NonNull TextView tvSubscription,
      @NonNull TextView tvUpdateTime, @NonNull LinearLayout viewTag) {
    this.rootView = rootView;
    this.columnRecyclerView = columnRecyclerView;
    this.includeToolBar = includeToolBar;
    this.mFullColumnScroll = mFullColumnScroll;
    this.mMultiStateView = mMultiStateView;
    this.mSmartRefresh = mSmartRefresh;
    this.mSortLinear = mSortLinear;
    this.mTvTopView = mTvTopView;
    this.tvAllFull = tvAllFull;
    this.tvGoodsSearch = tvGoodsSearch;
    this.tvPaymentAll = tvPaymentAll;
    this.tvPaymentCharge = tvPaymentCharge;
    this.tvPaymentExclusive = tvPaymentExclusive;
    this.tvPaymentFree = tvPaymentFree;
    this.tvReview = tvReview;
    this.tvSubscription = tvSubscription;
    this.tvUpdateTime = tvUpdateTime;
    this.viewTag = viewTag;
  }

  /**
   * The return type is narrowed from View to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing no parent and no attach; with a null parent, LayoutInflater does not
   * turn the root's layout_ attributes into layout params.
   */
  @NonNull
  public static ActivityColumnFullPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColumnFullPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params for the root and
    // the actual attach happens on the next lines.
    View root = inflater.inflate(R.layout.activity_column_full_page, parent, false);
    // When attachToParent is true, parent must be non-null. The root is added before bind runs, so
    // if a lookup then throws, the root is left attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColumnFullPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.columnRecyclerView;
      RecyclerView columnRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (columnRecyclerView == null) {
        break missingId;
      }

      id = R.id.includeToolBar;
      // The include is looked up as a plain View because only its root is needed to build the
      // nested binding on the next line.
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // The toolbar's children are bound against the include root rather than rootView, so its ids
      // are resolved inside the included subtree.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mFullColumnScroll;
      SafeNestedScrollView mFullColumnScroll = ViewBindings.findChildViewById(rootView, id);
      if (mFullColumnScroll == null) {
        break missingId;
      }

      id = R.id.mMultiStateView;
      MultiplyStateView mMultiStateView = ViewBindings.findChildViewById(rootView, id);
      if (mMultiStateView == null) {
        break missingId;
      }

      id = R.id.mSmartRefresh;
      SmartRefreshLayout mSmartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefresh == null) {
        break missingId;
      }

      id = R.id.mSortLinear;
      LinearLayout mSortLinear = ViewBindings.findChildViewById(rootView, id);
      if (mSortLinear == null) {
        break missingId;
      }

      id = R.id.mTvTopView;
      LinearLayout mTvTopView = ViewBindings.findChildViewById(rootView, id);
      if (mTvTopView == null) {
        break missingId;
      }

      id = R.id.tvAllFull;
      CenterTextView tvAllFull = ViewBindings.findChildViewById(rootView, id);
      if (tvAllFull == null) {
        break missingId;
      }

      id = R.id.tvGoodsSearch;
      TextView tvGoodsSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSearch == null) {
        break missingId;
      }

      id = R.id.tvPaymentAll;
      TextView tvPaymentAll = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAll == null) {
        break missingId;
      }

      id = R.id.tvPaymentCharge;
      TextView tvPaymentCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentCharge == null) {
        break missingId;
      }

      id = R.id.tvPaymentExclusive;
      TextView tvPaymentExclusive = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentExclusive == null) {
        break missingId;
      }

      // Worked case: if tvPaymentFree were absent, id holds R.id.tvPaymentFree at the break. The
      // twelve lookups before it succeeded, but their results are dropped and the exception names
      // tvPaymentFree.
      id = R.id.tvPaymentFree;
      TextView tvPaymentFree = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentFree == null) {
        break missingId;
      }

      id = R.id.tvReview;
      TextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.tvSubscription;
      TextView tvSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscription == null) {
        break missingId;
      }

      id = R.id.tvUpdateTime;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      id = R.id.viewTag;
      LinearLayout viewTag = ViewBindings.findChildViewById(rootView, id);
      if (viewTag == null) {
        break missingId;
      }

      // The cast expects the layout root to be a RelativeLayout. Calling bind on a view of another
      // type passes every lookup and then throws ClassCastException here.
      return new ActivityColumnFullPageBinding((RelativeLayout) rootView, columnRecyclerView,
          binding_includeToolBar, mFullColumnScroll, mMultiStateView, mSmartRefresh, mSortLinear,
          mTvTopView, tvAllFull, tvGoodsSearch, tvPaymentAll, tvPaymentCharge, tvPaymentExclusive,
          tvPaymentFree, tvReview, tvSubscription, tvUpdateTime, viewTag);
    }
    // Only reached through a break. getResourceName turns the numeric id into its full resource
    // name, in the package:id/entry form, so the message names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
