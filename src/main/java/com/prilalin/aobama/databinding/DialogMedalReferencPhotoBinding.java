/*
 * Binds the dialog_medal_referenc_photo layout to typed fields. inflate builds the view tree from
 * that resource and passes its root to bind. bind finds three ImageViews and a title TextView
 * under that root and hands them, with the root, to the private constructor. All four children are
 * required; callers then read them through the public final fields and the RelativeLayout root
 * through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class DialogMedalReferencPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageO;

  @NonNull
  public final ImageView imageT;

  @NonNull
  public final TextView tvTitle;

  private DialogMedalReferencPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageClose, @NonNull ImageView imageO, @NonNull ImageView imageT,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.imageO = imageO;
    this.imageT = imageT;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMedalReferencPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMedalReferencPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens through addView when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_medal_referenc_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMedalReferencPhotoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id tracks the lookup in progress. If imageClose and imageO are found but imageT is not,
    // tvTitle is never searched and the message ends with the resource name of R.id.imageT.
    missingId: {
      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.imageO;
      ImageView imageO = ViewBindings.findChildViewById(rootView, id);
      if (imageO == null) {
        break missingId;
      }

      id = R.id.imageT;
      ImageView imageT = ViewBindings.findChildViewById(rootView, id);
      if (imageT == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new DialogMedalReferencPhotoBinding((RelativeLayout) rootView, imageClose, imageO,
          imageT, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
