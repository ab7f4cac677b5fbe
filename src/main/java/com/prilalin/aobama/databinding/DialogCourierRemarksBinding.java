/*
 * Binds the views of the dialog_courier_remarks layout: a LinearLayout root holding an EditText, a
 * dismiss ImageView, a butSure TextView and a tvWordLimit TextView. Both inflate overloads end in
 * bind, which returns a binding only when every child id is found and otherwise throws with the
 * name of the first missing id.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class DialogCourierRemarksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView butSure;

  @NonNull
  public final ImageView imaDialogDismiss;

  @NonNull
  public final EditText mEditText;

  /**
   * Same object as rootView; bind assigns both from the root it is given.
   */
  @NonNull
  public final LinearLayout mRootLinear;

  @NonNull
  public final TextView tvWordLimit;

  private DialogCourierRemarksBinding(@NonNull LinearLayout rootView, @NonNull TextView butSure,
      @NonNull ImageView imaDialogDismiss, @NonNull EditText mEditText,
      @NonNull LinearLayout mRootLinear, @NonNull TextView tvWordLimit) {
    this.rootView = rootView;
    this.butSure = butSure;
    this.imaDialogDismiss = imaDialogDismiss;
    this.mEditText = mEditText;
    this.mRootLinear = mRootLinear;
    this.tvWordLimit = tvWordLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourierRemarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourierRemarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root, not the parent, is returned and bound. A
    // non-null parent still supplies layout params, and attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.dialog_courier_remarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourierRemarksBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is butSure, imaDialogDismiss, mEditText, tvWordLimit. Because id is updated
    // before each one, a missing mEditText leaves id at R.id.mEditText for the message below.
    missingId: {
      id = R.id.butSure;
      TextView butSure = ViewBindings.findChildViewById(rootView, id);
      if (butSure == null) {
        break missingId;
      }

      id = R.id.imaDialogDismiss;
      ImageView imaDialogDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imaDialogDismiss == null) {
        break missingId;
      }

      id = R.id.mEditText;
      EditText mEditText = ViewBindings.findChildViewById(rootView, id);
      if (mEditText == null) {
        break missingId;
      }

      // The root is taken directly by cast, not searched for, because the id lookup covers only
      // the root's children.
      LinearLayout mRootLinear = (LinearLayout) rootView;

      id = R.id.tvWordLimit;
      TextView tvWordLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvWordLimit == null) {
        break missingId;
      }

      return new DialogCourierRemarksBinding((LinearLayout) rootView, butSure, imaDialogDismiss,
          mEditText, mRootLinear, tvWordLimit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
