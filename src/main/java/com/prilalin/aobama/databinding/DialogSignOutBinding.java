/*
 * Binds the sign-out dialog layout, whose root is a FrameLayout holding the two TextViews
 * butCancel and butSuer. inflate produces the tree and delegates to bind. bind resolves both
 * children by id and throws, naming the first one it cannot find, or wraps them in a new binding.
 * getRoot returns the FrameLayout for the caller to show or attach.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class DialogSignOutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView butCancel;

  @NonNull
  public final TextView butSuer;

  private DialogSignOutBinding(@NonNull FrameLayout rootView, @NonNull TextView butCancel,
      @NonNull TextView butSuer) {
    this.rootView = rootView;
    this.butCancel = butCancel;
    this.butSuer = butSuer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the returned root stands alone until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the layout's own root; attaching
    // happens afterwards, and only when asked for.
    View root = inflater.inflate(R.layout.dialog_sign_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignOutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // If butCancel is present but butSuer is not, id ends as R.id.butSuer and the thrown message
      // names that view.
      id = R.id.butCancel;
      TextView butCancel = ViewBindings.findChildViewById(rootView, id);
      if (butCancel == null) {
        break missingId;
      }

      id = R.id.butSuer;
      TextView butSuer = ViewBindings.findChildViewById(rootView, id);
      if (butSuer == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new DialogSignOutBinding((FrameLayout) rootView, butCancel, butSuer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
