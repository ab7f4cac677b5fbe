/*
 * Binds one row under a LinearLayout root, exposing seven item views and a nested RecyclerView as
 * final fields. Callers get an instance from either inflate overload, or from bind on an existing
 * view. Both paths run the same ordered lookup, and an instance is created only once every view
 * has been found and cast. A failed lookup throws a NullPointerException carrying the resource
 * name of the missing id.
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

public final class LayoutConfirmOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView goodsImage;

  @NonNull
  public final TextView goodsInventory;

  @NonNull
  public final TextView goodsIsGive;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsNumber;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView goodsSpec;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Stores the references unchanged; nothing is re-checked here because bind has already rejected
   * nulls.
   */
  private LayoutConfirmOrderItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView goodsImage, @NonNull TextView goodsInventory,
      @NonNull TextView goodsIsGive, @NonNull TextView goodsName, @NonNull TextView goodsNumber,
      @NonNull TextView goodsPrice, @NonNull TextView goodsSpec,
      @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.goodsImage = goodsImage;
    this.goodsInventory = goodsInventory;
    this.goodsIsGive = goodsIsGive;
    this.goodsName = goodsName;
    this.goodsNumber = goodsNumber;
    this.goodsPrice = goodsPrice;
    this.goodsSpec = goodsSpec;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, leaving the root without container layout
   * parameters.
   */
  @NonNull
  public static LayoutConfirmOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The third argument to LayoutInflater.inflate is false, so the call returns the new root
   * itself. When attachToParent is true the root is added afterwards, and parent must then be
   * non-null.
   */
  @NonNull
  public static LayoutConfirmOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_confirm_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each found view is assigned to a typed local. A view with the right id but the wrong class,
   * say a ListView under mRecyclerView's id, therefore throws ClassCastException instead of being
   * reported as missing. If two views share an id, the first match reached through the root's
   * children in order is kept.
   */
  @NonNull
  public static LayoutConfirmOrderItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.goodsImage;
      ImageView goodsImage = ViewBindings.findChildViewById(rootView, id);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.goodsInventory;
      TextView goodsInventory = ViewBindings.findChildViewById(rootView, id);
      if (goodsInventory == null) {
        break missingId;
      }

      id = R.id.goodsIsGive;
      TextView goodsIsGive = ViewBindings.findChildViewById(rootView, id);
      if (goodsIsGive == null) {
        break missingId;
      }

      id = R.id.goodsName;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goodsNumber;
      TextView goodsNumber = ViewBindings.findChildViewById(rootView, id);
      if (goodsNumber == null) {
        break missingId;
      }

      id = R.id.goodsPrice;
      TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.goodsSpec;
      TextView goodsSpec = ViewBindings.findChildViewById(rootView, id);
      if (goodsSpec == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new LayoutConfirmOrderItemBinding((LinearLayout) rootView, goodsImage, goodsInventory,
          goodsIsGive, goodsName, goodsNumber, goodsPrice, goodsSpec, mRecyclerView);
    }
    // The result reads like "com.prilalin.aobama:id/mRecyclerView", which makes the failing id
    // readable in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
