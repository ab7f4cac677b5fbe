/*
 * Maps layout_popular_audio_child_item_view onto seven typed children under a RelativeLayout root:
 * two ImageViews, a LinearLayout and four TextViews. inflate produces the tree, optionally
 * attaches it to the parent, and hands it to bind. bind fetches the children in declaration order
 * and stops at the first absent one. The result is a fixed set of references, so callers can keep
 * one instance per inflated tree and reuse its fields instead of searching the tree again.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

/**
 * Every field is final and non-null once constructed, and the private constructor means instances
 * come only from bind.
 */
public final class LayoutPopularAudioChildItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imaRightPlay;

  @NonNull
  public final ImageView imageHeader;

  @NonNull
  public final LinearLayout mLeftLinear;

  @NonNull
  public final TextView tvLeftTag;

  @NonNull
  public final TextView tvPepleNum;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private LayoutPopularAudioChildItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imaRightPlay, @NonNull ImageView imageHeader,
      @NonNull LinearLayout mLeftLinear, @NonNull TextView tvLeftTag, @NonNull TextView tvPepleNum,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imaRightPlay = imaRightPlay;
    this.imageHeader = imageHeader;
    this.mLeftLinear = mLeftLinear;
    this.tvLeftTag = tvLeftTag;
    this.tvPepleNum = tvPepleNum;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopularAudioChildItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopularAudioChildItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_popular_audio_child_item_view, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation, not inside it, so getRoot returns the same inflated
      // root whether or not it was added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopularAudioChildItemViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported in the exception.
    int id;
    // The seven lookups share one id variable, and each success overwrites it with the next id, so
    // on a break it names exactly the failed lookup. For example, if imaRightPlay, imageHeader and
    // mLeftLinear are found but tvLeftTag is not, the exception reports tvLeftTag, and tvPepleNum
    // and the ids after it are never searched.
    missingId: {
      id = R.id.imaRightPlay;
      ImageView imaRightPlay = ViewBindings.findChildViewById(rootView, id);
      if (imaRightPlay == null) {
        break missingId;
      }

      id = R.id.imageHeader;
      ImageView imageHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageHeader == null) {
        break missingId;
      }

      id = R.id.mLeftLinear;
      LinearLayout mLeftLinear = ViewBindings.findChildViewById(rootView, id);
      if (mLeftLinear == null) {
        break missingId;
      }

      id = R.id.tvLeftTag;
      TextView tvLeftTag = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTag == null) {
        break missingId;
      }

      id = R.id.tvPepleNum;
      TextView tvPepleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPepleNum == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. The four TextViews share a
      // type, so swapping two would compile but bind the wrong views.
      return new LayoutPopularAudioChildItemViewBinding((RelativeLayout) rootView, imaRightPlay,
          imageHeader, mLeftLinear, tvLeftTag, tvPepleNum, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
