/*
 * Gives typed access to the views of the activity_leaderboard_page layout: one ImageView and six
 * TextViews under a RelativeLayout root. inflate builds the tree and delegates to bind, which
 * checks each id in turn. bind builds the instance only once all seven views are found; otherwise
 * it throws a NullPointerException with the name of the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class ActivityLeaderboardPageBinding implements ViewBinding {
  /**
   * Returned by getRoot. There is no include in this layout, so every public field is a plain
   * view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imaGoods;

  @NonNull
  public final TextView tvChapter;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsSubtitle;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvTeacherName;

  private ActivityLeaderboardPageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imaGoods, @NonNull TextView tvChapter, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsSubtitle,
      @NonNull TextView tvPosition, @NonNull TextView tvTeacherName) {
    this.rootView = rootView;
    this.imaGoods = imaGoods;
    this.tvChapter = tvChapter;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSubtitle = tvGoodsSubtitle;
    this.tvPosition = tvPosition;
    this.tvTeacherName = tvTeacherName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaderboardPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout_ attributes have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaderboardPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which is the view bind
    // needs, rather than parent. A given parent only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_leaderboard_page, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, where parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaderboardPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imaGoods;
      // Each lookup searches rootView's descendants. The view found must be of the declared type,
      // here ImageView, or the assignment fails with ClassCastException.
      ImageView imaGoods = ViewBindings.findChildViewById(rootView, id);
      if (imaGoods == null) {
        break missingId;
      }

      id = R.id.tvChapter;
      TextView tvChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvChapter == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvGoodsPrice;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tvGoodsSubtitle;
      TextView tvGoodsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSubtitle == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvTeacherName;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      return new ActivityLeaderboardPageBinding((RelativeLayout) rootView, imaGoods, tvChapter,
          tvGoodsName, tvGoodsPrice, tvGoodsSubtitle, tvPosition, tvTeacherName);
    }
    // Example: if tvChapter and tvPosition are both absent, id still holds tvChapter's id from the
    // earlier break, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
