/*
 * Binds the layout_dial_market_view layout, a RelativeLayout root holding two ImageViews and a
 * TextView. Views are resolved once in bind and then held in final fields, so callers never repeat
 * the ID lookups. A layout lacking any of the three IDs cannot produce a binding at all.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.sports.watch.R;

public final class LayoutDialMarketViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mImgCheck;

  @NonNull
  public final ImageView mImgDial;

  @NonNull
  public final TextView tvName;

  private LayoutDialMarketViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mImgCheck, @NonNull ImageView mImgDial, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.mImgCheck = mImgCheck;
    this.mImgDial = mImgDial;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialMarketViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialMarketViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, because the add happens
    // separately; the parent only contributes layout params to the inflated root.
    View root = inflater.inflate(R.layout.layout_dial_market_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialMarketViewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the error.
    int id;
    // The order is mImgCheck, then mImgDial, then tvName. If both image views were missing, only
    // mImgCheck would be reported, since the block is left at the first failure.
    missingId: {
      id = R.id.mImgCheck;
      ImageView mImgCheck = ViewBindings.findChildViewById(rootView, id);
      if (mImgCheck == null) {
        break missingId;
      }

      id = R.id.mImgDial;
      ImageView mImgDial = ViewBindings.findChildViewById(rootView, id);
      if (mImgDial == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This cast requires the layout's root element to be a RelativeLayout, or it throws
      // ClassCastException.
      return new LayoutDialMarketViewBinding((RelativeLayout) rootView, mImgCheck, mImgDial,
          tvName);
    }
    // Reached only through a break, so id holds the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
