/*
 * Exposes the eleven child views of the layout_upload_photo_page layout, rooted in a LinearLayout,
 * as typed public fields: an image, two LinearLayouts, a CardView, six TextViews and a
 * CenterTextView. Either inflate overload builds the view tree and passes the root to bind. bind
 * is the single place children are resolved, walking them in field order and aborting on the first
 * one not found. The resulting object holds only final references, fixed at the moment bind ran.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.aobama.widget.CenterTextView;

public final class LayoutUploadPhotoPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mImageView;

  @NonNull
  public final LinearLayout mLinearChooseAddress;

  @NonNull
  public final LinearLayout mLinearNothing;

  @NonNull
  public final CardView mRelativePreview;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvClickToUpload;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as CenterTextView rather than TextView, so the view with this id must be a
   * CenterTextView or bind fails with a ClassCastException.
   */
  @NonNull
  public final CenterTextView tvNothingUp;

  @NonNull
  public final TextView tvResidualDegree;

  @NonNull
  public final TextView tvTagRol;

  private LayoutUploadPhotoPageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mImageView, @NonNull LinearLayout mLinearChooseAddress,
      @NonNull LinearLayout mLinearNothing, @NonNull CardView mRelativePreview,
      @NonNull TextView tvAddress, @NonNull TextView tvClickToUpload, @NonNull TextView tvIdCard,
      @NonNull TextView tvName, @NonNull CenterTextView tvNothingUp,
      @NonNull TextView tvResidualDegree, @NonNull TextView tvTagRol) {
    // The constructor is private; instances come only from bind, which has already checked every
    // argument.
    this.rootView = rootView;
    this.mImageView = mImageView;
    this.mLinearChooseAddress = mLinearChooseAddress;
    this.mLinearNothing = mLinearNothing;
    this.mRelativePreview = mRelativePreview;
    this.tvAddress = tvAddress;
    this.tvClickToUpload = tvClickToUpload;
    this.tvIdCard = tvIdCard;
    this.tvName = tvName;
    this.tvNothingUp = tvNothingUp;
    this.tvResidualDegree = tvResidualDegree;
    this.tvTagRol = tvTagRol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUploadPhotoPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUploadPhotoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout_width and layout_height resolve against it while
    // attachment stays false; adding happens below, so the view is attached at most once.
    View root = inflater.inflate(R.layout.layout_upload_photo_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUploadPhotoPageBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Each id is assigned before its lookup so that after a break it names the view that was
      // missing; with mImageView present and mLinearChooseAddress absent, the checks stop at the
      // second step and no later view is searched.
      id = R.id.mImageView;
      ImageView mImageView = ViewBindings.findChildViewById(rootView, id);
      if (mImageView == null) {
        break missingId;
      }

      id = R.id.mLinearChooseAddress;
      LinearLayout mLinearChooseAddress = ViewBindings.findChildViewById(rootView, id);
      if (mLinearChooseAddress == null) {
        break missingId;
      }

      id = R.id.mLinearNothing;
      LinearLayout mLinearNothing = ViewBindings.findChildViewById(rootView, id);
      if (mLinearNothing == null) {
        break missingId;
      }

      id = R.id.mRelativePreview;
      // findChildViewById searches the root's descendants, not the root itself, so this card must
      // sit inside the LinearLayout root.
      CardView mRelativePreview = ViewBindings.findChildViewById(rootView, id);
      if (mRelativePreview == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvClickToUpload;
      TextView tvClickToUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvClickToUpload == null) {
        break missingId;
      }

      id = R.id.tvIdCard;
      TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNothingUp;
      CenterTextView tvNothingUp = ViewBindings.findChildViewById(rootView, id);
      if (tvNothingUp == null) {
        break missingId;
      }

      id = R.id.tvResidualDegree;
      TextView tvResidualDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvResidualDegree == null) {
        break missingId;
      }

      id = R.id.tvTagRol;
      TextView tvTagRol = ViewBindings.findChildViewById(rootView, id);
      if (tvTagRol == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded, so every constructor argument is non-null
      // as the annotations require.
      return new LayoutUploadPhotoPageBinding((LinearLayout) rootView, mImageView,
          mLinearChooseAddress, mLinearNothing, mRelativePreview, tvAddress, tvClickToUpload,
          tvIdCard, tvName, tvNothingUp, tvResidualDegree, tvTagRol);
    }
    // For the example above, the message ends with the full resource name of mLinearChooseAddress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
