/*
 * Gives typed access to a layout with five text views under a RelativeLayout root, and exposes
 * that root a second time as mLinear. inflate creates the tree and passes it to bind. bind takes
 * mLinear straight from the root, then resolves the five text views by id and throws on the first
 * absent one.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutMemberItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, so any change made through either reference affects the
   * one view.
   */
  @NonNull
  public final RelativeLayout mLinear;

  @NonNull
  public final TextView tvBottomPrice;

  @NonNull
  public final TextView tvMembershipYears;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTopTag;

  private LayoutMemberItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mLinear, @NonNull TextView tvBottomPrice,
      @NonNull TextView tvMembershipYears, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvTopTag) {
    this.rootView = rootView;
    this.mLinear = mLinear;
    this.tvBottomPrice = tvBottomPrice;
    this.tvMembershipYears = tvMembershipYears;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvTopTag = tvTopTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMemberItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMemberItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent so layout params are set, but does not attach. Adding to the parent
    // below requires the parent to be non-null.
    View root = inflater.inflate(R.layout.layout_member_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMemberItemViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // No lookup happens here: the root itself is cast, so this step cannot break out of the
      // block. A root that is not a RelativeLayout throws ClassCastException before any child is
      // searched.
      RelativeLayout mLinear = (RelativeLayout) rootView;

      // This is the earliest point a break can occur, so id is always assigned before the
      // exception path reads it.
      id = R.id.tvBottomPrice;
      TextView tvBottomPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomPrice == null) {
        break missingId;
      }

      id = R.id.tvMembershipYears;
      TextView tvMembershipYears = ViewBindings.findChildViewById(rootView, id);
      if (tvMembershipYears == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTopTag;
      TextView tvTopTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTag == null) {
        break missingId;
      }

      return new LayoutMemberItemViewBinding((RelativeLayout) rootView, mLinear, tvBottomPrice,
          tvMembershipYears, tvOriginalPrice, tvPrice, tvTopTag);
    }
    // Lookups run in a fixed order, so only the first absent view is reported. If tvOriginalPrice
    // and tvTopTag are both missing, the message ends in id/tvOriginalPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
