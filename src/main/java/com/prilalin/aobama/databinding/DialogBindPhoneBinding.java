/*
 * Binds a dialog layout whose LinearLayout root holds four required TextViews: a title, a content
 * text and two button texts. Callers inflate the layout or bind an existing view. Either way, bind
 * resolves all four children in order and constructs the holder, or throws naming the first ID it
 * could not find.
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

public final class DialogBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView butCancel;

  @NonNull
  public final TextView butSuer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes views that bind has already checked for null, so nothing here validates them again.
   */
  private DialogBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView butCancel,
      @NonNull TextView butSuer, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.butCancel = butCancel;
    this.butSuer = butSuer;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindPhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // butCancel is searched first, so when several IDs are missing the message names butCancel
      // ahead of butSuer, tvContent or tvTitle.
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

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogBindPhoneBinding((LinearLayout) rootView, butCancel, butSuer, tvContent,
          tvTitle);
    }
    // Reached only through a break. getResourceName resolves the ID to its package:type/name form,
    // and the failure is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
