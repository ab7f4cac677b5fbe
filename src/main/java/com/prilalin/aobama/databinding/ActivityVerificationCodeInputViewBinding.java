/*
 * Gives typed access to the children of the activity_verification_code_input_view layout. A root
 * reaches bind either from an inflate overload or from a caller that already inflated it. bind
 * looks up five required children in a fixed order, turns the included toolbar into a nested
 * binding, and returns an immutable holder whose getRoot is that same root.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.library.databinding.LayoutToolBarBinding;
import com.prilalin.library.widget.vcview.VerificationCodeView;

public final class ActivityVerificationCodeInputViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageLogo;

  /**
   * A nested binding for the included toolbar layout, not a plain view; its children are reached
   * through this object.
   */
  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final VerificationCodeView mVerificationCodeView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSendAgain;

  private ActivityVerificationCodeInputViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageLogo, @NonNull LayoutToolBarBinding includeToolBar,
      @NonNull VerificationCodeView mVerificationCodeView, @NonNull TextView tvMessage,
      @NonNull TextView tvSendAgain) {
    this.rootView = rootView;
    this.imageLogo = imageLogo;
    this.includeToolBar = includeToolBar;
    this.mVerificationCodeView = mVerificationCodeView;
    this.tvMessage = tvMessage;
    this.tvSendAgain = tvSendAgain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationCodeInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationCodeInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce matching layout parameters; with attachToParent true a
    // null parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_verification_code_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationCodeInputViewBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means one lookup returned null, and id still holds that lookup's
    // id because each assignment precedes its search.
    missingId: {
      id = R.id.imageLogo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // Built only after the included view was found, so the nested binding never receives null
      // from this method.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mVerificationCodeView;
      VerificationCodeView mVerificationCodeView = ViewBindings.findChildViewById(rootView, id);
      if (mVerificationCodeView == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvSendAgain;
      TextView tvSendAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvSendAgain == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a RelativeLayout or the
      // cast throws.
      return new ActivityVerificationCodeInputViewBinding((RelativeLayout) rootView, imageLogo,
          binding_includeToolBar, mVerificationCodeView, tvMessage, tvSendAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException whose message carries the resource name of
    // the id, not its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
