/*
 * Binds a small price layout: a RelativeLayout root with a left title and a validity TextView. The
 * inflate methods create that tree from its layout resource and hand it to bind. bind finds both
 * TextViews by id and returns a binding only if both exist; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class LayoutColumnDetailsPriceSubscribedFreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvValidity;

  /**
   * Only reachable through bind, which supplies views that have already been checked as non-null.
   */
  private LayoutColumnDetailsPriceSubscribedFreeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvLeftTitle, @NonNull TextView tvValidity) {
    this.rootView = rootView;
    this.tvLeftTitle = tvLeftTitle;
    this.tvValidity = tvValidity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutColumnDetailsPriceSubscribedFreeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the root has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutColumnDetailsPriceSubscribedFreeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled separately from the inflater so that root stays the inflated
    // RelativeLayout. Passing true with a null parent is not allowed, because addView is then
    // called on parent.
    View root = inflater.inflate(R.layout.layout_column_details_price_subscribed_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutColumnDetailsPriceSubscribedFreeBinding bind(@NonNull View rootView) {
    // id records which lookup is in progress; on a break it still holds that id. If tvLeftTitle is
    // found but tvValidity is not, the error names tvValidity.
    int id;
    missingId: {
      id = R.id.tvLeftTitle;
      TextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tvValidity;
      TextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new LayoutColumnDetailsPriceSubscribedFreeBinding((RelativeLayout) rootView,
          tvLeftTitle, tvValidity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
