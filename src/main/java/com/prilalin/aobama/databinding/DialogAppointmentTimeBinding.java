/*
 * Binds a dialog layout with a RelativeLayout root that holds RecyclerViews named left and right,
 * a title, a confirm text and a dismiss image. The root is exposed twice: through getRoot and
 * through the mRelativeRoot field, which bind fills with the same object rather than by searching
 * for it. Inflation and binding meet in bind, which fails on the first child ID it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class DialogAppointmentTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView butSure;

  @NonNull
  public final ImageView imaDismiss;

  @NonNull
  public final RecyclerView leftRecyclerView;

  @NonNull
  public final RelativeLayout mRelativeRoot;

  @NonNull
  public final RecyclerView rightRecyclerView;

  @NonNull
  public final TextView tvTitle;

  private DialogAppointmentTimeBinding(@NonNull RelativeLayout rootView, @NonNull TextView butSure,
      @NonNull ImageView imaDismiss, @NonNull RecyclerView leftRecyclerView,
      @NonNull RelativeLayout mRelativeRoot, @NonNull RecyclerView rightRecyclerView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.butSure = butSure;
    this.imaDismiss = imaDismiss;
    this.leftRecyclerView = leftRecyclerView;
    this.mRelativeRoot = mRelativeRoot;
    this.rightRecyclerView = rightRecyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppointmentTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppointmentTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the code below, so one path serves both attached and detached use
    // while the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_appointment_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppointmentTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.butSure;
      TextView butSure = ViewBindings.findChildViewById(rootView, id);
      if (butSure == null) {
        break missingId;
      }

      id = R.id.imaDismiss;
      ImageView imaDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imaDismiss == null) {
        break missingId;
      }

      id = R.id.leftRecyclerView;
      RecyclerView leftRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (leftRecyclerView == null) {
        break missingId;
      }

      // mRelativeRoot is the root view itself, so there is no lookup and no id update here. If the
      // root is not a RelativeLayout, this cast throws ClassCastException before the remaining
      // lookups run.
      RelativeLayout mRelativeRoot = (RelativeLayout) rootView;

      id = R.id.rightRecyclerView;
      RecyclerView rightRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rightRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same rootView reference is passed as both rootView and mRelativeRoot, so getRoot() and
      // mRelativeRoot are one object.
      return new DialogAppointmentTimeBinding((RelativeLayout) rootView, butSure, imaDismiss,
          leftRecyclerView, mRelativeRoot, rightRecyclerView, tvTitle);
    }
    // Example: if butSure, imaDismiss and leftRecyclerView resolve but rightRecyclerView does not,
    // id holds R.id.rightRecyclerView, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
