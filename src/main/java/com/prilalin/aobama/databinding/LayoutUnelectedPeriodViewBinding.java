/*
 * Holds typed references to the five TextViews of the layout_unelected_period_view layout under
 * its RelativeLayout root. Callers either inflate the layout, which routes the new root through
 * bind, or call bind on an existing view. bind resolves the children one by one in a fixed order
 * and either returns a complete immutable binding or throws, so no field of a returned instance is
 * null.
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

public final class LayoutUnelectedPeriodViewBinding implements ViewBinding {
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
  public final TextView tvTagO;

  private LayoutUnelectedPeriodViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAddress, @NonNull TextView tvControls, @NonNull TextView tvName,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvTagO) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvControls = tvControls;
    this.tvName = tvName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvTagO = tvTagO;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnelectedPeriodViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnelectedPeriodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given; the parent only supplies layout params, and
    // attaching is left to addView.
    View root = inflater.inflate(R.layout.layout_unelected_period_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnelectedPeriodViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absent view; if both tvName and tvTagO
      // were missing, only tvName would be reported.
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

      id = R.id.tvTagO;
      TextView tvTagO = ViewBindings.findChildViewById(rootView, id);
      if (tvTagO == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a RelativeLayout fails here with a
      // ClassCastException.
      return new LayoutUnelectedPeriodViewBinding((RelativeLayout) rootView, tvAddress, tvControls,
          tvName, tvOrderNumber, tvTagO);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
