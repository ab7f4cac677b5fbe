/*
 * Gives typed access to the LinearLayout root of the layout_small_empty_view layout, which exposes
 * no child views. Both inflate overloads end in bind, which rejects a null root and casts it.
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

public final class LayoutSmallEmptyViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private so that a binding is made only by bind, after its null check.
     */
    private LayoutSmallEmptyViewBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSmallEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSmallEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here. With attachToParent true the root is added to parent
        // afterwards, so parent may be null only when that flag is false.
        View root = inflater.inflate(R.layout.layout_small_empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSmallEmptyViewBinding bind(@NonNull View rootView) {
        // With no child lookups, this null test is the whole validation; a root of another type
        // fails at the cast below instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutSmallEmptyViewBinding((LinearLayout) rootView);
    }
}
