/*
 * Binds the about-watch screen layout to typed fields so callers reach its views without looking
 * them up again. inflate builds activity_about_watches and hands the root to bind, which finds
 * each required child by id in a fixed order and throws as soon as one is missing. A successful
 * bind yields one object whose final fields reference the toolbar binding, three images, three
 * RelativeLayouts, a button, three text views and a plain view. getRoot returns the outer
 * LinearLayout.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.library.databinding.LayoutToolBarBinding;
import com.prilalin.sports.watch.R;

public final class ActivityAboutWatchesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LayoutToolBarBinding includeToolBar;
    @NonNull
    public final ImageView mImageA;
    @NonNull
    public final ImageView mImageB;
    @NonNull
    public final ImageView mImageC;
    @NonNull
    public final RelativeLayout mRelativeBluetoothAddress;
    @NonNull
    public final RelativeLayout mRelativeCheckUpdates;
    @NonNull
    public final Button mRelativeStarDownload;
    @NonNull
    public final RelativeLayout mRelativeSystemVersion;
    @NonNull
    public final TextView mTvBluetoothAddress;
    @NonNull
    public final TextView mTvSystemVersion;
    @NonNull
    public final TextView mTvUpdatesDot;
    @NonNull
    public final View mViewUpdatesDot;

    /**
     * Private, so instances are created only by bind, and only after every view has been found, so
     * no field is null.
     */
    private ActivityAboutWatchesBinding(@NonNull LinearLayout rootView, @NonNull LayoutToolBarBinding includeToolBar, @NonNull ImageView mImageA, @NonNull ImageView mImageB, @NonNull ImageView mImageC, @NonNull RelativeLayout mRelativeBluetoothAddress, @NonNull RelativeLayout mRelativeCheckUpdates, @NonNull Button mRelativeStarDownload, @NonNull RelativeLayout mRelativeSystemVersion, @NonNull TextView mTvBluetoothAddress, @NonNull TextView mTvSystemVersion, @NonNull TextView mTvUpdatesDot, @NonNull View mViewUpdatesDot) {
        this.rootView = rootView;
        this.includeToolBar = includeToolBar;
        this.mImageA = mImageA;
        this.mImageB = mImageB;
        this.mImageC = mImageC;
        this.mRelativeBluetoothAddress = mRelativeBluetoothAddress;
        this.mRelativeCheckUpdates = mRelativeCheckUpdates;
        this.mRelativeStarDownload = mRelativeStarDownload;
        this.mRelativeSystemVersion = mRelativeSystemVersion;
        this.mTvBluetoothAddress = mTvBluetoothAddress;
        this.mTvSystemVersion = mTvSystemVersion;
        this.mTvUpdatesDot = mTvUpdatesDot;
        this.mViewUpdatesDot = mViewUpdatesDot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAboutWatchesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutWatchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_about_watches, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutWatchesBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a lookup fails it still holds the missing
        // id for the exception message.
        int id = R.id.includeToolBar;
        View includeToolBar = ViewBindings.findChildViewById(rootView, id);
        if (includeToolBar != null) {
            // The included toolbar view is wrapped in its own binding class before the remaining
            // lookups run.
            LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);
            id = R.id.mImageA;
            ImageView mImageA = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (mImageA != null) {
                id = R.id.mImageB;
                ImageView mImageB = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (mImageB != null) {
                    id = R.id.mImageC;
                    ImageView mImageC = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (mImageC != null) {
                        id = R.id.mRelativeBluetoothAddress;
                        RelativeLayout mRelativeBluetoothAddress = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                        if (mRelativeBluetoothAddress != null) {
                            id = R.id.mRelativeCheckUpdates;
                            RelativeLayout mRelativeCheckUpdates = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                            if (mRelativeCheckUpdates != null) {
                                id = R.id.mRelativeStarDownload;
                                Button mRelativeStarDownload = (Button) ViewBindings.findChildViewById(rootView, id);
                                if (mRelativeStarDownload != null) {
                                    id = R.id.mRelativeSystemVersion;
                                    RelativeLayout mRelativeSystemVersion = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (mRelativeSystemVersion != null) {
                                        id = R.id.mTvBluetoothAddress;
                                        TextView mTvBluetoothAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (mTvBluetoothAddress != null) {
                                            id = R.id.mTvSystemVersion;
                                            TextView mTvSystemVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (mTvSystemVersion != null) {
                                                id = R.id.mTvUpdatesDot;
                                                TextView mTvUpdatesDot = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (mTvUpdatesDot != null) {
                                                    id = R.id.mViewUpdatesDot;
                                                    View mViewUpdatesDot = ViewBindings.findChildViewById(rootView, id);
                                                    if (mViewUpdatesDot != null) {
                                                        // The cast assumes the layout's outer element is a
                                                        // LinearLayout. Any other root type throws
                                                        // ClassCastException here.
                                                        return new ActivityAboutWatchesBinding((LinearLayout) rootView, binding_includeToolBar, mImageA, mImageB, mImageC, mRelativeBluetoothAddress, mRelativeCheckUpdates, mRelativeStarDownload, mRelativeSystemVersion, mTvBluetoothAddress, mTvSystemVersion, mTvUpdatesDot, mViewUpdatesDot);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returns null. For example, if mImageB is absent, id holds
        // R.id.mImageB and the message ends with that id's resource name from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
