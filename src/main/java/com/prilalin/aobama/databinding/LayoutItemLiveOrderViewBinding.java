/*
 * Inflates layout_item_live_order_view and binds five descendant views, an ImageView, a CardView
 * and three TextViews, alongside the ConstraintLayout root returned by getRoot. Instances come
 * only from bind, reached directly with an existing view or through either inflate overload. bind
 * resolves ids in declaration order and refuses to build a binding if any is missing.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutItemLiveOrderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final CardView mCardView;

  @NonNull
  public final TextView tvFullTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  private LayoutItemLiveOrderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageCover, @NonNull CardView mCardView, @NonNull TextView tvFullTitle,
      @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imageCover = imageCover;
    this.mCardView = mCardView;
    this.tvFullTitle = tvFullTitle;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemLiveOrderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemLiveOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attachToParent is true keeps the inflater from adding the view and
    // returning parent; the view is added on the next lines instead, so bind always receives the
    // layout root.
    View root = inflater.inflate(R.layout.layout_item_live_order_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemLiveOrderViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Checks stop at the first failure: with imageCover and mCardView present and tvFullTitle
    // absent, id is R.id.tvFullTitle and tvTime and tvUserName are never searched.
    missingId: {
      id = R.id.imageCover;
      ImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.mCardView;
      CardView mCardView = ViewBindings.findChildViewById(rootView, id);
      if (mCardView == null) {
        break missingId;
      }

      id = R.id.tvFullTitle;
      TextView tvFullTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFullTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all five lookups; the root must be a ConstraintLayout for the cast to
      // succeed.
      return new LayoutItemLiveOrderViewBinding((ConstraintLayout) rootView, imageCover, mCardView,
          tvFullTitle, tvTime, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never hold a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
