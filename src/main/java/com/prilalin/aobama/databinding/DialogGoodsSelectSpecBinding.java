/*
 * Binds the dialog_goods_select_spec layout to fifteen public final view fields under a
 * RelativeLayout root. inflate builds the tree and passes its root to bind. In bind, fourteen
 * fields are looked up by id in a fixed order and one is the root itself. A binding is returned
 * only when every lookup succeeds; otherwise bind throws with the resource name of the first
 * missing id. Callers read the views straight off the binding, and getRoot gives the tree to show.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.library.widget.SafeNestedScrollView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogGoodsSelectSpecBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout goodsInfo;

  @NonNull
  public final TextView goodsPrice;

  /**
   * findChildViewById returns whatever view carries the id, and the assignment in bind casts it,
   * so a view with this id that is not a SafeNestedScrollView throws ClassCastException rather
   * than the missing-view error; the same holds for imaGoods as a RoundedImageView.
   */
  @NonNull
  public final SafeNestedScrollView goodsSpec;

  @NonNull
  public final ImageView imaDismiss;

  @NonNull
  public final RoundedImageView imaGoods;

  @NonNull
  public final TextView mEventPrice;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * This is the same object as rootView and getRoot, not a separate child.
   */
  @NonNull
  public final RelativeLayout mRelativeTopContent;

  /**
   * Typed as plain View, so any view class carrying this id satisfies bind.
   */
  @NonNull
  public final View mViewBottom;

  @NonNull
  public final RelativeLayout quantityRelative;

  @NonNull
  public final TextView tvGoodsNumber;

  @NonNull
  public final TextView tvQuantityDecrease;

  @NonNull
  public final TextView tvQuantityPlus;

  @NonNull
  public final TextView tvSelectedSpec;

  @NonNull
  public final TextView tvSure;

  private DialogGoodsSelectSpecBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout goodsInfo, @NonNull TextView goodsPrice,
      @NonNull SafeNestedScrollView goodsSpec, @NonNull ImageView imaDismiss,
      @NonNull RoundedImageView imaGoods, @NonNull TextView mEventPrice,
      @NonNull RecyclerView mRecyclerView, @NonNull RelativeLayout mRelativeTopContent,
      @NonNull View mViewBottom, @NonNull RelativeLayout quantityRelative,
      @NonNull TextView tvGoodsNumber, @NonNull TextView tvQuantityDecrease,
      @NonNull TextView tvQuantityPlus, @NonNull TextView tvSelectedSpec,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.goodsInfo = goodsInfo;
    this.goodsPrice = goodsPrice;
    this.goodsSpec = goodsSpec;
    this.imaDismiss = imaDismiss;
    this.imaGoods = imaGoods;
    this.mEventPrice = mEventPrice;
    this.mRecyclerView = mRecyclerView;
    this.mRelativeTopContent = mRelativeTopContent;
    this.mViewBottom = mViewBottom;
    this.quantityRelative = quantityRelative;
    this.tvGoodsNumber = tvGoodsNumber;
    this.tvQuantityDecrease = tvQuantityDecrease;
    this.tvQuantityPlus = tvQuantityPlus;
    this.tvSelectedSpec = tvSelectedSpec;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsSelectSpecBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the root is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsSelectSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens below; attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_goods_select_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsSelectSpecBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so a break leaves it at the first missing view; if
    // both imaGoods and tvSure are absent, lookups stop at imaGoods and only imaGoods is reported.
    missingId: {
      id = R.id.goodsInfo;
      RelativeLayout goodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (goodsInfo == null) {
        break missingId;
      }

      id = R.id.goodsPrice;
      TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.goodsSpec;
      SafeNestedScrollView goodsSpec = ViewBindings.findChildViewById(rootView, id);
      if (goodsSpec == null) {
        break missingId;
      }

      id = R.id.imaDismiss;
      ImageView imaDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imaDismiss == null) {
        break missingId;
      }

      id = R.id.imaGoods;
      RoundedImageView imaGoods = ViewBindings.findChildViewById(rootView, id);
      if (imaGoods == null) {
        break missingId;
      }

      id = R.id.mEventPrice;
      TextView mEventPrice = ViewBindings.findChildViewById(rootView, id);
      if (mEventPrice == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // The mRelativeTopContent id names the top view itself, so it is taken by casting the root
      // rather than by lookup. This step cannot break, so id is not reassigned first and keeps
      // mRecyclerView's value until the next lookup.
      RelativeLayout mRelativeTopContent = (RelativeLayout) rootView;

      id = R.id.mViewBottom;
      View mViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (mViewBottom == null) {
        break missingId;
      }

      id = R.id.quantityRelative;
      RelativeLayout quantityRelative = ViewBindings.findChildViewById(rootView, id);
      if (quantityRelative == null) {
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

      id = R.id.tvSelectedSpec;
      TextView tvSelectedSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedSpec == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Every field is non-null here, since each lookup before this line returned a view.
      return new DialogGoodsSelectSpecBinding((RelativeLayout) rootView, goodsInfo, goodsPrice,
          goodsSpec, imaDismiss, imaGoods, mEventPrice, mRecyclerView, mRelativeTopContent,
          mViewBottom, quantityRelative, tvGoodsNumber, tvQuantityDecrease, tvQuantityPlus,
          tvSelectedSpec, tvSure);
    }
    // e.g. com.prilalin.aobama:id/imaGoods for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
