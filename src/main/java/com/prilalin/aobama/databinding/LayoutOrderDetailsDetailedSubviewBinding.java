/*
 * Binds a two-text row: a RelativeLayout root with a left title TextView and a right content
 * TextView. inflate builds it and calls bind, which requires both children. If one is missing,
 * bind throws NullPointerException with the name of the first missing id; otherwise it wraps the
 * root and the two views.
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

public final class LayoutOrderDetailsDetailedSubviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvRightContent;

  private LayoutOrderDetailsDetailedSubviewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvLeftTitle, @NonNull TextView tvRightContent) {
    this.rootView = rootView;
    this.tvLeftTitle = tvLeftTitle;
    this.tvRightContent = tvRightContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderDetailsDetailedSubviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderDetailsDetailedSubviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens below when asked and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_order_details_detailed_subview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderDetailsDetailedSubviewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      id = R.id.tvLeftTitle;
      // The title is looked up first, so if both texts are absent the error names tvLeftTitle.
      TextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tvRightContent;
      TextView tvRightContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRightContent == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view handed to bind is not a RelativeLayout.
      return new LayoutOrderDetailsDetailedSubviewBinding((RelativeLayout) rootView, tvLeftTitle,
          tvRightContent);
    }
    // Resolved through the root's Resources, giving package:id/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
