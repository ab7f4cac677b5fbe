/*
 * Wraps the checkout reminder dialog layout so callers reach its eight child views through typed
 * final fields instead of repeated lookups. Either inflate the layout, which hands the new tree to
 * bind, or call bind on a tree inflated elsewhere. bind finds each child by id and stops at the
 * first absent one with an error naming it. If all are found, bind passes them to the private
 * constructor, and getRoot gives back the RelativeLayout that holds them.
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

public final class DialogShoppingCheckoutReminderBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which meets the ViewBinding contract with the narrower
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView butGoGoodsCar;

  @NonNull
  public final TextView butSure;

  @NonNull
  public final ImageView imaDirectSettlement;

  @NonNull
  public final ImageView imaDismiss;

  @NonNull
  public final ImageView imaPeriodicSettlement;

  @NonNull
  public final LinearLayout mLinear1;

  @NonNull
  public final LinearLayout mLinear2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and every field has passed its null check
   * before it is stored.
   */
  private DialogShoppingCheckoutReminderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView butGoGoodsCar, @NonNull TextView butSure,
      @NonNull ImageView imaDirectSettlement, @NonNull ImageView imaDismiss,
      @NonNull ImageView imaPeriodicSettlement, @NonNull LinearLayout mLinear1,
      @NonNull LinearLayout mLinear2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.butGoGoodsCar = butGoGoodsCar;
    this.butSure = butSure;
    this.imaDirectSettlement = imaDirectSettlement;
    this.imaDismiss = imaDismiss;
    this.imaPeriodicSettlement = imaPeriodicSettlement;
    this.mLinear1 = mLinear1;
    this.mLinear2 = mLinear2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShoppingCheckoutReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShoppingCheckoutReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: a given parent only lets the inflater build matching layout
    // params, and the addView below does the attaching. attachToParent true with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_shopping_checkout_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShoppingCheckoutReminderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in field order, so if several views are missing the error names the first. For
      // example, with butGoGoodsCar found and butSure absent, id holds R.id.butSure when the break
      // happens.
      id = R.id.butGoGoodsCar;
      TextView butGoGoodsCar = ViewBindings.findChildViewById(rootView, id);
      if (butGoGoodsCar == null) {
        break missingId;
      }

      id = R.id.butSure;
      TextView butSure = ViewBindings.findChildViewById(rootView, id);
      if (butSure == null) {
        break missingId;
      }

      id = R.id.imaDirectSettlement;
      ImageView imaDirectSettlement = ViewBindings.findChildViewById(rootView, id);
      if (imaDirectSettlement == null) {
        break missingId;
      }

      id = R.id.imaDismiss;
      ImageView imaDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imaDismiss == null) {
        break missingId;
      }

      id = R.id.imaPeriodicSettlement;
      ImageView imaPeriodicSettlement = ViewBindings.findChildViewById(rootView, id);
      if (imaPeriodicSettlement == null) {
        break missingId;
      }

      id = R.id.mLinear1;
      LinearLayout mLinear1 = ViewBindings.findChildViewById(rootView, id);
      if (mLinear1 == null) {
        break missingId;
      }

      id = R.id.mLinear2;
      LinearLayout mLinear2 = ViewBindings.findChildViewById(rootView, id);
      if (mLinear2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Assumes the layout root is a RelativeLayout; any other root type makes this cast throw
      // ClassCastException.
      return new DialogShoppingCheckoutReminderBinding((RelativeLayout) rootView, butGoGoodsCar,
          butSure, imaDirectSettlement, imaDismiss, imaPeriodicSettlement, mLinear1, mLinear2,
          tvTitle);
    }
    // Turns the numeric id into its full resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
