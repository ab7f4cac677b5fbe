/*
 * Binds the dialog_upload_credentials layout to an object that holds its LinearLayout root and six
 * typed views. These are a TextView, an ImageView, an EditText, a RecyclerView, the root again as
 * mRootLinear, and a second TextView. Inflation goes through the inflate overloads into bind, and
 * bind can also take a view inflated elsewhere. bind looks up the five true children by ID and
 * throws at the first missing one. It takes mRootLinear from the root itself.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class DialogUploadCredentialsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView butSure;

  @NonNull
  public final ImageView imaDialogDismiss;

  @NonNull
  public final EditText mEditText;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final LinearLayout mRootLinear;

  @NonNull
  public final TextView tvWordLimit;

  private DialogUploadCredentialsBinding(@NonNull LinearLayout rootView, @NonNull TextView butSure,
      @NonNull ImageView imaDialogDismiss, @NonNull EditText mEditText,
      @NonNull RecyclerView mRecyclerView, @NonNull LinearLayout mRootLinear,
      @NonNull TextView tvWordLimit) {
    this.rootView = rootView;
    this.butSure = butSure;
    this.imaDialogDismiss = imaDialogDismiss;
    this.mEditText = mEditText;
    this.mRecyclerView = mRecyclerView;
    this.mRootLinear = mRootLinear;
    this.tvWordLimit = tvWordLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadCredentialsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it is unattached and carries no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params. With attachToParent true, a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_upload_credentials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadCredentialsBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so a miss reports the ID of the absent view.
    int id;
    missingId: {
      id = R.id.butSure;
      // The lookups run in field order, so with butSure and tvWordLimit both absent, the message
      // names butSure.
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

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // mRootLinear is the root view itself and not a child found by ID, so it is never looked up
      // and can never cause a miss. It and getRoot() return the same LinearLayout. This cast also
      // runs before the tvWordLimit lookup, so a root of another type throws ClassCastException
      // here first.
      LinearLayout mRootLinear = (LinearLayout) rootView;

      id = R.id.tvWordLimit;
      TextView tvWordLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvWordLimit == null) {
        break missingId;
      }

      return new DialogUploadCredentialsBinding((LinearLayout) rootView, butSure, imaDialogDismiss,
          mEditText, mRecyclerView, mRootLinear, tvWordLimit);
    }
    // Only a break gets here, and id holds whichever of the five looked-up IDs was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
