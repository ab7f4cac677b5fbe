/*
 * Holds typed references to the views in the additional-accompanying-parents screen layout, whose
 * root is a RelativeLayout holding a list, a submit button, text labels, a header image and the
 * included toolbar. inflate produces the root and passes it to bind, and bind creates the binding
 * through the private constructor only once every required view is found. A missing view stops
 * bind with an exception naming the first absent id in lookup order.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.library.databinding.LayoutToolBarBinding;

public final class ActivityAdditionalAccompanyingParentsBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout, so bind only works on a root of that class and getRoot returns it
     * without a cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button butSubmit;

    @NonNull
    public final ImageView imageHeader;

    /**
     * Nested binding for the included toolbar, so its inner views are reached through this object
     * rather than by id.
     */
    @NonNull
    public final LayoutToolBarBinding includeToolBar;

    @NonNull
    public final RelativeLayout mRBottom;

    /**
     * Only the RecyclerView instance is held here; nothing in this class sets its adapter or
     * layout manager.
     */
    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final TextView tvChooseBut;

    @NonNull
    public final TextView tvDateName;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final TextView tvTitle;

    private ActivityAdditionalAccompanyingParentsBinding(@NonNull RelativeLayout rootView,
            @NonNull Button butSubmit, @NonNull ImageView imageHeader,
            @NonNull LayoutToolBarBinding includeToolBar, @NonNull RelativeLayout mRBottom,
            @NonNull RecyclerView mRecyclerView, @NonNull TextView tvChooseBut,
            @NonNull TextView tvDateName, @NonNull TextView tvTag, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.butSubmit = butSubmit;
        this.imageHeader = imageHeader;
        this.includeToolBar = includeToolBar;
        this.mRBottom = mRBottom;
        this.mRecyclerView = mRecyclerView;
        this.tvChooseBut = tvChooseBut;
        this.tvDateName = tvDateName;
        this.tvTag = tvTag;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAdditionalAccompanyingParentsBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Without a parent the root is left detached, and its layout_* attributes produce no
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAdditionalAccompanyingParentsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root, which bind needs, while
        // parent still supplies the type of layout params.
        View root = inflater.inflate(R.layout.activity_additional_accompanying_parents, parent, false);
        // The root is added to the parent by hand here; this requires a non-null parent whenever
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the nine required views in the order listed, then casts rootView to RelativeLayout;
     * the cast comes last, so a wrong root type fails only after every lookup has passed.
     */
    @NonNull
    public static ActivityAdditionalAccompanyingParentsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every step records its id before searching, so if mRecyclerView were missing, the break
        // would leave id equal to R.id.mRecyclerView and the views after it would not be searched.
        missingId: {
            id = R.id.butSubmit;
            Button butSubmit = ViewBindings.findChildViewById(rootView, id);
            if (butSubmit == null) {
                break missingId;
            }

            id = R.id.imageHeader;
            ImageView imageHeader = ViewBindings.findChildViewById(rootView, id);
            if (imageHeader == null) {
                break missingId;
            }

            id = R.id.includeToolBar;
            // The include is found as a plain View and wrapped in LayoutToolBarBinding only after
            // the null check, so a missing include is reported like any other missing view.
            View includeToolBar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolBar == null) {
                break missingId;
            }
            LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

            id = R.id.mRBottom;
            RelativeLayout mRBottom = ViewBindings.findChildViewById(rootView, id);
            if (mRBottom == null) {
                break missingId;
            }

            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = R.id.tvChooseBut;
            TextView tvChooseBut = ViewBindings.findChildViewById(rootView, id);
            if (tvChooseBut == null) {
                break missingId;
            }

            id = R.id.tvDateName;
            TextView tvDateName = ViewBindings.findChildViewById(rootView, id);
            if (tvDateName == null) {
                break missingId;
            }

            id = R.id.tvTag;
            TextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded; the arguments follow the constructor's
            // parameter order.
            return new ActivityAdditionalAccompanyingParentsBinding((RelativeLayout) rootView,
                    butSubmit, imageHeader, binding_includeToolBar, mRBottom, mRecyclerView,
                    tvChooseBut, tvDateName, tvTag, tvTitle);
        }
        // Only reachable through a break, so id is the first missing view's id, resolved here to
        // its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
