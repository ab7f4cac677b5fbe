/*
 * Binds an inflated item_select_coupon_layout tree to typed fields for eleven of its descendant
 * views: images, one LinearLayout and text views. Callers either inflate through one of the two
 * inflate overloads or pass an existing root to bind. Both paths end in bind, which resolves the
 * eleven IDs one after another inside a labelled block. It constructs the binding only when every
 * lookup succeeds, and otherwise reports the first ID that failed. No state is shared between
 * instances.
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

/**
 * A view Binding class for the layout file R.layout.item_select_coupon_layout.
 */
public final class ItemSelectCouponLayoutBinding implements ViewBinding {

    /**
     * Returned by getRoot. It is always the same object that was given to bind, cast to
     * RelativeLayout, so a layout whose root is another type cannot be bound.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The view with ID R.id.imaDemarcationLine
     */
    @NonNull
    public final ImageView imaDemarcationLine;

    /**
     * The view with ID R.id.imaSelect
     */
    @NonNull
    public final ImageView imaSelect;

    /**
     * The view with ID R.id.imageCoupon
     */
    @NonNull
    public final ImageView imageCoupon;

    /**
     * The view with ID R.id.imageTag
     */
    @NonNull
    public final ImageView imageTag;

    /**
     * The view with ID R.id.mLinearRight
     */
    @NonNull
    public final LinearLayout mLinearRight;

    /**
     * The view with ID R.id.tvCouponName
     */
    @NonNull
    public final TextView tvCouponName;

    /**
     * The view with ID R.id.tvCouponSubTitlee
     */
    @NonNull
    public final TextView tvCouponSubTitlee;

    /**
     * The view with ID R.id.tvInstructions
     */
    @NonNull
    public final TextView tvInstructions;

    /**
     * The view with ID R.id.tvPreferential
     */
    @NonNull
    public final TextView tvPreferential;

    /**
     * The view with ID R.id.tvRemark
     */
    @NonNull
    public final TextView tvRemark;

    /**
     * The view with ID R.id.tvValidity
     */
    @NonNull
    public final TextView tvValidity;

    private ItemSelectCouponLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imaDemarcationLine, @NonNull ImageView imaSelect,
            @NonNull ImageView imageCoupon, @NonNull ImageView imageTag,
            @NonNull LinearLayout mLinearRight, @NonNull TextView tvCouponName,
            @NonNull TextView tvCouponSubTitlee, @NonNull TextView tvInstructions,
            @NonNull TextView tvPreferential, @NonNull TextView tvRemark,
            @NonNull TextView tvValidity) {
        this.rootView = rootView;
        this.imaDemarcationLine = imaDemarcationLine;
        this.imaSelect = imaSelect;
        this.imageCoupon = imageCoupon;
        this.imageTag = imageTag;
        this.mLinearRight = mLinearRight;
        this.tvCouponName = tvCouponName;
        this.tvCouponSubTitlee = tvCouponSubTitlee;
        this.tvInstructions = tvInstructions;
        this.tvPreferential = tvPreferential;
        this.tvRemark = tvRemark;
        this.tvValidity = tvValidity;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form that inflates without a container. The returned root is unattached and
        // carries no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create matching layout params. The
        // attachToParent flag is not forwarded, and attaching happens through addView instead.
        View root = inflater.inflate(R.layout.item_select_coupon_layout, parent, false);
        // When true, parent must be non-null, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectCouponLayoutBinding bind(@NonNull View rootView) {
        int id;
        // A break out of this block skips construction and falls through to the throw below. At
        // that point id still holds the ID of the lookup that returned null.
        missingId: {
            id = R.id.imaDemarcationLine;
            // The search covers the root's descendants but not the root view, and yields null when
            // no view carries the ID.
            ImageView imaDemarcationLine = ViewBindings.findChildViewById(rootView, id);
            if (imaDemarcationLine == null) {
                break missingId;
            }

            id = R.id.imaSelect;
            ImageView imaSelect = ViewBindings.findChildViewById(rootView, id);
            if (imaSelect == null) {
                break missingId;
            }

            id = R.id.imageCoupon;
            ImageView imageCoupon = ViewBindings.findChildViewById(rootView, id);
            if (imageCoupon == null) {
                break missingId;
            }

            id = R.id.imageTag;
            ImageView imageTag = ViewBindings.findChildViewById(rootView, id);
            if (imageTag == null) {
                break missingId;
            }

            id = R.id.mLinearRight;
            // The generic result is assigned to LinearLayout, so a view with this ID but of
            // another class fails with a ClassCastException rather than a null.
            LinearLayout mLinearRight = ViewBindings.findChildViewById(rootView, id);
            if (mLinearRight == null) {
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

            id = R.id.tvRemark;
            TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
            // Example: if tvRemark is absent but the nine earlier views are present, this lookup
            // returns null and id stays R.id.tvRemark. The break skips tvValidity entirely, and
            // the exception names tvRemark's resource.
            if (tvRemark == null) {
                break missingId;
            }

            id = R.id.tvValidity;
            TextView tvValidity = ViewBindings.findChildViewById(rootView, id);
            if (tvValidity == null) {
                break missingId;
            }

            // Casting to RelativeLayout happens only here, after all lookups, so a wrongly typed
            // root still reports a missing child first if one is absent.
            return new ItemSelectCouponLayoutBinding((RelativeLayout) rootView, imaDemarcationLine,
                    imaSelect, imageCoupon, imageTag, mLinearRight, tvCouponName,
                    tvCouponSubTitlee, tvInstructions, tvPreferential, tvRemark, tvValidity);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the error
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
