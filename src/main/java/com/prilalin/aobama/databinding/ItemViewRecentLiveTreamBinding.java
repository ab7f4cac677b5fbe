/*
 * Holds typed references to the views of item_view_recent_live_tream, whose root is a
 * RelativeLayout. inflate builds the layout and hands it to bind. bind looks up each child by id
 * in a fixed order and stops at the first one not found, throwing with that view's resource name.
 * Once built, every public field is final and points into the same view tree that getRoot returns.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class ItemViewRecentLiveTreamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView butMakeAppointment;

  @NonNull
  public final ImageView imageGoods;

  @NonNull
  public final CardView mCardView;

  @NonNull
  public final LinearLayout mLinear;

  @NonNull
  public final RelativeLayout mRelative;

  @NonNull
  public final TextView tvLiveStatus;

  @NonNull
  public final ImageView tvLiveStatusGif;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReservationNumber;

  private ItemViewRecentLiveTreamBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView butMakeAppointment, @NonNull ImageView imageGoods,
      @NonNull CardView mCardView, @NonNull LinearLayout mLinear, @NonNull RelativeLayout mRelative,
      @NonNull TextView tvLiveStatus, @NonNull ImageView tvLiveStatusGif,
      @NonNull TextView tvLiveTitle, @NonNull TextView tvName,
      @NonNull TextView tvReservationNumber) {
    this.rootView = rootView;
    this.butMakeAppointment = butMakeAppointment;
    this.imageGoods = imageGoods;
    this.mCardView = mCardView;
    this.mLinear = mLinear;
    this.mRelative = mRelative;
    this.tvLiveStatus = tvLiveStatus;
    this.tvLiveStatusGif = tvLiveStatusGif;
    this.tvLiveTitle = tvLiveTitle;
    this.tvName = tvName;
    this.tvReservationNumber = tvReservationNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewRecentLiveTreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewRecentLiveTreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_recent_live_tream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewRecentLiveTreamBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this block with id still holding that view's id, so the
    // order of checks decides which name is reported. If tvName and tvReservationNumber were both
    // absent, the message would name tvName.
    missingId: {
      id = R.id.butMakeAppointment;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // rather than throwing when nothing matches.
      TextView butMakeAppointment = ViewBindings.findChildViewById(rootView, id);
      if (butMakeAppointment == null) {
        break missingId;
      }

      id = R.id.imageGoods;
      ImageView imageGoods = ViewBindings.findChildViewById(rootView, id);
      if (imageGoods == null) {
        break missingId;
      }

      id = R.id.mCardView;
      CardView mCardView = ViewBindings.findChildViewById(rootView, id);
      if (mCardView == null) {
        break missingId;
      }

      id = R.id.mLinear;
      LinearLayout mLinear = ViewBindings.findChildViewById(rootView, id);
      if (mLinear == null) {
        break missingId;
      }

      // mRelative is the root layout itself, so it is taken by cast instead of a lookup. It and
      // rootView end up referring to the same object.
      RelativeLayout mRelative = (RelativeLayout) rootView;

      id = R.id.tvLiveStatus;
      TextView tvLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatus == null) {
        break missingId;
      }

      id = R.id.tvLiveStatusGif;
      ImageView tvLiveStatusGif = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatusGif == null) {
        break missingId;
      }

      id = R.id.tvLiveTitle;
      TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReservationNumber;
      TextView tvReservationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationNumber == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed, so every field passed here is non-null, as its
      // annotation states.
      return new ItemViewRecentLiveTreamBinding((RelativeLayout) rootView, butMakeAppointment,
          imageGoods, mCardView, mLinear, mRelative, tvLiveStatus, tvLiveStatusGif, tvLiveTitle,
          tvName, tvReservationNumber);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing tvName yields
    // a message ending in id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
