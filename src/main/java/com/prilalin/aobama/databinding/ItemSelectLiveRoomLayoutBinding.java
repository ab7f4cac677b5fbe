/*
 * Holds typed access to the two children of an inflated item_select_live_room_layout: an image and
 * a text view. The inflate overloads create the tree and pass it to bind. bind resolves both IDs
 * in order and either builds the binding or throws with the name of the first missing ID.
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
 * A view Binding class for the layout file R.layout.item_select_live_room_layout.
 */
public final class ItemSelectLiveRoomLayoutBinding implements ViewBinding {

    /**
     * Root of the tree, returned by getRoot. bind casts the given view to RelativeLayout to fill
     * it.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The view with ID R.id.imageSelect
     */
    @NonNull
    public final ImageView imageSelect;

    /**
     * The view with ID R.id.tvName
     */
    @NonNull
    public final TextView tvName;

    /**
     * Reached only from bind once both children are known to be non-null.
     */
    private ItemSelectLiveRoomLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imageSelect, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.imageSelect = imageSelect;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectLiveRoomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectLiveRoomLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for layout params here. Attachment, when requested, is done by the
        // addView call that follows, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_select_live_room_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectLiveRoomLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Example: if imageSelect is missing, the first check breaks with id equal to
        // R.id.imageSelect and tvName is never searched.
        missingId: {
            id = R.id.imageSelect;
            ImageView imageSelect = ViewBindings.findChildViewById(rootView, id);
            if (imageSelect == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // All lookups succeeded by this point. The root cast is the last step that can fail.
            return new ItemSelectLiveRoomLayoutBinding((RelativeLayout) rootView, imageSelect,
                    tvName);
        }
        // Only reached via break. id is the ID that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
