/*
 * Binds the live broadcast item layout: a RelativeLayout root with a RoundImageCustomView, an
 * ImageView and four text views. Callers either use an inflate overload or pass an existing view
 * to bind, and both paths end in bind. bind resolves the six children in declaration order and
 * returns a binding whose public final fields give direct, typed access. A missing child stops
 * binding with a NullPointerException that names it.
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
import com.prilalin.library.widget.RoundImageCustomView;

public final class LayoutLiveBroadcastItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageCustomView imageHeader;

  @NonNull
  public final ImageView imageLiveStatus;

  @NonNull
  public final TextView tvAppointment;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvLiveSubTitle;

  @NonNull
  public final TextView tvLiveTitle;

  private LayoutLiveBroadcastItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageCustomView imageHeader, @NonNull ImageView imageLiveStatus,
      @NonNull TextView tvAppointment, @NonNull TextView tvButton, @NonNull TextView tvLiveSubTitle,
      @NonNull TextView tvLiveTitle) {
    this.rootView = rootView;
    this.imageHeader = imageHeader;
    this.imageLiveStatus = imageLiveStatus;
    this.tvAppointment = tvAppointment;
    this.tvButton = tvButton;
    this.tvLiveSubTitle = tvLiveSubTitle;
    this.tvLiveTitle = tvLiveTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveBroadcastItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveBroadcastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, LayoutInflater would return the parent rather than the inflated
    // root, and bind must receive the layout's own root. The parent still supplies layout params
    // here. When attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.layout_live_broadcast_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveBroadcastItemBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.imageHeader;
      // The target type comes from the variable's declared type through the generic
      // findChildViewById. If a view with this id exists but has an incompatible class, the
      // assignment fails with a ClassCastException before the null check is reached.
      RoundImageCustomView imageHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageHeader == null) {
        break missingId;
      }

      id = R.id.imageLiveStatus;
      ImageView imageLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageLiveStatus == null) {
        break missingId;
      }

      id = R.id.tvAppointment;
      TextView tvAppointment = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointment == null) {
        break missingId;
      }

      id = R.id.tvButton;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvLiveSubTitle;
      TextView tvLiveSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveSubTitle == null) {
        break missingId;
      }

      id = R.id.tvLiveTitle;
      TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      return new LayoutLiveBroadcastItemBinding((RelativeLayout) rootView, imageHeader,
          imageLiveStatus, tvAppointment, tvButton, tvLiveSubTitle, tvLiveTitle);
    }
    // If tvButton is absent, id was last set to R.id.tvButton, so the message names that id and
    // the tvLiveSubTitle and tvLiveTitle lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
