/*
 * Binds the more-sports group layout: a LinearLayout root with a RecyclerView and four TextViews.
 * Both inflate overloads produce the tree from R.layout.layout_more_sports_adapter_view and pass
 * it to bind, which resolves the five ids in order and returns a binding only when every one is
 * found. The first missing id is reported by name in a NullPointerException, and no binding object
 * is created in that case.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.sports.watch.R;

public final class LayoutMoreSportsAdapterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so a layout that lacks it fails before any text view is checked.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvManagement;

  @NonNull
  public final TextView tvSave;

  private LayoutMoreSportsAdapterViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView tvCancel,
      @NonNull TextView tvGroupName, @NonNull TextView tvManagement, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.tvCancel = tvCancel;
    this.tvGroupName = tvGroupName;
    this.tvManagement = tvManagement;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoreSportsAdapterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoreSportsAdapterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent; parent, when given,
    // only provides layout params until addView runs.
    View root = inflater.inflate(R.layout.layout_more_sports_adapter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoreSportsAdapterViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvManagement;
      TextView tvManagement = ViewBindings.findChildViewById(rootView, id);
      if (tvManagement == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point; the cast requires the layout's root to be a
      // LinearLayout.
      return new LayoutMoreSportsAdapterViewBinding((LinearLayout) rootView, mRecyclerView, tvCancel,
          tvGroupName, tvManagement, tvSave);
    }
    // id is left at the first failed lookup; for example, with tvCancel present but tvGroupName
    // absent, the message names tvGroupName, and tvManagement and tvSave are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
