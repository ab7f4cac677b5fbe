/*
 * Binds the dialog_family_role layout: inflate builds the tree and bind resolves the single
 * looked-up child, a RecyclerView, returning a binding or throwing with that view's resource name
 * if it is absent.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class DialogFamilyRoleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLinearRoot;

  @NonNull
  public final RecyclerView mRecyclerView;

  private DialogFamilyRoleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLinearRoot, @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.mLinearRoot = mLinearRoot;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFamilyRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFamilyRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater; the parent only supplies
    // layout params, and true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_family_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFamilyRoleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The mLinearRoot id names the layout's top view itself, so it is taken by casting the root
      // rather than by lookup; mLinearRoot and getRoot return the same object, and a root that is
      // not a LinearLayout throws ClassCastException here.
      LinearLayout mLinearRoot = (LinearLayout) rootView;

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      return new DialogFamilyRoleBinding((LinearLayout) rootView, mLinearRoot, mRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
