/*
 * Binds an item whose root is a RelativeLayout and exposes fourteen descendant views, from images
 * and texts to a nested RelativeLayout and a plain View. Both inflate overloads route through
 * bind. bind resolves the fourteen ids in a fixed order, casts the root and builds the binding.
 * The first id not found stops the process with a NullPointerException. All references are final,
 * so they point into one tree for the binding's lifetime.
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

public final class LayoutCouponMyItemBinding implements ViewBinding {
  /**
   * The top-level view of the tree, kept private and returned through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imaDemarcationLine;

  @NonNull
  public final ImageView imageCoupon;

  @NonNull
  public final ImageView imageSeal;

  @NonNull
  public final ImageView imageTag;

  /**
   * A second RelativeLayout nested under the root. It is a separate view from rootView because
   * lookups start below the root.
   */
  @NonNull
  public final RelativeLayout mRelative;

  @NonNull
  public final TextView takeBut;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponSubTitlee;

  @NonNull
  public final TextView tvInstructions;

  @NonNull
  public final TextView tvPreferential;

  @NonNull
  public final TextView tvReasonEffective;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvValidity;

  /**
   * Typed as plain View, so any view class under the viewMask id is accepted.
   */
  @NonNull
  public final View viewMask;

  /**
   * Called only from bind, with the fourteen views passed in the same order as the lookups.
   */
  private LayoutCouponMyItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imaDemarcationLine, @NonNull ImageView imageCoupon,
      @NonNull ImageView imageSeal, @NonNull ImageView imageTag, @NonNull RelativeLayout mRelative,
      @NonNull TextView takeBut, @NonNull TextView tvCouponName,
      @NonNull TextView tvCouponSubTitlee, @NonNull TextView tvInstructions,
      @NonNull TextView tvPreferential, @NonNull TextView tvReasonEffective,
      @NonNull TextView tvRemark, @NonNull TextView tvValidity, @NonNull View viewMask) {
    this.rootView = rootView;
    this.imaDemarcationLine = imaDemarcationLine;
    this.imageCoupon = imageCoupon;
    this.imageSeal = imageSeal;
    this.imageTag = imageTag;
    this.mRelative = mRelative;
    this.takeBut = takeBut;
    this.tvCouponName = tvCouponName;
    this.tvCouponSubTitlee = tvCouponSubTitlee;
    this.tvInstructions = tvInstructions;
    this.tvPreferential = tvPreferential;
    this.tvReasonEffective = tvReasonEffective;
    this.tvRemark = tvRemark;
    this.tvValidity = tvValidity;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout parameters from a container and nothing is
   * attached.
   */
  @NonNull
  public static LayoutCouponMyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is handled here rather than by LayoutInflater, so the inflated root, not the
   * parent, reaches bind. A true value needs a non-null parent.
   */
  @NonNull
  public static LayoutCouponMyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_coupon_my_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With fourteen sequential checks, a layout missing several views reports only the earliest in
   * this order. If imageTag and tvRemark are both absent, imageTag is named and tvRemark is never
   * looked up.
   */
  @NonNull
  public static LayoutCouponMyItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.imaDemarcationLine;
      ImageView imaDemarcationLine = ViewBindings.findChildViewById(rootView, id);
      if (imaDemarcationLine == null) {
        break missingId;
      }

      id = R.id.imageCoupon;
      ImageView imageCoupon = ViewBindings.findChildViewById(rootView, id);
      if (imageCoupon == null) {
        break missingId;
      }

      id = R.id.imageSeal;
      ImageView imageSeal = ViewBindings.findChildViewById(rootView, id);
      if (imageSeal == null) {
        break missingId;
      }

      id = R.id.imageTag;
      ImageView imageTag = ViewBindings.findChildViewById(rootView, id);
      if (imageTag == null) {
        break missingId;
      }

      // Found among the root's descendants. The root itself never matches, even if it carried this
      // id.
      id = R.id.mRelative;
      RelativeLayout mRelative = ViewBindings.findChildViewById(rootView, id);
      if (mRelative == null) {
        break missingId;
      }

      id = R.id.takeBut;
      TextView takeBut = ViewBindings.findChildViewById(rootView, id);
      if (takeBut == null) {
        break missingId;
      }

      id = R.id.tvCouponName;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tvCouponSubTitlee;
      TextView tvCouponSubTitlee = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponSubTitlee == null) {
        break missingId;
      }

      id = R.id.tvInstructions;
      TextView tvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructions == null) {
        break missingId;
      }

      id = R.id.tvPreferential;
      TextView tvPreferential = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferential == null) {
        break missingId;
      }

      id = R.id.tvReasonEffective;
      TextView tvReasonEffective = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonEffective == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvValidity;
      TextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      // Any View type passes here, so this check fails only when the id is absent altogether.
      id = R.id.viewMask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // RelativeLayout.
      return new LayoutCouponMyItemBinding((RelativeLayout) rootView, imaDemarcationLine,
          imageCoupon, imageSeal, imageTag, mRelative, takeBut, tvCouponName, tvCouponSubTitlee,
          tvInstructions, tvPreferential, tvReasonEffective, tvRemark, tvValidity, viewMask);
    }
    // A missing mask, for example, is reported as "com.prilalin.aobama:id/viewMask".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
