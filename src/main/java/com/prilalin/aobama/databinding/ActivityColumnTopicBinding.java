/*
 * Binds the ten children of the activity_column_topic layout, whose root is a LinearLayout, to
 * typed final fields. inflate builds the tree and hands its root to bind. bind finds each child by
 * id in declaration order, binds the included toolbar through LayoutToolBarBinding, and constructs
 * the binding only when nothing is missing. Any missing child ends bind with a
 * NullPointerException that names the first id not found.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.library.databinding.LayoutToolBarBinding;
import com.prilalin.library.widget.MultiplyStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class ActivityColumnTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView columnRecyclerView;

  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final Banner mBanner;

  @NonNull
  public final RecyclerView mKongRecyclerView;

  @NonNull
  public final LinearLayout mLinearIcon;

  @NonNull
  public final MultiplyStateView mMultiStateView;

  /**
   * Despite its name, this field is typed ProgressBar, so only the ProgressBar API is available on
   * it without a cast.
   */
  @NonNull
  public final ProgressBar mSeekBar;

  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  /**
   * This field is typed as a plain View, so the lookup succeeds for any view type carrying this
   * id.
   */
  @NonNull
  public final View mViewLine;

  @NonNull
  public final TextView tvGoodsSearch;

  private ActivityColumnTopicBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView columnRecyclerView, @NonNull LayoutToolBarBinding includeToolBar,
      @NonNull Banner mBanner, @NonNull RecyclerView mKongRecyclerView,
      @NonNull LinearLayout mLinearIcon, @NonNull MultiplyStateView mMultiStateView,
      @NonNull ProgressBar mSeekBar, @NonNull SmartRefreshLayout mSmartRefresh,
      @NonNull View mViewLine, @NonNull TextView tvGoodsSearch) {
    this.rootView = rootView;
    this.columnRecyclerView = columnRecyclerView;
    this.includeToolBar = includeToolBar;
    this.mBanner = mBanner;
    this.mKongRecyclerView = mKongRecyclerView;
    this.mLinearIcon = mLinearIcon;
    this.mMultiStateView = mMultiStateView;
    this.mSeekBar = mSeekBar;
    this.mSmartRefresh = mSmartRefresh;
    this.mViewLine = mViewLine;
    this.tvGoodsSearch = tvGoodsSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColumnTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColumnTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent only shapes the root's layout params, and attaching is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_column_topic, parent, false);
    // A true attachToParent with a null parent cannot be used, because addView is called on parent
    // unconditionally in that branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColumnTopicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.columnRecyclerView;
      RecyclerView columnRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (columnRecyclerView == null) {
        break missingId;
      }

      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // The nested toolbar binding is built from the include root as soon as it is found, before
      // the remaining lookups of this layout run.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mBanner;
      Banner mBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.mKongRecyclerView;
      RecyclerView mKongRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mKongRecyclerView == null) {
        break missingId;
      }

      id = R.id.mLinearIcon;
      LinearLayout mLinearIcon = ViewBindings.findChildViewById(rootView, id);
      if (mLinearIcon == null) {
        break missingId;
      }

      id = R.id.mMultiStateView;
      MultiplyStateView mMultiStateView = ViewBindings.findChildViewById(rootView, id);
      if (mMultiStateView == null) {
        break missingId;
      }

      // The id is set before every lookup, so a break at any point carries the id that failed. For
      // example, if only mSeekBar is absent, the message names mSeekBar and the six views found
      // before it are dropped.
      id = R.id.mSeekBar;
      ProgressBar mSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (mSeekBar == null) {
        break missingId;
      }

      id = R.id.mSmartRefresh;
      SmartRefreshLayout mSmartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefresh == null) {
        break missingId;
      }

      id = R.id.mViewLine;
      View mViewLine = ViewBindings.findChildViewById(rootView, id);
      if (mViewLine == null) {
        break missingId;
      }

      id = R.id.tvGoodsSearch;
      TextView tvGoodsSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSearch == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException after all lookups pass.
      return new ActivityColumnTopicBinding((LinearLayout) rootView, columnRecyclerView,
          binding_includeToolBar, mBanner, mKongRecyclerView, mLinearIcon, mMultiStateView, mSeekBar,
          mSmartRefresh, mViewLine, tvGoodsSearch);
    }
    // Only reached through a break. The resource name of the first failing id is resolved and
    // appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
