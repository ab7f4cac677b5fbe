/*
 * Binds the dialog_digital_soft_keyboard_layout layout: a LinearLayout root with eleven TextView
 * keys (the ten digits plus butNumberSure), an imaOverwriteDelete ImageView and a tvCurrentNumber
 * display. inflate builds the tree and hands it to bind, which resolves the thirteen children by
 * id and returns a binding only when every one is present. The root is exposed twice, through
 * getRoot and through mLinearRoot, and both refer to the same object. No key handling or number
 * state is kept in this class; it only holds view references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class DialogDigitalSoftKeyboardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView butNumberEight;

  @NonNull
  public final TextView butNumberFive;

  @NonNull
  public final TextView butNumberFour;

  @NonNull
  public final TextView butNumberNine;

  @NonNull
  public final TextView butNumberOne;

  @NonNull
  public final TextView butNumberSeven;

  @NonNull
  public final TextView butNumberSix;

  @NonNull
  public final TextView butNumberSure;

  @NonNull
  public final TextView butNumberThree;

  @NonNull
  public final TextView butNumberTwo;

  @NonNull
  public final TextView butNumberZero;

  @NonNull
  public final ImageView imaOverwriteDelete;

  /**
   * Not looked up by id: bind assigns the root view itself, so this field and getRoot always
   * return the same LinearLayout instance.
   */
  @NonNull
  public final LinearLayout mLinearRoot;

  @NonNull
  public final TextView tvCurrentNumber;

  /**
   * Private, so instances come only from bind. Eleven neighbouring parameters share the TextView
   * type, so swapping two arguments would still compile and silently wire one key's field to
   * another key's view; the order must match the fields.
   */
  private DialogDigitalSoftKeyboardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView butNumberEight, @NonNull TextView butNumberFive,
      @NonNull TextView butNumberFour, @NonNull TextView butNumberNine,
      @NonNull TextView butNumberOne, @NonNull TextView butNumberSeven,
      @NonNull TextView butNumberSix, @NonNull TextView butNumberSure,
      @NonNull TextView butNumberThree, @NonNull TextView butNumberTwo,
      @NonNull TextView butNumberZero, @NonNull ImageView imaOverwriteDelete,
      @NonNull LinearLayout mLinearRoot, @NonNull TextView tvCurrentNumber) {
    this.rootView = rootView;
    this.butNumberEight = butNumberEight;
    this.butNumberFive = butNumberFive;
    this.butNumberFour = butNumberFour;
    this.butNumberNine = butNumberNine;
    this.butNumberOne = butNumberOne;
    this.butNumberSeven = butNumberSeven;
    this.butNumberSix = butNumberSix;
    this.butNumberSure = butNumberSure;
    this.butNumberThree = butNumberThree;
    this.butNumberTwo = butNumberTwo;
    this.butNumberZero = butNumberZero;
    this.imaOverwriteDelete = imaOverwriteDelete;
    this.mLinearRoot = mLinearRoot;
    this.tvCurrentNumber = tvCurrentNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDigitalSoftKeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDigitalSoftKeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params because attaching is forced off here. With
    // attachToParent true the parent must be non-null, or addView below throws.
    View root = inflater.inflate(R.layout.dialog_digital_soft_keyboard_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDigitalSoftKeyboardLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    // The lookups run in this fixed order. With both butNumberSix and tvCurrentNumber absent, the
    // break after butNumberSix fires first, and only its id reaches the message.
    missingId: {
      id = R.id.butNumberEight;
      // findChildViewById searches below the root, not the root itself. If the root is not a
      // ViewGroup it finds nothing, so this first lookup fails and butNumberEight is reported.
      TextView butNumberEight = ViewBindings.findChildViewById(rootView, id);
      if (butNumberEight == null) {
        break missingId;
      }

      id = R.id.butNumberFive;
      TextView butNumberFive = ViewBindings.findChildViewById(rootView, id);
      if (butNumberFive == null) {
        break missingId;
      }

      id = R.id.butNumberFour;
      TextView butNumberFour = ViewBindings.findChildViewById(rootView, id);
      if (butNumberFour == null) {
        break missingId;
      }

      id = R.id.butNumberNine;
      TextView butNumberNine = ViewBindings.findChildViewById(rootView, id);
      if (butNumberNine == null) {
        break missingId;
      }

      id = R.id.butNumberOne;
      TextView butNumberOne = ViewBindings.findChildViewById(rootView, id);
      if (butNumberOne == null) {
        break missingId;
      }

      id = R.id.butNumberSeven;
      TextView butNumberSeven = ViewBindings.findChildViewById(rootView, id);
      if (butNumberSeven == null) {
        break missingId;
      }

      id = R.id.butNumberSix;
      TextView butNumberSix = ViewBindings.findChildViewById(rootView, id);
      if (butNumberSix == null) {
        break missingId;
      }

      id = R.id.butNumberSure;
      TextView butNumberSure = ViewBindings.findChildViewById(rootView, id);
      if (butNumberSure == null) {
        break missingId;
      }

      id = R.id.butNumberThree;
      TextView butNumberThree = ViewBindings.findChildViewById(rootView, id);
      if (butNumberThree == null) {
        break missingId;
      }

      id = R.id.butNumberTwo;
      TextView butNumberTwo = ViewBindings.findChildViewById(rootView, id);
      if (butNumberTwo == null) {
        break missingId;
      }

      id = R.id.butNumberZero;
      TextView butNumberZero = ViewBindings.findChildViewById(rootView, id);
      if (butNumberZero == null) {
        break missingId;
      }

      id = R.id.imaOverwriteDelete;
      ImageView imaOverwriteDelete = ViewBindings.findChildViewById(rootView, id);
      if (imaOverwriteDelete == null) {
        break missingId;
      }

      // This step cannot fail and needs no id, because the root is simply reused. id still holds
      // R.id.imaOverwriteDelete here, but it is reassigned before the next null check, so a later
      // failure reports the correct view.
      LinearLayout mLinearRoot = (LinearLayout) rootView;

      id = R.id.tvCurrentNumber;
      TextView tvCurrentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentNumber == null) {
        break missingId;
      }

      // Both this cast and the one for mLinearRoot apply to the same object and need the root to
      // be a LinearLayout. Any other root type throws ClassCastException at the earlier cast.
      return new DialogDigitalSoftKeyboardLayoutBinding((LinearLayout) rootView, butNumberEight,
          butNumberFive, butNumberFour, butNumberNine, butNumberOne, butNumberSeven, butNumberSix,
          butNumberSure, butNumberThree, butNumberTwo, butNumberZero, imaOverwriteDelete,
          mLinearRoot, tvCurrentNumber);
    }
    // Turns the numeric id of the first missing view into its resource name, so the exception text
    // names, for example, tvCurrentNumber rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
