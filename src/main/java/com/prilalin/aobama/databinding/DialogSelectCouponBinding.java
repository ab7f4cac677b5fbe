/*
 * Gives typed access to the dialog_select_coupon layout. inflate builds the tree and passes it to
 * bind, which finds five child views by id and stores them, with the root, in final fields. A
 * missing view makes bind throw a NullPointerException naming the first id not found, so a
 * constructed binding always holds every view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class DialogSelectCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a TextView. A Button in the layout under this id would still pass, because Button
   * extends TextView.
   */
  @NonNull
  public final TextView butSelect;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvCouponNumber;

  @NonNull
  public final TextView tvTitle;

  private DialogSelectCouponBinding(@NonNull RelativeLayout rootView, @NonNull TextView butSelect,
      @NonNull ImageView imageClose, @NonNull RecyclerView mRecyclerView,
      @NonNull TextView tvCouponNumber, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.butSelect = butSelect;
    this.imageClose = imageClose;
    this.mRecyclerView = mRecyclerView;
    this.tvCouponNumber = tvCouponNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static DialogSelectCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.dialog_select_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectCouponBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves it holding the id that was missing.
    int id;
    // The first null lookup jumps past the return to the throw below, and the later lookups are
    // skipped.
    missingId: {
      id = R.id.butSelect;
      TextView butSelect = ViewBindings.findChildViewById(rootView, id);
      if (butSelect == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvCouponNumber;
      TextView tvCouponNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException even though
      // every child was found.
      return new DialogSelectCouponBinding((RelativeLayout) rootView, butSelect, imageClose,
          mRecyclerView, tvCouponNumber, tvTitle);
    }
    // Turns the id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
