/*
 * Binds layout_popular_general_item: a RelativeLayout root holding a top bar (mRelativeTop, with
 * two titles and mLinearLayoutLookAll) and a RecyclerView. inflate and bind follow one path. bind
 * resolves five children in field order and throws on the first one not found. The binding only
 * exposes views and sets no adapter or layout manager on mRecyclerView, so callers must configure
 * it before any items show.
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

public final class LayoutPopularGeneralItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mLinearLayoutLookAll;

  /**
   * Typed with the androidx RecyclerView, so the layout must use that class for the lookup's
   * assignment to succeed.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * A RelativeLayout child distinct from the root; getRoot returns the outer one, not this.
   */
  @NonNull
  public final RelativeLayout mRelativeTop;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvTitle;

  private LayoutPopularGeneralItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout mLinearLayoutLookAll, @NonNull RecyclerView mRecyclerView,
      @NonNull RelativeLayout mRelativeTop, @NonNull TextView tvRightTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mLinearLayoutLookAll = mLinearLayoutLookAll;
    this.mRecyclerView = mRecyclerView;
    this.mRelativeTop = mRelativeTop;
    this.tvRightTitle = tvRightTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopularGeneralItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopularGeneralItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout parameters. Attaching is left to the check
    // below, so bind always gets the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_popular_general_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopularGeneralItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported in the exception.
    int id;
    // Lookups go mLinearLayoutLookAll, mRecyclerView, mRelativeTop, tvRightTitle, tvTitle. If both
    // mRecyclerView and tvTitle are absent, only mRecyclerView appears in the message.
    missingId: {
      id = R.id.mLinearLayoutLookAll;
      LinearLayout mLinearLayoutLookAll = ViewBindings.findChildViewById(rootView, id);
      if (mLinearLayoutLookAll == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRelativeTop;
      RelativeLayout mRelativeTop = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeTop == null) {
        break missingId;
      }

      id = R.id.tvRightTitle;
      TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutPopularGeneralItemBinding((RelativeLayout) rootView, mLinearLayoutLookAll,
          mRecyclerView, mRelativeTop, tvRightTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
