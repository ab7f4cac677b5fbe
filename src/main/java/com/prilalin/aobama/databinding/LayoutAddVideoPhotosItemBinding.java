/*
 * Binds a small FrameLayout tile holding two image views. inflate passes the new tree to bind.
 * bind requires both images, throws naming the first missing id, and otherwise stores them with
 * the root for direct access.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutAddVideoPhotosItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imaPicture;

    @NonNull
    public final ImageView imagePictureDelete;

    private LayoutAddVideoPhotosItemBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView imaPicture, @NonNull ImageView imagePictureDelete) {
        this.rootView = rootView;
        this.imaPicture = imaPicture;
        this.imagePictureDelete = imagePictureDelete;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAddVideoPhotosItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach. Placing the returned root is left to the
        // caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAddVideoPhotosItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so the parent only supplies layout params. addView below
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_add_video_photos_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAddVideoPhotosItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // imaPicture is checked before imagePictureDelete. If both are missing, the message names
        // imaPicture.
        missingId: {
            id = R.id.imaPicture;
            ImageView imaPicture = ViewBindings.findChildViewById(rootView, id);
            if (imaPicture == null) {
                break missingId;
            }

            id = R.id.imagePictureDelete;
            ImageView imagePictureDelete = ViewBindings.findChildViewById(rootView, id);
            if (imagePictureDelete == null) {
                break missingId;
            }

            // The root must be a FrameLayout; any other type fails this cast with
            // ClassCastException once both images are found.
            return new LayoutAddVideoPhotosItemBinding((FrameLayout) rootView, imaPicture,
                    imagePictureDelete);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
