/*
 * Binds the dialog_postpone_reminder layout to typed view fields. Both inflate overloads inflate
 * that layout and hand its root to bind. bind looks up each required child by id in a fixed order
 * and either builds the binding or throws, naming the first absent view. The root must be a
 * LinearLayout, and every public field refers to a view inside that one tree.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

/**
 * The constructor is private, so instances come only from bind, and bind returns only after every
 * lookup has found its view; each field is therefore non-null once an instance exists.
 */
public final class DialogPostponeReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imaSelect;

  @NonNull
  public final TextView tvCheckContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeftBut;

  @NonNull
  public final TextView tvRightBut;

  @NonNull
  public final TextView tvTitle;

  private DialogPostponeReminderBinding(@NonNull LinearLayout rootView, @NonNull ImageView imaSelect,
      @NonNull TextView tvCheckContent, @NonNull TextView tvContent, @NonNull TextView tvLeftBut,
      @NonNull TextView tvRightBut, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imaSelect = imaSelect;
    this.tvCheckContent = tvCheckContent;
    this.tvContent = tvContent;
    this.tvLeftBut = tvLeftBut;
    this.tvRightBut = tvRightBut;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPostponeReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to resolve the root's layout attributes
    // against, so the root gets no parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPostponeReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards lets the parent supply
    // layout params without attaching during inflation. When attachToParent is true, parent must
    // be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_postpone_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPostponeReminderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves it holding the id that failed.
      // For example, if imaSelect and tvCheckContent are found but tvContent is not, id still
      // equals R.id.tvContent when the block exits, and the exception names that resource.
      id = R.id.imaSelect;
      ImageView imaSelect = ViewBindings.findChildViewById(rootView, id);
      if (imaSelect == null) {
        break missingId;
      }

      id = R.id.tvCheckContent;
      TextView tvCheckContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckContent == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLeftBut;
      TextView tvLeftBut = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBut == null) {
        break missingId;
      }

      id = R.id.tvRightBut;
      TextView tvRightBut = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBut == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the tree passed in is rooted in anything other than
      // a LinearLayout.
      return new DialogPostponeReminderBinding((LinearLayout) rootView, imaSelect, tvCheckContent,
          tvContent, tvLeftBut, tvRightBut, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
