/*
 * Wraps the layout_small_empty_top_view layout, whose LinearLayout root has no child fields, so
 * the binding offers only that root through getRoot. Inflating goes straight to bind, which checks
 * for null and then casts.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilalin.aobama.R;

public final class LayoutSmallEmptyTopViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LayoutSmallEmptyTopViewBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSmallEmptyTopViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSmallEmptyTopViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false; the root is added to parent below only when attachToParent
        // is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.layout_small_empty_top_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSmallEmptyTopViewBinding bind(@NonNull View rootView) {
        // This is the only check this binding makes, since no child views are required; a null
        // root gives a NullPointerException whose message is just rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException when the root is not a LinearLayout.
        return new LayoutSmallEmptyTopViewBinding((LinearLayout) rootView);
    }
}
