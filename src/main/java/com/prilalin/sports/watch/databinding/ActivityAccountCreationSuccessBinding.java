/*
 * Binds the account-creation-success layout to typed fields: two EditTexts, two ImageViews, the
 * toolbar binding, a FrameLayout and a TextView, all under a RelativeLayout root. inflate builds
 * activity_account_creation_success and passes the root to bind. bind resolves each id in order
 * and stops at the first missing view, throwing an exception that names it.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.library.databinding.LayoutToolBarBinding;
import com.prilalin.sports.watch.R;

public final class ActivityAccountCreationSuccessBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final EditText etSportDeclaration;
    @NonNull
    public final EditText etSportName;
    @NonNull
    public final ImageView imgHearView;
    @NonNull
    public final ImageView imgSportsDeclaration;
    @NonNull
    public final LayoutToolBarBinding includeToolBar;
    @NonNull
    public final FrameLayout mFragmentAvatar;
    @NonNull
    public final TextView tvGoSportCenter;

    private ActivityAccountCreationSuccessBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSportDeclaration, @NonNull EditText etSportName, @NonNull ImageView imgHearView, @NonNull ImageView imgSportsDeclaration, @NonNull LayoutToolBarBinding includeToolBar, @NonNull FrameLayout mFragmentAvatar, @NonNull TextView tvGoSportCenter) {
        this.rootView = rootView;
        this.etSportDeclaration = etSportDeclaration;
        this.etSportName = etSportName;
        this.imgHearView = imgHearView;
        this.imgSportsDeclaration = imgSportsDeclaration;
        this.includeToolBar = includeToolBar;
        this.mFragmentAvatar = mFragmentAvatar;
        this.tvGoSportCenter = tvGoSportCenter;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAccountCreationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountCreationSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_account_creation_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAccountCreationSuccessBinding bind(@NonNull View rootView) {
        int id = R.id.etSportDeclaration;
        EditText etSportDeclaration = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (etSportDeclaration != null) {
            id = R.id.etSportName;
            EditText etSportName = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etSportName != null) {
                id = R.id.imgHearView;
                ImageView imgHearView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (imgHearView != null) {
                    id = R.id.imgSportsDeclaration;
                    ImageView imgSportsDeclaration = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imgSportsDeclaration != null) {
                        id = R.id.includeToolBar;
                        // Unlike the other lookups, the toolbar result is kept as a plain View and
                        // then wrapped in LayoutToolBarBinding.
                        View includeToolBar = ViewBindings.findChildViewById(rootView, id);
                        if (includeToolBar != null) {
                            LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);
                            id = R.id.mFragmentAvatar;
                            FrameLayout mFragmentAvatar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                            if (mFragmentAvatar != null) {
                                id = R.id.tvGoSportCenter;
                                TextView tvGoSportCenter = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvGoSportCenter != null) {
                                    // Casting the root to RelativeLayout throws ClassCastException
                                    // if the layout's outer element is of another type.
                                    return new ActivityAccountCreationSuccessBinding((RelativeLayout) rootView, etSportDeclaration, etSportName, imgHearView, imgSportsDeclaration, binding_includeToolBar, mFragmentAvatar, tvGoSportCenter);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if etSportName is missing, id was last set to R.id.etSportName, so the
        // message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
