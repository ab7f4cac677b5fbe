/*
 * Wraps the RelativeLayout root of layout_hot_search_item_view and its two TextViews, imaLeft and
 * searchContent. inflate creates the view tree and passes the root to bind. bind checks both
 * children in order, throws NullPointerException naming the first one it cannot find, and
 * otherwise builds the binding.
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

public final class LayoutHotSearchItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared and looked up as a TextView, so callers get TextView methods on it directly.
   */
  @NonNull
  public final TextView imaLeft;

  @NonNull
  public final TextView searchContent;

  private LayoutHotSearchItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView imaLeft, @NonNull TextView searchContent) {
    this.rootView = rootView;
    this.imaLeft = imaLeft;
    this.searchContent = searchContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHotSearchItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHotSearchItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root matching layout params without attaching it;
    // addView below attaches it only on request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_hot_search_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHotSearchItemViewBinding bind(@NonNull View rootView) {
    int id;
    // If imaLeft is absent, id still equals R.id.imaLeft when the block is left, so searchContent
    // is never looked up and the message names imaLeft.
    missingId: {
      id = R.id.imaLeft;
      TextView imaLeft = ViewBindings.findChildViewById(rootView, id);
      if (imaLeft == null) {
        break missingId;
      }

      id = R.id.searchContent;
      TextView searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout.
      return new LayoutHotSearchItemViewBinding((RelativeLayout) rootView, imaLeft,
          searchContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
