/*
 * Gives typed access to the nine child views of the layout_evaluate_item_view layout, whose root
 * is a LinearLayout. Both inflate overloads inflate that layout detached and pass its root to
 * bind, which looks the children up by id in a fixed order. The binding is built only when every
 * lookup succeeds, so each public field of a returned binding holds a view and none is null. A
 * missing id stops bind with a NullPointerException that names that id.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.aobama.widget.ratingbar.CBRatingBar;

public final class LayoutEvaluateItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imaHeadView;

  @NonNull
  public final ImageView imaLike;

  @NonNull
  public final RecyclerView mImageRecycler;

  @NonNull
  public final LinearLayout mLikeLinear;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDataTime;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final CBRatingBar viewRatingBar;

  /**
   * Private, so instances come only from bind, which supplies every view already checked for null.
   */
  private LayoutEvaluateItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imaHeadView, @NonNull ImageView imaLike,
      @NonNull RecyclerView mImageRecycler, @NonNull LinearLayout mLikeLinear,
      @NonNull TextView tvContent, @NonNull TextView tvDataTime, @NonNull TextView tvLike,
      @NonNull TextView tvName, @NonNull CBRatingBar viewRatingBar) {
    this.rootView = rootView;
    this.imaHeadView = imaHeadView;
    this.imaLike = imaLike;
    this.mImageRecycler = mImageRecycler;
    this.mLikeLinear = mLikeLinear;
    this.tvContent = tvContent;
    this.tvDataTime = tvDataTime;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.viewRatingBar = viewRatingBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEvaluateItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container to build layout params for, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEvaluateItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. Inflating with false keeps the
    // return value as the layout's own root, so bind always gets that root and never the parent.
    View root = inflater.inflate(R.layout.layout_evaluate_item_view, parent, false);
    // Precondition: if attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEvaluateItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a break leaves id set to the absent view. For
    // example, if imaHeadView is found and imaLike is not, id ends as R.id.imaLike.
    missingId: {
      id = R.id.imaHeadView;
      ImageView imaHeadView = ViewBindings.findChildViewById(rootView, id);
      if (imaHeadView == null) {
        break missingId;
      }

      id = R.id.imaLike;
      ImageView imaLike = ViewBindings.findChildViewById(rootView, id);
      if (imaLike == null) {
        break missingId;
      }

      id = R.id.mImageRecycler;
      RecyclerView mImageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mImageRecycler == null) {
        break missingId;
      }

      id = R.id.mLikeLinear;
      LinearLayout mLikeLinear = ViewBindings.findChildViewById(rootView, id);
      if (mLikeLinear == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDataTime;
      TextView tvDataTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDataTime == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewRatingBar;
      CBRatingBar viewRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (viewRatingBar == null) {
        break missingId;
      }

      // The cast assumes rootView is this layout's LinearLayout root; a root of another type
      // throws ClassCastException.
      return new LayoutEvaluateItemViewBinding((LinearLayout) rootView, imaHeadView, imaLike,
          mImageRecycler, mLikeLinear, tvContent, tvDataTime, tvLike, tvName, viewRatingBar);
    }
    // Only the first absent view in lookup order is reported, even if several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
