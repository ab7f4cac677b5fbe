/*
 * Binds a rescheduling-record item on a RelativeLayout root, with four container views (two
 * LinearLayouts, two RelativeLayouts) and eight text views, two of them AppCompat. inflate builds
 * the tree from the layout resource and always goes through bind. Both inflate paths and a direct
 * bind on an existing view therefore get the same checks. bind resolves the twelve children in the
 * order the fields are declared. It returns a binding only if all twelve are present, and
 * otherwise throws with the resource name of the first missing one.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutAdapterReschedulingRecordBinding implements ViewBinding {
    /**
     * Private, and exposed only through getRoot, which returns it typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout mLinearChangeMethod;

    /**
     * Declared as a RelativeLayout, so bind's assignment needs the layout to use that class under
     * this id, or a ClassCastException follows.
     */
    @NonNull
    public final RelativeLayout mLinearChangeScheduling;

    @NonNull
    public final LinearLayout mLinearChangeTime;

    @NonNull
    public final RelativeLayout mLinearOriginallyScheduled;

    @NonNull
    public final TextView tvChangeMethod;

    @NonNull
    public final TextView tvChangeSchedulingName;

    @NonNull
    public final TextView tvChangeTimeNew;

    /**
     * tvNewClass and tvOriginallyClass are AppCompatTextView. A plain TextView under either id
     * fails the implicit cast in bind.
     */
    @NonNull
    public final AppCompatTextView tvNewClass;

    @NonNull
    public final AppCompatTextView tvOriginallyClass;

    @NonNull
    public final TextView tvOriginallyScheduledName;

    @NonNull
    public final TextView tvTitleOne;

    @NonNull
    public final TextView tvTitleTwo;

    private LayoutAdapterReschedulingRecordBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout mLinearChangeMethod,
            @NonNull RelativeLayout mLinearChangeScheduling,
            @NonNull LinearLayout mLinearChangeTime,
            @NonNull RelativeLayout mLinearOriginallyScheduled, @NonNull TextView tvChangeMethod,
            @NonNull TextView tvChangeSchedulingName, @NonNull TextView tvChangeTimeNew,
            @NonNull AppCompatTextView tvNewClass, @NonNull AppCompatTextView tvOriginallyClass,
            @NonNull TextView tvOriginallyScheduledName, @NonNull TextView tvTitleOne,
            @NonNull TextView tvTitleTwo) {
        this.rootView = rootView;
        this.mLinearChangeMethod = mLinearChangeMethod;
        this.mLinearChangeScheduling = mLinearChangeScheduling;
        this.mLinearChangeTime = mLinearChangeTime;
        this.mLinearOriginallyScheduled = mLinearOriginallyScheduled;
        this.tvChangeMethod = tvChangeMethod;
        this.tvChangeSchedulingName = tvChangeSchedulingName;
        this.tvChangeTimeNew = tvChangeTimeNew;
        this.tvNewClass = tvNewClass;
        this.tvOriginallyClass = tvOriginallyClass;
        this.tvOriginallyScheduledName = tvOriginallyScheduledName;
        this.tvTitleOne = tvTitleOne;
        this.tvTitleTwo = tvTitleTwo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAdapterReschedulingRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching. The caller adds the returned root wherever it is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAdapterReschedulingRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is fixed to false so the parent only supplies layout params. The explicit addView
        // that follows needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_adapter_rescheduling_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAdapterReschedulingRecordBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Example of the first-miss rule: if tvNewClass and tvTitleTwo are both absent, id stops
        // at tvNewClass, the eighth lookup, and only that name appears in the message.
        missingId: {
            id = R.id.mLinearChangeMethod;
            LinearLayout mLinearChangeMethod = ViewBindings.findChildViewById(rootView, id);
            if (mLinearChangeMethod == null) {
                break missingId;
            }

            id = R.id.mLinearChangeScheduling;
            RelativeLayout mLinearChangeScheduling = ViewBindings.findChildViewById(rootView, id);
            if (mLinearChangeScheduling == null) {
                break missingId;
            }

            id = R.id.mLinearChangeTime;
            LinearLayout mLinearChangeTime = ViewBindings.findChildViewById(rootView, id);
            if (mLinearChangeTime == null) {
                break missingId;
            }

            id = R.id.mLinearOriginallyScheduled;
            RelativeLayout mLinearOriginallyScheduled = ViewBindings.findChildViewById(rootView, id);
            if (mLinearOriginallyScheduled == null) {
                break missingId;
            }

            id = R.id.tvChangeMethod;
            TextView tvChangeMethod = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeMethod == null) {
                break missingId;
            }

            id = R.id.tvChangeSchedulingName;
            TextView tvChangeSchedulingName = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeSchedulingName == null) {
                break missingId;
            }

            id = R.id.tvChangeTimeNew;
            TextView tvChangeTimeNew = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeTimeNew == null) {
                break missingId;
            }

            id = R.id.tvNewClass;
            // The cast to AppCompatTextView happens at this assignment, so a wrong view class here
            // raises ClassCastException rather than the missing-view exception.
            AppCompatTextView tvNewClass = ViewBindings.findChildViewById(rootView, id);
            if (tvNewClass == null) {
                break missingId;
            }

            id = R.id.tvOriginallyClass;
            AppCompatTextView tvOriginallyClass = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginallyClass == null) {
                break missingId;
            }

            id = R.id.tvOriginallyScheduledName;
            TextView tvOriginallyScheduledName = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginallyScheduledName == null) {
                break missingId;
            }

            id = R.id.tvTitleOne;
            TextView tvTitleOne = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleOne == null) {
                break missingId;
            }

            id = R.id.tvTitleTwo;
            TextView tvTitleTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleTwo == null) {
                break missingId;
            }

            // The root is cast only after all twelve children are found. A wrong root type is
            // therefore hidden behind any missing-child error.
            return new LayoutAdapterReschedulingRecordBinding((RelativeLayout) rootView,
                    mLinearChangeMethod, mLinearChangeScheduling, mLinearChangeTime,
                    mLinearOriginallyScheduled, tvChangeMethod, tvChangeSchedulingName,
                    tvChangeTimeNew, tvNewClass, tvOriginallyClass, tvOriginallyScheduledName,
                    tvTitleOne, tvTitleTwo);
        }
        // Converts the id recorded at the failing step into its package:type/entry resource name
        // for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
