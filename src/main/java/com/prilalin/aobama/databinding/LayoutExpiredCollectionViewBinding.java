/*
 * Wraps the layout_expired_collection_view layout, which has a CardView root, in a binding with
 * seven child fields. The inflate overloads always inflate detached, attach to the parent only
 * when asked, and then call bind. bind searches for each child id in order and builds the binding
 * only if none is missing. Otherwise it throws a NullPointerException that names the first absent
 * id.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutExpiredCollectionViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLookDetails;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTask;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTriggerTime;

  /**
   * Kept as a plain View, so it needs a cast before any subclass-specific call.
   */
  @NonNull
  public final View viewDashedLine;

  private LayoutExpiredCollectionViewBinding(@NonNull CardView rootView, @NonNull TextView tvHint,
      @NonNull TextView tvLookDetails, @NonNull TextView tvStatus, @NonNull TextView tvTask,
      @NonNull TextView tvTitle, @NonNull TextView tvTriggerTime, @NonNull View viewDashedLine) {
    this.rootView = rootView;
    this.tvHint = tvHint;
    this.tvLookDetails = tvLookDetails;
    this.tvStatus = tvStatus;
    this.tvTask = tvTask;
    this.tvTitle = tvTitle;
    this.tvTriggerTime = tvTriggerTime;
    this.viewDashedLine = viewDashedLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExpiredCollectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are resolved against a container and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExpiredCollectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This returns the inflated CardView itself, not the parent, because attachToRoot is false.
    // Attaching is left to the next step.
    View root = inflater.inflate(R.layout.layout_expired_collection_view, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExpiredCollectionViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup means a break leaves id pointing at the missing child. For
    // example, if tvHint through tvTask are found and tvTitle is not, id is R.id.tvTitle.
    missingId: {
      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvLookDetails;
      TextView tvLookDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvLookDetails == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTask;
      TextView tvTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTask == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTriggerTime;
      TextView tvTriggerTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTriggerTime == null) {
        break missingId;
      }

      id = R.id.viewDashedLine;
      View viewDashedLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDashedLine == null) {
        break missingId;
      }

      // This runs only with all seven views present. It casts the root to CardView, which fails
      // with ClassCastException for any other root type.
      return new LayoutExpiredCollectionViewBinding((CardView) rootView, tvHint, tvLookDetails,
          tvStatus, tvTask, tvTitle, tvTriggerTime, viewDashedLine);
    }
    // When several views are missing, only the first one in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
