/*
 * Binds the layout_collection_ranking_view layout, a RelativeLayout root with an image, a CardView
 * and three TextViews, to typed final fields. inflate creates the root and passes it to bind,
 * which checks the five children in order and either builds the binding or throws, naming the
 * first id it could not find. Instances only hold these references.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutCollectionRankingViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields are final and non-null in every constructed instance, because the private
   * constructor is reached only after each lookup succeeds.
   */
  @NonNull
  public final ImageView imageHeader;

  /**
   * Typed as the androidx CardView, so the layout must use that class for this id or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CardView mCardView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRank;

  private LayoutCollectionRankingViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageHeader, @NonNull CardView mCardView, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.imageHeader = imageHeader;
    this.mCardView = mCardView;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCollectionRankingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ size attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCollectionRankingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand keeps the inflated root, not the parent, as the view bind receives; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_collection_ranking_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCollectionRankingViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared error path with the id that was missing.
    int id;
    missingId: {
      // If several ids are missing, only the first in this order, from imageHeader to tvRank, is
      // reported.
      id = R.id.imageHeader;
      ImageView imageHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageHeader == null) {
        break missingId;
      }

      id = R.id.mCardView;
      CardView mCardView = ViewBindings.findChildViewById(rootView, id);
      if (mCardView == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      return new LayoutCollectionRankingViewBinding((RelativeLayout) rootView, imageHeader,
          mCardView, tvName, tvNumber, tvRank);
    }
    // Reached only through a break, so id holds the lookup that failed, and its resource name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
