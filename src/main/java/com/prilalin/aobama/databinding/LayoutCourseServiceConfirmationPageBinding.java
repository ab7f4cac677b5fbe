/*
 * Binds the layout_course_service_confirmation_page layout, whose root is a LinearLayout, to nine
 * typed final fields. The inflate overloads inflate the layout and pass the result to bind;
 * callers holding an inflated view call bind themselves. bind resolves every child by id, in the
 * order of the field declarations, and builds the object only when all nine exist. A missing child
 * stops binding at once with a NullPointerException naming it, so no partly filled binding ever
 * reaches a caller.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutCourseServiceConfirmationPageBinding implements ViewBinding {
    /**
     * Returned by getRoot; it comes from the cast in bind, so the layout's root must be a
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView butClassConfirmation;

    /**
     * Held as a LinearLayout, so bind fails with ClassCastException if the view carrying this id
     * is of another class.
     */
    @NonNull
    public final LinearLayout mLinearCountdown;

    @NonNull
    public final TextView tvDays;

    @NonNull
    public final TextView tvHours;

    @NonNull
    public final TextView tvInstructions;

    @NonNull
    public final TextView tvMatters;

    @NonNull
    public final TextView tvMattersTitle;

    @NonNull
    public final TextView tvMinutes;

    @NonNull
    public final TextView tvSeconds;

    /**
     * Reached only from bind once every lookup has returned a view.
     */
    private LayoutCourseServiceConfirmationPageBinding(@NonNull LinearLayout rootView,
            @NonNull TextView butClassConfirmation, @NonNull LinearLayout mLinearCountdown,
            @NonNull TextView tvDays, @NonNull TextView tvHours, @NonNull TextView tvInstructions,
            @NonNull TextView tvMatters, @NonNull TextView tvMattersTitle,
            @NonNull TextView tvMinutes, @NonNull TextView tvSeconds) {
        this.rootView = rootView;
        this.butClassConfirmation = butClassConfirmation;
        this.mLinearCountdown = mLinearCountdown;
        this.tvDays = tvDays;
        this.tvHours = tvHours;
        this.tvInstructions = tvInstructions;
        this.tvMatters = tvMatters;
        this.tvMattersTitle = tvMattersTitle;
        this.tvMinutes = tvMinutes;
        this.tvSeconds = tvSeconds;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCourseServiceConfirmationPageBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, leaving the caller to add the root to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCourseServiceConfirmationPageBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, even when attachToParent is false, lets the inflater create layout params
        // for the root that suit that parent; adding is done separately below so that it happens
        // only on request. A null parent with attachToParent true throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.layout_course_service_confirmation_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCourseServiceConfirmationPageBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view so its id can be reported.
        int id;
        // id is set before each lookup so that, after any break, it names the view just found
        // missing. Example: with every view present but tvMinutes, the eighth check breaks and the
        // exception reports tvMinutes; tvSeconds is never looked up.
        missingId: {
            id = R.id.butClassConfirmation;
            // The search covers the whole tree under rootView, so views nested inside other
            // containers are found; if an id occurs twice, the copy under the earliest child wins.
            TextView butClassConfirmation = ViewBindings.findChildViewById(rootView, id);
            if (butClassConfirmation == null) {
                break missingId;
            }

            id = R.id.mLinearCountdown;
            LinearLayout mLinearCountdown = ViewBindings.findChildViewById(rootView, id);
            if (mLinearCountdown == null) {
                break missingId;
            }

            id = R.id.tvDays;
            TextView tvDays = ViewBindings.findChildViewById(rootView, id);
            if (tvDays == null) {
                break missingId;
            }

            id = R.id.tvHours;
            TextView tvHours = ViewBindings.findChildViewById(rootView, id);
            if (tvHours == null) {
                break missingId;
            }

            id = R.id.tvInstructions;
            TextView tvInstructions = ViewBindings.findChildViewById(rootView, id);
            if (tvInstructions == null) {
                break missingId;
            }

            id = R.id.tvMatters;
            TextView tvMatters = ViewBindings.findChildViewById(rootView, id);
            if (tvMatters == null) {
                break missingId;
            }

            id = R.id.tvMattersTitle;
            TextView tvMattersTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMattersTitle == null) {
                break missingId;
            }

            id = R.id.tvMinutes;
            TextView tvMinutes = ViewBindings.findChildViewById(rootView, id);
            if (tvMinutes == null) {
                break missingId;
            }

            id = R.id.tvSeconds;
            TextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
            if (tvSeconds == null) {
                break missingId;
            }

            // All nine views were found, so the cast of rootView is the only step left that can
            // fail.
            return new LayoutCourseServiceConfirmationPageBinding((LinearLayout) rootView,
                    butClassConfirmation, mLinearCountdown, tvDays, tvHours, tvInstructions,
                    tvMatters, tvMattersTitle, tvMinutes, tvSeconds);
        }
        // Resolves the int id to its resource name through rootView's resources, so the message is
        // readable rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
