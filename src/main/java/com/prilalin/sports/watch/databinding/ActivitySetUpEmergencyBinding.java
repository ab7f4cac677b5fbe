/*
 * Wraps the activity_set_up_emergency layout so callers reach its toolbar include, two edit fields
 * and four text views through typed final fields instead of repeated lookups. Both inflate
 * overloads end in bind. bind resolves every required child by id and builds the instance only
 * when all are present. Otherwise it throws, naming the first id it could not find. The root must
 * be a ConstraintLayout, because bind casts it just before construction.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.library.databinding.LayoutToolBarBinding;
import com.prilalin.sports.watch.R;

public final class ActivitySetUpEmergencyBinding implements ViewBinding {

    public final LayoutToolBarBinding includeToolBar;
    public final EditText mEditName;
    public final EditText mEditPhone;
    public final TextView tvDelete;
    public final TextView tvNameTag;
    public final TextView tvPhoneTag;
    public final TextView tvSave;
    /**
     * The constructor is private, so instances come only from bind, after each argument has been
     * checked non-null.
     */
    private ActivitySetUpEmergencyBinding(ConstraintLayout rootView, LayoutToolBarBinding includeToolBar, EditText mEditName, EditText mEditPhone, TextView tvDelete, TextView tvNameTag, TextView tvPhoneTag, TextView tvSave) {
        this.rootView = rootView;
        this.includeToolBar = includeToolBar;
        this.mEditName = mEditName;
        this.mEditPhone = mEditPhone;
        this.tvDelete = tvDelete;
        this.tvNameTag = tvNameTag;
        this.tvPhoneTag = tvPhoneTag;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySetUpEmergencyBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root's layout attributes are not turned into layout
        // params, and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetUpEmergencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated detached. A given parent only supplies layout params, and
        // attaching happens afterwards so bind sees the same root either way. Passing
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_set_up_emergency, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetUpEmergencyBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump to the error path with id still holding
        // the id that failed. For example, if mEditPhone is absent, id is R.id.mEditPhone and the
        // message names it.
        missingId: {
            id = R.id.includeToolBar;
            View includeToolBar = ViewBindings.findChildViewById(rootView, id);
            // Unlike the other checks, a missing toolbar needs no break. Skipping this if falls
            // out of the block with id still set to R.id.includeToolBar.
            if (includeToolBar != null) {
                LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);
                id = R.id.mEditName;
                EditText mEditName = ViewBindings.findChildViewById(rootView, id);
                if (mEditName == null) {
                    break missingId;
                }
                id = R.id.mEditPhone;
                EditText mEditPhone = ViewBindings.findChildViewById(rootView, id);
                if (mEditPhone == null) {
                    break missingId;
                }
                id = R.id.tvDelete;
                TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
                if (tvDelete == null) {
                    break missingId;
                }
                id = R.id.tvNameTag;
                TextView tvNameTag = ViewBindings.findChildViewById(rootView, id);
                if (tvNameTag == null) {
                    break missingId;
                }
                id = R.id.tvPhoneTag;
                TextView tvPhoneTag = ViewBindings.findChildViewById(rootView, id);
                if (tvPhoneTag == null) {
                    break missingId;
                }
                id = R.id.tvSave;
                TextView tvSave = ViewBindings.findChildViewById(rootView, id);
                if (tvSave == null) {
                    break missingId;
                }
                return new ActivitySetUpEmergencyBinding((ConstraintLayout) rootView, binding_includeToolBar,
                        mEditName, mEditPhone, tvDelete, tvNameTag, tvPhoneTag, tvSave);
            }
        }
        // getResourceName returns the full package:type/entry name, so the message ends in
        // something like ":id/tvSave".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private final ConstraintLayout rootView;
}
