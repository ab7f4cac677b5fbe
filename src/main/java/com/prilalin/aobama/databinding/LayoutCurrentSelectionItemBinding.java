/*
 * Binds the layout_current_selection_item layout, rooted in a LinearLayout, to one TextView and
 * three plain View fields. The inflate overloads inflate the layout and call bind, and bind can
 * also be used directly on an already inflated view. bind checks all four children by id and
 * builds the binding only if each one exists, otherwise it throws with the missing view's name.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutCurrentSelectionItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvName;

    /**
     * Typed as plain View, so any class of view with this id is accepted; only its absence can
     * fail the lookup. The same holds for viewCenter and viewTop.
     */
    @NonNull
    public final View viewBottom;

    @NonNull
    public final View viewCenter;

    @NonNull
    public final View viewTop;

    private LayoutCurrentSelectionItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvName, @NonNull View viewBottom, @NonNull View viewCenter,
            @NonNull View viewTop) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.viewBottom = viewBottom;
        this.viewCenter = viewCenter;
        this.viewTop = viewTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCurrentSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A parent given with attachToParent false supplies layout params for the root; attachToParent
     * true additionally requires it to be non-null.
     */
    @NonNull
    public static LayoutCurrentSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_current_selection_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCurrentSelectionItemBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view so its id can be reported.
        int id;
        // id tracks the current lookup, so after a break it names the first missing child.
        // Example: if tvName and viewBottom exist but viewCenter does not, the third check breaks
        // and the message names viewCenter.
        missingId: {
            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.viewBottom;
            View viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            id = R.id.viewCenter;
            View viewCenter = ViewBindings.findChildViewById(rootView, id);
            if (viewCenter == null) {
                break missingId;
            }

            id = R.id.viewTop;
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            // Only reached with all four views found; a root that is not a LinearLayout throws
            // ClassCastException here.
            return new LayoutCurrentSelectionItemBinding((LinearLayout) rootView, tvName,
                    viewBottom, viewCenter, viewTop);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
