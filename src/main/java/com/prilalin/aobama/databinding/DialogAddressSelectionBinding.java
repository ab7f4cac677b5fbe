/*
 * Binds the dialog_address_selection layout, which has a LinearLayout root. The holder exposes an
 * ImageView, two RecyclerViews, three nested LinearLayouts, four TextViews and one plain View,
 * plus the root again as mRootLinear. inflate parses the tree, attaches it only when asked, and
 * always goes through bind. bind performs eleven id lookups in a fixed order and takes mRootLinear
 * straight from the root. It stops with a NullPointerException naming the first child it cannot
 * find. Once built, the holder's fields never change.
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

public final class DialogAddressSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imaDialogDismiss;

  /**
   * One of two RecyclerViews in the holder; each is found by its own id, so which is which depends
   * only on the ids in the layout.
   */
  @NonNull
  public final RecyclerView mCurrentSelectionRecyclerView;

  @NonNull
  public final LinearLayout mLinearLocationCity;

  @NonNull
  public final LinearLayout mLinearLocationSelect;

  @NonNull
  public final LinearLayout mLinearSelectAddress;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Always the same object as rootView, because bind assigns the root itself to this field.
   */
  @NonNull
  public final LinearLayout mRootLinear;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView tvLocationCity;

  @NonNull
  public final TextView tvLocationSelect;

  @NonNull
  public final TextView tvSelectAddress;

  /**
   * Typed as plain View, so any widget class with this id is accepted by the lookup.
   */
  @NonNull
  public final View viewDriverLine;

  /**
   * Private; bind is the only caller, and it passes the root as both rootView and mRootLinear.
   */
  private DialogAddressSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imaDialogDismiss, @NonNull RecyclerView mCurrentSelectionRecyclerView,
      @NonNull LinearLayout mLinearLocationCity, @NonNull LinearLayout mLinearLocationSelect,
      @NonNull LinearLayout mLinearSelectAddress, @NonNull RecyclerView mRecyclerView,
      @NonNull LinearLayout mRootLinear, @NonNull TextView mTvTitle,
      @NonNull TextView tvLocationCity, @NonNull TextView tvLocationSelect,
      @NonNull TextView tvSelectAddress, @NonNull View viewDriverLine) {
    this.rootView = rootView;
    this.imaDialogDismiss = imaDialogDismiss;
    this.mCurrentSelectionRecyclerView = mCurrentSelectionRecyclerView;
    this.mLinearLocationCity = mLinearLocationCity;
    this.mLinearLocationSelect = mLinearLocationSelect;
    this.mLinearSelectAddress = mLinearSelectAddress;
    this.mRecyclerView = mRecyclerView;
    this.mRootLinear = mRootLinear;
    this.mTvTitle = mTvTitle;
    this.tvLocationCity = tvLocationCity;
    this.tvLocationSelect = tvLocationSelect;
    this.tvSelectAddress = tvSelectAddress;
    this.viewDriverLine = viewDriverLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself, which is what bind searches. Attaching
    // here would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_address_selection, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing child; id then names the missing view.
    int id;
    missingId: {
      // Each lookup sets id before searching, so a break at any step leaves id pointing at the
      // child that was missing.
      id = R.id.imaDialogDismiss;
      ImageView imaDialogDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imaDialogDismiss == null) {
        break missingId;
      }

      id = R.id.mCurrentSelectionRecyclerView;
      // The generic lookup casts to RecyclerView based on this declaration. A different view class
      // with this id throws ClassCastException, not the missing-view error.
      RecyclerView mCurrentSelectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mCurrentSelectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.mLinearLocationCity;
      LinearLayout mLinearLocationCity = ViewBindings.findChildViewById(rootView, id);
      if (mLinearLocationCity == null) {
        break missingId;
      }

      id = R.id.mLinearLocationSelect;
      LinearLayout mLinearLocationSelect = ViewBindings.findChildViewById(rootView, id);
      if (mLinearLocationSelect == null) {
        break missingId;
      }

      id = R.id.mLinearSelectAddress;
      LinearLayout mLinearSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (mLinearSelectAddress == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // The lookup helper never returns the root itself, so the root's own entry is filled by cast
      // here and needs no null check.
      LinearLayout mRootLinear = (LinearLayout) rootView;

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.tvLocationCity;
      TextView tvLocationCity = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationCity == null) {
        break missingId;
      }

      id = R.id.tvLocationSelect;
      TextView tvLocationSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationSelect == null) {
        break missingId;
      }

      id = R.id.tvSelectAddress;
      TextView tvSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAddress == null) {
        break missingId;
      }

      id = R.id.viewDriverLine;
      // Final lookup. If it succeeds, all eleven children have been found and construction
      // follows.
      View viewDriverLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDriverLine == null) {
        break missingId;
      }

      // Casts the root to LinearLayout again, for the private field. A root of another class would
      // already have failed at the earlier cast.
      return new DialogAddressSelectionBinding((LinearLayout) rootView, imaDialogDismiss,
          mCurrentSelectionRecyclerView, mLinearLocationCity, mLinearLocationSelect,
          mLinearSelectAddress, mRecyclerView, mRootLinear, mTvTitle, tvLocationCity,
          tvLocationSelect, tvSelectAddress, viewDriverLine);
    }
    // For example, if tvLocationCity is the first child missing, id holds its value here, and
    // getResourceName yields its "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
