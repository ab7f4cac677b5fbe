/*
 * Binds one layout_search_goods_result_view item: a RelativeLayout root with six named children,
 * namely an image, four text views and a plain view. The inflate overloads create the tree and
 * call bind. bind resolves each id beneath the root and builds the instance only if none is
 * missing; otherwise it throws with the missing resource name.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutSearchGoodsResultViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageGoods;

  @NonNull
  public final TextView tvDyNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Typed as AppCompatTextView, so the view with this id must be that class or the lookup in bind
   * fails its cast.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Kept as a bare View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  private LayoutSearchGoodsResultViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageGoods, @NonNull TextView tvDyNumber, @NonNull TextView tvPrice,
      @NonNull TextView tvSubTitle, @NonNull AppCompatTextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imageGoods = imageGoods;
    this.tvDyNumber = tvDyNumber;
    this.tvPrice = tvPrice;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchGoodsResultViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchGoodsResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is false, so the inflater never attaches the root; attachToParent is
    // applied by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_search_goods_result_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchGoodsResultViewBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each null result breaks out past the return, leaving id set to the lookup
    // that failed.
    missingId: {
      id = R.id.imageGoods;
      // findChildViewById searches the views beneath rootView and yields null when the id is
      // absent.
      ImageView imageGoods = ViewBindings.findChildViewById(rootView, id);
      if (imageGoods == null) {
        break missingId;
      }

      id = R.id.tvDyNumber;
      TextView tvDyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDyNumber == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a RelativeLayout.
      return new LayoutSearchGoodsResultViewBinding((RelativeLayout) rootView, imageGoods,
          tvDyNumber, tvPrice, tvSubTitle, tvTitle, viewLine);
    }
    // Only the first missing id is reported; for example, if both tvPrice and viewLine are absent,
    // the break happens at tvPrice and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
