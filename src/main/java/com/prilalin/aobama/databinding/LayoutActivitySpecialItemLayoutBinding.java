/*
 * Binds a RelativeLayout-rooted layout holding two images, a horizontal progress bar from an
 * external widget library, two nested RelativeLayouts and five text views. inflate builds the tree
 * from the layout resource and passes the root to bind. bind resolves the ten children in a fixed
 * order and either returns a binding holding them all or throws with the name of the first absent
 * id. The binding keeps no other state: each public field points at a view inside the same tree
 * that getRoot returns.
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

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public final class LayoutActivitySpecialItemLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageLeft;

    @NonNull
    public final ImageView imageSpecialRab;

    @NonNull
    public final ZzHorizontalProgressBar mProgressBar;

    @NonNull
    public final RelativeLayout mRelativeB;

    @NonNull
    public final RelativeLayout mRelativeProgress;

    @NonNull
    public final TextView mTvTitle;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvLimitedEdition;

    @NonNull
    public final TextView tvOriginalPrice;

    @NonNull
    public final TextView tvSpecialOfferPrice;

    private LayoutActivitySpecialItemLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imageLeft, @NonNull ImageView imageSpecialRab,
            @NonNull ZzHorizontalProgressBar mProgressBar, @NonNull RelativeLayout mRelativeB,
            @NonNull RelativeLayout mRelativeProgress, @NonNull TextView mTvTitle,
            @NonNull TextView tvDesc, @NonNull TextView tvLimitedEdition,
            @NonNull TextView tvOriginalPrice, @NonNull TextView tvSpecialOfferPrice) {
        this.rootView = rootView;
        this.imageLeft = imageLeft;
        this.imageSpecialRab = imageSpecialRab;
        this.mProgressBar = mProgressBar;
        this.mRelativeB = mRelativeB;
        this.mRelativeProgress = mRelativeProgress;
        this.mTvTitle = mTvTitle;
        this.tvDesc = tvDesc;
        this.tvLimitedEdition = tvLimitedEdition;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvSpecialOfferPrice = tvSpecialOfferPrice;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutActivitySpecialItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent and no attaching. The caller places the returned
        // root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutActivitySpecialItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the parent only for layout params, never attaching during inflation. The explicit
        // addView below then needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_activity_special_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutActivitySpecialItemLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each step records the id before its lookup, so on a break id still holds the view that
        // was missing. Example: if tvDesc and tvOriginalPrice are both absent, the error names
        // tvDesc, the seventh lookup.
        missingId: {
            id = R.id.imageLeft;
            ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
            if (imageLeft == null) {
                break missingId;
            }

            id = R.id.imageSpecialRab;
            ImageView imageSpecialRab = ViewBindings.findChildViewById(rootView, id);
            if (imageSpecialRab == null) {
                break missingId;
            }

            id = R.id.mProgressBar;
            // The generic lookup result is cast at this assignment. A view of another class under
            // this id therefore raises ClassCastException here, not the missing-view exception.
            ZzHorizontalProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (mProgressBar == null) {
                break missingId;
            }

            id = R.id.mRelativeB;
            RelativeLayout mRelativeB = ViewBindings.findChildViewById(rootView, id);
            if (mRelativeB == null) {
                break missingId;
            }

            id = R.id.mRelativeProgress;
            RelativeLayout mRelativeProgress = ViewBindings.findChildViewById(rootView, id);
            if (mRelativeProgress == null) {
                break missingId;
            }

            id = R.id.mTvTitle;
            TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (mTvTitle == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvLimitedEdition;
            TextView tvLimitedEdition = ViewBindings.findChildViewById(rootView, id);
            if (tvLimitedEdition == null) {
                break missingId;
            }

            id = R.id.tvOriginalPrice;
            TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginalPrice == null) {
                break missingId;
            }

            id = R.id.tvSpecialOfferPrice;
            TextView tvSpecialOfferPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvSpecialOfferPrice == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all ten children are found, so a wrong
            // root type is reported only when every child exists.
            return new LayoutActivitySpecialItemLayoutBinding((RelativeLayout) rootView, imageLeft,
                    imageSpecialRab, mProgressBar, mRelativeB, mRelativeProgress, mTvTitle, tvDesc,
                    tvLimitedEdition, tvOriginalPrice, tvSpecialOfferPrice);
        }
        // getResourceName turns the numeric id back into its full resource name, in the form
        // package:type/entry, so the message names the view instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
