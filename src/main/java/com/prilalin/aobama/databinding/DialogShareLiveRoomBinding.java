/*
 * Gives typed access to the views of the dialog_share_live_room layout: two TextViews, two
 * ImageViews, a CardView and an inner LinearLayout under a RelativeLayout root. Inflation goes
 * through inflate, which always ends in bind, while bind alone serves a tree that already exists.
 * Lookups run in a set order and stop at the first absent view, which is then named in the thrown
 * exception.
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

public final class DialogShareLiveRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView butSave;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageQr;

  @NonNull
  public final CardView mCardView;

  @NonNull
  public final LinearLayout mLinear;

  @NonNull
  public final TextView tvIntro;

  private DialogShareLiveRoomBinding(@NonNull RelativeLayout rootView, @NonNull TextView butSave,
      @NonNull ImageView imageClose, @NonNull ImageView imageQr, @NonNull CardView mCardView,
      @NonNull LinearLayout mLinear, @NonNull TextView tvIntro) {
    this.rootView = rootView;
    this.butSave = butSave;
    this.imageClose = imageClose;
    this.imageQr = imageQr;
    this.mCardView = mCardView;
    this.mLinear = mLinear;
    this.tvIntro = tvIntro;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below rather than to the inflater, so the parent only
    // contributes layout params here; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_share_live_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareLiveRoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.butSave;
      TextView butSave = ViewBindings.findChildViewById(rootView, id);
      if (butSave == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.imageQr;
      ImageView imageQr = ViewBindings.findChildViewById(rootView, id);
      if (imageQr == null) {
        break missingId;
      }

      id = R.id.mCardView;
      // The generic lookup casts to whatever the variable expects; if the view with this id is not
      // a CardView, a ClassCastException is thrown here rather than the missing-view exception.
      CardView mCardView = ViewBindings.findChildViewById(rootView, id);
      if (mCardView == null) {
        break missingId;
      }

      id = R.id.mLinear;
      LinearLayout mLinear = ViewBindings.findChildViewById(rootView, id);
      if (mLinear == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the root itself is cast to RelativeLayout,
      // which fails with ClassCastException for any other root type.
      return new DialogShareLiveRoomBinding((RelativeLayout) rootView, butSave, imageClose,
          imageQr, mCardView, mLinear, tvIntro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
