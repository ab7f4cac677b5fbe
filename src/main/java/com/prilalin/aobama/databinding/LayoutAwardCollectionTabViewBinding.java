/*
 * Gives typed access to a RelativeLayout root and two TextViews of one tab layout. The inflate
 * overloads and a direct bind call all meet in bind, which checks both children before building
 * the instance.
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

public final class LayoutAwardCollectionTabViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvMessageQuantity;

  @NonNull
  public final TextView tvTag;

  private LayoutAwardCollectionTabViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvMessageQuantity, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvMessageQuantity = tvMessageQuantity;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAwardCollectionTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAwardCollectionTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and addView below attaches the view when
    // requested. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_award_collection_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAwardCollectionTabViewBinding bind(@NonNull View rootView) {
    int id;
    // tvMessageQuantity is checked first and tvTag second. If both are absent, the message names
    // tvMessageQuantity, because the first break skips the second lookup.
    missingId: {
      id = R.id.tvMessageQuantity;
      TextView tvMessageQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageQuantity == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new LayoutAwardCollectionTabViewBinding((RelativeLayout) rootView, tvMessageQuantity,
          tvTag);
    }
    // Reached only through a break, when id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
