/*
 * Binds the rename-dialog layout, with its name input and cancel and confirm texts, to typed
 * fields. inflate hands the new root to bind, which resolves the three children by ID and fails
 * with the first missing one. Instances are immutable holders of those views plus the root
 * LinearLayout.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.sports.watch.R;

public final class DialogAiRenameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText mEditTextName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  private DialogAiRenameBinding(@NonNull LinearLayout rootView, @NonNull EditText mEditTextName,
      @NonNull TextView tvCancel, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.mEditTextName = mEditTextName;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAiRenameBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form attaches nothing and gives the root no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAiRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below so the root is added at most once; attachToParent true
    // with no parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_ai_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAiRenameBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its ID is then reported below.
    int id;
    // Checked as mEditTextName, tvCancel, tvSure; e.g. with only tvSure absent, the first two
    // lookups succeed and R.id.tvSure is reported.
    missingId: {
      id = R.id.mEditTextName;
      EditText mEditTextName = ViewBindings.findChildViewById(rootView, id);
      if (mEditTextName == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Runs only after every lookup succeeds; the top element must be a LinearLayout for the
      // cast.
      return new DialogAiRenameBinding((LinearLayout) rootView, mEditTextName, tvCancel, tvSure);
    }
    // id still holds the value that failed, and getResourceName turns it into a name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
