/*
 * Binds an inflated item_view_home_study_salon tree to typed fields for one image and seven text
 * views. The two inflate overloads create the tree and end in bind, which can also be called
 * directly on an existing root. bind looks up the eight IDs one by one inside a labelled block. It
 * builds the binding with the root cast to RelativeLayout, or throws at the first ID it cannot
 * find. Instances hold only these final references.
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
 * A view Binding class for the layout file R.layout.item_view_home_study_salon.
 */
public final class ItemViewHomeStudySalonBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind's cast means only a RelativeLayout root can be bound.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The view with ID R.id.imageTeacher
     */
    @NonNull
    public final ImageView imageTeacher;

    /**
     * The view with ID R.id.tvAddress
     */
    @NonNull
    public final TextView tvAddress;

    /**
     * The view with ID R.id.tvClassNumber
     */
    @NonNull
    public final TextView tvClassNumber;

    /**
     * The view with ID R.id.tvNumberApplicants
     */
    @NonNull
    public final TextView tvNumberApplicants;

    /**
     * The view with ID R.id.tvOnlineOffline
     */
    @NonNull
    public final TextView tvOnlineOffline;

    /**
     * The view with ID R.id.tvStudyTime
     */
    @NonNull
    public final TextView tvStudyTime;

    /**
     * The view with ID R.id.tvStudyTimeInstructions
     */
    @NonNull
    public final TextView tvStudyTimeInstructions;

    /**
     * The view with ID R.id.tvTeacherName
     */
    @NonNull
    public final TextView tvTeacherName;

    /**
     * Private constructor, reached only after bind has confirmed all eight children are non-null.
     */
    private ItemViewHomeStudySalonBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imageTeacher, @NonNull TextView tvAddress,
            @NonNull TextView tvClassNumber, @NonNull TextView tvNumberApplicants,
            @NonNull TextView tvOnlineOffline, @NonNull TextView tvStudyTime,
            @NonNull TextView tvStudyTimeInstructions, @NonNull TextView tvTeacherName) {
        this.rootView = rootView;
        this.imageTeacher = imageTeacher;
        this.tvAddress = tvAddress;
        this.tvClassNumber = tvClassNumber;
        this.tvNumberApplicants = tvNumberApplicants;
        this.tvOnlineOffline = tvOnlineOffline;
        this.tvStudyTime = tvStudyTime;
        this.tvStudyTimeInstructions = tvStudyTimeInstructions;
        this.tvTeacherName = tvTeacherName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemViewHomeStudySalonBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is neither attached nor given parent-specific layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemViewHomeStudySalonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so layout params are generated for it. The false is used because
        // attaching is handled separately below.
        View root = inflater.inflate(R.layout.item_view_home_study_salon, parent, false);
        // With attachToParent true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemViewHomeStudySalonBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, so after a break it holds the ID that returned
        // null. The checks run in the order listed and stop at the first failure.
        missingId: {
            id = R.id.imageTeacher;
            // The search covers views under the root but not the root view itself, and a miss
            // yields null.
            ImageView imageTeacher = ViewBindings.findChildViewById(rootView, id);
            if (imageTeacher == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvClassNumber;
            TextView tvClassNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvClassNumber == null) {
                break missingId;
            }

            id = R.id.tvNumberApplicants;
            TextView tvNumberApplicants = ViewBindings.findChildViewById(rootView, id);
            if (tvNumberApplicants == null) {
                break missingId;
            }

            id = R.id.tvOnlineOffline;
            TextView tvOnlineOffline = ViewBindings.findChildViewById(rootView, id);
            if (tvOnlineOffline == null) {
                break missingId;
            }

            id = R.id.tvStudyTime;
            TextView tvStudyTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStudyTime == null) {
                break missingId;
            }

            // Example: if only this view is absent, the six earlier lookups pass and this one
            // breaks with id equal to R.id.tvStudyTimeInstructions. tvTeacherName is never
            // searched.
            id = R.id.tvStudyTimeInstructions;
            TextView tvStudyTimeInstructions = ViewBindings.findChildViewById(rootView, id);
            if (tvStudyTimeInstructions == null) {
                break missingId;
            }

            id = R.id.tvTeacherName;
            TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
            if (tvTeacherName == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded. The root cast here is the last step
            // that can fail.
            return new ItemViewHomeStudySalonBinding((RelativeLayout) rootView, imageTeacher,
                    tvAddress, tvClassNumber, tvNumberApplicants, tvOnlineOffline, tvStudyTime,
                    tvStudyTimeInstructions, tvTeacherName);
        }
        // Only reached through a break. The message carries the resource name of the first missing
        // ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
