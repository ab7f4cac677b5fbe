/*
 * Binds a review item layout with a RelativeLayout root. It holds a header image, a CardView, an
 * expandable intro text, and TextViews for likes, name and time. The inflate overloads inflate the
 * layout resource and call bind on its root. bind finds all six views by id in field order and
 * returns a binding only when every one is present. Otherwise it throws a NullPointerException
 * that names the first missing id.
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

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.prilalin.aobama.R;

public final class LayoutColumnReviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageHeader;

  @NonNull
  public final CardView mCardView;

  /**
   * ExpandableTextView comes from the external expandable-text library. The layout must declare
   * that class, or a subclass, under this id for the typed lookup to fit.
   */
  @NonNull
  public final ExpandableTextView tvIntro;

  @NonNull
  public final TextView tvLikeUp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; bind is the only path that creates instances, and it passes only views it has found.
   */
  private LayoutColumnReviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageHeader, @NonNull CardView mCardView,
      @NonNull ExpandableTextView tvIntro, @NonNull TextView tvLikeUp,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imageHeader = imageHeader;
    this.mCardView = mCardView;
    this.tvIntro = tvIntro;
    this.tvLikeUp = tvLikeUp;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutColumnReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not derived from any container and
    // it is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutColumnReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent without attaching lets the inflater create layout params while still
    // returning the item's own root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_column_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutColumnReviewBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here. A break therefore leaves the id of the first missing
    // view. For example, if imageHeader, mCardView and tvIntro are found but tvLikeUp is not,
    // tvName and tvTime are never searched, and the message names tvLikeUp.
    int id;
    missingId: {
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

      id = R.id.tvIntro;
      ExpandableTextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvLikeUp;
      TextView tvLikeUp = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeUp == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the item's root to be a RelativeLayout; another type throws
      // ClassCastException.
      return new LayoutColumnReviewBinding((RelativeLayout) rootView, imageHeader, mCardView,
          tvIntro, tvLikeUp, tvName, tvTime);
    }
    // Turns the numeric id into its package-qualified resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
