/*
 * Binds layout_active_merchandise_collection_item, a row whose root is a
 * LeftSlideHorizontalScrollView holding the item content and two CenterTextView views. inflate
 * creates the tree and hands it to bind. bind finds each named child, reuses the root as
 * leftSlideHorizontalScrollView, and throws NullPointerException naming the first id not found.
 * getRoot and that field return the same scroll container, and the product image is exposed as a
 * RoundedImageView.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.aobama.widget.CenterTextView;
import com.prilalin.library.leftSlideScrollView.LeftSlideHorizontalScrollView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutActiveMerchandiseCollectionItemBinding implements ViewBinding {
  /**
   * Typed as the custom scroll view rather than a plain ViewGroup, so getRoot exposes that class's
   * own methods without a cast.
   */
  @NonNull
  private final LeftSlideHorizontalScrollView rootView;

  @NonNull
  public final TextView goodsSpecification;

  @NonNull
  public final RoundedImageView imaGoods;

  @NonNull
  public final LeftSlideHorizontalScrollView leftSlideHorizontalScrollView;

  @NonNull
  public final LinearLayout mLinearLeft;

  @NonNull
  public final TextView tvGooddsName;

  @NonNull
  public final TextView tvSellingPrice;

  @NonNull
  public final CenterTextView tvSlideDelete;

  @NonNull
  public final CenterTextView tvSlidingSharing;

  private LayoutActiveMerchandiseCollectionItemBinding(
      @NonNull LeftSlideHorizontalScrollView rootView, @NonNull TextView goodsSpecification,
      @NonNull RoundedImageView imaGoods,
      @NonNull LeftSlideHorizontalScrollView leftSlideHorizontalScrollView,
      @NonNull LinearLayout mLinearLeft, @NonNull TextView tvGooddsName,
      @NonNull TextView tvSellingPrice, @NonNull CenterTextView tvSlideDelete,
      @NonNull CenterTextView tvSlidingSharing) {
    this.rootView = rootView;
    this.goodsSpecification = goodsSpecification;
    this.imaGoods = imaGoods;
    this.leftSlideHorizontalScrollView = leftSlideHorizontalScrollView;
    this.mLinearLeft = mLinearLeft;
    this.tvGooddsName = tvGooddsName;
    this.tvSellingPrice = tvSellingPrice;
    this.tvSlideDelete = tvSlideDelete;
    this.tvSlidingSharing = tvSlidingSharing;
  }

  @Override
  @NonNull
  public LeftSlideHorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActiveMerchandiseCollectionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActiveMerchandiseCollectionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view joins it through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_active_merchandise_collection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActiveMerchandiseCollectionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id first, and a null result breaks out so the code below reports exactly
    // that id.
    missingId: {
      id = R.id.goodsSpecification;
      TextView goodsSpecification = ViewBindings.findChildViewById(rootView, id);
      if (goodsSpecification == null) {
        break missingId;
      }

      id = R.id.imaGoods;
      // findChildViewById is generic, so the result is typed by this assignment. A view with this
      // id that is not a RoundedImageView would fail here with ClassCastException.
      RoundedImageView imaGoods = ViewBindings.findChildViewById(rootView, id);
      if (imaGoods == null) {
        break missingId;
      }

      // The root is itself the scroll view, so it is cast here rather than searched for among its
      // children. If the root had another type, this cast would throw ClassCastException before
      // any later lookup ran.
      LeftSlideHorizontalScrollView leftSlideHorizontalScrollView = (LeftSlideHorizontalScrollView) rootView;

      id = R.id.mLinearLeft;
      LinearLayout mLinearLeft = ViewBindings.findChildViewById(rootView, id);
      if (mLinearLeft == null) {
        break missingId;
      }

      id = R.id.tvGooddsName;
      TextView tvGooddsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGooddsName == null) {
        break missingId;
      }

      id = R.id.tvSellingPrice;
      TextView tvSellingPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSellingPrice == null) {
        break missingId;
      }

      id = R.id.tvSlideDelete;
      CenterTextView tvSlideDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvSlideDelete == null) {
        break missingId;
      }

      id = R.id.tvSlidingSharing;
      CenterTextView tvSlidingSharing = ViewBindings.findChildViewById(rootView, id);
      if (tvSlidingSharing == null) {
        break missingId;
      }

      // All seven child lookups succeeded, so rootView and leftSlideHorizontalScrollView carry the
      // same root object into the constructor.
      return new LayoutActiveMerchandiseCollectionItemBinding((LeftSlideHorizontalScrollView) rootView,
          goodsSpecification, imaGoods, leftSlideHorizontalScrollView, mLinearLeft, tvGooddsName,
          tvSellingPrice, tvSlideDelete, tvSlidingSharing);
    }
    // If mLinearLeft is absent the message ends in id/mLinearLeft, and later views such as
    // tvSlideDelete are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
