/*
 * Inflates layout_item_on_line_details_view and binds two ImageViews, a CardView and two TextViews
 * found under the ConstraintLayout root. The inflate overloads and bind form one path: inflation
 * yields the root, then bind looks each id up in fixed order and either constructs the binding
 * with final fields or throws naming the missing view.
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

public final class LayoutItemOnLineDetailsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final ImageView imgGongXue;

  @NonNull
  public final CardView mCardView;

  @NonNull
  public final TextView tvRightContent;

  @NonNull
  public final TextView tvUserName;

  private LayoutItemOnLineDetailsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageCover, @NonNull ImageView imgGongXue, @NonNull CardView mCardView,
      @NonNull TextView tvRightContent, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imageCover = imageCover;
    this.imgGongXue = imgGongXue;
    this.mCardView = mCardView;
    this.tvRightContent = tvRightContent;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemOnLineDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams are generated for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemOnLineDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_on_line_details_view, parent, false);
    // attachToParent true needs a non-null parent; the view is added only once inflation has
    // returned.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemOnLineDetailsViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.imageCover;
      // findChildViewById returns null when rootView is not a ViewGroup, so a bare view passed to
      // bind fails at this first lookup with id R.id.imageCover.
      ImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.imgGongXue;
      // imageCover and imgGongXue are both ImageViews, so swapping their ids in the layout would
      // still bind without error but put each reference on the other view.
      ImageView imgGongXue = ViewBindings.findChildViewById(rootView, id);
      if (imgGongXue == null) {
        break missingId;
      }

      id = R.id.mCardView;
      CardView mCardView = ViewBindings.findChildViewById(rootView, id);
      if (mCardView == null) {
        break missingId;
      }

      id = R.id.tvRightContent;
      TextView tvRightContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRightContent == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // All five references are non-null here; rootView is cast to ConstraintLayout, which throws
      // ClassCastException for any other root type.
      return new LayoutItemOnLineDetailsViewBinding((ConstraintLayout) rootView, imageCover,
          imgGongXue, mCardView, tvRightContent, tvUserName);
    }
    // For a missing tvRightContent the message reads "Missing required view with ID: " followed by
    // the package name and :id/tvRightContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
