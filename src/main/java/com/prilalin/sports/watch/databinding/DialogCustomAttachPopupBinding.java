/*
 * Binds the dialog_custom_attach_popup layout, a LinearLayout root exposing three child
 * LinearLayouts. The inflate overloads inflate the layout and delegate to bind. Bind returns an
 * instance only if all three IDs are found under the root.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.sports.watch.R;

public final class DialogCustomAttachPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLinearDelete;

  @NonNull
  public final LinearLayout mLinearEdite;

  @NonNull
  public final LinearLayout mLinearGoChat;

  private DialogCustomAttachPopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLinearDelete, @NonNull LinearLayout mLinearEdite,
      @NonNull LinearLayout mLinearGoChat) {
    this.rootView = rootView;
    this.mLinearDelete = mLinearDelete;
    this.mLinearEdite = mLinearEdite;
    this.mLinearGoChat = mLinearGoChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomAttachPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomAttachPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, and the view is added to parent by hand
    // below. A true flag with a null parent therefore throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_custom_attach_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomAttachPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order mLinearDelete, mLinearEdite, mLinearGoChat. The first one
    // missing ends the block with id still set to it, and the later ones are skipped.
    missingId: {
      id = R.id.mLinearDelete;
      LinearLayout mLinearDelete = ViewBindings.findChildViewById(rootView, id);
      if (mLinearDelete == null) {
        break missingId;
      }

      id = R.id.mLinearEdite;
      LinearLayout mLinearEdite = ViewBindings.findChildViewById(rootView, id);
      if (mLinearEdite == null) {
        break missingId;
      }

      id = R.id.mLinearGoChat;
      LinearLayout mLinearGoChat = ViewBindings.findChildViewById(rootView, id);
      if (mLinearGoChat == null) {
        break missingId;
      }

      // Requires the root passed to bind to be a LinearLayout, else ClassCastException.
      return new DialogCustomAttachPopupBinding((LinearLayout) rootView, mLinearDelete, mLinearEdite,
          mLinearGoChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name from getResourceName, not the raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
