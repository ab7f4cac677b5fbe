/*
 * Binds the view_freebies_to_be_paid layout, exposing five text views, an image view and the
 * RelativeLayout root. inflate builds the tree unattached, adds it to the given parent only on
 * request, and passes the root to bind. bind looks up the six children by id in declaration order
 * and jumps to a NullPointerException naming the first id it cannot find; only when all six exist
 * does it construct the binding. The root is exposed twice, through getRoot and through
 * mRelativeGift.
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

public final class ViewFreebiesToBePaidBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView giveGoodsGoodsPrice;

  @NonNull
  public final TextView giveGoodsIsGive;

  @NonNull
  public final TextView giveGoodsName;

  @NonNull
  public final TextView giveGoodsNumber;

  @NonNull
  public final TextView giveGoodsSpec;

  @NonNull
  public final ImageView giveImaGoods;

  /**
   * This field is not looked up by id: bind sets it to the root view itself, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout mRelativeGift;

  private ViewFreebiesToBePaidBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView giveGoodsGoodsPrice, @NonNull TextView giveGoodsIsGive,
      @NonNull TextView giveGoodsName, @NonNull TextView giveGoodsNumber,
      @NonNull TextView giveGoodsSpec, @NonNull ImageView giveImaGoods,
      @NonNull RelativeLayout mRelativeGift) {
    this.rootView = rootView;
    this.giveGoodsGoodsPrice = giveGoodsGoodsPrice;
    this.giveGoodsIsGive = giveGoodsIsGive;
    this.giveGoodsName = giveGoodsName;
    this.giveGoodsNumber = giveGoodsNumber;
    this.giveGoodsSpec = giveGoodsSpec;
    this.giveImaGoods = giveImaGoods;
    this.mRelativeGift = mRelativeGift;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFreebiesToBePaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFreebiesToBePaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the call returns the layout root rather than the parent, so bind
    // works on this layout's own tree.
    View root = inflater.inflate(R.layout.view_freebies_to_be_paid, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFreebiesToBePaidBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.giveGoodsGoodsPrice;
      TextView giveGoodsGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (giveGoodsGoodsPrice == null) {
        break missingId;
      }

      id = R.id.giveGoodsIsGive;
      TextView giveGoodsIsGive = ViewBindings.findChildViewById(rootView, id);
      if (giveGoodsIsGive == null) {
        break missingId;
      }

      id = R.id.giveGoodsName;
      TextView giveGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (giveGoodsName == null) {
        break missingId;
      }

      id = R.id.giveGoodsNumber;
      TextView giveGoodsNumber = ViewBindings.findChildViewById(rootView, id);
      if (giveGoodsNumber == null) {
        break missingId;
      }

      id = R.id.giveGoodsSpec;
      TextView giveGoodsSpec = ViewBindings.findChildViewById(rootView, id);
      if (giveGoodsSpec == null) {
        break missingId;
      }

      id = R.id.giveImaGoods;
      ImageView giveImaGoods = ViewBindings.findChildViewById(rootView, id);
      if (giveImaGoods == null) {
        break missingId;
      }

      // This step needs no lookup or null check, because the root was passed in non-null. The cast
      // throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout mRelativeGift = (RelativeLayout) rootView;

      // The constructor is reached only after all six lookups succeed, so none of the public
      // fields is null.
      return new ViewFreebiesToBePaidBinding((RelativeLayout) rootView, giveGoodsGoodsPrice,
          giveGoodsIsGive, giveGoodsName, giveGoodsNumber, giveGoodsSpec, giveImaGoods,
          mRelativeGift);
    }
    // id keeps the value of the failed lookup. For example, if the first four views are found, it
    // equals R.id.giveGoodsSpec, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
