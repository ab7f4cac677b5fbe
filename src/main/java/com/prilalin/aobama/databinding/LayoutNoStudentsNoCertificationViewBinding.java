/*
 * Binds the LinearLayout root of layout_no_students_no_certification_view to fields for its two
 * TextViews and one ImageView, found once by id and then held as final references. Inflating
 * funnels through the three-argument inflate into bind. bind is also the entry point for a view
 * that was inflated elsewhere.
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

public final class LayoutNoStudentsNoCertificationViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView butAuthentication;

  @NonNull
  public final ImageView imaSelect;

  @NonNull
  public final TextView tvAgreement;

  private LayoutNoStudentsNoCertificationViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView butAuthentication, @NonNull ImageView imaSelect,
      @NonNull TextView tvAgreement) {
    this.rootView = rootView;
    this.butAuthentication = butAuthentication;
    this.imaSelect = imaSelect;
    this.tvAgreement = tvAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoStudentsNoCertificationViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoStudentsNoCertificationViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_students_no_certification_view, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so a missing child throws after the root is already in
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoStudentsNoCertificationViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.butAuthentication;
      TextView butAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (butAuthentication == null) {
        break missingId;
      }

      id = R.id.imaSelect;
      ImageView imaSelect = ViewBindings.findChildViewById(rootView, id);
      if (imaSelect == null) {
        // Lookups run in field order, so if both imaSelect and tvAgreement are absent the error
        // reports imaSelect, the first one reached.
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout; any other root type throws
      // ClassCastException even when all three children exist.
      return new LayoutNoStudentsNoCertificationViewBinding((LinearLayout) rootView,
          butAuthentication, imaSelect, tvAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
