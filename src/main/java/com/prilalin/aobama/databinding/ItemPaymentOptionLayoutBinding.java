/*
 * Wraps one inflated item_payment_option_layout tree and keeps typed references to four of its
 * child views, so callers need no findViewById calls. Both inflate overloads inflate the layout at
 * one point and then hand the root to bind. bind looks up each required child in a fixed order and
 * builds the instance only when all four are found. Otherwise it throws, naming the first missing
 * ID. The fields are final, so a binding always points at the same views it was built with.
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

/**
 * A view Binding class for the layout file R.layout.item_payment_option_layout.
 */
public final class ItemPaymentOptionLayoutBinding implements ViewBinding {

    /**
     * Top of the inflated tree, returned by getRoot. bind casts whatever root it is given to
     * RelativeLayout, so a root of any other type fails with a ClassCastException before
     * construction.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The view with ID R.id.imaLeft
     */
    @NonNull
    public final ImageView imaLeft;

    /**
     * The view with ID R.id.imaSelect
     */
    @NonNull
    public final ImageView imaSelect;

    /**
     * The view with ID R.id.tvAmountPayable
     */
    @NonNull
    public final TextView tvAmountPayable;

    /**
     * The view with ID R.id.tvPaymentName
     */
    @NonNull
    public final TextView tvPaymentName;

    /**
     * Private, so instances come only from bind, which has already null-checked every child it
     * passes in.
     */
    private ItemPaymentOptionLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imaLeft, @NonNull ImageView imaSelect,
            @NonNull TextView tvAmountPayable, @NonNull TextView tvPaymentName) {
        this.rootView = rootView;
        this.imaLeft = imaLeft;
        this.imaSelect = imaSelect;
        this.tvAmountPayable = tvAmountPayable;
        this.tvPaymentName = tvPaymentName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPaymentOptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container-specific layout params and is
        // left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPaymentOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params of that parent's type, while false
        // stops it from attaching. Attaching is done by the addView call below, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_payment_option_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPaymentOptionLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes its ID into id before searching, so a break leaves id holding the view
        // that was not found. The checks run in field order and stop at the first failure.
        missingId: {
            id = R.id.imaLeft;
            // findChildViewById searches the root's descendants, not the root itself, and returns
            // null when nothing matches.
            ImageView imaLeft = ViewBindings.findChildViewById(rootView, id);
            if (imaLeft == null) {
                break missingId;
            }

            id = R.id.imaSelect;
            ImageView imaSelect = ViewBindings.findChildViewById(rootView, id);
            if (imaSelect == null) {
                break missingId;
            }

            id = R.id.tvAmountPayable;
            TextView tvAmountPayable = ViewBindings.findChildViewById(rootView, id);
            if (tvAmountPayable == null) {
                break missingId;
            }

            id = R.id.tvPaymentName;
            TextView tvPaymentName = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentName == null) {
                break missingId;
            }

            return new ItemPaymentOptionLayoutBinding((RelativeLayout) rootView, imaLeft, imaSelect,
                    tvAmountPayable, tvPaymentName);
        }
        // Reached only through a break. The resource name of the failed ID becomes part of the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
