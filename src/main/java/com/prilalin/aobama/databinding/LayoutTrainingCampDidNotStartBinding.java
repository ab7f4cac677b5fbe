/*
 * Binds the sixteen child views of the not-yet-started training camp layout, whose root is a
 * LinearLayout, to public final fields. The inflate variants build the tree from the layout
 * resource and always hand its root to bind. bind checks each id in the order the fields are
 * declared and throws as soon as one is absent. Only a complete set reaches the private
 * constructor, so no field of a returned binding is ever null. Nothing is stored besides these
 * references, and the root is read back through getRoot.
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
 * Each instance wraps exactly one inflated tree; the fields are final and cannot be pointed at
 * another.
 */
public final class LayoutTrainingCampDidNotStartBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; this is the same view that was given to bind.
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
  public final TextView tvButChose;

  @NonNull
  public final TextView tvChooseData;

  @NonNull
  public final TextView tvEditor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvScheduleName;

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
   * Only bind calls this, after it has checked every argument for null.
   */
  private LayoutTrainingCampDidNotStartBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageIcon, @NonNull ImageView imgUploadStatus,
      @NonNull LinearLayout mLinearTheClass, @NonNull RelativeLayout mRelativeBlueUpload,
      @NonNull TextView tvButChose, @NonNull TextView tvChooseData, @NonNull TextView tvEditor,
      @NonNull TextView tvName, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvScheduleName, @NonNull TextView tvTagO, @NonNull TextView tvTagT,
      @NonNull TextView tvTheClass, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvUploadTitle) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.imgUploadStatus = imgUploadStatus;
    this.mLinearTheClass = mLinearTheClass;
    this.mRelativeBlueUpload = mRelativeBlueUpload;
    this.tvButChose = tvButChose;
    this.tvChooseData = tvChooseData;
    this.tvEditor = tvEditor;
    this.tvName = tvName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvScheduleName = tvScheduleName;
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
  public static LayoutTrainingCampDidNotStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent. The root comes back detached, without layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrainingCampDidNotStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. That way inflate returns the layout's own root, which
    // bind needs to search and cast; with true it would return the parent instead.
    View root = inflater.inflate(R.layout.layout_training_camp_did_not_start, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also wrap a tree inflated elsewhere, as long as its root is a LinearLayout and every one
   * of the sixteen ids appears below it.
   */
  @NonNull
  public static LayoutTrainingCampDidNotStartBinding bind(@NonNull View rootView) {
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

      // tvButChose and tvChooseData are checked after the upload views. So when both an upload
      // view and one of these is missing, the upload view is the one reported.
      id = R.id.tvButChose;
      TextView tvButChose = ViewBindings.findChildViewById(rootView, id);
      if (tvButChose == null) {
        break missingId;
      }

      id = R.id.tvChooseData;
      TextView tvChooseData = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseData == null) {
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

      // The cast needs the root passed to bind to be a LinearLayout; any other type throws
      // ClassCastException here, after every lookup has passed.
      return new LayoutTrainingCampDidNotStartBinding((LinearLayout) rootView, imageIcon,
          imgUploadStatus, mLinearTheClass, mRelativeBlueUpload, tvButChose, tvChooseData, tvEditor,
          tvName, tvOrderNumber, tvScheduleName, tvTagO, tvTagT, tvTheClass, tvTime, tvTitle,
          tvUploadTitle);
    }
    // The message carries the full resource name, e.g. "com.prilalin.aobama:id/tvChooseData" when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one missing view is reported per failure. A layout lacking both imageIcon and tvTitle
    // names imageIcon, since it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
