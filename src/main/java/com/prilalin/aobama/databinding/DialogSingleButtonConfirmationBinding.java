/*
 * Binds a confirmation dialog layout with one button, a title and a content text, all TextViews
 * under a LinearLayout root. Both inflate overloads end in bind, which looks the three children up
 * in a fixed order. The first child it cannot find stops the lookup and is named in a
 * NullPointerException; otherwise the found views go to the private constructor. Callers then set
 * text and click handling through the public fields and show the view from getRoot.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class DialogSingleButtonConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView butSure;

  @NonNull
  public final TextView tvContentView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after each of the three lookups returned a view, so the fields are never
   * null.
   */
  private DialogSingleButtonConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView butSure, @NonNull TextView tvContentView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.butSure = butSure;
    this.tvContentView = tvContentView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleButtonConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleButtonConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here with attach false lets the inflater size the root for that parent
    // without adding it. The addView below adds it only when attachToParent is true, and then a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_single_button_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleButtonConfirmationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Order decides which id is reported: with butSure and tvContentView present and tvTitle
      // absent, id is R.id.tvTitle at the break.
      id = R.id.butSure;
      TextView butSure = ViewBindings.findChildViewById(rootView, id);
      if (butSure == null) {
        break missingId;
      }

      id = R.id.tvContentView;
      TextView tvContentView = ViewBindings.findChildViewById(rootView, id);
      if (tvContentView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new DialogSingleButtonConfirmationBinding((LinearLayout) rootView, butSure,
          tvContentView, tvTitle);
    }
    // getResourceName gives the id's full resource name rather than its number, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
