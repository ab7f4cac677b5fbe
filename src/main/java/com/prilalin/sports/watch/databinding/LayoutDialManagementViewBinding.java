/*
 * Binds the linear-layout dial management item, exposing a CardView and the dial image found
 * inside the hierarchy. bind finds mCardView and then mImgDial, and either returns a binding with
 * both or throws with the missing resource name. The inflate overloads only inflate the layout and
 * hand its root to bind.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.sports.watch.R;

public final class LayoutDialManagementViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id among the root's descendants, so unlike the root of the same-named layout type,
   * mCardView is always a different view from getRoot().
   */
  @NonNull
  public final CardView mCardView;

  @NonNull
  public final ImageView mImgDial;

  private LayoutDialManagementViewBinding(@NonNull LinearLayout rootView,
      @NonNull CardView mCardView, @NonNull ImageView mImgDial) {
    this.rootView = rootView;
    this.mCardView = mCardView;
    this.mImgDial = mImgDial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialManagementViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialManagementViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attaching by the inflater here. The parent, if given, only shapes layout params until
    // addView below.
    View root = inflater.inflate(R.layout.layout_dial_management_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialManagementViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.mCardView;
      CardView mCardView = ViewBindings.findChildViewById(rootView, id);
      if (mCardView == null) {
        break missingId;
      }

      id = R.id.mImgDial;
      ImageView mImgDial = ViewBindings.findChildViewById(rootView, id);
      if (mImgDial == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new LayoutDialManagementViewBinding((LinearLayout) rootView, mCardView, mImgDial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
