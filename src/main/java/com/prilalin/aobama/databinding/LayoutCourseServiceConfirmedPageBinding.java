/*
 * Holds the views of the layout_course_service_confirmed_page layout under typed final fields,
 * with a RelativeLayout as root. Either inflate overload inflates the layout and hands the root to
 * bind, which can also be called directly on an existing view. bind fetches the eight children by
 * id one after another and passes them to the private constructor only when none is missing. Any
 * absent view ends binding with a NullPointerException carrying that view's resource name.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutCourseServiceConfirmedPageBinding implements ViewBinding {
    /**
     * Comes from casting the view given to bind, so a layout whose root is not a RelativeLayout
     * fails there with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout mRelative;

    @NonNull
    public final TextView tvTimeSure;

    @NonNull
    public final TextView tvTimeTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUploadImage;

    @NonNull
    public final TextView tvWayContent;

    /**
     * Typed as AppCompatTextView, so the view with this id must be that class or a subclass, or
     * the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatTextView tvWayIntro;

    @NonNull
    public final TextView tvWayTitle;

    /**
     * Private; bind calls it only after checking each argument, which is what backs the NonNull
     * marks on the fields.
     */
    private LayoutCourseServiceConfirmedPageBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout mRelative, @NonNull TextView tvTimeSure,
            @NonNull TextView tvTimeTitle, @NonNull TextView tvTitle,
            @NonNull TextView tvUploadImage, @NonNull TextView tvWayContent,
            @NonNull AppCompatTextView tvWayIntro, @NonNull TextView tvWayTitle) {
        this.rootView = rootView;
        this.mRelative = mRelative;
        this.tvTimeSure = tvTimeSure;
        this.tvTimeTitle = tvTimeTitle;
        this.tvTitle = tvTitle;
        this.tvUploadImage = tvUploadImage;
        this.tvWayContent = tvWayContent;
        this.tvWayIntro = tvWayIntro;
        this.tvWayTitle = tvWayTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCourseServiceConfirmedPageBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCourseServiceConfirmedPageBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while not attaching yields layout params matched to parent; the view is
        // then added explicitly only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_course_service_confirmed_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCourseServiceConfirmedPageBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view so its id can be reported.
        int id;
        // Each step stores its id before the lookup, so a break leaves id at the first view not
        // found. Example: if mRelative is found but tvTimeSure is not, binding stops at the second
        // check and reports tvTimeSure without looking for the remaining six.
        missingId: {
            id = R.id.mRelative;
            // The lookup skips rootView itself, so an id placed on the root element would not be
            // found here; it also returns null when rootView is not a ViewGroup.
            RelativeLayout mRelative = ViewBindings.findChildViewById(rootView, id);
            if (mRelative == null) {
                break missingId;
            }

            id = R.id.tvTimeSure;
            TextView tvTimeSure = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeSure == null) {
                break missingId;
            }

            id = R.id.tvTimeTitle;
            TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvUploadImage;
            TextView tvUploadImage = ViewBindings.findChildViewById(rootView, id);
            if (tvUploadImage == null) {
                break missingId;
            }

            id = R.id.tvWayContent;
            TextView tvWayContent = ViewBindings.findChildViewById(rootView, id);
            if (tvWayContent == null) {
                break missingId;
            }

            id = R.id.tvWayIntro;
            AppCompatTextView tvWayIntro = ViewBindings.findChildViewById(rootView, id);
            if (tvWayIntro == null) {
                break missingId;
            }

            id = R.id.tvWayTitle;
            TextView tvWayTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvWayTitle == null) {
                break missingId;
            }

            // Runs only after all eight children are found; the RelativeLayout cast of the root
            // comes last.
            return new LayoutCourseServiceConfirmedPageBinding((RelativeLayout) rootView, mRelative,
                    tvTimeSure, tvTimeTitle, tvTitle, tvUploadImage, tvWayContent, tvWayIntro,
                    tvWayTitle);
        }
        // Builds the full resource name of the missing id from rootView's resources for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
