/*
 * Binds the layout_foot_message_center layout: a LinearLayout root and one TextView inside it.
 * inflate creates the tree and passes it to bind. The mRelative field is the root itself, so
 * mTvText is the only view that has to be found by ID.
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

public final class LayoutFootMessageCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mRelative;

  @NonNull
  public final TextView mTvText;

  private LayoutFootMessageCenterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mRelative, @NonNull TextView mTvText) {
    this.rootView = rootView;
    this.mRelative = mRelative;
    this.mTvText = mTvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFootMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller is responsible for adding getRoot()
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFootMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_foot_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFootMessageCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // mRelative is the root cast to LinearLayout rather than a looked-up child. It can never be
      // missing, and a non-LinearLayout root fails here with ClassCastException.
      LinearLayout mRelative = (LinearLayout) rootView;

      id = R.id.mTvText;
      TextView mTvText = ViewBindings.findChildViewById(rootView, id);
      if (mTvText == null) {
        break missingId;
      }

      return new LayoutFootMessageCenterBinding((LinearLayout) rootView, mRelative, mTvText);
    }
    // This path is reached only when the mTvText lookup fails, so the message always names that
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
