/*
 * Binds the layout_feedback_history_item layout to typed fields: a RelativeLayout root with a
 * state icon ImageView and three TextViews. inflate creates the tree, optionally adds it to a
 * parent, and passes it to bind. bind resolves the four children by ID in field order and throws
 * on the first one it cannot find.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutFeedbackHistoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageStateIcon;

  @NonNull
  public final TextView tvProcessingState;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvTime;

  private LayoutFeedbackHistoryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageStateIcon, @NonNull TextView tvProcessingState,
      @NonNull TextView tvSort, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imageStateIcon = imageStateIcon;
    this.tvProcessingState = tvProcessingState;
    this.tvSort = tvSort;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedbackHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedbackHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_feedback_history_item, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedbackHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. The lookups run in
    // field order, so for a layout that lacks both tvSort and tvTime the exception names tvSort.
    missingId: {
      id = R.id.imageStateIcon;
      ImageView imageStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageStateIcon == null) {
        break missingId;
      }

      id = R.id.tvProcessingState;
      TextView tvProcessingState = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessingState == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. A different root type fails with
      // ClassCastException here, not with the missing-ID error.
      return new LayoutFeedbackHistoryItemBinding((RelativeLayout) rootView, imageStateIcon,
          tvProcessingState, tvSort, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
