/*
 * Binds the dialog_registration_qualification_view layout to thirteen children found by id under a
 * RelativeLayout root. inflate creates the tree and delegates to bind. bind checks the children in
 * declaration order and either constructs the binding or throws NullPointerException, naming the
 * first absent one. Unlike some sibling bindings, no field here aliases the root:
 * barRelativeLayout is a child found by lookup.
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
import com.prilalin.aobama.widget.CenterTextView;

public final class DialogRegistrationQualificationViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * barRelativeLayout is a child RelativeLayout found by id, distinct from the root returned by
   * getRoot.
   */
  @NonNull
  public final RelativeLayout barRelativeLayout;

  @NonNull
  public final Button butGoBack;

  @NonNull
  public final Button butNoSelect;

  @NonNull
  public final ImageView imaBack;

  @NonNull
  public final ImageView imaReferencePhoto;

  @NonNull
  public final LinearLayout mLinearBottom;

  @NonNull
  public final TextView tvBarCenter;

  @NonNull
  public final TextView tvClassParticipant;

  /**
   * Typed as CenterTextView rather than TextView, so the view carrying this id in the layout must
   * be that class or a subclass.
   */
  @NonNull
  public final CenterTextView tvClickToUpload;

  @NonNull
  public final TextView tvPersonnelInformation;

  @NonNull
  public final TextView tvRelatedService;

  @NonNull
  public final TextView tvStagingInformation;

  /**
   * Declared as plain View, so any view class under this id satisfies both the lookup and the
   * constructor.
   */
  @NonNull
  public final View viewLine;

  private DialogRegistrationQualificationViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout barRelativeLayout, @NonNull Button butGoBack,
      @NonNull Button butNoSelect, @NonNull ImageView imaBack, @NonNull ImageView imaReferencePhoto,
      @NonNull LinearLayout mLinearBottom, @NonNull TextView tvBarCenter,
      @NonNull TextView tvClassParticipant, @NonNull CenterTextView tvClickToUpload,
      @NonNull TextView tvPersonnelInformation, @NonNull TextView tvRelatedService,
      @NonNull TextView tvStagingInformation, @NonNull View viewLine) {
    this.rootView = rootView;
    this.barRelativeLayout = barRelativeLayout;
    this.butGoBack = butGoBack;
    this.butNoSelect = butNoSelect;
    this.imaBack = imaBack;
    this.imaReferencePhoto = imaReferencePhoto;
    this.mLinearBottom = mLinearBottom;
    this.tvBarCenter = tvBarCenter;
    this.tvClassParticipant = tvClassParticipant;
    this.tvClickToUpload = tvClickToUpload;
    this.tvPersonnelInformation = tvPersonnelInformation;
    this.tvRelatedService = tvRelatedService;
    this.tvStagingInformation = tvStagingInformation;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegistrationQualificationViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegistrationQualificationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and then added to parent only when requested; requesting
    // attachment with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_registration_qualification_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegistrationQualificationViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned ahead of every lookup so that a break carries the failing id. For example,
      // if every view up to tvBarCenter exists but tvClassParticipant does not, the exception
      // names R.id.tvClassParticipant and the last five lookups are skipped.
      id = R.id.barRelativeLayout;
      RelativeLayout barRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (barRelativeLayout == null) {
        break missingId;
      }

      id = R.id.butGoBack;
      Button butGoBack = ViewBindings.findChildViewById(rootView, id);
      if (butGoBack == null) {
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

      id = R.id.imaReferencePhoto;
      ImageView imaReferencePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imaReferencePhoto == null) {
        break missingId;
      }

      id = R.id.mLinearBottom;
      LinearLayout mLinearBottom = ViewBindings.findChildViewById(rootView, id);
      if (mLinearBottom == null) {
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

      id = R.id.tvClickToUpload;
      // The implicit cast to CenterTextView throws ClassCastException if a plain TextView or
      // another class carries this id. That is a different failure from the missing-view exception
      // below.
      CenterTextView tvClickToUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvClickToUpload == null) {
        break missingId;
      }

      id = R.id.tvPersonnelInformation;
      TextView tvPersonnelInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonnelInformation == null) {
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
      // Because the target type is View, this check fails only when no view with this id exists
      // below the root.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top element is a
      // RelativeLayout.
      return new DialogRegistrationQualificationViewBinding((RelativeLayout) rootView,
          barRelativeLayout, butGoBack, butNoSelect, imaBack, imaReferencePhoto, mLinearBottom,
          tvBarCenter, tvClassParticipant, tvClickToUpload, tvPersonnelInformation, tvRelatedService,
          tvStagingInformation, viewLine);
    }
    // Reached only after a break, so id names the first view whose lookup returned null, given in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
