/*
 * Gives typed access to the dialog_sports_data_sharing layout: a LinearLayout root and eleven
 * child views held as public fields. Either inflate overload builds the view tree and hands it to
 * bind, which looks up each child by ID in a fixed order and returns a full binding or throws. The
 * private constructor means bind is the only way to make one.
 */
package com.prilalin.sports.watch.databinding;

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

import com.prilalin.sports.watch.R;

public final class DialogSportsDataSharingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field below is assigned once in the constructor and, because bind throws
   * before building a binding when any view is missing, is never null.
   */
  @NonNull
  public final ImageView imgCheckOne;

  @NonNull
  public final ImageView imgCheckThree;

  @NonNull
  public final ImageView imgCheckTwo;

  @NonNull
  public final ImageView imgDismiss;

  @NonNull
  public final RelativeLayout mRelativeOne;

  @NonNull
  public final RelativeLayout mRelativeThree;

  @NonNull
  public final RelativeLayout mRelativeTwo;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitleOne;

  @NonNull
  public final TextView tvTitleThree;

  @NonNull
  public final TextView tvTitleTwo;

  /**
   * Only bind calls this, and only after all eleven lookups returned a view.
   */
  private DialogSportsDataSharingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCheckOne, @NonNull ImageView imgCheckThree,
      @NonNull ImageView imgCheckTwo, @NonNull ImageView imgDismiss,
      @NonNull RelativeLayout mRelativeOne, @NonNull RelativeLayout mRelativeThree,
      @NonNull RelativeLayout mRelativeTwo, @NonNull TextView tvSave, @NonNull TextView tvTitleOne,
      @NonNull TextView tvTitleThree, @NonNull TextView tvTitleTwo) {
    this.rootView = rootView;
    this.imgCheckOne = imgCheckOne;
    this.imgCheckThree = imgCheckThree;
    this.imgCheckTwo = imgCheckTwo;
    this.imgDismiss = imgDismiss;
    this.mRelativeOne = mRelativeOne;
    this.mRelativeThree = mRelativeThree;
    this.mRelativeTwo = mRelativeTwo;
    this.tvSave = tvSave;
    this.tvTitleOne = tvTitleOne;
    this.tvTitleThree = tvTitleThree;
    this.tvTitleTwo = tvTitleTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSportsDataSharingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSportsDataSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is still passed so the root gets layout
    // parameters suited to it, and attaching, if asked, happens below.
    View root = inflater.inflate(R.layout.dialog_sports_data_sharing, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSportsDataSharingBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the lookup and is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id still
    // holding the ID that failed; falling through to the return means every view was found.
    missingId: {
      id = R.id.imgCheckOne;
      // findChildViewById searches the root's descendants, not the root itself, and gives null if
      // the ID is absent or rootView is not a ViewGroup.
      ImageView imgCheckOne = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckOne == null) {
        break missingId;
      }

      id = R.id.imgCheckThree;
      ImageView imgCheckThree = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckThree == null) {
        break missingId;
      }

      id = R.id.imgCheckTwo;
      ImageView imgCheckTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckTwo == null) {
        break missingId;
      }

      id = R.id.imgDismiss;
      ImageView imgDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imgDismiss == null) {
        break missingId;
      }

      id = R.id.mRelativeOne;
      RelativeLayout mRelativeOne = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeOne == null) {
        break missingId;
      }

      id = R.id.mRelativeThree;
      RelativeLayout mRelativeThree = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeThree == null) {
        break missingId;
      }

      id = R.id.mRelativeTwo;
      RelativeLayout mRelativeTwo = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeTwo == null) {
        break missingId;
      }

      // Example: if tvSave and tvTitleOne are both missing, the break here leaves id as
      // R.id.tvSave, so only tvSave is named in the message.
      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTitleOne;
      TextView tvTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOne == null) {
        break missingId;
      }

      id = R.id.tvTitleThree;
      TextView tvTitleThree = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleThree == null) {
        break missingId;
      }

      id = R.id.tvTitleTwo;
      TextView tvTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTwo == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new DialogSportsDataSharingBinding((LinearLayout) rootView, imgCheckOne, imgCheckThree,
          imgCheckTwo, imgDismiss, mRelativeOne, mRelativeThree, mRelativeTwo, tvSave, tvTitleOne,
          tvTitleThree, tvTitleTwo);
    }
    // This gives a full name such as "com.prilalin.sports.watch:id/tvSave".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the rule that a returned binding has all its views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
