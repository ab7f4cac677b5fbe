/*
 * Binds one row of the assessment list layout: goods image and text, a like section, a rating
 * section, a comment date, a label and a nested RecyclerView for images, all under a LinearLayout
 * root. Both inflate overloads pass the inflated row to bind. bind resolves all twelve children by
 * id in a fixed order, and each child is required. The first missing id ends the search and raises
 * a NullPointerException that names it. Otherwise every public field holds a non-null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.aobama.widget.ratingbar.CBRatingBar;

public final class LayoutMyAssessmentAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imaGoods;

  @NonNull
  public final ImageView imageLike;

  @NonNull
  public final RelativeLayout mBottomRelative;

  /**
   * A RecyclerView nested inside this row. It is found by id like the other children, so it is
   * never null once the binding exists.
   */
  @NonNull
  public final RecyclerView mImageRecycler;

  @NonNull
  public final LinearLayout mLinearLike;

  @NonNull
  public final LinearLayout mLinearRating;

  @NonNull
  public final TextView tvCommentDate;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsSpec;

  @NonNull
  public final TextView tvLabelContent;

  @NonNull
  public final TextView tvLike;

  /**
   * The CBRatingBar is matched by id only. If the view at that id is of another class, the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final CBRatingBar viewRatingBar;

  private LayoutMyAssessmentAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imaGoods, @NonNull ImageView imageLike,
      @NonNull RelativeLayout mBottomRelative, @NonNull RecyclerView mImageRecycler,
      @NonNull LinearLayout mLinearLike, @NonNull LinearLayout mLinearRating,
      @NonNull TextView tvCommentDate, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsSpec, @NonNull TextView tvLabelContent,
      @NonNull TextView tvLike, @NonNull CBRatingBar viewRatingBar) {
    this.rootView = rootView;
    this.imaGoods = imaGoods;
    this.imageLike = imageLike;
    this.mBottomRelative = mBottomRelative;
    this.mImageRecycler = mImageRecycler;
    this.mLinearLike = mLinearLike;
    this.mLinearRating = mLinearRating;
    this.tvCommentDate = tvCommentDate;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSpec = tvGoodsSpec;
    this.tvLabelContent = tvLabelContent;
    this.tvLike = tvLike;
    this.viewRatingBar = viewRatingBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyAssessmentAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyAssessmentAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Keeping attachToRoot false means root is the row
    // itself, which bind later casts to LinearLayout.
    View root = inflater.inflate(R.layout.layout_my_assessment_adapter, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyAssessmentAdapterBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // The twelve lookups run from imaGoods through viewRatingBar, and id is updated before each
    // one. For example, if tvGoodsName is missing, the first seven lookups succeed, id holds
    // R.id.tvGoodsName at the break, and tvGoodsSpec, tvLabelContent, tvLike and viewRatingBar are
    // never searched.
    missingId: {
      id = R.id.imaGoods;
      ImageView imaGoods = ViewBindings.findChildViewById(rootView, id);
      if (imaGoods == null) {
        break missingId;
      }

      id = R.id.imageLike;
      ImageView imageLike = ViewBindings.findChildViewById(rootView, id);
      if (imageLike == null) {
        break missingId;
      }

      id = R.id.mBottomRelative;
      RelativeLayout mBottomRelative = ViewBindings.findChildViewById(rootView, id);
      if (mBottomRelative == null) {
        break missingId;
      }

      id = R.id.mImageRecycler;
      RecyclerView mImageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mImageRecycler == null) {
        break missingId;
      }

      id = R.id.mLinearLike;
      LinearLayout mLinearLike = ViewBindings.findChildViewById(rootView, id);
      if (mLinearLike == null) {
        break missingId;
      }

      id = R.id.mLinearRating;
      LinearLayout mLinearRating = ViewBindings.findChildViewById(rootView, id);
      if (mLinearRating == null) {
        break missingId;
      }

      id = R.id.tvCommentDate;
      TextView tvCommentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentDate == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvGoodsSpec;
      TextView tvGoodsSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSpec == null) {
        break missingId;
      }

      id = R.id.tvLabelContent;
      TextView tvLabelContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelContent == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      // This is the last lookup, so the constructor below is reached only after every one of the
      // twelve checks has passed.
      id = R.id.viewRatingBar;
      CBRatingBar viewRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (viewRatingBar == null) {
        break missingId;
      }

      // The row's root must be a LinearLayout, or this cast throws a ClassCastException.
      return new LayoutMyAssessmentAdapterBinding((LinearLayout) rootView, imaGoods, imageLike,
          mBottomRelative, mImageRecycler, mLinearLike, mLinearRating, tvCommentDate, tvGoodsName,
          tvGoodsSpec, tvLabelContent, tvLike, viewRatingBar);
    }
    // Only the first missing id is reported, even if several children are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
