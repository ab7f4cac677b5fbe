/*
 * Gives typed access to six views inside an inflated item_view_home_list_popular_audio tree,
 * including a nested RelativeLayout. Inflation goes through the inflate overloads, which pass the
 * new root to bind. bind resolves the six IDs in order and builds the binding only if every one is
 * found. When one is missing, it throws with the resource name of that first missing ID. Fields
 * are final and never reassigned.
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
 * A view Binding class for the layout file R.layout.item_view_home_list_popular_audio.
 */
public final class ItemViewHomeListPopularAudioBinding implements ViewBinding {

    /**
     * Outer root, distinct from the nested imageLeftRela container. bind casts the passed view to
     * RelativeLayout to set it.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The view with ID R.id.imageAudioSymbol
     */
    @NonNull
    public final ImageView imageAudioSymbol;

    /**
     * The view with ID R.id.imageLeftRela
     */
    @NonNull
    public final RelativeLayout imageLeftRela;

    /**
     * The view with ID R.id.iv_avatar
     */
    @NonNull
    public final ImageView ivAvatar;

    /**
     * The view with ID R.id.tvNumberPlays
     */
    @NonNull
    public final TextView tvNumberPlays;

    /**
     * The view with ID R.id.tvSubtitle
     */
    @NonNull
    public final TextView tvSubtitle;

    /**
     * The view with ID R.id.tvTopTitle
     */
    @NonNull
    public final TextView tvTopTitle;

    /**
     * Only bind calls this, after all six lookups have returned non-null views.
     */
    private ItemViewHomeListPopularAudioBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imageAudioSymbol, @NonNull RelativeLayout imageLeftRela,
            @NonNull ImageView ivAvatar, @NonNull TextView tvNumberPlays,
            @NonNull TextView tvSubtitle, @NonNull TextView tvTopTitle) {
        this.rootView = rootView;
        this.imageAudioSymbol = imageAudioSymbol;
        this.imageLeftRela = imageLeftRela;
        this.ivAvatar = ivAvatar;
        this.tvNumberPlays = tvNumberPlays;
        this.tvSubtitle = tvSubtitle;
        this.tvTopTitle = tvTopTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemViewHomeListPopularAudioBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent for layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemViewHomeListPopularAudioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the root layout params that match the parent without
        // attaching it. The addView below attaches it and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_view_home_list_popular_audio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemViewHomeListPopularAudioBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump straight to the throw, with id set to the
        // ID that failed.
        missingId: {
            id = R.id.imageAudioSymbol;
            // findChildViewById looks through the root's whole subtree but not the root itself,
            // and returns null if nothing matches.
            ImageView imageAudioSymbol = ViewBindings.findChildViewById(rootView, id);
            if (imageAudioSymbol == null) {
                break missingId;
            }

            // Assigned as RelativeLayout, so a view with this ID of a different class throws
            // ClassCastException instead of breaking out.
            id = R.id.imageLeftRela;
            RelativeLayout imageLeftRela = ViewBindings.findChildViewById(rootView, id);
            if (imageLeftRela == null) {
                break missingId;
            }

            // The resource ID is iv_avatar while the field is ivAvatar, so renaming one side does
            // not rename the other.
            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tvNumberPlays;
            TextView tvNumberPlays = ViewBindings.findChildViewById(rootView, id);
            if (tvNumberPlays == null) {
                break missingId;
            }

            id = R.id.tvSubtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tvTopTitle;
            TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTopTitle == null) {
                break missingId;
            }

            // The root cast happens after all six lookups, so a missing child is reported before a
            // wrongly typed root would be.
            return new ItemViewHomeListPopularAudioBinding((RelativeLayout) rootView,
                    imageAudioSymbol, imageLeftRela, ivAvatar, tvNumberPlays, tvSubtitle,
                    tvTopTitle);
        }
        // Only reached through a break. getResourceName gives the full name of the ID that
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
