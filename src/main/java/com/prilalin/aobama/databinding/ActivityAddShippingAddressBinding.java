/*
 * Wraps the views with ids in the add-shipping-address layout as typed fields, including the name,
 * phone and address inputs, a switch, and the included toolbar. inflate produces the root and
 * hands it to bind, and bind is the only place instances are made. Every listed view is required:
 * the first one missing ends bind with an exception that names its id.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.library.databinding.LayoutToolBarBinding;

public final class ActivityAddShippingAddressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView butAddressSave;

    @NonNull
    public final EditText editAddress;

    @NonNull
    public final EditText editName;

    @NonNull
    public final EditText editPhone;

    /**
     * Nested binding for the included toolbar, built in bind from that block's root view.
     */
    @NonNull
    public final LayoutToolBarBinding includeToolBar;

    @NonNull
    public final LinearLayout mLinearAddressSelection;

    @NonNull
    public final RelativeLayout mRelativeIsDefault;

    /**
     * Declared as the AppCompat SwitchCompat, so the view with this id must be that class for the
     * typed assignment in bind to succeed.
     */
    @NonNull
    public final SwitchCompat mSwitchButton;

    @NonNull
    public final TextView tvAddress;

    private ActivityAddShippingAddressBinding(@NonNull LinearLayout rootView,
            @NonNull TextView butAddressSave, @NonNull EditText editAddress,
            @NonNull EditText editName, @NonNull EditText editPhone,
            @NonNull LayoutToolBarBinding includeToolBar,
            @NonNull LinearLayout mLinearAddressSelection,
            @NonNull RelativeLayout mRelativeIsDefault, @NonNull SwitchCompat mSwitchButton,
            @NonNull TextView tvAddress) {
        this.rootView = rootView;
        this.butAddressSave = butAddressSave;
        this.editAddress = editAddress;
        this.editName = editName;
        this.editPhone = editPhone;
        this.includeToolBar = includeToolBar;
        this.mLinearAddressSelection = mLinearAddressSelection;
        this.mRelativeIsDefault = mRelativeIsDefault;
        this.mSwitchButton = mSwitchButton;
        this.tvAddress = tvAddress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached, with no parent to turn its layout_* attributes into params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout's own root, not the parent;
        // the parent is still used to create the root's layout params.
        View root = inflater.inflate(R.layout.activity_add_shipping_address, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is then called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the nine required child views in declaration order, then casts rootView to
     * LinearLayout, so the view passed in must be this layout's root.
     */
    @NonNull
    public static ActivityAddShippingAddressBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup, so after a break it still names the missing view; for
        // example, a missing editPhone breaks with id equal to R.id.editPhone, after editAddress
        // and editName have been found.
        missingId: {
            id = R.id.butAddressSave;
            TextView butAddressSave = ViewBindings.findChildViewById(rootView, id);
            if (butAddressSave == null) {
                break missingId;
            }

            id = R.id.editAddress;
            EditText editAddress = ViewBindings.findChildViewById(rootView, id);
            if (editAddress == null) {
                break missingId;
            }

            id = R.id.editName;
            EditText editName = ViewBindings.findChildViewById(rootView, id);
            if (editName == null) {
                break missingId;
            }

            id = R.id.editPhone;
            EditText editPhone = ViewBindings.findChildViewById(rootView, id);
            if (editPhone == null) {
                break missingId;
            }

            id = R.id.includeToolBar;
            // The include's root is fetched as a plain View, and it is converted to the toolbar
            // binding only after it is known to exist.
            View includeToolBar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolBar == null) {
                break missingId;
            }
            LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

            id = R.id.mLinearAddressSelection;
            LinearLayout mLinearAddressSelection = ViewBindings.findChildViewById(rootView, id);
            if (mLinearAddressSelection == null) {
                break missingId;
            }

            id = R.id.mRelativeIsDefault;
            RelativeLayout mRelativeIsDefault = ViewBindings.findChildViewById(rootView, id);
            if (mRelativeIsDefault == null) {
                break missingId;
            }

            id = R.id.mSwitchButton;
            SwitchCompat mSwitchButton = ViewBindings.findChildViewById(rootView, id);
            if (mSwitchButton == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            // Only reached when all nine lookups found their view; the argument order matches the
            // constructor's parameters.
            return new ActivityAddShippingAddressBinding((LinearLayout) rootView, butAddressSave,
                    editAddress, editName, editPhone, binding_includeToolBar,
                    mLinearAddressSelection, mRelativeIsDefault, mSwitchButton, tvAddress);
        }
        // getResourceName turns the id left by the break into a readable resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
