/*
 * Binds a goods list item whose LinearLayout root holds an avatar image from the project's widget
 * library, a buyer-count text, a price text and an AppCompat title. inflate passes the inflated
 * root to bind. bind looks up the avatar and three text views below the root and throws, naming
 * the first one missing. mLinear is never looked up, because it is the root view itself.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.library.widget.RoundImageCustomView;

public final class LayoutAdapterGoodsListViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundImageCustomView ivAvatar;

    /**
     * Holds the same object as getRoot(), so changes made through either reference affect the one
     * root view.
     */
    @NonNull
    public final LinearLayout mLinear;

    @NonNull
    public final TextView mNumberBuyers;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final AppCompatTextView tvTitle;

    private LayoutAdapterGoodsListViewBinding(@NonNull LinearLayout rootView,
            @NonNull RoundImageCustomView ivAvatar, @NonNull LinearLayout mLinear,
            @NonNull TextView mNumberBuyers, @NonNull TextView tvPrice,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.mLinear = mLinear;
        this.mNumberBuyers = mNumberBuyers;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAdapterGoodsListViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAdapterGoodsListViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, using the parent only for layout params. Attaching happens
        // by hand below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_adapter_goods_list_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAdapterGoodsListViewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // The avatar is checked first. If it is absent, the error names iv_avatar even when
            // later views are missing too.
            id = R.id.iv_avatar;
            RoundImageCustomView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            // No lookup and no null check: the root is cast directly, so this step can never break
            // out. A root that is not a LinearLayout fails here with ClassCastException before any
            // text view is checked.
            LinearLayout mLinear = (LinearLayout) rootView;

            id = R.id.mNumberBuyers;
            TextView mNumberBuyers = ViewBindings.findChildViewById(rootView, id);
            if (mNumberBuyers == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            // The assignment requires an AppCompatTextView. A plain TextView under this id fails
            // the implicit cast instead of reporting a missing view.
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new LayoutAdapterGoodsListViewBinding((LinearLayout) rootView, ivAvatar, mLinear,
                    mNumberBuyers, tvPrice, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
