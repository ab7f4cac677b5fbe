/*
 * Exposes typed references to the views of the activity_claim_student_page layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout and hand the root to bind, which
 * resolves the button, the check image, the toolbar, the information container and the
 * VerificationCodeView by id, in that order. A binding is built only when all five are found;
 * otherwise bind throws a NullPointerException naming the first missing id. The toolbar is wrapped
 * by LayoutToolBarBinding, whose bind resolves its own children during this one.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.library.databinding.LayoutToolBarBinding;
import com.prilalin.library.widget.vcview.VerificationCodeView;

public final class ActivityClaimStudentPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button butSave;

  @NonNull
  public final ImageView imageClaimCheck;

  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final FrameLayout mLinearStudentInformation;

  /**
   * The view under this id must be a VerificationCodeView or a subclass, since the lookup result
   * is assigned to this type in bind.
   */
  @NonNull
  public final VerificationCodeView mVerificationCodeView;

  private ActivityClaimStudentPageBinding(@NonNull LinearLayout rootView, @NonNull Button butSave,
      @NonNull ImageView imageClaimCheck, @NonNull LayoutToolBarBinding includeToolBar,
      @NonNull FrameLayout mLinearStudentInformation,
      @NonNull VerificationCodeView mVerificationCodeView) {
    this.rootView = rootView;
    this.butSave = butSave;
    this.imageClaimCheck = imageClaimCheck;
    this.includeToolBar = includeToolBar;
    this.mLinearStudentInformation = mLinearStudentInformation;
    this.mVerificationCodeView = mVerificationCodeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClaimStudentPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClaimStudentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, not by the inflater; attachToParent true with a null
    // parent fails at that call.
    View root = inflater.inflate(R.layout.activity_claim_student_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in declaration order and fails on the first missing one; rootView must be a
   * LinearLayout for the cast at the end.
   */
  @NonNull
  public static ActivityClaimStudentPageBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.butSave;
      Button butSave = ViewBindings.findChildViewById(rootView, id);
      if (butSave == null) {
        break missingId;
      }

      id = R.id.imageClaimCheck;
      ImageView imageClaimCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageClaimCheck == null) {
        break missingId;
      }

      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // The toolbar's own bind can throw for its internal ids before mLinearStudentInformation and
      // mVerificationCodeView are checked.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mLinearStudentInformation;
      FrameLayout mLinearStudentInformation = ViewBindings.findChildViewById(rootView, id);
      if (mLinearStudentInformation == null) {
        break missingId;
      }

      id = R.id.mVerificationCodeView;
      VerificationCodeView mVerificationCodeView = ViewBindings.findChildViewById(rootView, id);
      if (mVerificationCodeView == null) {
        break missingId;
      }

      return new ActivityClaimStudentPageBinding((LinearLayout) rootView, butSave, imageClaimCheck,
          binding_includeToolBar, mLinearStudentInformation, mVerificationCodeView);
    }
    // id was last set to the lookup that failed, so it turns into that view's resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
