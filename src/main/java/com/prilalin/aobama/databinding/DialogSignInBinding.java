/*
 * Binds the sign-in dialog layout and exposes its two TextViews as final fields beside the
 * RelativeLayout root. inflate builds the view tree and passes it to bind. bind looks each child
 * up by id and throws, naming the first one missing; otherwise it builds the binding through the
 * private constructor.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class DialogSignInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView butSignNow;

  @NonNull
  public final TextView tvSingNumber;

  /**
   * Reached only from bind, after both views were found, so neither field is ever null.
   */
  private DialogSignInBinding(@NonNull RelativeLayout rootView, @NonNull TextView butSignNow,
      @NonNull TextView tvSingNumber) {
    this.rootView = rootView;
    this.butSignNow = butSignNow;
    this.tvSingNumber = tvSingNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only shapes the root's layout params at this step; attaching is left
    // to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignInBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // If butSignNow is found but tvSingNumber is not, id ends as R.id.tvSingNumber and the error
      // names that view.
      id = R.id.butSignNow;
      TextView butSignNow = ViewBindings.findChildViewById(rootView, id);
      if (butSignNow == null) {
        break missingId;
      }

      id = R.id.tvSingNumber;
      TextView tvSingNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSingNumber == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new DialogSignInBinding((RelativeLayout) rootView, butSignNow, tvSingNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
