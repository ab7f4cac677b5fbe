/*
 * Exposes the dialog_universal_popup layout as a LinearLayout root plus four TextViews, held in
 * final public fields. The inflate overloads inflate the layout and pass the root to bind, or a
 * caller may bind a view it inflated itself. bind finds the four children by ID in a fixed order
 * and throws at the first one it cannot find, so a returned binding has no null fields.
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

public final class DialogUniversalPopupBinding implements ViewBinding {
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

  private DialogUniversalPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView butCancel,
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
  public static DialogUniversalPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent leaves the root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUniversalPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. If attachToParent is true, parent must not be
    // null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_universal_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUniversalPopupBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so a miss reports the ID of the absent view.
    int id;
    missingId: {
      id = R.id.butCancel;
      // The order is butCancel, butSuer, tvContentView, then tvTitle. If butSuer and tvTitle are
      // both absent, the error names butSuer, because the search stops there.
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

      // The root must be a LinearLayout. Another root type throws ClassCastException here, after
      // all four lookups have passed.
      return new DialogUniversalPopupBinding((LinearLayout) rootView, butCancel, butSuer,
          tvContentView, tvTitle);
    }
    // Only a break reaches this, e.g. "com.prilalin.aobama:id/butSuer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
