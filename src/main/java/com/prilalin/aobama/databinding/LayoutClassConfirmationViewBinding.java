/*
 * Binds the class confirmation layout to typed fields: a RelativeLayout root with one image, three
 * nested RelativeLayout rows and nine text views, two of them AppCompatTextView. The inflate
 * overloads build the tree and always pass it to bind. bind looks up all thirteen children in
 * declaration order and stops at the first absent id with a NullPointerException naming it. Only a
 * complete set reaches the private constructor, which just stores the references, so every public
 * field is non-null and points into the tree that getRoot returns.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutClassConfirmationViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageChoose;

  /**
   * The three rows are looked up by id like any other child, so each must be present in the
   * inflated tree; if one is removed from the layout, bind throws.
   */
  @NonNull
  public final RelativeLayout mRelativeEmergencyHint;

  @NonNull
  public final RelativeLayout mRelativeEmergencyPerson;

  @NonNull
  public final RelativeLayout mRelativePreQuestionnaire;

  @NonNull
  public final TextView tvAddStudent;

  @NonNull
  public final TextView tvEmergencyPerson;

  @NonNull
  public final TextView tvEmergencyPrompt;

  @NonNull
  public final TextView tvIdCard;

  /**
   * The view with this id must be an AppCompatTextView or a subclass of it; a plain TextView there
   * fails with ClassCastException in bind.
   */
  @NonNull
  public final AppCompatTextView tvIsSure;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvNoIntro;

  @NonNull
  public final TextView tvPreQuestionnaire;

  @NonNull
  public final TextView tvServiceType;

  private LayoutClassConfirmationViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageChoose, @NonNull RelativeLayout mRelativeEmergencyHint,
      @NonNull RelativeLayout mRelativeEmergencyPerson,
      @NonNull RelativeLayout mRelativePreQuestionnaire, @NonNull TextView tvAddStudent,
      @NonNull TextView tvEmergencyPerson, @NonNull TextView tvEmergencyPrompt,
      @NonNull TextView tvIdCard, @NonNull AppCompatTextView tvIsSure, @NonNull TextView tvName,
      @NonNull AppCompatTextView tvNoIntro, @NonNull TextView tvPreQuestionnaire,
      @NonNull TextView tvServiceType) {
    // Stores references only and reads or changes no view state.
    this.rootView = rootView;
    this.imageChoose = imageChoose;
    this.mRelativeEmergencyHint = mRelativeEmergencyHint;
    this.mRelativeEmergencyPerson = mRelativeEmergencyPerson;
    this.mRelativePreQuestionnaire = mRelativePreQuestionnaire;
    this.tvAddStudent = tvAddStudent;
    this.tvEmergencyPerson = tvEmergencyPerson;
    this.tvEmergencyPrompt = tvEmergencyPrompt;
    this.tvIdCard = tvIdCard;
    this.tvIsSure = tvIsSure;
    this.tvName = tvName;
    this.tvNoIntro = tvNoIntro;
    this.tvPreQuestionnaire = tvPreQuestionnaire;
    this.tvServiceType = tvServiceType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClassConfirmationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClassConfirmationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_class_confirmation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClassConfirmationViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.imageChoose;
      ImageView imageChoose = ViewBindings.findChildViewById(rootView, id);
      if (imageChoose == null) {
        break missingId;
      }

      id = R.id.mRelativeEmergencyHint;
      // findChildViewById takes its return type from this variable, so a view with this id that is
      // not a RelativeLayout throws ClassCastException rather than the NullPointerException used
      // for absent views.
      RelativeLayout mRelativeEmergencyHint = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeEmergencyHint == null) {
        break missingId;
      }

      id = R.id.mRelativeEmergencyPerson;
      RelativeLayout mRelativeEmergencyPerson = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeEmergencyPerson == null) {
        break missingId;
      }

      id = R.id.mRelativePreQuestionnaire;
      RelativeLayout mRelativePreQuestionnaire = ViewBindings.findChildViewById(rootView, id);
      if (mRelativePreQuestionnaire == null) {
        break missingId;
      }

      id = R.id.tvAddStudent;
      TextView tvAddStudent = ViewBindings.findChildViewById(rootView, id);
      if (tvAddStudent == null) {
        break missingId;
      }

      id = R.id.tvEmergencyPerson;
      TextView tvEmergencyPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvEmergencyPerson == null) {
        break missingId;
      }

      id = R.id.tvEmergencyPrompt;
      TextView tvEmergencyPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvEmergencyPrompt == null) {
        break missingId;
      }

      id = R.id.tvIdCard;
      TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tvIsSure;
      // Same rule for the AppCompatTextView lookups: a wrong view class fails with a
      // ClassCastException at this assignment.
      AppCompatTextView tvIsSure = ViewBindings.findChildViewById(rootView, id);
      if (tvIsSure == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNoIntro;
      AppCompatTextView tvNoIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvNoIntro == null) {
        break missingId;
      }

      id = R.id.tvPreQuestionnaire;
      TextView tvPreQuestionnaire = ViewBindings.findChildViewById(rootView, id);
      if (tvPreQuestionnaire == null) {
        break missingId;
      }

      id = R.id.tvServiceType;
      TextView tvServiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceType == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many are TextView, so swapping
      // two of them would compile and silently bind the wrong views. The root cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new LayoutClassConfirmationViewBinding((RelativeLayout) rootView, imageChoose,
          mRelativeEmergencyHint, mRelativeEmergencyPerson, mRelativePreQuestionnaire, tvAddStudent,
          tvEmergencyPerson, tvEmergencyPrompt, tvIdCard, tvIsSure, tvName, tvNoIntro,
          tvPreQuestionnaire, tvServiceType);
    }
    // For example, if the first twelve children are found and only tvServiceType is missing, id
    // holds R.id.tvServiceType here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
