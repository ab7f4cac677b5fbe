/*
 * Binds layout_postponement_item_view: a LinearLayout root holding one ImageView, five TextViews
 * and a plain View. bind finds each by id and keeps it in a final field. inflate builds the tree,
 * adds it to a parent only when attachToParent is true, and passes the root to bind. Any missing
 * child stops binding with a NullPointerException naming that id, so a returned instance always
 * has all seven references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutPostponementItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageSelect;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOStatus;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvTypeStr;

  /**
   * Declared as plain View, so a widget of any type with this id satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View viewLineTop;

  private LayoutPostponementItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageSelect, @NonNull TextView tvAddress, @NonNull TextView tvName,
      @NonNull TextView tvOStatus, @NonNull TextView tvOrderNumber, @NonNull TextView tvTypeStr,
      @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.imageSelect = imageSelect;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvOStatus = tvOStatus;
    this.tvOrderNumber = tvOrderNumber;
    this.tvTypeStr = tvTypeStr;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPostponementItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created detached, and its own
    // layout_ attributes are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPostponementItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_postponement_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPostponementItemViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported in the exception.
    int id;
    // The seven lookups run in field order. If tvName and viewLineTop are both absent, the block
    // stops at tvName and the message names it, never reaching the later ids.
    missingId: {
      id = R.id.imageSelect;
      ImageView imageSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageSelect == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOStatus;
      TextView tvOStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOStatus == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvTypeStr;
      TextView tvTypeStr = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeStr == null) {
        break missingId;
      }

      id = R.id.viewLineTop;
      View viewLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTop == null) {
        break missingId;
      }

      // Every argument here has passed its null check, matching the @NonNull annotations on the
      // constructor's parameters.
      return new LayoutPostponementItemViewBinding((LinearLayout) rootView, imageSelect, tvAddress,
          tvName, tvOStatus, tvOrderNumber, tvTypeStr, viewLineTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
