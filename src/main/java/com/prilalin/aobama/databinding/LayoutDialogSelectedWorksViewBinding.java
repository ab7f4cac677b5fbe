/*
 * Holds typed references to the ConstraintLayout root of
 * R.layout.layout_dialog_selected_works_view, one ImageView and one TextView. Both inflate
 * overloads inflate the layout and pass it to bind. bind looks up the two children and builds the
 * binding only when both are found; otherwise it throws, naming the missing id.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutDialogSelectedWorksViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mImageSelect;

  @NonNull
  public final TextView mTitle;

  private LayoutDialogSelectedWorksViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mImageSelect, @NonNull TextView mTitle) {
    this.rootView = rootView;
    this.mImageSelect = mImageSelect;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogSelectedWorksViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogSelectedWorksViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is declined during inflation so parent only supplies layout params; the root is
    // added below when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_dialog_selected_works_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogSelectedWorksViewBinding bind(@NonNull View rootView) {
    int id;
    // Recording the id before each search lets the code after the block report the first view not
    // found, checking mImageSelect before mTitle.
    missingId: {
      id = R.id.mImageSelect;
      ImageView mImageSelect = ViewBindings.findChildViewById(rootView, id);
      if (mImageSelect == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new LayoutDialogSelectedWorksViewBinding((ConstraintLayout) rootView, mImageSelect,
          mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
