/*
 * Binds the evaluation header layout: a root LinearLayout plus eleven child views (an image, two
 * RelativeLayouts, a nested LinearLayout, a plain divider View, five TextViews and a CBRatingBar),
 * exposed as final public fields. Every path, whether through either inflate overload or a direct
 * bind call, ends in bind. bind resolves each child by ID in a fixed order and builds the binding
 * only when all of them are found, so a binding never holds a null field.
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
import com.prilalin.aobama.widget.ratingbar.CBRatingBar;

public final class LayoutHeaderEvaluateViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imaStar;

  @NonNull
  public final RelativeLayout mBottomRelative;

  @NonNull
  public final LinearLayout mLinearRating;

  @NonNull
  public final RelativeLayout mRelativeScore;

  @NonNull
  public final View segmentation;

  @NonNull
  public final TextView tvAllPj;

  @NonNull
  public final TextView tvCompositeScore;

  @NonNull
  public final TextView tvEvaluationTotal;

  @NonNull
  public final TextView tvHottest;

  @NonNull
  public final TextView tvLatest;

  @NonNull
  public final CBRatingBar viewRatingBar;

  /**
   * Private, so instances come only from bind, after every view has been checked non-null.
   */
  private LayoutHeaderEvaluateViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imaStar, @NonNull RelativeLayout mBottomRelative,
      @NonNull LinearLayout mLinearRating, @NonNull RelativeLayout mRelativeScore,
      @NonNull View segmentation, @NonNull TextView tvAllPj, @NonNull TextView tvCompositeScore,
      @NonNull TextView tvEvaluationTotal, @NonNull TextView tvHottest, @NonNull TextView tvLatest,
      @NonNull CBRatingBar viewRatingBar) {
    this.rootView = rootView;
    this.imaStar = imaStar;
    this.mBottomRelative = mBottomRelative;
    this.mLinearRating = mLinearRating;
    this.mRelativeScore = mRelativeScore;
    this.segmentation = segmentation;
    this.tvAllPj = tvAllPj;
    this.tvCompositeScore = tvCompositeScore;
    this.tvEvaluationTotal = tvEvaluationTotal;
    this.tvHottest = tvHottest;
    this.tvLatest = tvLatest;
    this.viewRatingBar = viewRatingBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderEvaluateViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderEvaluateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the parent's layout params while
    // attaching exactly once; with attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_header_evaluate_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderEvaluateViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the return to the error path. id is set
    // before each lookup, so after a break it still names the missing view. Lookups run in field
    // order, so only the first absent view is reported: if imaStar is found but mBottomRelative is
    // not, the message names mBottomRelative and later IDs are never checked.
    missingId: {
      id = R.id.imaStar;
      ImageView imaStar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imaStar == null) {
        break missingId;
      }

      id = R.id.mBottomRelative;
      RelativeLayout mBottomRelative = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mBottomRelative == null) {
        break missingId;
      }

      id = R.id.mLinearRating;
      LinearLayout mLinearRating = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mLinearRating == null) {
        break missingId;
      }

      id = R.id.mRelativeScore;
      RelativeLayout mRelativeScore = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mRelativeScore == null) {
        break missingId;
      }

      id = R.id.segmentation;
      // segmentation is kept as a plain View, so no cast is needed and any view type with this ID
      // is accepted.
      View segmentation = ViewBindings.findChildViewById(rootView, id);
      if (segmentation == null) {
        break missingId;
      }

      id = R.id.tvAllPj;
      TextView tvAllPj = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAllPj == null) {
        break missingId;
      }

      id = R.id.tvCompositeScore;
      TextView tvCompositeScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCompositeScore == null) {
        break missingId;
      }

      id = R.id.tvEvaluationTotal;
      TextView tvEvaluationTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluationTotal == null) {
        break missingId;
      }

      id = R.id.tvHottest;
      TextView tvHottest = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHottest == null) {
        break missingId;
      }

      id = R.id.tvLatest;
      TextView tvLatest = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLatest == null) {
        break missingId;
      }

      id = R.id.viewRatingBar;
      CBRatingBar viewRatingBar = (CBRatingBar) ViewBindings.findChildViewById(rootView, id);
      if (viewRatingBar == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a root of any other type throws ClassCastException
      // here even when every child was found.
      return new LayoutHeaderEvaluateViewBinding((LinearLayout) rootView, imaStar, mBottomRelative,
          mLinearRating, mRelativeScore, segmentation, tvAllPj, tvCompositeScore,
          tvEvaluationTotal, tvHottest, tvLatest, viewRatingBar);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
