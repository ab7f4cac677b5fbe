/*
 * Binds the ten child views of the layout_products_live_stream_view layout to typed final fields,
 * so callers can reach them without their own lookups. Either inflate overload creates the view
 * tree and passes its root to bind. bind looks up each child id in a fixed order and hands the
 * results, with the root cast to RelativeLayout, to the private constructor. Instances are built
 * only through bind, so every public field holds a view found under the root, and a missing id
 * makes bind throw instead of returning a partial binding.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutProductsLiveStreamViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as a RelativeLayout rather
   * than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageFilterView ivCover;

  /**
   * Held as a plain View, so bind accepts any view class under the mButView id.
   */
  @NonNull
  public final View mButView;

  @NonNull
  public final LinearLayout mLinearExplain;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvCoverView;

  @NonNull
  public final AppCompatTextView tvLiveStatus;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTagPosition;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeStr;

  /**
   * Private, so the only way to obtain an instance is bind, after every lookup has succeeded.
   */
  private LayoutProductsLiveStreamViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageFilterView ivCover, @NonNull View mButView,
      @NonNull LinearLayout mLinearExplain, @NonNull TextView tvButton,
      @NonNull TextView tvCoverView, @NonNull AppCompatTextView tvLiveStatus,
      @NonNull TextView tvPrice, @NonNull TextView tvTagPosition, @NonNull TextView tvTitle,
      @NonNull TextView tvTypeStr) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.mButView = mButView;
    this.mLinearExplain = mLinearExplain;
    this.tvButton = tvButton;
    this.tvCoverView = tvCoverView;
    this.tvLiveStatus = tvLiveStatus;
    this.tvPrice = tvPrice;
    this.tvTagPosition = tvTagPosition;
    this.tvTitle = tvTitle;
    this.tvTypeStr = tvTypeStr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductsLiveStreamViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductsLiveStreamViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's LayoutParams from it.
    // Attaching is done separately below with addView, so this call returns the inflated root
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.layout_products_live_stream_view, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductsLiveStreamViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      // Ids are checked in this order and the first absent one ends the search. For example, if
      // both tvTitle and tvTypeStr were missing, the error would name tvTitle only.
      id = R.id.ivCover;
      ImageFilterView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.mButView;
      View mButView = ViewBindings.findChildViewById(rootView, id);
      if (mButView == null) {
        break missingId;
      }

      id = R.id.mLinearExplain;
      LinearLayout mLinearExplain = ViewBindings.findChildViewById(rootView, id);
      if (mLinearExplain == null) {
        break missingId;
      }

      id = R.id.tvButton;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvCoverView;
      TextView tvCoverView = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverView == null) {
        break missingId;
      }

      id = R.id.tvLiveStatus;
      AppCompatTextView tvLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatus == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTagPosition;
      TextView tvTagPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvTagPosition == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTypeStr;
      TextView tvTypeStr = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeStr == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; any other root class gives
      // a ClassCastException here.
      return new LayoutProductsLiveStreamViewBinding((RelativeLayout) rootView, ivCover, mButView,
          mLinearExplain, tvButton, tvCoverView, tvLiveStatus, tvPrice, tvTagPosition, tvTitle,
          tvTypeStr);
    }
    // Reached only through a break, when id holds the first id that was not found. getResourceName
    // turns it into a name of the form package:id/ivCover for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
