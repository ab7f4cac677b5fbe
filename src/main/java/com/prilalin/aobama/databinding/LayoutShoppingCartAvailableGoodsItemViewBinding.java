/*
 * Gives typed access to a layout whose root is a LeftSlideHorizontalScrollView. It exposes
 * fourteen child views found by id, plus the root itself under a second field. The inflate
 * overloads build the tree and pass it to bind. bind resolves the children in a fixed order,
 * leaves the labeled block on the first null and throws with that child's resource name. Only a
 * complete lookup reaches the constructor, which stores every reference once in final fields.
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
import com.prilalin.aobama.widget.CenterTextView;
import com.prilalin.library.leftSlideScrollView.LeftSlideHorizontalScrollView;
import com.prilalin.library.leftSlideScrollView.LeftSlideView;

public final class LayoutShoppingCartAvailableGoodsItemViewBinding implements ViewBinding {
  @NonNull
  private final LeftSlideHorizontalScrollView rootView;

  @NonNull
  public final TextView goodsSpecification;

  @NonNull
  public final ImageView imaGoods;

  @NonNull
  public final ImageView imaSelect;

  /**
   * Refers to the same instance as rootView, so getRoot and this field return one object.
   */
  @NonNull
  public final LeftSlideHorizontalScrollView leftSlideHorizontalScrollView;

  @NonNull
  public final LeftSlideView mLeftSlide;

  @NonNull
  public final LinearLayout mLinearItem;

  @NonNull
  public final RelativeLayout mRelative;

  @NonNull
  public final LinearLayout mRightLinear;

  @NonNull
  public final TextView tvGooddsName;

  @NonNull
  public final TextView tvGoodsNumber;

  @NonNull
  public final TextView tvQuantityDecrease;

  @NonNull
  public final TextView tvQuantityPlus;

  @NonNull
  public final TextView tvSellingPrice;

  /**
   * findChildViewById is generic, so the type here comes from this declaration; a view of another
   * class under this id fails with ClassCastException at the assignment.
   */
  @NonNull
  public final CenterTextView tvSlideDelete;

  @NonNull
  public final CenterTextView tvSlidingSharing;

  private LayoutShoppingCartAvailableGoodsItemViewBinding(
      @NonNull LeftSlideHorizontalScrollView rootView, @NonNull TextView goodsSpecification,
      @NonNull ImageView imaGoods, @NonNull ImageView imaSelect,
      @NonNull LeftSlideHorizontalScrollView leftSlideHorizontalScrollView,
      @NonNull LeftSlideView mLeftSlide, @NonNull LinearLayout mLinearItem,
      @NonNull RelativeLayout mRelative, @NonNull LinearLayout mRightLinear,
      @NonNull TextView tvGooddsName, @NonNull TextView tvGoodsNumber,
      @NonNull TextView tvQuantityDecrease, @NonNull TextView tvQuantityPlus,
      @NonNull TextView tvSellingPrice, @NonNull CenterTextView tvSlideDelete,
      @NonNull CenterTextView tvSlidingSharing) {
    this.rootView = rootView;
    this.goodsSpecification = goodsSpecification;
    this.imaGoods = imaGoods;
    this.imaSelect = imaSelect;
    this.leftSlideHorizontalScrollView = leftSlideHorizontalScrollView;
    this.mLeftSlide = mLeftSlide;
    this.mLinearItem = mLinearItem;
    this.mRelative = mRelative;
    this.mRightLinear = mRightLinear;
    this.tvGooddsName = tvGooddsName;
    this.tvGoodsNumber = tvGoodsNumber;
    this.tvQuantityDecrease = tvQuantityDecrease;
    this.tvQuantityPlus = tvQuantityPlus;
    this.tvSellingPrice = tvSellingPrice;
    this.tvSlideDelete = tvSlideDelete;
    this.tvSlidingSharing = tvSlidingSharing;
  }

  @Override
  @NonNull
  public LeftSlideHorizontalScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach, leaving the root detached for
   * the caller to add later.
   */
  @NonNull
  public static LayoutShoppingCartAvailableGoodsItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShoppingCartAvailableGoodsItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params from the parent, while false keeps the inflater
    // from attaching it; the explicit addView below then attaches it, and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_shopping_cart_available_goods_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the child lookups in every path, so a layout without one of the required ids fails
    // during inflation rather than later.
    return bind(root);
  }

  @NonNull
  public static LayoutShoppingCartAvailableGoodsItemViewBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds that view's resource id.
    int id;
    missingId: {
      // The id is set before each lookup, so on failure it still names the child that was missing;
      // when several are absent, goodsSpecification is checked first and is the one reported.
      id = R.id.goodsSpecification;
      TextView goodsSpecification = ViewBindings.findChildViewById(rootView, id);
      if (goodsSpecification == null) {
        break missingId;
      }

      id = R.id.imaGoods;
      ImageView imaGoods = ViewBindings.findChildViewById(rootView, id);
      if (imaGoods == null) {
        break missingId;
      }

      id = R.id.imaSelect;
      ImageView imaSelect = ViewBindings.findChildViewById(rootView, id);
      if (imaSelect == null) {
        break missingId;
      }

      // The root needs no lookup or null check, since it is the view passed in; the cast throws
      // ClassCastException if the root is any other class.
      LeftSlideHorizontalScrollView leftSlideHorizontalScrollView = (LeftSlideHorizontalScrollView) rootView;

      id = R.id.mLeftSlide;
      LeftSlideView mLeftSlide = ViewBindings.findChildViewById(rootView, id);
      if (mLeftSlide == null) {
        break missingId;
      }

      id = R.id.mLinearItem;
      LinearLayout mLinearItem = ViewBindings.findChildViewById(rootView, id);
      if (mLinearItem == null) {
        break missingId;
      }

      id = R.id.mRelative;
      RelativeLayout mRelative = ViewBindings.findChildViewById(rootView, id);
      if (mRelative == null) {
        break missingId;
      }

      id = R.id.mRightLinear;
      LinearLayout mRightLinear = ViewBindings.findChildViewById(rootView, id);
      if (mRightLinear == null) {
        break missingId;
      }

      id = R.id.tvGooddsName;
      TextView tvGooddsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGooddsName == null) {
        break missingId;
      }

      id = R.id.tvGoodsNumber;
      TextView tvGoodsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNumber == null) {
        break missingId;
      }

      id = R.id.tvQuantityDecrease;
      TextView tvQuantityDecrease = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityDecrease == null) {
        break missingId;
      }

      id = R.id.tvQuantityPlus;
      TextView tvQuantityPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityPlus == null) {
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

      // Both the first and fifth arguments are the same root instance, filling rootView and
      // leftSlideHorizontalScrollView.
      return new LayoutShoppingCartAvailableGoodsItemViewBinding(
          (LeftSlideHorizontalScrollView) rootView, goodsSpecification, imaGoods, imaSelect,
          leftSlideHorizontalScrollView, mLeftSlide, mLinearItem, mRelative, mRightLinear,
          tvGooddsName, tvGoodsNumber, tvQuantityDecrease, tvQuantityPlus, tvSellingPrice,
          tvSlideDelete, tvSlidingSharing);
    }
    // The numeric id is turned into its full resource name so the message identifies the missing
    // child, e.g. tvSellingPrice when every lookup before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
