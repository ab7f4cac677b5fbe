/*
 * Binds the layout_group_qr_code_child_view layout: a LinearLayout root holding an ImageView and a
 * nested LinearLayout. inflate creates the tree, optionally attaches it to parent, and passes it
 * to bind. bind resolves both children by ID and either returns the binding or throws naming the
 * first missing ID.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutGroupQrCodeChildViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageQr;

  @NonNull
  public final LinearLayout mWrapLayoutSing;

  private LayoutGroupQrCodeChildViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageQr, @NonNull LinearLayout mWrapLayoutSing) {
    this.rootView = rootView;
    this.imageQr = imageQr;
    this.mWrapLayoutSing = mWrapLayoutSing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupQrCodeChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupQrCodeChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params. The attach step is the addView
    // call below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_group_qr_code_child_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupQrCodeChildViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run imageQr first, then mWrapLayoutSing. A null result breaks out with id set to the
    // ID that was just tried.
    missingId: {
      id = R.id.imageQr;
      ImageView imageQr = ViewBindings.findChildViewById(rootView, id);
      if (imageQr == null) {
        break missingId;
      }

      id = R.id.mWrapLayoutSing;
      LinearLayout mWrapLayoutSing = ViewBindings.findChildViewById(rootView, id);
      if (mWrapLayoutSing == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutGroupQrCodeChildViewBinding((LinearLayout) rootView, imageQr,
          mWrapLayoutSing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
