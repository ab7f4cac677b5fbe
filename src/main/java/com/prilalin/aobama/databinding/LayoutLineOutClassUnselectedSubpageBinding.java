/*
 * Wraps the view tree of layout_line_out_class_unselected_subpage in an object holding typed
 * references to its RelativeLayout root and six TextViews. Both inflate overloads inflate the
 * layout and pass its root to bind, which looks the six up by id in order and constructs the
 * instance only when all exist, throwing with the first missing name otherwise. The fields are
 * final and set once in the private constructor.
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

public final class LayoutLineOutClassUnselectedSubpageBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, which getRoot returns as is so callers get that type without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvControls;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTagO;

  /**
   * Only bind invokes this, after all six lookups returned views.
   */
  private LayoutLineOutClassUnselectedSubpageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAddress, @NonNull TextView tvControls, @NonNull TextView tvName,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvStatus, @NonNull TextView tvTagO) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvControls = tvControls;
    this.tvName = tvName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvStatus = tvStatus;
    this.tvTagO = tvTagO;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLineOutClassUnselectedSubpageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no parent-derived layout
    // params and the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLineOutClassUnselectedSubpageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root, which bind needs, even when a parent is
    // given for layout params.
    View root = inflater.inflate(R.layout.layout_line_out_class_unselected_subpage, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLineOutClassUnselectedSubpageBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's resource id.
    int id;
    // tvAddress is checked first, so a layout lacking both tvAddress and tvTagO reports tvAddress.
    missingId: {
      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvControls;
      TextView tvControls = ViewBindings.findChildViewById(rootView, id);
      if (tvControls == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTagO;
      TextView tvTagO = ViewBindings.findChildViewById(rootView, id);
      if (tvTagO == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a RelativeLayout.
      return new LayoutLineOutClassUnselectedSubpageBinding((RelativeLayout) rootView, tvAddress,
          tvControls, tvName, tvOrderNumber, tvStatus, tvTagO);
    }
    // A missing tvStatus gives a name of the form package:id/tvStatus, which ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
