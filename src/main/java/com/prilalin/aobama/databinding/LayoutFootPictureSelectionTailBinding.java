/*
 * Binds the layout_foot_picture_selection_tail layout: a FrameLayout root containing a count
 * TextView and a LinearLayout container. Both inflate overloads end in bind. bind resolves the two
 * children by ID in field order and throws an exception naming the first one it cannot find.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutFootPictureSelectionTailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView imaNumber;

  @NonNull
  public final LinearLayout mRootPictureLinear;

  private LayoutFootPictureSelectionTailBinding(@NonNull FrameLayout rootView,
      @NonNull TextView imaNumber, @NonNull LinearLayout mRootPictureLinear) {
    this.rootView = rootView;
    this.imaNumber = imaNumber;
    this.mRootPictureLinear = mRootPictureLinear;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFootPictureSelectionTailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFootPictureSelectionTailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout params from that parent
    // without adding it. The explicit addView below performs the attach only when requested.
    View root = inflater.inflate(R.layout.layout_foot_picture_selection_tail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFootPictureSelectionTailBinding bind(@NonNull View rootView) {
    int id;
    // If imaNumber is missing, the break happens before mRootPictureLinear is looked up, so the
    // error names imaNumber even if both views are absent.
    missingId: {
      id = R.id.imaNumber;
      TextView imaNumber = ViewBindings.findChildViewById(rootView, id);
      if (imaNumber == null) {
        break missingId;
      }

      id = R.id.mRootPictureLinear;
      LinearLayout mRootPictureLinear = ViewBindings.findChildViewById(rootView, id);
      if (mRootPictureLinear == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new LayoutFootPictureSelectionTailBinding((FrameLayout) rootView, imaNumber,
          mRootPictureLinear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
