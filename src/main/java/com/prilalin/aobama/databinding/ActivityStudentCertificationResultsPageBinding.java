/*
 * Holds typed references to the views of the activity_student_certification_results_page layout: a
 * button, an included toolbar, a frame container and two text views. The inflate overloads create
 * the layout and pass its root to bind, or bind can be called on an existing tree. bind checks the
 * children one at a time in declaration order and builds the binding only when all five are
 * present. The first missing one ends the search with a NullPointerException that carries its
 * resource name.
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

public final class ActivityStudentCertificationResultsPageBinding implements ViewBinding {
  /**
   * bind requires the layout root to be a LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button butBackList;

  /**
   * Wraps the included toolbar layout in its own binding, created in bind from the view found by
   * id.
   */
  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final FrameLayout mLinearStudentInformation;

  @NonNull
  public final TextView tvAuthenticated;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind constructs instances, once every lookup has succeeded.
   */
  private ActivityStudentCertificationResultsPageBinding(@NonNull LinearLayout rootView,
      @NonNull Button butBackList, @NonNull LayoutToolBarBinding includeToolBar,
      @NonNull FrameLayout mLinearStudentInformation, @NonNull TextView tvAuthenticated,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.butBackList = butBackList;
    this.includeToolBar = includeToolBar;
    this.mLinearStudentInformation = mLinearStudentInformation;
    this.tvAuthenticated = tvAuthenticated;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentCertificationResultsPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the root is created without a container's layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentCertificationResultsPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call so adding the root is handled below; parent must
    // then be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_student_certification_results_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentCertificationResultsPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null result from any lookup breaks to the throw after this block, so the constructor is
    // reached only with all views present.
    missingId: {
      id = R.id.butBackList;
      Button butBackList = ViewBindings.findChildViewById(rootView, id);
      if (butBackList == null) {
        break missingId;
      }

      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // The toolbar binding is created right after its view is found, before the later children
      // are checked.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mLinearStudentInformation;
      FrameLayout mLinearStudentInformation = ViewBindings.findChildViewById(rootView, id);
      if (mLinearStudentInformation == null) {
        break missingId;
      }

      id = R.id.tvAuthenticated;
      TextView tvAuthenticated = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthenticated == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when every child exists.
      return new ActivityStudentCertificationResultsPageBinding((LinearLayout) rootView, butBackList,
          binding_includeToolBar, mLinearStudentInformation, tvAuthenticated, tvTitle);
    }
    // id names the lookup that failed; for example, a layout without tvTitle yields a message with
    // the resource name of R.id.tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
