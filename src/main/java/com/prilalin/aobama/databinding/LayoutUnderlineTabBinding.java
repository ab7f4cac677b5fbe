/*
 * Binds the layout_underline_tab layout, whose RelativeLayout root carries a line view and a title
 * TextView, to typed fields. inflate builds the view tree and defers to bind, which checks that
 * each required child exists before constructing the immutable binding. A missing child ends in a
 * NullPointerException naming its resource.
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

public final class LayoutUnderlineTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bgLine;

  @NonNull
  public final RelativeLayout mLinearTab;

  @NonNull
  public final TextView tvTitle;

  private LayoutUnderlineTabBinding(@NonNull RelativeLayout rootView, @NonNull View bgLine,
      @NonNull RelativeLayout mLinearTab, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgLine = bgLine;
    this.mLinearTab = mLinearTab;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnderlineTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnderlineTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_underline_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnderlineTabBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.bgLine;
      View bgLine = ViewBindings.findChildViewById(rootView, id);
      if (bgLine == null) {
        break missingId;
      }

      // This field is the root itself, not a looked-up child; ViewBindings.findChildViewById
      // searches only below the root, so mLinearTab and getRoot() return the same RelativeLayout
      // object.
      RelativeLayout mLinearTab = (RelativeLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutUnderlineTabBinding((RelativeLayout) rootView, bgLine, mLinearTab, tvTitle);
    }
    // Reached only after a break, with id still holding the first missing child's id in lookup
    // order; with bgLine present and tvTitle absent, the message names tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
