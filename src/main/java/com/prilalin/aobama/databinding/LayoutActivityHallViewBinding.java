/*
 * Binds one inflated card layout and keeps direct references to its image and three text views, so
 * callers need no repeated id lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each required child, fails on the first one that is absent, and otherwise
 * stores them all in final fields. getRoot returns the card itself so it can be added to a screen
 * or list.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutActivityHallViewBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView imgTop;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    private LayoutActivityHallViewBinding(@NonNull CardView rootView, @NonNull ImageView imgTop,
            @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgTop = imgTop;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutActivityHallViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params come only from the layout, and the
        // caller must attach the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutActivityHallViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed, but attach is always false. This lets the inflater use the
        // parent's layout params without attaching the view. Attaching is then done by hand, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_activity_hall_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutActivityHallViewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Lookups run in field order and stop at the first null. If both tvStatus and tvTitle are
        // absent, the message names only tvStatus.
        missingId: {
            id = R.id.imgTop;
            ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
            if (imgTop == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root itself must be a CardView. Any other root type fails this cast with
            // ClassCastException, even when all four children exist.
            return new LayoutActivityHallViewBinding((CardView) rootView, imgTop, tvStatus, tvTime,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
