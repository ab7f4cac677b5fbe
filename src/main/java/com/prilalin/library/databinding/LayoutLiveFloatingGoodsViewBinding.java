/*
 * Binds the layout_live_floating_goods_view layout, exposing its LinearLayout root and ten child
 * views as final fields: two ImageViews, a RoundImageCustomView, a plain View and six TextViews.
 * Both inflate overloads inflate unattached, add the root to a parent only when asked, and pass it
 * to bind. bind looks up each child by id in declaration order and constructs the binding only
 * when all ten are found, so every field of a returned instance is non-null. The first missing
 * child ends the lookups and is reported by resource name in a NullPointerException.
 */
package com.prilalin.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.library.R;
import com.prilalin.library.widget.RoundImageCustomView;

public final class LayoutLiveFloatingGoodsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final RoundImageCustomView imageGoodsCover;

  @NonNull
  public final ImageView mExplainStatus;

  /**
   * Typed as plain View, so callers get only View methods through this field without casting.
   */
  @NonNull
  public final View mViewCover;

  @NonNull
  public final TextView tvCoverView;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvHotGoods;

  @NonNull
  public final TextView tvInterestPerson;

  @NonNull
  public final TextView tvPTag;

  /**
   * Private, so the only way to obtain an instance is bind, which supplies all eleven references
   * non-null.
   */
  private LayoutLiveFloatingGoodsViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageClose, @NonNull RoundImageCustomView imageGoodsCover,
      @NonNull ImageView mExplainStatus, @NonNull View mViewCover, @NonNull TextView tvCoverView,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsTitle,
      @NonNull TextView tvHotGoods, @NonNull TextView tvInterestPerson, @NonNull TextView tvPTag) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.imageGoodsCover = imageGoodsCover;
    this.mExplainStatus = mExplainStatus;
    this.mViewCover = mViewCover;
    this.tvCoverView = tvCoverView;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvHotGoods = tvHotGoods;
    this.tvInterestPerson = tvInterestPerson;
    this.tvPTag = tvPTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveFloatingGoodsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveFloatingGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own LinearLayout root, not the
    // parent. Attachment is done by addView on the next lines, which requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_live_floating_goods_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveFloatingGoodsViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // The order of lookups decides which id is reported. With both tvHotGoods and tvPTag missing,
    // the block breaks at tvHotGoods and the later lookups are never run.
    missingId: {
      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.imageGoodsCover;
      // The found view must be a RoundImageCustomView; findChildViewById returns it typed by this
      // assignment, so a different view type under this id fails with ClassCastException.
      RoundImageCustomView imageGoodsCover = ViewBindings.findChildViewById(rootView, id);
      if (imageGoodsCover == null) {
        break missingId;
      }

      id = R.id.mExplainStatus;
      ImageView mExplainStatus = ViewBindings.findChildViewById(rootView, id);
      if (mExplainStatus == null) {
        break missingId;
      }

      id = R.id.mViewCover;
      View mViewCover = ViewBindings.findChildViewById(rootView, id);
      if (mViewCover == null) {
        break missingId;
      }

      id = R.id.tvCoverView;
      TextView tvCoverView = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverView == null) {
        break missingId;
      }

      id = R.id.tvGoodsPrice;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tvGoodsTitle;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tvHotGoods;
      TextView tvHotGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvHotGoods == null) {
        break missingId;
      }

      id = R.id.tvInterestPerson;
      TextView tvInterestPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestPerson == null) {
        break missingId;
      }

      id = R.id.tvPTag;
      TextView tvPTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPTag == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new LayoutLiveFloatingGoodsViewBinding((LinearLayout) rootView, imageClose,
          imageGoodsCover, mExplainStatus, mViewCover, tvCoverView, tvGoodsPrice, tvGoodsTitle,
          tvHotGoods, tvInterestPerson, tvPTag);
    }
    // Resolving the name requires id to exist in rootView's resources; the resulting name is
    // appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
