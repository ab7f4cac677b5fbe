/*
 * Binds a LinearLayout root holding a plain View and a RecyclerView. inflate passes the tree to
 * bind, which requires both children and throws with the name of the first one missing.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutAddressSelectItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as plain View, so any view class under this id is accepted. Only its absence makes
     * bind fail.
     */
    @NonNull
    public final View mBView;

    @NonNull
    public final RecyclerView mRecyclerView;

    private LayoutAddressSelectItemBinding(@NonNull LinearLayout rootView, @NonNull View mBView,
            @NonNull RecyclerView mRecyclerView) {
        this.rootView = rootView;
        this.mBView = mBView;
        this.mRecyclerView = mRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAddressSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAddressSelectItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching is done explicitly below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_address_select_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAddressSelectItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // mBView is checked before mRecyclerView, so if both are missing, the error names mBView.
        missingId: {
            id = R.id.mBView;
            View mBView = ViewBindings.findChildViewById(rootView, id);
            if (mBView == null) {
                break missingId;
            }

            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after both children are found. A different
            // root type throws ClassCastException here.
            return new LayoutAddressSelectItemBinding((LinearLayout) rootView, mBView,
                    mRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
