/*
 * Binds the layout_site_information_view layout, whose root is a LinearLayout, to typed fields for
 * two images and five text views, plus the root itself. The inflate overloads build the view tree
 * and pass its root to bind. bind finds each child by ID and builds the binding through the
 * private constructor, or throws with the first missing ID. The root appears twice: as the private
 * rootView behind getRoot and as the public mLinearRoot field.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutSiteInformationViewBinding implements ViewBinding {
    /**
     * This is the same object as mLinearRoot; both come from the single view given to bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageChoose;

    @NonNull
    public final ImageView imageTag;

    /**
     * Not found by an ID lookup: bind assigns the root view itself here, so no child with this ID
     * is required.
     */
    @NonNull
    public final LinearLayout mLinearRoot;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNameIntro;

    @NonNull
    public final TextView tvStartTime;

    private LayoutSiteInformationViewBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imageChoose, @NonNull ImageView imageTag,
            @NonNull LinearLayout mLinearRoot, @NonNull TextView tvAddress,
            @NonNull TextView tvEndTime, @NonNull TextView tvName, @NonNull TextView tvNameIntro,
            @NonNull TextView tvStartTime) {
        this.rootView = rootView;
        this.imageChoose = imageChoose;
        this.imageTag = imageTag;
        this.mLinearRoot = mLinearRoot;
        this.tvAddress = tvAddress;
        this.tvEndTime = tvEndTime;
        this.tvName = tvName;
        this.tvNameIntro = tvNameIntro;
        this.tvStartTime = tvStartTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSiteInformationViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null because addView is called on it; either
     * way the parent is used only to shape LayoutParams during inflation.
     */
    @NonNull
    public static LayoutSiteInformationViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_site_information_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSiteInformationViewBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its ID.
        int id;
        // id is set just before each lookup so a break leaves it on the missing view; mLinearRoot
        // skips this because it needs no lookup.
        missingId: {
            id = R.id.imageChoose;
            ImageView imageChoose = ViewBindings.findChildViewById(rootView, id);
            if (imageChoose == null) {
                break missingId;
            }

            id = R.id.imageTag;
            ImageView imageTag = ViewBindings.findChildViewById(rootView, id);
            if (imageTag == null) {
                break missingId;
            }

            // The cast happens partway through the sequence. A root that is not a LinearLayout
            // therefore fails with ClassCastException before tvAddress and the later children are
            // checked, rather than with the missing-view exception.
            LinearLayout mLinearRoot = (LinearLayout) rootView;

            id = R.id.tvAddress;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvEndTime;
            TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvNameIntro;
            TextView tvNameIntro = ViewBindings.findChildViewById(rootView, id);
            if (tvNameIntro == null) {
                break missingId;
            }

            id = R.id.tvStartTime;
            TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStartTime == null) {
                break missingId;
            }

            return new LayoutSiteInformationViewBinding((LinearLayout) rootView, imageChoose,
                    imageTag, mLinearRoot, tvAddress, tvEndTime, tvName, tvNameIntro, tvStartTime);
        }
        // Reached only through a break. At that point id names the first child not found, checked
        // in the order imageChoose, imageTag, tvAddress, tvEndTime, tvName, tvNameIntro,
        // tvStartTime.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
