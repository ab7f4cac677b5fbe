/*
 * Wraps a RelativeLayout inflated from the activity_mobile_phone_binding layout and exposes eleven
 * of its child views as final, non-null fields. Both inflate overloads end in bind. bind looks up
 * each child id under the root in a fixed order and passes them all to the private constructor
 * only when every one is found. If any lookup fails, no instance is built and a
 * NullPointerException names the first missing id, so any binding that exists has every field set.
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

/**
 * A view binding for {@link RelativeLayout} instances inflated from
 * {@code R.layout.activity_mobile_phone_binding} XML resources. Use one of the included static methods to inflate,
 * bind, and retrieve instances based on your needs.
 */
public final class ActivityMobilePhoneBindingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView editDeletion;

  @NonNull
  public final ImageView imaSelect;

  @NonNull
  public final TextView mButton;

  @NonNull
  public final EditText mEditText;

  @NonNull
  public final RelativeLayout mLinear;

  @NonNull
  public final TextView mTvTitle;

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

  /**
   * Private, so bind is the only way to build an instance; it only stores references and checks
   * nothing itself, relying on bind to have found every view.
   */
  private ActivityMobilePhoneBindingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView editDeletion, @NonNull ImageView imaSelect, @NonNull TextView mButton,
      @NonNull EditText mEditText, @NonNull RelativeLayout mLinear, @NonNull TextView mTvTitle,
      @NonNull View mView, @NonNull TextView tvAgreement, @NonNull TextView tvMessage,
      @NonNull TextView tvNoLogin, @NonNull TextView tvRegion) {
    this.rootView = rootView;
    this.editDeletion = editDeletion;
    this.imaSelect = imaSelect;
    this.mButton = mButton;
    this.mEditText = mEditText;
    this.mLinear = mLinear;
    this.mTvTitle = mTvTitle;
    this.mView = mView;
    this.tvAgreement = tvAgreement;
    this.tvMessage = tvMessage;
    this.tvNoLogin = tvNoLogin;
    this.tvRegion = tvRegion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that was passed to bind, typed as RelativeLayout because bind has
    // already cast it.
    return rootView;
  }

  @NonNull
  public static ActivityMobilePhoneBindingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, so the root is left detached and gets
    // no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobilePhoneBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attaching, so inflate returns the layout's own root
    // rather than the parent; a given parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_mobile_phone_binding, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobilePhoneBindingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id of the view
      // that was not found; because lookups run in this order, with two missing views the earlier
      // one is reported.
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

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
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

      // Reached only when all eleven lookups succeed; the cast requires rootView to be a
      // RelativeLayout and throws ClassCastException otherwise, even after every child was found.
      return new ActivityMobilePhoneBindingBinding((RelativeLayout) rootView, editDeletion,
          imaSelect, mButton, mEditText, mLinear, mTvTitle, mView, tvAgreement, tvMessage,
          tvNoLogin, tvRegion);
    }
    // The resource name has the form package:type/entry. For example, a missing tvRegion gives
    // "Missing required view with ID: com.prilalin.aobama:id/tvRegion".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
