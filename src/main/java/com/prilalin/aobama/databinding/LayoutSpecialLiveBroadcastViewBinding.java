/*
 * Keeps typed references to the RelativeLayout root of the layout_special_live_broadcast_view
 * layout and to four children: one image, one linear layout and two text views. inflate produces
 * the view tree, and bind resolves each child by ID in the order imageLive, mLinearGoLiveIng,
 * tvLiveTitle, tvNameTimeZ before handing them to the private constructor. If any child is absent,
 * bind throws with the resource name of the first missing one, so a constructed binding never
 * holds a null field.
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

public final class LayoutSpecialLiveBroadcastViewBinding implements ViewBinding {
    /**
     * The view bind received, returned unchanged by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageLive;

    @NonNull
    public final LinearLayout mLinearGoLiveIng;

    @NonNull
    public final TextView tvLiveTitle;

    @NonNull
    public final TextView tvNameTimeZ;

    private LayoutSpecialLiveBroadcastViewBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imageLive, @NonNull LinearLayout mLinearGoLiveIng,
            @NonNull TextView tvLiveTitle, @NonNull TextView tvNameTimeZ) {
        this.rootView = rootView;
        this.imageLive = imageLive;
        this.mLinearGoLiveIng = mLinearGoLiveIng;
        this.tvLiveTitle = tvLiveTitle;
        this.tvNameTimeZ = tvNameTimeZ;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout attributes are not turned into LayoutParams until the
     * caller adds it somewhere.
     */
    @NonNull
    public static LayoutSpecialLiveBroadcastViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Requires a non-null parent when attachToParent is true. The parent is passed to the inflater
     * even when not attaching, so it can supply matching LayoutParams.
     */
    @NonNull
    public static LayoutSpecialLiveBroadcastViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_special_live_broadcast_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSpecialLiveBroadcastViewBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its ID.
        int id;
        // Example: if tvLiveTitle is missing, id was set to R.id.tvLiveTitle just before its
        // lookup, the break skips the constructor, and the exception names that ID.
        missingId: {
            id = R.id.imageLive;
            ImageView imageLive = ViewBindings.findChildViewById(rootView, id);
            if (imageLive == null) {
                break missingId;
            }

            id = R.id.mLinearGoLiveIng;
            LinearLayout mLinearGoLiveIng = ViewBindings.findChildViewById(rootView, id);
            if (mLinearGoLiveIng == null) {
                break missingId;
            }

            id = R.id.tvLiveTitle;
            TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveTitle == null) {
                break missingId;
            }

            id = R.id.tvNameTimeZ;
            TextView tvNameTimeZ = ViewBindings.findChildViewById(rootView, id);
            if (tvNameTimeZ == null) {
                break missingId;
            }

            // ClassCastException results here if the root is not a RelativeLayout, and only after
            // all four children were found.
            return new LayoutSpecialLiveBroadcastViewBinding((RelativeLayout) rootView, imageLive,
                    mLinearGoLiveIng, tvLiveTitle, tvNameTimeZ);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
