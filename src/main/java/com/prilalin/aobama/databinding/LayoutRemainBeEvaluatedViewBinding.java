/*
 * Binds the layout_remain_be_evaluated_view layout, a LinearLayout root with seven required
 * children: one Button, two ImageViews and four TextViews. The two inflate overloads build the
 * view tree, optionally add it to a parent, and pass it to bind. bind can also be called on its
 * own for a view inflated elsewhere. It fetches each child by id and stops at the first one that
 * is absent with a NullPointerException naming it; otherwise it wraps the views in a new instance
 * with final fields.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutRemainBeEvaluatedViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button butToEvaluate;

  @NonNull
  public final ImageView imaGoods;

  @NonNull
  public final ImageView imaShopIcon;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsSpec;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvShopName;

  private LayoutRemainBeEvaluatedViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button butToEvaluate, @NonNull ImageView imaGoods, @NonNull ImageView imaShopIcon,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsSpec,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.butToEvaluate = butToEvaluate;
    this.imaGoods = imaGoods;
    this.imaShopIcon = imaShopIcon;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSpec = tvGoodsSpec;
    this.tvOrderStatus = tvOrderStatus;
    this.tvShopName = tvShopName;
  }

  /**
   * Returns the same LinearLayout reference that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRemainBeEvaluatedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRemainBeEvaluatedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is handled separately. This way
    // the inflater returns the layout's own root rather than the parent, and that root is what
    // bind receives.
    View root = inflater.inflate(R.layout.layout_remain_be_evaluated_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRemainBeEvaluatedViewBinding bind(@NonNull View rootView) {
    // A missing child view jumps out of the block to report its resource id.
    int id;
    missingId: {
      // Lookups run in field order. When both butToEvaluate and tvShopName are absent, only
      // butToEvaluate is reported, because the break happens at the first null.
      id = R.id.butToEvaluate;
      Button butToEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (butToEvaluate == null) {
        break missingId;
      }

      id = R.id.imaGoods;
      ImageView imaGoods = ViewBindings.findChildViewById(rootView, id);
      if (imaGoods == null) {
        break missingId;
      }

      id = R.id.imaShopIcon;
      ImageView imaShopIcon = ViewBindings.findChildViewById(rootView, id);
      if (imaShopIcon == null) {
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

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is given a root that is not a LinearLayout,
      // even when all seven children are found.
      return new LayoutRemainBeEvaluatedViewBinding((LinearLayout) rootView, butToEvaluate, imaGoods,
          imaShopIcon, tvGoodsName, tvGoodsSpec, tvOrderStatus, tvShopName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
