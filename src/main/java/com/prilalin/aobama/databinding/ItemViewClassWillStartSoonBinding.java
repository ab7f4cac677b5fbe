/*
 * Wraps an inflated item_view_class_will_start_soon tree, exposing one image and three text views
 * as typed fields. The inflate overloads produce the root and hand it to bind. bind finds the four
 * children in declaration order, stops at the first one missing and throws with its resource name.
 * Otherwise it builds an immutable binding around the root cast to RelativeLayout.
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
 * A view Binding class for the layout file R.layout.item_view_class_will_start_soon.
 */
public final class ItemViewClassWillStartSoonBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind requires the root to be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The view with ID R.id.imageGoods
     */
    @NonNull
    public final ImageView imageGoods;

    /**
     * The view with ID R.id.tvAboutTime
     */
    @NonNull
    public final TextView tvAboutTime;

    /**
     * The view with ID R.id.tvGoodsName
     */
    @NonNull
    public final TextView tvGoodsName;

    /**
     * The view with ID R.id.tvScheduleName
     */
    @NonNull
    public final TextView tvScheduleName;

    /**
     * Private, so every instance has passed bind's null checks for all four children.
     */
    private ItemViewClassWillStartSoonBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imageGoods, @NonNull TextView tvAboutTime,
            @NonNull TextView tvGoodsName, @NonNull TextView tvScheduleName) {
        this.rootView = rootView;
        this.imageGoods = imageGoods;
        this.tvAboutTime = tvAboutTime;
        this.tvGoodsName = tvGoodsName;
        this.tvScheduleName = tvScheduleName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemViewClassWillStartSoonBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with no parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemViewClassWillStartSoonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false here keeps the inflater from attaching. The parent argument only supplies
        // layout params.
        View root = inflater.inflate(R.layout.item_view_class_will_start_soon, parent, false);
        // When true, parent must not be null, since addView is invoked on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemViewClassWillStartSoonBinding bind(@NonNull View rootView) {
        int id;
        // Every step records its ID in id first. A null result breaks out with id still naming
        // that view, which the throw after the block uses.
        missingId: {
            id = R.id.imageGoods;
            // Searches below the root, not the root itself, and returns null when no descendant
            // has the ID.
            ImageView imageGoods = ViewBindings.findChildViewById(rootView, id);
            if (imageGoods == null) {
                break missingId;
            }

            id = R.id.tvAboutTime;
            TextView tvAboutTime = ViewBindings.findChildViewById(rootView, id);
            if (tvAboutTime == null) {
                break missingId;
            }

            id = R.id.tvGoodsName;
            TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            // Last lookup. Reaching it means imageGoods, tvAboutTime and tvGoodsName were all
            // found.
            id = R.id.tvScheduleName;
            TextView tvScheduleName = ViewBindings.findChildViewById(rootView, id);
            if (tvScheduleName == null) {
                break missingId;
            }

            // Built only after all four children were found.
            return new ItemViewClassWillStartSoonBinding((RelativeLayout) rootView, imageGoods,
                    tvAboutTime, tvGoodsName, tvScheduleName);
        }
        // Reached only when a lookup returned null. The message names that ID's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
