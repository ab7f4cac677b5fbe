/*
 * Binds a commodity area item whose RelativeLayout root holds a header image, a RecyclerView and a
 * title TextView. The same root object is also exposed as the mRelative field. The inflate
 * overloads inflate the layout resource and pass its root to bind. bind resolves the image, the
 * list and the title by id, while mRelative is taken from the root itself. Any missing view causes
 * a NullPointerException naming its id.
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

public final class LayoutCommodityAreaItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imaHeader;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Refers to the same object as rootView, so changing one changes what the other shows.
   */
  @NonNull
  public final RelativeLayout mRelative;

  @NonNull
  public final TextView mTvTitle;

  private LayoutCommodityAreaItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imaHeader, @NonNull RecyclerView mRecyclerView,
      @NonNull RelativeLayout mRelative, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.imaHeader = imaHeader;
    this.mRecyclerView = mRecyclerView;
    this.mRelative = mRelative;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommodityAreaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation without a parent; no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommodityAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps root as the item's own RelativeLayout for bind.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_commodity_area_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommodityAreaItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so that the error names the first view not found.
    // mRelative is not looked up, so it can never be the one reported.
    int id;
    missingId: {
      id = R.id.imaHeader;
      ImageView imaHeader = ViewBindings.findChildViewById(rootView, id);
      if (imaHeader == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // mRelative is the root layout itself
      RelativeLayout mRelative = (RelativeLayout) rootView;

      // Reassigned here because the last lookup was for mRecyclerView. If mTvTitle is absent, the
      // message names mTvTitle.
      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // Both rootView and mRelative receive the same RelativeLayout. The cast throws
      // ClassCastException if the root is any other type.
      return new LayoutCommodityAreaItemBinding((RelativeLayout) rootView, imaHeader, mRecyclerView,
          mRelative, mTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
