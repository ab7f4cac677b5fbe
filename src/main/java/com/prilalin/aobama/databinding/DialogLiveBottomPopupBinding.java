/*
 * Exposes the views of the dialog_live_bottom_popup layout as final fields: dismiss and icon
 * images, a RoundImageCustomView cover, two RelativeLayout containers, a title EditText and
 * several text views including tvSureBut. inflate builds the tree and delegates to bind, which
 * resolves all nine children in a fixed order. The binding is built only if none is missing;
 * otherwise bind throws with the resource name of the first absent view. The class holds no
 * listeners or state beyond these references, so callers work with the views directly.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.library.widget.RoundImageCustomView;

public final class DialogLiveBottomPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageDismiss;

  @NonNull
  public final ImageView imageIc;

  /**
   * RoundImageCustomView comes from the com.prilalin.library.widget package, so the layout must
   * declare a view of that class, or a subclass, under ivLiveStreamingCover.
   */
  @NonNull
  public final RoundImageCustomView ivLiveStreamingCover;

  @NonNull
  public final TextView leftTitleT;

  @NonNull
  public final RelativeLayout mRelativeImageChoose;

  @NonNull
  public final RelativeLayout mRelativePlan;

  @NonNull
  public final TextView tvLiveStreamingPlan;

  /**
   * An EditText, so its text can be changed by the user and callers read the current input with
   * getText().
   */
  @NonNull
  public final EditText tvLiveStreamingTitle;

  @NonNull
  public final TextView tvSureBut;

  private DialogLiveBottomPopupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageDismiss, @NonNull ImageView imageIc,
      @NonNull RoundImageCustomView ivLiveStreamingCover, @NonNull TextView leftTitleT,
      @NonNull RelativeLayout mRelativeImageChoose, @NonNull RelativeLayout mRelativePlan,
      @NonNull TextView tvLiveStreamingPlan, @NonNull EditText tvLiveStreamingTitle,
      @NonNull TextView tvSureBut) {
    this.rootView = rootView;
    this.imageDismiss = imageDismiss;
    this.imageIc = imageIc;
    this.ivLiveStreamingCover = ivLiveStreamingCover;
    this.leftTitleT = leftTitleT;
    this.mRelativeImageChoose = mRelativeImageChoose;
    this.mRelativePlan = mRelativePlan;
    this.tvLiveStreamingPlan = tvLiveStreamingPlan;
    this.tvLiveStreamingTitle = tvLiveStreamingTitle;
    this.tvSureBut = tvSureBut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveBottomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards, so the returned View is the layout's
    // own LinearLayout root, which bind casts.
    View root = inflater.inflate(R.layout.dialog_live_bottom_popup, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveBottomPopupBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in constructor argument order. A layout missing both imageIc and tvSureBut
    // reports only imageIc, because the first break exits the block.
    missingId: {
      id = R.id.imageDismiss;
      ImageView imageDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imageDismiss == null) {
        break missingId;
      }

      id = R.id.imageIc;
      ImageView imageIc = ViewBindings.findChildViewById(rootView, id);
      if (imageIc == null) {
        break missingId;
      }

      id = R.id.ivLiveStreamingCover;
      // If the view with this id is not a RoundImageCustomView, this assignment throws
      // ClassCastException instead of reaching the missing-id path.
      RoundImageCustomView ivLiveStreamingCover = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveStreamingCover == null) {
        break missingId;
      }

      id = R.id.leftTitleT;
      TextView leftTitleT = ViewBindings.findChildViewById(rootView, id);
      if (leftTitleT == null) {
        break missingId;
      }

      id = R.id.mRelativeImageChoose;
      RelativeLayout mRelativeImageChoose = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeImageChoose == null) {
        break missingId;
      }

      id = R.id.mRelativePlan;
      RelativeLayout mRelativePlan = ViewBindings.findChildViewById(rootView, id);
      if (mRelativePlan == null) {
        break missingId;
      }

      id = R.id.tvLiveStreamingPlan;
      TextView tvLiveStreamingPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStreamingPlan == null) {
        break missingId;
      }

      id = R.id.tvLiveStreamingTitle;
      EditText tvLiveStreamingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStreamingTitle == null) {
        break missingId;
      }

      id = R.id.tvSureBut;
      TextView tvSureBut = ViewBindings.findChildViewById(rootView, id);
      if (tvSureBut == null) {
        break missingId;
      }

      return new DialogLiveBottomPopupBinding((LinearLayout) rootView, imageDismiss, imageIc,
          ivLiveStreamingCover, leftTitleT, mRelativeImageChoose, mRelativePlan, tvLiveStreamingPlan,
          tvLiveStreamingTitle, tvSureBut);
    }
    // Reached only through a break, so id always names a view the layout lacks, and the message
    // gives its package, type and entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
