/*
 * Wraps the dialog_interactive_bottom layout so callers reach its root and its mLinearMicro child
 * through typed fields instead of repeated lookups. Either inflate overload produces a fresh view
 * tree and hands it to bind, which resolves the child once and stores it with the root. bind can
 * also be called directly on a tree inflated elsewhere.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class DialogInteractiveBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLinearMicro;

  private DialogInteractiveBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLinearMicro) {
    this.rootView = rootView;
    this.mLinearMicro = mLinearMicro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInteractiveBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInteractiveBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so this call returns the layout's
    // own root rather than the parent; a given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_interactive_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInteractiveBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mLinearMicro;
      LinearLayout mLinearMicro = ViewBindings.findChildViewById(rootView, id);
      if (mLinearMicro == null) {
        break missingId;
      }

      return new DialogInteractiveBottomBinding((LinearLayout) rootView, mLinearMicro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
