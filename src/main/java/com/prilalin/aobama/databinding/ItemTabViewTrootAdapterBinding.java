/*
 * Binds item_tab_view_troot_adapter, whose root is itself a TextView. Both getRoot and mTvView
 * expose that single view. Unlike bindings with children to look up, bind does no ID search: it
 * checks the root for null and casts it.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilalin.aobama.R;

/**
 * A view Binding class for the layout file R.layout.item_tab_view_troot_adapter.
 */
public final class ItemTabViewTrootAdapterBinding implements ViewBinding {

    /**
     * The same object as mTvView, as set by bind.
     */
    @NonNull
    private final TextView rootView;

    /**
     * The view with ID R.id.mTvView
     */
    @NonNull
    public final TextView mTvView;

    private ItemTabViewTrootAdapterBinding(@NonNull TextView rootView, @NonNull TextView mTvView) {
        this.rootView = rootView;
        this.mTvView = mTvView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTabViewTrootAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTabViewTrootAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_tab_view_troot_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTabViewTrootAdapterBinding bind(@NonNull View rootView) {
        // An explicit null check, since this path calls no lookup that would report a missing
        // view.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The ID of the root is not checked. Any TextView root is accepted, and a root of another
        // class throws ClassCastException.
        TextView mTvView = (TextView) rootView;

        // The same view is passed twice, so rootView and mTvView are one object.
        return new ItemTabViewTrootAdapterBinding((TextView) rootView, mTvView);
    }
}
