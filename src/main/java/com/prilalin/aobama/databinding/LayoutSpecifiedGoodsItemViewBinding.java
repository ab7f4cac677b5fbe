/*
 * Binds the layout_specified_goods_item_view layout, which has a ConstraintLayout root, to one
 * RoundImageCustomView and two text views. inflate creates the views and bind finds the three
 * children by ID, throwing with the name of the first missing one, so every field of a built
 * binding is non-null.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.library.widget.RoundImageCustomView;

public final class LayoutSpecifiedGoodsItemViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundImageCustomView imgHeader;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTitle;

    private LayoutSpecifiedGoodsItemViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundImageCustomView imgHeader, @NonNull TextView tvPrice,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgHeader = imgHeader;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSpecifiedGoodsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets the parent to shape LayoutParams but never attaches; addView does that
     * only when attachToParent is true, which then needs a non-null parent.
     */
    @NonNull
    public static LayoutSpecifiedGoodsItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_specified_goods_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSpecifiedGoodsItemViewBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its ID.
        int id;
        // Checks run in the order imgHeader, tvPrice, tvTitle; only the first missing ID is
        // reported, even if several are absent.
        missingId: {
            id = R.id.imgHeader;
            // The result is assigned to the custom view type, so a view with this ID of an
            // unrelated type fails with ClassCastException here rather than being reported
            // missing.
            RoundImageCustomView imgHeader = ViewBindings.findChildViewById(rootView, id);
            if (imgHeader == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new LayoutSpecifiedGoodsItemViewBinding((ConstraintLayout) rootView, imgHeader,
                    tvPrice, tvTitle);
        }
        // id still holds the value set before the failed lookup, and getResourceName turns it into
        // a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
