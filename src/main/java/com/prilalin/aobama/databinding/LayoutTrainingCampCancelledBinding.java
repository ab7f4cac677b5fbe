/*
 * Binds the fifteen child views of the cancelled training camp layout, whose root is a
 * LinearLayout, to public final fields. Both inflate variants build the view tree from the layout
 * resource and pass its root to bind. bind looks up the ids one by one in the order listed and
 * stops at the first one absent, so the constructor only ever receives non-null views. Callers
 * then read the fields directly; the binding keeps no state beyond the references it was given.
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

/**
 * Each instance is tied to one tree. Because the fields are final, binding a fresh inflation means
 * creating a new instance through bind.
 */
public final class LayoutTrainingCampCancelledBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot, which returns the same LinearLayout that was passed to
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView imgUploadStatus;

  @NonNull
  public final LinearLayout mLinearTheClass;

  @NonNull
  public final RelativeLayout mRelativeBlueUpload;

  @NonNull
  public final TextView tvEditor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvScheduleName;

  @NonNull
  public final TextView tvStatusString;

  @NonNull
  public final TextView tvTagO;

  @NonNull
  public final TextView tvTagT;

  @NonNull
  public final TextView tvTheClass;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUploadTitle;

  /**
   * Private; bind is its only caller, and by then every argument has been checked for null.
   */
  private LayoutTrainingCampCancelledBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageIcon, @NonNull ImageView imgUploadStatus,
      @NonNull LinearLayout mLinearTheClass, @NonNull RelativeLayout mRelativeBlueUpload,
      @NonNull TextView tvEditor, @NonNull TextView tvName, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvScheduleName, @NonNull TextView tvStatusString,
      @NonNull TextView tvTagO, @NonNull TextView tvTagT, @NonNull TextView tvTheClass,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvUploadTitle) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.imgUploadStatus = imgUploadStatus;
    this.mLinearTheClass = mLinearTheClass;
    this.mRelativeBlueUpload = mRelativeBlueUpload;
    this.tvEditor = tvEditor;
    this.tvName = tvName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvScheduleName = tvScheduleName;
    this.tvStatusString = tvStatusString;
    this.tvTagO = tvTagO;
    this.tvTagT = tvTagT;
    this.tvTheClass = tvTheClass;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUploadTitle = tvUploadTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrainingCampCancelledBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is neither attached nor given
    // layout params by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrainingCampCancelledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own LinearLayout root. With
    // true it would return the parent, and bind would look up ids on, and cast, the wrong view.
    View root = inflater.inflate(R.layout.layout_training_camp_cancelled, parent, false);
    // A true attachToParent with a null parent fails here, since addView is called without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, provided its root is a LinearLayout and all fifteen
   * ids occur among its descendants.
   */
  @NonNull
  public static LayoutTrainingCampCancelledBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.imgUploadStatus;
      ImageView imgUploadStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgUploadStatus == null) {
        break missingId;
      }

      id = R.id.mLinearTheClass;
      LinearLayout mLinearTheClass = ViewBindings.findChildViewById(rootView, id);
      if (mLinearTheClass == null) {
        break missingId;
      }

      id = R.id.mRelativeBlueUpload;
      RelativeLayout mRelativeBlueUpload = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeBlueUpload == null) {
        break missingId;
      }

      id = R.id.tvEditor;
      TextView tvEditor = ViewBindings.findChildViewById(rootView, id);
      if (tvEditor == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvScheduleName;
      TextView tvScheduleName = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleName == null) {
        break missingId;
      }

      id = R.id.tvStatusString;
      TextView tvStatusString = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusString == null) {
        break missingId;
      }

      id = R.id.tvTagO;
      TextView tvTagO = ViewBindings.findChildViewById(rootView, id);
      if (tvTagO == null) {
        break missingId;
      }

      id = R.id.tvTagT;
      TextView tvTagT = ViewBindings.findChildViewById(rootView, id);
      if (tvTagT == null) {
        break missingId;
      }

      id = R.id.tvTheClass;
      TextView tvTheClass = ViewBindings.findChildViewById(rootView, id);
      if (tvTheClass == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUploadTitle;
      TextView tvUploadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTitle == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; a different root type throws ClassCastException even
      // though all lookups passed.
      return new LayoutTrainingCampCancelledBinding((LinearLayout) rootView, imageIcon,
          imgUploadStatus, mLinearTheClass, mRelativeBlueUpload, tvEditor, tvName, tvOrderNumber,
          tvScheduleName, tvStatusString, tvTagO, tvTagT, tvTheClass, tvTime, tvTitle,
          tvUploadTitle);
    }
    // A missing view is reported as a NullPointerException carrying the full resource name, e.g.
    // "com.prilalin.aobama:id/tvTagO".
    String missingId = rootView.getResources().getResourceName(id);
    // Lookup order decides which view is reported when several are missing. With tvName and tvTime
    // both absent, tvName is named, because it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
