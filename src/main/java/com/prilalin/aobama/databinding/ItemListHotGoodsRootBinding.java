/*
 * Wraps the item_list_hot_goods_root layout, a RelativeLayout holding two ImageViews, a nested
 * RelativeLayout and two TextViews, in a single object with one final field per view. inflate
 * creates the tree, optionally adds it to a parent, and always ends in bind. bind resolves the
 * five ids in a fixed order and builds the instance only if every one is found. Otherwise it
 * throws a NullPointerException that names the first id it could not find.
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

public final class ItemListHotGoodsRootBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageGoods;

  @NonNull
  public final ImageView imageRanking;

  @NonNull
  public final RelativeLayout mRelative;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  private ItemListHotGoodsRootBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageGoods, @NonNull ImageView imageRanking,
      @NonNull RelativeLayout mRelative, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsPrice) {
    this.rootView = rootView;
    this.imageGoods = imageGoods;
    this.imageRanking = imageRanking;
    this.mRelative = mRelative;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListHotGoodsRootBinding inflate(@NonNull LayoutInflater inflater) {
    // This convenience overload inflates a detached view. The caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListHotGoodsRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still using false means the root gets parent-based layout params
    // without being attached twice. Attaching happens once, below, when requested.
    View root = inflater.inflate(R.layout.item_list_hot_goods_root, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListHotGoodsRootBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for all failed lookups. Because id is overwritten
    // before each lookup, if tvGoodsName is absent, id equals R.id.tvGoodsName when the break
    // lands, and imageGoods, imageRanking and mRelative have already passed.
    missingId: {
      id = R.id.imageGoods;
      ImageView imageGoods = ViewBindings.findChildViewById(rootView, id);
      if (imageGoods == null) {
        break missingId;
      }

      id = R.id.imageRanking;
      ImageView imageRanking = ViewBindings.findChildViewById(rootView, id);
      if (imageRanking == null) {
        break missingId;
      }

      id = R.id.mRelative;
      RelativeLayout mRelative = ViewBindings.findChildViewById(rootView, id);
      if (mRelative == null) {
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

      // This line is reached only when all five lookups returned non-null views. The cast of
      // rootView to RelativeLayout still throws ClassCastException for any other root type.
      return new ItemListHotGoodsRootBinding((RelativeLayout) rootView, imageGoods, imageRanking,
          mRelative, tvGoodsName, tvGoodsPrice);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception text
    // identifies the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
