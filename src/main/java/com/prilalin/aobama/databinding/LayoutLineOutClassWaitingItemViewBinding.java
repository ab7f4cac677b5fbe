/*
 * Wraps the view tree of layout_line_out_class_waiting_item_view in an object with typed
 * references to its LinearLayout root and fourteen children: three ImageViews, a ConstraintLayout,
 * a RelativeLayout and nine TextViews. Control flows from either inflate overload into bind, which
 * resolves the children one by one in a fixed order and builds the instance through the private
 * constructor only when all fourteen are found; the first missing one ends the search with an
 * exception naming it. The fields are final, so each instance keeps the same views for its
 * lifetime.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutLineOutClassWaitingItemViewBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageAddCollege;

  @NonNull
  public final ImageView imageAddParent;

  @NonNull
  public final ImageView imageGs;

  @NonNull
  public final ConstraintLayout mLinearAccompany;

  @NonNull
  public final RelativeLayout mRelativeCandidate;

  @NonNull
  public final TextView tvAccompany;

  @NonNull
  public final TextView tvAccompanyTitle;

  @NonNull
  public final TextView tvAlternateDeadline;

  @NonNull
  public final TextView tvAlternatePosition;

  @NonNull
  public final TextView tvDateAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  private LayoutLineOutClassWaitingItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageAddCollege, @NonNull ImageView imageAddParent,
      @NonNull ImageView imageGs, @NonNull ConstraintLayout mLinearAccompany,
      @NonNull RelativeLayout mRelativeCandidate, @NonNull TextView tvAccompany,
      @NonNull TextView tvAccompanyTitle, @NonNull TextView tvAlternateDeadline,
      @NonNull TextView tvAlternatePosition, @NonNull TextView tvDateAddress,
      @NonNull TextView tvName, @NonNull TextView tvOrderNumber, @NonNull TextView tvTag,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageAddCollege = imageAddCollege;
    this.imageAddParent = imageAddParent;
    this.imageGs = imageGs;
    this.mLinearAccompany = mLinearAccompany;
    this.mRelativeCandidate = mRelativeCandidate;
    this.tvAccompany = tvAccompany;
    this.tvAccompanyTitle = tvAccompanyTitle;
    this.tvAlternateDeadline = tvAlternateDeadline;
    this.tvAlternatePosition = tvAlternatePosition;
    this.tvDateAddress = tvDateAddress;
    this.tvName = tvName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLineOutClassWaitingItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached; the root gets no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLineOutClassWaitingItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root, not parent; parent
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.layout_line_out_class_waiting_item_view, parent, false);
    if (attachToParent) {
      // Attaching happens only on request, and a null parent at that point throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLineOutClassWaitingItemViewBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's resource id.
    int id;
    // Checks follow field order and stop at the first miss: if imageGs and tvTitle were both
    // absent, id would hold the imageGs id and only that name would be reported.
    missingId: {
      id = R.id.imageAddCollege;
      ImageView imageAddCollege = ViewBindings.findChildViewById(rootView, id);
      if (imageAddCollege == null) {
        break missingId;
      }

      id = R.id.imageAddParent;
      ImageView imageAddParent = ViewBindings.findChildViewById(rootView, id);
      if (imageAddParent == null) {
        break missingId;
      }

      id = R.id.imageGs;
      ImageView imageGs = ViewBindings.findChildViewById(rootView, id);
      if (imageGs == null) {
        break missingId;
      }

      id = R.id.mLinearAccompany;
      // The lookup's result type is inferred from this variable, so a view with this id that is
      // not a ConstraintLayout fails with ClassCastException here rather than reaching the null
      // check.
      ConstraintLayout mLinearAccompany = ViewBindings.findChildViewById(rootView, id);
      if (mLinearAccompany == null) {
        break missingId;
      }

      id = R.id.mRelativeCandidate;
      RelativeLayout mRelativeCandidate = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeCandidate == null) {
        break missingId;
      }

      id = R.id.tvAccompany;
      TextView tvAccompany = ViewBindings.findChildViewById(rootView, id);
      if (tvAccompany == null) {
        break missingId;
      }

      id = R.id.tvAccompanyTitle;
      TextView tvAccompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccompanyTitle == null) {
        break missingId;
      }

      id = R.id.tvAlternateDeadline;
      TextView tvAlternateDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvAlternateDeadline == null) {
        break missingId;
      }

      id = R.id.tvAlternatePosition;
      TextView tvAlternatePosition = ViewBindings.findChildViewById(rootView, id);
      if (tvAlternatePosition == null) {
        break missingId;
      }

      id = R.id.tvDateAddress;
      TextView tvDateAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDateAddress == null) {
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

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the layout's root is not a LinearLayout.
      return new LayoutLineOutClassWaitingItemViewBinding((LinearLayout) rootView, imageAddCollege,
          imageAddParent, imageGs, mLinearAccompany, mRelativeCandidate, tvAccompany,
          tvAccompanyTitle, tvAlternateDeadline, tvAlternatePosition, tvDateAddress, tvName,
          tvOrderNumber, tvTag, tvTitle);
    }
    // Gives a name of the form package:id/imageGs for a missing imageGs; that string is what the
    // exception message ends with.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
