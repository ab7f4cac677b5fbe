/*
 * Holds typed references to eight views inside a tree whose root is a RelativeLayout, so callers
 * do not repeat lookups by id. Both inflate overloads end in bind. bind searches for each required
 * view in turn, casts the root and passes everything to the private constructor; the first absent
 * view ends the search with a NullPointerException. Every field is final and set once.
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

public final class LayoutConfirmOrderChildItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
  public final View mPartingLineTop;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private LayoutConfirmOrderChildItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView goodsImage, @NonNull TextView goodsInventory,
      @NonNull TextView goodsIsGive, @NonNull TextView goodsName, @NonNull TextView goodsNumber,
      @NonNull TextView goodsPrice, @NonNull TextView goodsSpec, @NonNull View mPartingLineTop) {
    this.rootView = rootView;
    this.goodsImage = goodsImage;
    this.goodsInventory = goodsInventory;
    this.goodsIsGive = goodsIsGive;
    this.goodsName = goodsName;
    this.goodsNumber = goodsNumber;
    this.goodsPrice = goodsPrice;
    this.goodsSpec = goodsSpec;
    this.mPartingLineTop = mPartingLineTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout parameters from a container and stays detached until
   * the caller adds it.
   */
  @NonNull
  public static LayoutConfirmOrderChildItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to LayoutInflater.inflate still lets parent supply the root's layout parameters,
   * and makes inflate return the root itself rather than the parent, which is what bind needs.
   * Attaching is then done by addView, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static LayoutConfirmOrderChildItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_confirm_order_child_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only below the root, through its children, so the root's own id is never matched. If
   * rootView is not a ViewGroup, nothing can be found and the goodsImage id, checked first, is the
   * one reported.
   */
  @NonNull
  public static LayoutConfirmOrderChildItemViewBinding bind(@NonNull View rootView) {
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

      id = R.id.mPartingLineTop;
      View mPartingLineTop = ViewBindings.findChildViewById(rootView, id);
      if (mPartingLineTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout, even after all
      // eight lookups succeed.
      return new LayoutConfirmOrderChildItemViewBinding((RelativeLayout) rootView, goodsImage,
          goodsInventory, goodsIsGive, goodsName, goodsNumber, goodsPrice, goodsSpec,
          mPartingLineTop);
    }
    // Gives a name such as "com.prilalin.aobama:id/goodsSpec" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break, so id still holds the id whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
