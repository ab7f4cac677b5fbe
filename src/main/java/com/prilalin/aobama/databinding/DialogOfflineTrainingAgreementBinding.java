/*
 * Binds a dialog layout rooted in a LinearLayout that holds a close image, a frame, a scroll view
 * and three text views. inflate creates the tree and passes its root to bind; bind finds each
 * child by id in a fixed order and builds the binding only when all are present, throwing
 * otherwise. The binding keeps only these references and never changes them afterward.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.library.widget.SafeNestedScrollView;

/**
 * Binding for R.layout.dialog_offline_training_agreement. All six child views are required, so
 * every field is non-null once bind returns. mNestedScroll must be a SafeNestedScrollView in the
 * layout, not a plain scroll view, or its lookup throws ClassCastException.
 */
public final class DialogOfflineTrainingAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDismiss;

  @NonNull
  public final FrameLayout mFrameLayout;

  @NonNull
  public final SafeNestedScrollView mNestedScroll;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  private DialogOfflineTrainingAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDismiss, @NonNull FrameLayout mFrameLayout,
      @NonNull SafeNestedScrollView mNestedScroll, @NonNull TextView tvIntro,
      @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    // Only stores the references; the constructor is private, so every value reaching it has
    // already passed bind's null checks.
    this.rootView = rootView;
    this.imgDismiss = imgDismiss;
    this.mFrameLayout = mFrameLayout;
    this.mNestedScroll = mNestedScroll;
    this.tvIntro = tvIntro;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOfflineTrainingAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOfflineTrainingAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching, so the inflater returns the layout root
    // that bind expects; with attachToParent true, parent must not be null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_offline_training_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOfflineTrainingAgreementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so when a view is missing the block breaks with id naming it;
    // imgDismiss is checked first, so if it and tvTitle were both absent, only imgDismiss would be
    // reported.
    missingId: {
      id = R.id.imgDismiss;
      ImageView imgDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imgDismiss == null) {
        break missingId;
      }

      id = R.id.mFrameLayout;
      FrameLayout mFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFrameLayout == null) {
        break missingId;
      }

      id = R.id.mNestedScroll;
      SafeNestedScrollView mNestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (mNestedScroll == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all six lookups pass; a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error below.
      return new DialogOfflineTrainingAgreementBinding((LinearLayout) rootView, imgDismiss,
          mFrameLayout, mNestedScroll, tvIntro, tvSure, tvTitle);
    }
    // Reached only by a break; the numeric id becomes a full resource name such as one ending in
    // id/tvSure, and a NullPointerException carrying it is thrown so no partly bound instance is
    // ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
