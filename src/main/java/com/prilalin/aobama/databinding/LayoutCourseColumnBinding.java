/*
 * Gives typed, final access to the child views of the layout_course_column layout, rooted in a
 * RelativeLayout. Both inflate overloads inflate that layout and end in bind, and bind also
 * accepts a view that was inflated elsewhere. bind looks up all seven children by id before
 * calling the private constructor, so an instance never holds a null view. getRoot returns the
 * outer view, which is what gets placed on screen.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutCourseColumnBinding implements ViewBinding {
    /**
     * Set from the view handed to bind, cast to RelativeLayout there; a root of any other class
     * makes bind throw ClassCastException after the lookups succeed.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView columnImage;

    @NonNull
    public final TextView tvChapter;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvFreeType;

    @NonNull
    public final TextView tvSubscriptionPrice;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final TextView tvToLearning;

    /**
     * Private, so bind is the only way to build an instance, and its checks guarantee every
     * argument here is non-null.
     */
    private LayoutCourseColumnBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView columnImage, @NonNull TextView tvChapter,
            @NonNull TextView tvDescription, @NonNull TextView tvFreeType,
            @NonNull TextView tvSubscriptionPrice, @NonNull AppCompatTextView tvTitle,
            @NonNull TextView tvToLearning) {
        this.rootView = rootView;
        this.columnImage = columnImage;
        this.tvChapter = tvChapter;
        this.tvDescription = tvDescription;
        this.tvFreeType = tvFreeType;
        this.tvSubscriptionPrice = tvSubscriptionPrice;
        this.tvTitle = tvTitle;
        this.tvToLearning = tvToLearning;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCourseColumnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCourseColumnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent with attachToRoot false lets the inflater make layout params fitting
        // parent without adding the view; the add is done by hand just below. With attachToParent
        // true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_course_column, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCourseColumnBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view so its id can be reported.
        int id;
        // Lookups run in a fixed order and id is overwritten before each one, so at a break it
        // holds the first missing id. Example: if columnImage and tvChapter are found but
        // tvDescription is not, the block exits at the third check and the message names
        // tvDescription.
        missingId: {
            id = R.id.columnImage;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null when rootView is not a ViewGroup, which makes this first check fail.
            ImageView columnImage = ViewBindings.findChildViewById(rootView, id);
            if (columnImage == null) {
                break missingId;
            }

            id = R.id.tvChapter;
            TextView tvChapter = ViewBindings.findChildViewById(rootView, id);
            if (tvChapter == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvFreeType;
            TextView tvFreeType = ViewBindings.findChildViewById(rootView, id);
            if (tvFreeType == null) {
                break missingId;
            }

            id = R.id.tvSubscriptionPrice;
            TextView tvSubscriptionPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscriptionPrice == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            // The lookup result is assigned to AppCompatTextView, so a view with this id of a
            // plainer class throws ClassCastException here instead of breaking out.
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvToLearning;
            TextView tvToLearning = ViewBindings.findChildViewById(rootView, id);
            if (tvToLearning == null) {
                break missingId;
            }

            return new LayoutCourseColumnBinding((RelativeLayout) rootView, columnImage, tvChapter,
                    tvDescription, tvFreeType, tvSubscriptionPrice, tvTitle, tvToLearning);
        }
        // getResourceName turns the numeric id into its full package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
