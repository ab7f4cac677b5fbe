/*
 * Binds the dialog_emergency_contact_person layout: a LinearLayout root with two EditText fields,
 * mEditName and mEditPhone, and a tvSubmit TextView. inflate builds the tree and passes it to
 * bind, which resolves the three children by id and stops at the first one that is missing. No
 * input is read or checked in this class; it only holds the view references.
 */
package com.prilalin.aobama.databinding;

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

import com.prilalin.aobama.R;

public final class DialogEmergencyContactPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText mEditName;

  @NonNull
  public final EditText mEditPhone;

  @NonNull
  public final TextView tvSubmit;

  private DialogEmergencyContactPersonBinding(@NonNull LinearLayout rootView,
      @NonNull EditText mEditName, @NonNull EditText mEditPhone, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.mEditName = mEditName;
    this.mEditPhone = mEditPhone;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmergencyContactPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmergencyContactPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attaching is forced off here. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_emergency_contact_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmergencyContactPersonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    // Each break lands after this block with id set to the view that was not found. For example, a
    // missing mEditPhone reports mEditPhone even if tvSubmit is also absent.
    missingId: {
      id = R.id.mEditName;
      EditText mEditName = ViewBindings.findChildViewById(rootView, id);
      if (mEditName == null) {
        break missingId;
      }

      id = R.id.mEditPhone;
      EditText mEditPhone = ViewBindings.findChildViewById(rootView, id);
      if (mEditPhone == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout. A different root type throws ClassCastException
      // instead of the missing-view error.
      return new DialogEmergencyContactPersonBinding((LinearLayout) rootView, mEditName,
          mEditPhone, tvSubmit);
    }
    // Converts the int id of the first absent view into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
