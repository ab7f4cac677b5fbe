/*
 * Keeps final references to the views of the activity_selective_trainee_relationship layout, whose
 * root is a LinearLayout. The inflate overloads build the tree and pass its root to bind, which
 * finds a button, the included toolbar, a FrameLayout and five TextViews by ID, then calls the
 * private constructor. The included toolbar is wrapped in LayoutToolBarBinding. A missing ID or a
 * root of another type makes bind throw, so a partial binding is never returned.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.library.databinding.LayoutToolBarBinding;

/**
 * Only bind creates instances, because the constructor is private. All fields are final and
 * non-null once it returns.
 */
public final class ActivitySelectiveTraineeRelationshipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button butSave;

  /**
   * A nested binding, so the toolbar's children are reached as includeToolBar's fields and not
   * through this class.
   */
  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final FrameLayout mLinearStudentInformation;

  @NonNull
  public final TextView tvChild;

  @NonNull
  public final TextView tvGuardianship;

  @NonNull
  public final TextView tvMate;

  @NonNull
  public final TextView tvRelativesChildren;

  @NonNull
  public final TextView tvRelativesFriends;

  private ActivitySelectiveTraineeRelationshipBinding(@NonNull LinearLayout rootView,
      @NonNull Button butSave, @NonNull LayoutToolBarBinding includeToolBar,
      @NonNull FrameLayout mLinearStudentInformation, @NonNull TextView tvChild,
      @NonNull TextView tvGuardianship, @NonNull TextView tvMate,
      @NonNull TextView tvRelativesChildren, @NonNull TextView tvRelativesFriends) {
    this.rootView = rootView;
    this.butSave = butSave;
    this.includeToolBar = includeToolBar;
    this.mLinearStudentInformation = mLinearStudentInformation;
    this.tvChild = tvChild;
    this.tvGuardianship = tvGuardianship;
    this.tvMate = tvMate;
    this.tvRelativesChildren = tvRelativesChildren;
    this.tvRelativesFriends = tvRelativesFriends;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectiveTraineeRelationshipBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectiveTraineeRelationshipBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied with attachToRoot false so LayoutParams fit the parent's type, and
    // attaching is then done by addView only when requested. A true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_selective_trainee_relationship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectiveTraineeRelationshipBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.butSave;
      // The assignment casts the lookup result to Button, so a view with this ID but of another
      // class throws ClassCastException.
      Button butSave = ViewBindings.findChildViewById(rootView, id);
      if (butSave == null) {
        break missingId;
      }

      id = R.id.includeToolBar;
      // Fetched as a plain View because only LayoutToolBarBinding.bind needs it, and that method
      // resolves the toolbar's own children.
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mLinearStudentInformation;
      FrameLayout mLinearStudentInformation = ViewBindings.findChildViewById(rootView, id);
      if (mLinearStudentInformation == null) {
        break missingId;
      }

      id = R.id.tvChild;
      TextView tvChild = ViewBindings.findChildViewById(rootView, id);
      if (tvChild == null) {
        break missingId;
      }

      id = R.id.tvGuardianship;
      TextView tvGuardianship = ViewBindings.findChildViewById(rootView, id);
      if (tvGuardianship == null) {
        break missingId;
      }

      id = R.id.tvMate;
      TextView tvMate = ViewBindings.findChildViewById(rootView, id);
      if (tvMate == null) {
        break missingId;
      }

      id = R.id.tvRelativesChildren;
      TextView tvRelativesChildren = ViewBindings.findChildViewById(rootView, id);
      if (tvRelativesChildren == null) {
        break missingId;
      }

      id = R.id.tvRelativesFriends;
      TextView tvRelativesFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvRelativesFriends == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a root that is not a
      // LinearLayout throws ClassCastException here.
      return new ActivitySelectiveTraineeRelationshipBinding((LinearLayout) rootView, butSave,
          binding_includeToolBar, mLinearStudentInformation, tvChild, tvGuardianship, tvMate,
          tvRelativesChildren, tvRelativesFriends);
    }
    // id still holds the ID that broke the block. For example, if tvMate is absent, the message
    // names R.id.tvMate by its full resource name, and the later tvRelativesChildren and
    // tvRelativesFriends are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
