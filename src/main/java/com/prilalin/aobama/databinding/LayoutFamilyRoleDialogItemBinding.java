/*
 * Binds the layout_family_role_dialog_item layout, which has a LinearLayout root, to a single
 * TextView field. inflate inflates detached, optionally attaches, and calls bind. bind either
 * finds that one view or throws a NullPointerException that names its id.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutFamilyRoleDialogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRoleName;

  private LayoutFamilyRoleDialogItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRoleName) {
    this.rootView = rootView;
    this.tvRoleName = tvRoleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFamilyRoleDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFamilyRoleDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout root, not the parent, so bind gets the view it
    // expects.
    View root = inflater.inflate(R.layout.layout_family_role_dialog_item, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFamilyRoleDialogItemBinding bind(@NonNull View rootView) {
    int id = R.id.tvRoleName;
    TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
    // With only one required view, a plain null check takes the place of a labeled block.
    if (tvRoleName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting requires the root to be a LinearLayout; any other type throws ClassCastException.
    return new LayoutFamilyRoleDialogItemBinding((LinearLayout) rootView, tvRoleName);
  }
}
