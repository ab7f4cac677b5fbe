/*
 * Binds the views of the traffic information layout to typed fields, so callers can reach them
 * without doing their own id lookups. Either inflate variant builds the view tree from the layout
 * resource and passes its root to bind. bind resolves the ten child ids in a fixed order and
 * reaches the constructor only when all of them are present, so every public field of a returned
 * binding is non-null.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutTrafficInformationViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button butSubmit;

  @NonNull
  public final ImageView imaBack;

  @NonNull
  public final ImageView imageHeader;

  @NonNull
  public final RelativeLayout includeToolBar;

  @NonNull
  public final RelativeLayout mRBottom;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvBarCenter;

  @NonNull
  public final TextView tvDateName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LayoutTrafficInformationViewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button butSubmit, @NonNull ImageView imaBack, @NonNull ImageView imageHeader,
      @NonNull RelativeLayout includeToolBar, @NonNull RelativeLayout mRBottom,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView tvBarCenter,
      @NonNull TextView tvDateName, @NonNull TextView tvTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.butSubmit = butSubmit;
    this.imaBack = imaBack;
    this.imageHeader = imageHeader;
    this.includeToolBar = includeToolBar;
    this.mRBottom = mRBottom;
    this.mRecyclerView = mRecyclerView;
    this.tvBarCenter = tvBarCenter;
    this.tvDateName = tvDateName;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrafficInformationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrafficInformationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root. With true it would
    // return the parent, and bind would then search and cast the wrong view. The parent here only
    // supplies layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_traffic_information_view, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrafficInformationViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.butSubmit;
      Button butSubmit = ViewBindings.findChildViewById(rootView, id);
      if (butSubmit == null) {
        break missingId;
      }

      id = R.id.imaBack;
      ImageView imaBack = ViewBindings.findChildViewById(rootView, id);
      if (imaBack == null) {
        break missingId;
      }

      id = R.id.imageHeader;
      ImageView imageHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageHeader == null) {
        break missingId;
      }

      id = R.id.includeToolBar;
      RelativeLayout includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }

      id = R.id.mRBottom;
      RelativeLayout mRBottom = ViewBindings.findChildViewById(rootView, id);
      if (mRBottom == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvBarCenter;
      TextView tvBarCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvBarCenter == null) {
        break missingId;
      }

      id = R.id.tvDateName;
      TextView tvDateName = ViewBindings.findChildViewById(rootView, id);
      if (tvDateName == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The view passed to bind must be a RelativeLayout; any other root type throws
      // ClassCastException here, even after every lookup has succeeded.
      return new LayoutTrafficInformationViewBinding((RelativeLayout) rootView, butSubmit, imaBack,
          imageHeader, includeToolBar, mRBottom, mRecyclerView, tvBarCenter, tvDateName, tvTag,
          tvTitle);
    }
    // The name comes as package:type/entry, e.g. "com.prilalin.aobama:id/butSubmit" when the button
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // When several views are absent, only the first in lookup order is named. For example, with
    // both tvTag and tvTitle missing, the message names tvTag.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
