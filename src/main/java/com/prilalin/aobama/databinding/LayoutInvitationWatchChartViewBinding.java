/*
 * Inflates layout_invitation_watch_chart_view and binds five descendant views, among them a
 * CardView, plus the ConstraintLayout root. Callers either use one of the two inflate overloads or
 * pass an existing root to bind; every path ends in bind, which resolves each id in declaration
 * order and throws if any is absent, so the public fields are never null.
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

public final class LayoutInvitationWatchChartViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final CardView mCardView;

  @NonNull
  public final TextView tvRightContent;

  @NonNull
  public final TextView tvSorting;

  @NonNull
  public final TextView tvUserName;

  private LayoutInvitationWatchChartViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageCover, @NonNull CardView mCardView,
      @NonNull TextView tvRightContent, @NonNull TextView tvSorting,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imageCover = imageCover;
    this.mCardView = mCardView;
    this.tvRightContent = tvRightContent;
    this.tvSorting = tvSorting;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInvitationWatchChartViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root not attached to anything; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInvitationWatchChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_invitation_watch_chart_view, parent, false);
    // Adding by hand after inflating with attachToRoot false keeps the return value the layout
    // root; a null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInvitationWatchChartViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The labeled block ends either in the return below or in a break; only a break reaches the
    // throw, with id set to the view that failed.
    missingId: {
      id = R.id.imageCover;
      ImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.mCardView;
      // findChildViewById is generic in its return type, so a view of another class under this id
      // fails here at the assignment with ClassCastException rather than returning null.
      CardView mCardView = ViewBindings.findChildViewById(rootView, id);
      if (mCardView == null) {
        break missingId;
      }

      id = R.id.tvRightContent;
      TextView tvRightContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRightContent == null) {
        break missingId;
      }

      id = R.id.tvSorting;
      TextView tvSorting = ViewBindings.findChildViewById(rootView, id);
      if (tvSorting == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new LayoutInvitationWatchChartViewBinding((ConstraintLayout) rootView, imageCover,
          mCardView, tvRightContent, tvSorting, tvUserName);
    }
    // For a missing tvSorting, for example, the message becomes "Missing required view with ID: "
    // followed by the package name and :id/tvSorting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
