/*
 * Holds typed references to the LinearLayout root of R.layout.layout_details_tab_view, a plain
 * View and a TextView. The inflate overloads inflate the layout and hand it to bind. bind resolves
 * both ids and then calls the private constructor.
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

public final class LayoutDetailsTabViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View tabBottomTV;

  @NonNull
  public final TextView tabTitle;

  private LayoutDetailsTabViewBinding(@NonNull LinearLayout rootView, @NonNull View tabBottomTV,
      @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.tabBottomTV = tabBottomTV;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailsTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailsTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent only shapes layout params; a requested attach
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_details_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailsTabViewBinding bind(@NonNull View rootView) {
    int id;
    // Only two lookups; tabBottomTV is checked first, so if both are absent its id is the one
    // reported.
    missingId: {
      id = R.id.tabBottomTV;
      View tabBottomTV = ViewBindings.findChildViewById(rootView, id);
      if (tabBottomTV == null) {
        break missingId;
      }

      id = R.id.tabTitle;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutDetailsTabViewBinding((LinearLayout) rootView, tabBottomTV, tabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
