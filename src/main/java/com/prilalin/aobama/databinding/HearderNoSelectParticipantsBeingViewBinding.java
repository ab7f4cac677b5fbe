/*
 * Binds a layout with a RelativeLayout root holding an image, left and right titles, a member
 * count, a parents count and two ImageViews beside that count. bind looks up seven children by ID
 * in field order and reuses the root as mRelativeContent. It throws on the first missing ID, so
 * every looked-up field of a built binding is non-null.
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

public final class HearderNoSelectParticipantsBeingViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imaPersonnelSelected;

  /**
   * Refers to the root itself, not a separate child, so changes to it affect the whole layout.
   */
  @NonNull
  public final RelativeLayout mRelativeContent;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvMemberNumber;

  @NonNull
  public final TextView tvParentsNumber;

  /**
   * An ImageView, as is tvParentsNumberReduction. The view under this ID must be an ImageView, or
   * the assignment in bind fails.
   */
  @NonNull
  public final ImageView tvParentsNumberAdd;

  @NonNull
  public final ImageView tvParentsNumberReduction;

  @NonNull
  public final TextView tvRightTitle;

  private HearderNoSelectParticipantsBeingViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imaPersonnelSelected, @NonNull RelativeLayout mRelativeContent,
      @NonNull TextView tvLeftTitle, @NonNull TextView tvMemberNumber,
      @NonNull TextView tvParentsNumber, @NonNull ImageView tvParentsNumberAdd,
      @NonNull ImageView tvParentsNumberReduction, @NonNull TextView tvRightTitle) {
    this.rootView = rootView;
    this.imaPersonnelSelected = imaPersonnelSelected;
    this.mRelativeContent = mRelativeContent;
    this.tvLeftTitle = tvLeftTitle;
    this.tvMemberNumber = tvMemberNumber;
    this.tvParentsNumber = tvParentsNumber;
    this.tvParentsNumberAdd = tvParentsNumberAdd;
    this.tvParentsNumberReduction = tvParentsNumberReduction;
    this.tvRightTitle = tvRightTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HearderNoSelectParticipantsBeingViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HearderNoSelectParticipantsBeingViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params. attachToRoot is false, so addView
    // below is the only attach step.
    View root = inflater.inflate(R.layout.hearder_no_select_participants_being_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HearderNoSelectParticipantsBeingViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves the failing ID for the message after
    // the block. For example, if imaPersonnelSelected and tvLeftTitle are found but tvMemberNumber
    // is not, id holds R.id.tvMemberNumber.
    missingId: {
      id = R.id.imaPersonnelSelected;
      ImageView imaPersonnelSelected = ViewBindings.findChildViewById(rootView, id);
      if (imaPersonnelSelected == null) {
        break missingId;
      }

      // The root is cast rather than searched, and id is not changed, so this step never triggers
      // the missing-view exception. A root that is not a RelativeLayout throws ClassCastException
      // here.
      RelativeLayout mRelativeContent = (RelativeLayout) rootView;

      id = R.id.tvLeftTitle;
      TextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tvMemberNumber;
      TextView tvMemberNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberNumber == null) {
        break missingId;
      }

      id = R.id.tvParentsNumber;
      TextView tvParentsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvParentsNumber == null) {
        break missingId;
      }

      id = R.id.tvParentsNumberAdd;
      ImageView tvParentsNumberAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvParentsNumberAdd == null) {
        break missingId;
      }

      id = R.id.tvParentsNumberReduction;
      ImageView tvParentsNumberReduction = ViewBindings.findChildViewById(rootView, id);
      if (tvParentsNumberReduction == null) {
        break missingId;
      }

      id = R.id.tvRightTitle;
      TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      return new HearderNoSelectParticipantsBeingViewBinding((RelativeLayout) rootView,
          imaPersonnelSelected, mRelativeContent, tvLeftTitle, tvMemberNumber, tvParentsNumber,
          tvParentsNumberAdd, tvParentsNumberReduction, tvRightTitle);
    }
    // Formats the failing ID as its resource name, so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
