/*
 * Holds the RelativeLayout root of layout_normal_live_ing_view together with its three ImageViews,
 * one LinearLayout and three TextViews. Callers either inflate the resource, optionally attaching
 * it to a parent, or pass an existing root straight to bind. bind checks the seven children in a
 * fixed order and stops at the first absent one, so a binding only exists when every field is
 * non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutNormalLiveIngViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageGoLiveImageTag;

  @NonNull
  public final ImageView imageLive;

  @NonNull
  public final ImageView imageLiveTag;

  @NonNull
  public final LinearLayout mLinearGoLiveIng;

  @NonNull
  public final TextView tvGoLive;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvNameTime;

  private LayoutNormalLiveIngViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageGoLiveImageTag, @NonNull ImageView imageLive,
      @NonNull ImageView imageLiveTag, @NonNull LinearLayout mLinearGoLiveIng,
      @NonNull TextView tvGoLive, @NonNull TextView tvLiveTitle, @NonNull TextView tvNameTime) {
    this.rootView = rootView;
    this.imageGoLiveImageTag = imageGoLiveImageTag;
    this.imageLive = imageLive;
    this.imageLiveTag = imageLiveTag;
    this.mLinearGoLiveIng = mLinearGoLiveIng;
    this.tvGoLive = tvGoLive;
    this.tvLiveTitle = tvLiveTitle;
    this.tvNameTime = tvNameTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNormalLiveIngViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNormalLiveIngViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: the inflater only reads layout params from parent, and the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_normal_live_ing_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNormalLiveIngViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every lookup writes id before searching, so whichever check breaks out leaves id on the view
    // that failed, which the error path after the block reports.
    missingId: {
      id = R.id.imageGoLiveImageTag;
      ImageView imageGoLiveImageTag = ViewBindings.findChildViewById(rootView, id);
      if (imageGoLiveImageTag == null) {
        break missingId;
      }

      id = R.id.imageLive;
      ImageView imageLive = ViewBindings.findChildViewById(rootView, id);
      if (imageLive == null) {
        break missingId;
      }

      id = R.id.imageLiveTag;
      ImageView imageLiveTag = ViewBindings.findChildViewById(rootView, id);
      if (imageLiveTag == null) {
        break missingId;
      }

      id = R.id.mLinearGoLiveIng;
      // findChildViewById is generic, so the result is cast to LinearLayout on assignment; a view
      // of another type under this id throws ClassCastException rather than breaking out.
      LinearLayout mLinearGoLiveIng = ViewBindings.findChildViewById(rootView, id);
      if (mLinearGoLiveIng == null) {
        break missingId;
      }

      id = R.id.tvGoLive;
      TextView tvGoLive = ViewBindings.findChildViewById(rootView, id);
      if (tvGoLive == null) {
        break missingId;
      }

      id = R.id.tvLiveTitle;
      TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.tvNameTime;
      TextView tvNameTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTime == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast relies on the layout's root being a
      // RelativeLayout.
      return new LayoutNormalLiveIngViewBinding((RelativeLayout) rootView, imageGoLiveImageTag,
          imageLive, imageLiveTag, mLinearGoLiveIng, tvGoLive, tvLiveTitle, tvNameTime);
    }
    // Example: if imageLive is found but imageLiveTag is not, id holds R.id.imageLiveTag and the
    // message ends in id/imageLiveTag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
