/*
 * Binds the dialog_details_live_connection layout, whose LinearLayout root holds a dismiss
 * ImageView, a RecyclerView and four TextViews. inflate builds the tree and passes it to bind.
 * bind resolves the six children by id in a fixed order and either returns a binding with all of
 * them non-null or throws. Callers reach the views through the public final fields and the root
 * through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class DialogDetailsLiveConnectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imaDismiss;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvAverageDuration;

  @NonNull
  public final TextView tvDeleteRecord;

  @NonNull
  public final TextView tvNumberPeople;

  @NonNull
  public final TextView tvTitle;

  private DialogDetailsLiveConnectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imaDismiss, @NonNull RecyclerView mRecyclerView,
      @NonNull TextView tvAverageDuration, @NonNull TextView tvDeleteRecord,
      @NonNull TextView tvNumberPeople, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imaDismiss = imaDismiss;
    this.mRecyclerView = mRecyclerView;
    this.tvAverageDuration = tvAverageDuration;
    this.tvDeleteRecord = tvDeleteRecord;
    this.tvNumberPeople = tvNumberPeople;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root's own layout params from the XML are not applied and nothing
   * is attached; the caller places getRoot into a window or container itself.
   */
  @NonNull
  public static DialogDetailsLiveConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDetailsLiveConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens separately below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_details_live_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDetailsLiveConnectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    // If tvDeleteRecord is absent, id holds R.id.tvDeleteRecord when the break runs, so the
    // message names that entry even if tvNumberPeople or tvTitle are also missing.
    missingId: {
      id = R.id.imaDismiss;
      ImageView imaDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imaDismiss == null) {
        break missingId;
      }

      // findChildViewById searches the root's children and their descendants, not the root itself.
      // When two views share an id, the match under the earliest child wins.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvAverageDuration;
      TextView tvAverageDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageDuration == null) {
        break missingId;
      }

      id = R.id.tvDeleteRecord;
      TextView tvDeleteRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteRecord == null) {
        break missingId;
      }

      id = R.id.tvNumberPeople;
      TextView tvNumberPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberPeople == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogDetailsLiveConnectionBinding((LinearLayout) rootView, imaDismiss,
          mRecyclerView, tvAverageDuration, tvDeleteRecord, tvNumberPeople, tvTitle);
    }
    // getResourceName turns the stored int id back into its package:type/name form for the
    // message. The failure surfaces as a NullPointerException, not as a layout or resource
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
