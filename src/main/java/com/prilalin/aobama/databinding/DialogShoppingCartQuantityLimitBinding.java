/*
 * Wraps the dialog_shopping_cart_quantity_limit layout in typed fields: three TextViews, an
 * ImageView, a LinearLayout and a RecyclerView under a RelativeLayout root. Either inflate method
 * produces the tree and hands it to bind, which also accepts a tree inflated elsewhere. Six
 * children are found by id in a fixed order; all must exist or bind throws, naming the first
 * absent one.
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

public final class DialogShoppingCartQuantityLimitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView butCancel;

  @NonNull
  public final TextView butSuer;

  @NonNull
  public final ImageView imaDismiss;

  @NonNull
  public final LinearLayout mLinearGoods;

  /**
   * Only exposed here; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvTitle;

  private DialogShoppingCartQuantityLimitBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView butCancel, @NonNull TextView butSuer, @NonNull ImageView imaDismiss,
      @NonNull LinearLayout mLinearGoods, @NonNull RecyclerView mRecyclerView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.butCancel = butCancel;
    this.butSuer = butSuer;
    this.imaDismiss = imaDismiss;
    this.mLinearGoods = mLinearGoods;
    this.mRecyclerView = mRecyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShoppingCartQuantityLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShoppingCartQuantityLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always done with addView rather than by the inflater; attachToParent true with
    // a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_shopping_cart_quantity_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShoppingCartQuantityLimitBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the constructor call; id then holds the
    // id that failed, e.g. with mLinearGoods missing, three lookups succeeded and id is the
    // mLinearGoods id.
    missingId: {
      id = R.id.butCancel;
      TextView butCancel = ViewBindings.findChildViewById(rootView, id);
      if (butCancel == null) {
        break missingId;
      }

      id = R.id.butSuer;
      TextView butSuer = ViewBindings.findChildViewById(rootView, id);
      if (butSuer == null) {
        break missingId;
      }

      id = R.id.imaDismiss;
      ImageView imaDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imaDismiss == null) {
        break missingId;
      }

      id = R.id.mLinearGoods;
      LinearLayout mLinearGoods = ViewBindings.findChildViewById(rootView, id);
      if (mLinearGoods == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached with all six found; casting the root to RelativeLayout throws
      // ClassCastException for other root types.
      return new DialogShoppingCartQuantityLimitBinding((RelativeLayout) rootView, butCancel,
          butSuer, imaDismiss, mLinearGoods, mRecyclerView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
