/*
 * Binds the repeat-selection dialog layout to typed fields: two selection images, two
 * ConstraintLayout rows, a list, a divider view and cancel and save texts. inflate creates the
 * tree and bind resolves all eight children by ID in field order, building the immutable holder
 * only when every one is found. The first missing child stops binding with a NullPointerException
 * that carries its resource name. getRoot returns the ConstraintLayout that was bound.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.sports.watch.R;

public final class DialogAlarmClockRepeatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageMSelect;

  @NonNull
  public final ImageView imageNMSelect;

  @NonNull
  public final ConstraintLayout mCtlMeiTian;

  @NonNull
  public final ConstraintLayout mCtlNoMeitian;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final View mViewLine;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  private DialogAlarmClockRepeatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageMSelect, @NonNull ImageView imageNMSelect,
      @NonNull ConstraintLayout mCtlMeiTian, @NonNull ConstraintLayout mCtlNoMeitian,
      @NonNull RecyclerView mRecyclerView, @NonNull View mViewLine, @NonNull TextView tvCancel,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.imageMSelect = imageMSelect;
    this.imageNMSelect = imageNMSelect;
    this.mCtlMeiTian = mCtlMeiTian;
    this.mCtlNoMeitian = mCtlNoMeitian;
    this.mRecyclerView = mRecyclerView;
    this.mViewLine = mViewLine;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlarmClockRepeatedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlarmClockRepeatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_alarm_clock_repeated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlarmClockRepeatedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its ID is then reported below.
    int id;
    // Eight lookups run in field order and the first failure wins; if mCtlNoMeitian and tvSave are
    // both missing, id is R.id.mCtlNoMeitian at the break and the last four lookups never run.
    missingId: {
      id = R.id.imageMSelect;
      ImageView imageMSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageMSelect == null) {
        break missingId;
      }

      id = R.id.imageNMSelect;
      ImageView imageNMSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageNMSelect == null) {
        break missingId;
      }

      id = R.id.mCtlMeiTian;
      // The returned type is inferred from the variable, so a view with this ID that is not a
      // ConstraintLayout fails with a ClassCastException, not the missing-view error.
      ConstraintLayout mCtlMeiTian = ViewBindings.findChildViewById(rootView, id);
      if (mCtlMeiTian == null) {
        break missingId;
      }

      id = R.id.mCtlNoMeitian;
      ConstraintLayout mCtlNoMeitian = ViewBindings.findChildViewById(rootView, id);
      if (mCtlNoMeitian == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mViewLine;
      // Because the target type is View, this check fails only when the ID is absent.
      View mViewLine = ViewBindings.findChildViewById(rootView, id);
      if (mViewLine == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all eight views are non-null; the root itself must be a
      // ConstraintLayout.
      return new DialogAlarmClockRepeatedBinding((ConstraintLayout) rootView, imageMSelect,
          imageNMSelect, mCtlMeiTian, mCtlNoMeitian, mRecyclerView, mViewLine, tvCancel, tvSave);
    }
    // Every break leaves id set to the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
