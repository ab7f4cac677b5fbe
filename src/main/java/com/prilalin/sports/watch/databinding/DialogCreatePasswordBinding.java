/*
 * Binds the dialog_create_password layout, whose root is a RelativeLayout, and exposes a
 * VerificationCodeView and three TextViews as non-null fields. Either inflate overload inflates
 * the layout and hands it to bind. Bind checks the four IDs in order and throws
 * NullPointerException naming the first one not found, so it never returns a half-filled binding.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.library.widget.vcview.VerificationCodeView;
import com.prilalin.sports.watch.R;

public final class DialogCreatePasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VerificationCodeView mVerificationCodeView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPsError;

  @NonNull
  public final TextView tvTitle;

  private DialogCreatePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull VerificationCodeView mVerificationCodeView, @NonNull TextView tvCancel,
      @NonNull TextView tvPsError, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mVerificationCodeView = mVerificationCodeView;
    this.tvCancel = tvCancel;
    this.tvPsError = tvPsError;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, possibly null, only shapes layout params here. Attachment happens in the next
    // step and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_create_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreatePasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID being searched, so a break reports the right view. For example, a
    // missing tvPsError ends the block before tvTitle is looked up.
    missingId: {
      id = R.id.mVerificationCodeView;
      VerificationCodeView mVerificationCodeView = ViewBindings.findChildViewById(rootView, id);
      if (mVerificationCodeView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvPsError;
      TextView tvPsError = ViewBindings.findChildViewById(rootView, id);
      if (tvPsError == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The view given to bind must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogCreatePasswordBinding((RelativeLayout) rootView, mVerificationCodeView,
          tvCancel, tvPsError, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
