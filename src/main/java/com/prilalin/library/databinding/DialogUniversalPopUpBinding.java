/*
 * Binds the dialog_universal_pop_up layout: a LinearLayout root with four TextViews for the title,
 * the content and the two action labels butCancel and butSuer. inflate creates the view tree and
 * optionally attaches it; bind then resolves the four children in the order butCancel, butSuer,
 * tvContentView, tvTitle. The binding is built only after all four are found, so callers never
 * receive a partly filled instance.
 */
package com.prilalin.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.library.R;

public final class DialogUniversalPopUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView butCancel;

  @NonNull
  public final TextView butSuer;

  @NonNull
  public final TextView tvContentView;

  @NonNull
  public final TextView tvTitle;

  private DialogUniversalPopUpBinding(@NonNull LinearLayout rootView, @NonNull TextView butCancel,
      @NonNull TextView butSuer, @NonNull TextView tvContentView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.butCancel = butCancel;
    this.butSuer = butSuer;
    this.tvContentView = tvContentView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUniversalPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUniversalPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that parent, if given, only supplies layout params and
    // inflate returns the layout root; adding happens on the next lines and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_universal_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUniversalPopUpBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Each step overwrites id before its lookup, so on a break id still names the view that
    // failed. For example, when only tvContentView is missing, the first two lookups succeed and
    // the message names tvContentView.
    missingId: {
      id = R.id.butCancel;
      TextView butCancel = ViewBindings.findChildViewById(rootView, id);
      if (butCancel == null) {
        break missingId;
      }

      id = R.id.butSuer;
      TextView butSuer = ViewBindings.findChildViewById(rootView, id);
      if (butSuer == null) {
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

      // The cast requires the layout's root to be a LinearLayout.
      return new DialogUniversalPopUpBinding((LinearLayout) rootView, butCancel, butSuer,
          tvContentView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
