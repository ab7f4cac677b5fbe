/*
 * Binds the activity_test layout, whose root is a LinearLayout, to a copy button, a toolbar
 * include and a RecyclerView. Both inflate overloads end in bind. bind checks butCopy, then the
 * toolbar, then the RecyclerView, and throws a NullPointerException naming the first one that is
 * missing.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.library.databinding.LayoutToolBarBinding;
import com.prilalin.sports.watch.R;

public final class ActivityTestBinding implements ViewBinding {

    public final Button butCopy;
    public final LayoutToolBarBinding includeToolBar;
    public final RecyclerView mRecyclerView;
    /**
     * The constructor is private; bind supplies only non-null views.
     */
    private ActivityTestBinding(LinearLayout rootView, Button butCopy,
            LayoutToolBarBinding includeToolBar, RecyclerView mRecyclerView) {
        this.rootView = rootView;
        this.butCopy = butCopy;
        this.includeToolBar = includeToolBar;
        this.mRecyclerView = mRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated detached, with the parent used only for layout params. Attaching
        // happens next and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTestBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.butCopy;
            Button butCopy = ViewBindings.findChildViewById(rootView, id);
            if (butCopy == null) {
                break missingId;
            }
            id = R.id.includeToolBar;
            View includeToolBar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolBar == null) {
                break missingId;
            }
            // The toolbar binding is built before the RecyclerView lookup. If that lookup fails,
            // the binding is discarded with the throw.
            LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);
            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }
            return new ActivityTestBinding((LinearLayout) rootView, butCopy, binding_includeToolBar,
                    mRecyclerView);
        }
        // id holds the last id tried. For example, if mRecyclerView is absent after the first two
        // lookups pass, the message names R.id.mRecyclerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private final LinearLayout rootView;
}
