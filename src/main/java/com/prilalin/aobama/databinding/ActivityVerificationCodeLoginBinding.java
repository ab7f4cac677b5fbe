/*
 * Collects typed references to the eleven required children of the
 * activity_verification_code_login layout. Inflation and binding are split: each inflate overload
 * creates the tree and delegates to bind. bind walks the ids in a fixed order, stops at the first
 * absent one with an exception, and otherwise builds an immutable holder rooted at the
 * RelativeLayout passed in.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class ActivityVerificationCodeLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView editDeletion;

  @NonNull
  public final ImageView imaSelect;

  @NonNull
  public final ImageView imageLogo;

  /**
   * Typed as TextView; the layout entry for this id must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView mButton;

  @NonNull
  public final EditText mEditText;

  /**
   * Declared as RelativeLayout, so the view with this id must be a RelativeLayout for binding to
   * succeed.
   */
  @NonNull
  public final RelativeLayout mLinear;

  /**
   * Kept as a plain View, so any widget type with this id binds; callers must cast to reach
   * type-specific methods.
   */
  @NonNull
  public final View mView;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNoLogin;

  @NonNull
  public final TextView tvRegion;

  private ActivityVerificationCodeLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView editDeletion, @NonNull ImageView imaSelect, @NonNull ImageView imageLogo,
      @NonNull TextView mButton, @NonNull EditText mEditText, @NonNull RelativeLayout mLinear,
      @NonNull View mView, @NonNull TextView tvAgreement, @NonNull TextView tvMessage,
      @NonNull TextView tvNoLogin, @NonNull TextView tvRegion) {
    this.rootView = rootView;
    this.editDeletion = editDeletion;
    this.imaSelect = imaSelect;
    this.imageLogo = imageLogo;
    this.mButton = mButton;
    this.mEditText = mEditText;
    this.mLinear = mLinear;
    this.mView = mView;
    this.tvAgreement = tvAgreement;
    this.tvMessage = tvMessage;
    this.tvNoLogin = tvNoLogin;
    this.tvRegion = tvRegion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout parameters; addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_verification_code_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationCodeLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup result is cast to its variable's type at assignment, so a mismatched widget
    // throws ClassCastException before the null check. Lookups run in this order with id set
    // before each, so with both imaSelect and tvRegion absent the error names imaSelect.
    missingId: {
      id = R.id.editDeletion;
      ImageView editDeletion = ViewBindings.findChildViewById(rootView, id);
      if (editDeletion == null) {
        break missingId;
      }

      id = R.id.imaSelect;
      ImageView imaSelect = ViewBindings.findChildViewById(rootView, id);
      if (imaSelect == null) {
        break missingId;
      }

      id = R.id.imageLogo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.mButton;
      TextView mButton = ViewBindings.findChildViewById(rootView, id);
      if (mButton == null) {
        break missingId;
      }

      id = R.id.mEditText;
      EditText mEditText = ViewBindings.findChildViewById(rootView, id);
      if (mEditText == null) {
        break missingId;
      }

      id = R.id.mLinear;
      RelativeLayout mLinear = ViewBindings.findChildViewById(rootView, id);
      if (mLinear == null) {
        break missingId;
      }

      id = R.id.mView;
      View mView = ViewBindings.findChildViewById(rootView, id);
      if (mView == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvNoLogin;
      TextView tvNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvNoLogin == null) {
        break missingId;
      }

      id = R.id.tvRegion;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      // Every local here is non-null, matching the @NonNull fields; the root cast requires a
      // RelativeLayout root.
      return new ActivityVerificationCodeLoginBinding((RelativeLayout) rootView, editDeletion,
          imaSelect, imageLogo, mButton, mEditText, mLinear, mView, tvAgreement, tvMessage,
          tvNoLogin, tvRegion);
    }
    // Converts the id saved at the break into a readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
