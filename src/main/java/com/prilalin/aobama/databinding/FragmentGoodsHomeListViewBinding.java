/*
 * Binds the fragment_goods_home_list_view layout, whose root is a SmartRefreshLayout containing a
 * header image, two RecyclerViews, a Banner, a RelativeLayout and a title TextView. inflate
 * creates the tree and passes its root to bind. bind checks each child by id in field order and
 * throws naming the first absent one. Otherwise it returns a binding where every field is set.
 * mSmartRefresh is the only field that is the root rather than a found child.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentGoodsHomeListViewBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView imaHeader;

  @NonNull
  public final RecyclerView mAllRecycler;

  @NonNull
  public final Banner mBanner;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Unlike the curriculum review binding, this RelativeLayout is a child found by id, not the
   * root.
   */
  @NonNull
  public final RelativeLayout mRelative;

  /**
   * Same object as rootView, obtained by casting in bind.
   */
  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  @NonNull
  public final TextView mTvTitle;

  private FragmentGoodsHomeListViewBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ImageView imaHeader, @NonNull RecyclerView mAllRecycler, @NonNull Banner mBanner,
      @NonNull RecyclerView mRecyclerView, @NonNull RelativeLayout mRelative,
      @NonNull SmartRefreshLayout mSmartRefresh, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.imaHeader = imaHeader;
    this.mAllRecycler = mAllRecycler;
    this.mBanner = mBanner;
    this.mRecyclerView = mRecyclerView;
    this.mRelative = mRelative;
    this.mSmartRefresh = mSmartRefresh;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsHomeListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsHomeListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachment is done by addView below, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_goods_home_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsHomeListViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Six ids are checked in a fixed order. If imaHeader and mBanner are both missing, the
      // message names imaHeader.
      id = R.id.imaHeader;
      ImageView imaHeader = ViewBindings.findChildViewById(rootView, id);
      if (imaHeader == null) {
        break missingId;
      }

      id = R.id.mAllRecycler;
      RecyclerView mAllRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mAllRecycler == null) {
        break missingId;
      }

      id = R.id.mBanner;
      Banner mBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRelative;
      RelativeLayout mRelative = ViewBindings.findChildViewById(rootView, id);
      if (mRelative == null) {
        break missingId;
      }

      // This cast sits between the lookups. A root that is not a SmartRefreshLayout throws
      // ClassCastException before mTvTitle is checked, even if mTvTitle is also missing.
      SmartRefreshLayout mSmartRefresh = (SmartRefreshLayout) rootView;

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, so no constructor argument is null.
      return new FragmentGoodsHomeListViewBinding((SmartRefreshLayout) rootView, imaHeader,
          mAllRecycler, mBanner, mRecyclerView, mRelative, mSmartRefresh, mTvTitle);
    }
    // Gives a name like "com.prilalin.aobama:id/mTvTitle" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
