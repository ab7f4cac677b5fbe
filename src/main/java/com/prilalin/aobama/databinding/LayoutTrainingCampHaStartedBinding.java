/*
 * Connects the views of layout_training_camp_ha_started to typed fields, so callers can reach them
 * without repeated id lookups. Both inflate overloads pass the root to bind. bind finds all
 * nineteen required children under that root and only then calls the private constructor. A
 * missing child ends in a NullPointerException, never in a half-filled binding. The binding keeps
 * references to the live views, so changes made through a field show in the inflated hierarchy,
 * and getRoot returns the same root that bind received.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutTrainingCampHaStartedBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind fills it by casting the root it was given, so
   * it is that exact view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button goEnterTrainingCamp;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView imgUploadStatus;

  @NonNull
  public final LinearLayout mLinearSign;

  @NonNull
  public final LinearLayout mLinearTheClass;

  @NonNull
  public final RelativeLayout mRelativeBlueUpload;

  @NonNull
  public final View mViewLine;

  @NonNull
  public final TextView tvButChose;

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
   * Private, so bind is the only way to build an instance; bind reaches this call only after all
   * nineteen child lookups returned non-null, which is why every child field can be final and
   * marked non-null.
   */
  private LayoutTrainingCampHaStartedBinding(@NonNull LinearLayout rootView,
      @NonNull Button goEnterTrainingCamp, @NonNull ImageView imageIcon,
      @NonNull ImageView imgUploadStatus, @NonNull LinearLayout mLinearSign,
      @NonNull LinearLayout mLinearTheClass, @NonNull RelativeLayout mRelativeBlueUpload,
      @NonNull View mViewLine, @NonNull TextView tvButChose, @NonNull TextView tvEditor,
      @NonNull TextView tvName, @NonNull TextView tvOrderNumber, @NonNull TextView tvScheduleName,
      @NonNull TextView tvStatusString, @NonNull TextView tvTagO, @NonNull TextView tvTagT,
      @NonNull TextView tvTheClass, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvUploadTitle) {
    this.rootView = rootView;
    this.goEnterTrainingCamp = goEnterTrainingCamp;
    this.imageIcon = imageIcon;
    this.imgUploadStatus = imgUploadStatus;
    this.mLinearSign = mLinearSign;
    this.mLinearTheClass = mLinearTheClass;
    this.mRelativeBlueUpload = mRelativeBlueUpload;
    this.mViewLine = mViewLine;
    this.tvButChose = tvButChose;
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

  /**
   * Returns the root captured by bind, with no new inflation or lookup, so repeated calls give the
   * same LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build the root's layout parameters from, and
   * nothing is attached; the caller must add getRoot to a container itself.
   */
  @NonNull
  public static LayoutTrainingCampHaStartedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrainingCampHaStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout parameters
    // for that parent while still returning the root itself rather than the parent, so bind
    // receives the layout's own top view.
    View root = inflater.inflate(R.layout.layout_training_camp_ha_started, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutTrainingCampHaStartedBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block
    // with its id so it can be named in the exception.
    int id;
    missingId: {
      // The check order fixes which id is reported: if both tvTagO and tvTime were absent, the
      // block would break at tvTagO first and the message would name only that one.
      id = R.id.goEnterTrainingCamp;
      Button goEnterTrainingCamp = ViewBindings.findChildViewById(rootView, id);
      if (goEnterTrainingCamp == null) {
        break missingId;
      }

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

      id = R.id.mLinearSign;
      LinearLayout mLinearSign = ViewBindings.findChildViewById(rootView, id);
      if (mLinearSign == null) {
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

      id = R.id.mViewLine;
      // Typed as plain View, so a view of any class carrying this id satisfies the lookup.
      View mViewLine = ViewBindings.findChildViewById(rootView, id);
      if (mViewLine == null) {
        break missingId;
      }

      id = R.id.tvButChose;
      TextView tvButChose = ViewBindings.findChildViewById(rootView, id);
      if (tvButChose == null) {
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

      // The cast requires the bound root to be a LinearLayout; a root of any other class throws
      // ClassCastException here, even after every child was found.
      return new LayoutTrainingCampHaStartedBinding((LinearLayout) rootView, goEnterTrainingCamp,
          imageIcon, imgUploadStatus, mLinearSign, mLinearTheClass, mRelativeBlueUpload, mViewLine,
          tvButChose, tvEditor, tvName, tvOrderNumber, tvScheduleName, tvStatusString, tvTagO,
          tvTagT, tvTheClass, tvTime, tvTitle, tvUploadTitle);
    }
    // id still holds the lookup that failed. getResourceName turns it into "package:type/entry",
    // giving a message such as "Missing required view with ID: com.prilalin.aobama:id/tvTime".
    String missingId = rootView.getResources().getResourceName(id);
    // Missing layout children therefore surface as a NullPointerException, the same exception type
    // a caller would see from any null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
