/*
 * Holds typed references to the RelativeLayout root of the layout_sign_qr_code_child_view layout
 * and to fifteen of its child views, so callers work with fields instead of repeated ID lookups.
 * Both inflate overloads turn the layout resource into a view tree and hand its root to bind. bind
 * looks up every child by ID, casts the root and passes everything to the private constructor. A
 * binding can only be built through bind, so once an instance exists every field is non-null; a
 * layout that lacks any listed ID raises an exception instead.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutSignQrCodeChildViewBinding implements ViewBinding {
    /**
     * The view that bind received, kept private and exposed only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The public child references are final and assigned once in the constructor; callers may
     * change what the views show, but never which views the fields point to.
     */
    @NonNull
    public final ImageView imageQr;

    @NonNull
    public final HorizontalScrollView mHorizontalScrollView;

    @NonNull
    public final RelativeLayout mRelativeRecord;

    @NonNull
    public final RelativeLayout mRelativeSignedIn;

    @NonNull
    public final LinearLayout mWrapLayoutSing;

    @NonNull
    public final TextView tvBottomIntro;

    @NonNull
    public final TextView tvSignStatus;

    @NonNull
    public final TextView tvSingName;

    @NonNull
    public final TextView tvSingTime;

    @NonNull
    public final TextView tvSingWay;

    @NonNull
    public final TextView tvStatusContent;

    @NonNull
    public final TextView tvTitleName;

    @NonNull
    public final TextView tvTitleTime;

    @NonNull
    public final TextView tvTitleWay;

    /**
     * Typed as plain View, so only View methods are reachable without a cast.
     */
    @NonNull
    public final View viewDashed;

    /**
     * Private so that instances come only from bind, after every child has been found non-null;
     * the arguments are stored without further checks.
     */
    private LayoutSignQrCodeChildViewBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imageQr, @NonNull HorizontalScrollView mHorizontalScrollView,
            @NonNull RelativeLayout mRelativeRecord, @NonNull RelativeLayout mRelativeSignedIn,
            @NonNull LinearLayout mWrapLayoutSing, @NonNull TextView tvBottomIntro,
            @NonNull TextView tvSignStatus, @NonNull TextView tvSingName,
            @NonNull TextView tvSingTime, @NonNull TextView tvSingWay,
            @NonNull TextView tvStatusContent, @NonNull TextView tvTitleName,
            @NonNull TextView tvTitleTime, @NonNull TextView tvTitleWay, @NonNull View viewDashed) {
        this.rootView = rootView;
        this.imageQr = imageQr;
        this.mHorizontalScrollView = mHorizontalScrollView;
        this.mRelativeRecord = mRelativeRecord;
        this.mRelativeSignedIn = mRelativeSignedIn;
        this.mWrapLayoutSing = mWrapLayoutSing;
        this.tvBottomIntro = tvBottomIntro;
        this.tvSignStatus = tvSignStatus;
        this.tvSingName = tvSingName;
        this.tvSingTime = tvSingTime;
        this.tvSingWay = tvSingWay;
        this.tvStatusContent = tvStatusContent;
        this.tvTitleName = tvTitleName;
        this.tvTitleTime = tvTitleTime;
        this.tvTitleWay = tvTitleWay;
        this.viewDashed = viewDashed;
    }

    /**
     * Returns the same object bind was given, typed as RelativeLayout; this is the view to add to
     * a hierarchy or pass to setContentView.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no LayoutParams from a parent
     * until the caller adds it somewhere.
     */
    @NonNull
    public static LayoutSignQrCodeChildViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater even when not attaching, so it can build matching
     * LayoutParams; addView runs only when attachToParent is true, which then requires a non-null
     * parent. Because addView comes before bind, a layout missing a child throws after the root
     * has already been added.
     */
    @NonNull
    public static LayoutSignQrCodeChildViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_sign_qr_code_child_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSignQrCodeChildViewBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its ID.
        int id;
        // Each step sets id before its lookup, so a null result breaks out with id still naming
        // the missing view. For example, if tvSingTime is absent, the checks through tvSingName
        // pass, id holds R.id.tvSingTime, and the constructor is skipped.
        missingId: {
            id = R.id.imageQr;
            ImageView imageQr = ViewBindings.findChildViewById(rootView, id);
            if (imageQr == null) {
                break missingId;
            }

            id = R.id.mHorizontalScrollView;
            HorizontalScrollView mHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
            if (mHorizontalScrollView == null) {
                break missingId;
            }

            id = R.id.mRelativeRecord;
            RelativeLayout mRelativeRecord = ViewBindings.findChildViewById(rootView, id);
            if (mRelativeRecord == null) {
                break missingId;
            }

            id = R.id.mRelativeSignedIn;
            RelativeLayout mRelativeSignedIn = ViewBindings.findChildViewById(rootView, id);
            if (mRelativeSignedIn == null) {
                break missingId;
            }

            id = R.id.mWrapLayoutSing;
            LinearLayout mWrapLayoutSing = ViewBindings.findChildViewById(rootView, id);
            if (mWrapLayoutSing == null) {
                break missingId;
            }

            id = R.id.tvBottomIntro;
            TextView tvBottomIntro = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomIntro == null) {
                break missingId;
            }

            id = R.id.tvSignStatus;
            TextView tvSignStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvSignStatus == null) {
                break missingId;
            }

            id = R.id.tvSingName;
            TextView tvSingName = ViewBindings.findChildViewById(rootView, id);
            if (tvSingName == null) {
                break missingId;
            }

            id = R.id.tvSingTime;
            TextView tvSingTime = ViewBindings.findChildViewById(rootView, id);
            if (tvSingTime == null) {
                break missingId;
            }

            id = R.id.tvSingWay;
            TextView tvSingWay = ViewBindings.findChildViewById(rootView, id);
            if (tvSingWay == null) {
                break missingId;
            }

            id = R.id.tvStatusContent;
            TextView tvStatusContent = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusContent == null) {
                break missingId;
            }

            id = R.id.tvTitleName;
            TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleName == null) {
                break missingId;
            }

            id = R.id.tvTitleTime;
            TextView tvTitleTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleTime == null) {
                break missingId;
            }

            id = R.id.tvTitleWay;
            TextView tvTitleWay = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleWay == null) {
                break missingId;
            }

            id = R.id.viewDashed;
            View viewDashed = ViewBindings.findChildViewById(rootView, id);
            if (viewDashed == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException
            // if rootView is not a RelativeLayout, and that check comes only after the children.
            return new LayoutSignQrCodeChildViewBinding((RelativeLayout) rootView, imageQr,
                    mHorizontalScrollView, mRelativeRecord, mRelativeSignedIn, mWrapLayoutSing,
                    tvBottomIntro, tvSignStatus, tvSingName, tvSingTime, tvSingWay, tvStatusContent,
                    tvTitleName, tvTitleTime, tvTitleWay, viewDashed);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message; it
        // throws Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
