/*
 * Binds the four TextViews of the dialog_confirm_operation_dialog layout, whose root is a
 * LinearLayout, to final fields. The inflate overloads inflate that layout and hand the root to
 * bind. bind returns a binding only when butCancel, butSuer, tvContentView and tvTitle are all
 * found, and otherwise throws naming the first one missing.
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

public final class DialogConfirmOperationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView butCancel;

  @NonNull
  public final TextView butSuer;

  @NonNull
  public final TextView tvContentView;

  @NonNull
  public final TextView tvTitle;

  private DialogConfirmOperationDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView butCancel, @NonNull TextView butSuer, @NonNull TextView tvContentView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.butCancel = butCancel;
    this.butSuer = butSuer;
    this.tvContentView = tvContentView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmOperationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmOperationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens separately so
    // bind gets the layout root, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_confirm_operation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmOperationDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order butCancel, butSuer, tvContentView, tvTitle. If the first two are
    // found and tvContentView is not, the break leaves id set to R.id.tvContentView, and that name
    // goes into the exception.
    missingId: {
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

      id = R.id.tvContentView;
      TextView tvContentView = ViewBindings.findChildViewById(rootView, id);
      if (tvContentView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout or this cast fails.
      return new DialogConfirmOperationDialogBinding((LinearLayout) rootView, butCancel, butSuer,
          tvContentView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
