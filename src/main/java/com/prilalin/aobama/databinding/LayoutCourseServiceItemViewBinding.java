/*
 * Exposes the child views of the layout_course_service_item_view layout, rooted in a
 * RelativeLayout, as nine typed final fields. The two inflate overloads inflate the layout and
 * call bind; bind also works on any view already inflated from it. bind resolves the children by
 * id in a fixed sequence and creates the binding only after all are present, so every field is
 * filled. A lookup that finds nothing aborts with a NullPointerException naming the id.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutCourseServiceItemViewBinding implements ViewBinding {
    /**
     * Returned unchanged by getRoot; set by casting the view given to bind, so the layout's root
     * must be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Declared as LinearLayout, so a view of another class under this id makes the assignment in
     * bind throw ClassCastException rather than being reported as missing.
     */
    @NonNull
    public final LinearLayout mLinearAddTraffic;

    /**
     * The same type rule holds here with RelativeLayout.
     */
    @NonNull
    public final RelativeLayout mRelativeAddStatus;

    @NonNull
    public final TextView tvAddStatus;

    @NonNull
    public final TextView tvClassGrouping;

    @NonNull
    public final TextView tvMealVoucher;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvServiceType;

    @NonNull
    public final TextView tvSingStatus;

    @NonNull
    public final TextView tvTraffic;

    /**
     * Only bind calls this, after every lookup has returned a view.
     */
    private LayoutCourseServiceItemViewBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout mLinearAddTraffic, @NonNull RelativeLayout mRelativeAddStatus,
            @NonNull TextView tvAddStatus, @NonNull TextView tvClassGrouping,
            @NonNull TextView tvMealVoucher, @NonNull TextView tvName,
            @NonNull TextView tvServiceType, @NonNull TextView tvSingStatus,
            @NonNull TextView tvTraffic) {
        this.rootView = rootView;
        this.mLinearAddTraffic = mLinearAddTraffic;
        this.mRelativeAddStatus = mRelativeAddStatus;
        this.tvAddStatus = tvAddStatus;
        this.tvClassGrouping = tvClassGrouping;
        this.tvMealVoucher = tvMealVoucher;
        this.tvName = tvName;
        this.tvServiceType = tvServiceType;
        this.tvSingStatus = tvSingStatus;
        this.tvTraffic = tvTraffic;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCourseServiceItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root's layout_ attributes are not turned into layout params
        // and the view is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCourseServiceItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params suited to
        // parent; whether it is then added depends only on attachToParent. When that is true,
        // parent must not be null, since addView is called on it.
        View root = inflater.inflate(R.layout.layout_course_service_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCourseServiceItemViewBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view so its id can be reported.
        int id;
        // The block is exited at the first lookup that returns null, and id at that moment still
        // holds that lookup's id. Example: if the first five views exist and tvServiceType does
        // not, the sixth check breaks and the exception names tvServiceType.
        missingId: {
            id = R.id.mLinearAddTraffic;
            // Searches every child subtree of rootView, not rootView itself; a non-ViewGroup root
            // makes this return null and binding stop at once.
            LinearLayout mLinearAddTraffic = ViewBindings.findChildViewById(rootView, id);
            if (mLinearAddTraffic == null) {
                break missingId;
            }

            id = R.id.mRelativeAddStatus;
            RelativeLayout mRelativeAddStatus = ViewBindings.findChildViewById(rootView, id);
            if (mRelativeAddStatus == null) {
                break missingId;
            }

            id = R.id.tvAddStatus;
            TextView tvAddStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvAddStatus == null) {
                break missingId;
            }

            id = R.id.tvClassGrouping;
            TextView tvClassGrouping = ViewBindings.findChildViewById(rootView, id);
            if (tvClassGrouping == null) {
                break missingId;
            }

            id = R.id.tvMealVoucher;
            TextView tvMealVoucher = ViewBindings.findChildViewById(rootView, id);
            if (tvMealVoucher == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvServiceType;
            TextView tvServiceType = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceType == null) {
                break missingId;
            }

            id = R.id.tvSingStatus;
            TextView tvSingStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvSingStatus == null) {
                break missingId;
            }

            id = R.id.tvTraffic;
            TextView tvTraffic = ViewBindings.findChildViewById(rootView, id);
            if (tvTraffic == null) {
                break missingId;
            }

            // Reached only when the nine lookups have all succeeded; the final cast of rootView
            // can still throw if the root is not a RelativeLayout.
            return new LayoutCourseServiceItemViewBinding((RelativeLayout) rootView,
                    mLinearAddTraffic, mRelativeAddStatus, tvAddStatus, tvClassGrouping,
                    tvMealVoucher, tvName, tvServiceType, tvSingStatus, tvTraffic);
        }
        // Converts the numeric id to its full resource name so the exception says which view was
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
