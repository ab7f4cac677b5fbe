/*
 * Holds typed references to the views of the dialog_completion_of_registration_view layout, whose
 * root is a RelativeLayout. Either inflate overload inflates the layout and passes the root to
 * bind. bind looks up every required child by id and returns a binding only if all twelve are
 * present; otherwise it throws, naming the first missing id. The fields are final and set once in
 * the private constructor, so a binding stays tied to the view tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

/**
 * 报名完善功能框
 */
public final class DialogCompletionOfRegistrationViewBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed only through getRoot with its concrete
   * RelativeLayout type so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout barRelativeLayout;

  @NonNull
  public final Button butNoSelect;

  @NonNull
  public final ImageView imaBack;

  @NonNull
  public final LinearLayout mLinearBottom;

  @NonNull
  public final RecyclerView muuRecyclerView;

  @NonNull
  public final TextView tvBarCenter;

  @NonNull
  public final TextView tvClassParticipant;

  @NonNull
  public final TextView tvPersonnelInformation;

  @NonNull
  public final TextView tvRegistration;

  @NonNull
  public final TextView tvRelatedService;

  @NonNull
  public final TextView tvStagingInformation;

  @NonNull
  public final View viewLine;

  /**
   * Only reachable through bind, which has already found every argument in the view tree before
   * this runs.
   */
  private DialogCompletionOfRegistrationViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout barRelativeLayout, @NonNull Button butNoSelect,
      @NonNull ImageView imaBack, @NonNull LinearLayout mLinearBottom,
      @NonNull RecyclerView muuRecyclerView, @NonNull TextView tvBarCenter,
      @NonNull TextView tvClassParticipant, @NonNull TextView tvPersonnelInformation,
      @NonNull TextView tvRegistration, @NonNull TextView tvRelatedService,
      @NonNull TextView tvStagingInformation, @NonNull View viewLine) {
    this.rootView = rootView;
    this.barRelativeLayout = barRelativeLayout;
    this.butNoSelect = butNoSelect;
    this.imaBack = imaBack;
    this.mLinearBottom = mLinearBottom;
    this.muuRecyclerView = muuRecyclerView;
    this.tvBarCenter = tvBarCenter;
    this.tvClassParticipant = tvClassParticipant;
    this.tvPersonnelInformation = tvPersonnelInformation;
    this.tvRegistration = tvRegistration;
    this.tvRelatedService = tvRelatedService;
    this.tvStagingInformation = tvStagingInformation;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching; the caller is responsible for placing
   * getRoot() somewhere.
   */
  @NonNull
  public static DialogCompletionOfRegistrationViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompletionOfRegistrationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent still lets the inflater build layout params from it even though attaching
    // is false here. The attach is done below by hand, so bind always receives the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.dialog_completion_of_registration_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompletionOfRegistrationViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming exactly the view
    // that was not found. Lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.barRelativeLayout;
      RelativeLayout barRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (barRelativeLayout == null) {
        break missingId;
      }

      id = R.id.butNoSelect;
      Button butNoSelect = ViewBindings.findChildViewById(rootView, id);
      if (butNoSelect == null) {
        break missingId;
      }

      id = R.id.imaBack;
      ImageView imaBack = ViewBindings.findChildViewById(rootView, id);
      if (imaBack == null) {
        break missingId;
      }

      id = R.id.mLinearBottom;
      LinearLayout mLinearBottom = ViewBindings.findChildViewById(rootView, id);
      if (mLinearBottom == null) {
        break missingId;
      }

      id = R.id.muuRecyclerView;
      RecyclerView muuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (muuRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvBarCenter;
      TextView tvBarCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvBarCenter == null) {
        break missingId;
      }

      id = R.id.tvClassParticipant;
      TextView tvClassParticipant = ViewBindings.findChildViewById(rootView, id);
      if (tvClassParticipant == null) {
        break missingId;
      }

      id = R.id.tvPersonnelInformation;
      TextView tvPersonnelInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonnelInformation == null) {
        break missingId;
      }

      id = R.id.tvRegistration;
      TextView tvRegistration = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistration == null) {
        break missingId;
      }

      id = R.id.tvRelatedService;
      TextView tvRelatedService = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedService == null) {
        break missingId;
      }

      id = R.id.tvStagingInformation;
      TextView tvStagingInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvStagingInformation == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast requires the bound root itself to
      // be a RelativeLayout.
      return new DialogCompletionOfRegistrationViewBinding((RelativeLayout) rootView,
          barRelativeLayout, butNoSelect, imaBack, mLinearBottom, muuRecyclerView, tvBarCenter,
          tvClassParticipant, tvPersonnelInformation, tvRegistration, tvRelatedService,
          tvStagingInformation, viewLine);
    }
    // Turns the failed id into its full resource name, so if tvRegistration is absent the message
    // ends with that id's name in package:id/tvRegistration form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
