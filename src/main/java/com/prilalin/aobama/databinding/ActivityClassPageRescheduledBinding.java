/*
 * Gives typed access to the views of the activity_class_page_rescheduled layout. inflate creates
 * the tree and forwards its root to bind. bind looks up fourteen ids in a fixed order, turns the
 * included toolbar into a nested LayoutToolBarBinding, and builds the object only after all of
 * them are found. A caller therefore either gets a binding whose fields are all non-null or an
 * exception naming the first absent id. Nothing is cached or recomputed afterwards; the fields
 * point straight at the views inside the returned root.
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
import com.prilalin.aobama.widget.CenterTextView;
import com.prilalin.library.databinding.LayoutToolBarBinding;

public final class ActivityClassPageRescheduledBinding implements ViewBinding {
  /**
   * Private root that getRoot exposes. It has the LinearLayout type because bind casts the
   * inflated root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageHeader;

  /**
   * Wraps the included toolbar layout; that layout's own views are reached through this nested
   * binding.
   */
  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final TextView mButTSure;

  @NonNull
  public final LinearLayout mLinearAlreadyScheduled;

  @NonNull
  public final LinearLayout mLinearNoScheduled;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final CenterTextView tvAddStudent;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSurplusQuota;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so the only way in is bind, which guarantees every argument was found before
   * construction.
   */
  private ActivityClassPageRescheduledBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageHeader, @NonNull LayoutToolBarBinding includeToolBar,
      @NonNull TextView mButTSure, @NonNull LinearLayout mLinearAlreadyScheduled,
      @NonNull LinearLayout mLinearNoScheduled, @NonNull RecyclerView mRecyclerView,
      @NonNull CenterTextView tvAddStudent, @NonNull TextView tvAddressName,
      @NonNull TextView tvClassName, @NonNull TextView tvEdit, @NonNull TextView tvStartTime,
      @NonNull TextView tvSurplusQuota, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageHeader = imageHeader;
    this.includeToolBar = includeToolBar;
    this.mButTSure = mButTSure;
    this.mLinearAlreadyScheduled = mLinearAlreadyScheduled;
    this.mLinearNoScheduled = mLinearNoScheduled;
    this.mRecyclerView = mRecyclerView;
    this.tvAddStudent = tvAddStudent;
    this.tvAddressName = tvAddressName;
    this.tvClassName = tvClassName;
    this.tvEdit = tvEdit;
    this.tvStartTime = tvStartTime;
    this.tvSurplusQuota = tvSurplusQuota;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassPageRescheduledBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassPageRescheduledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than the parent.
    // Attaching happens below only when asked.
    View root = inflater.inflate(R.layout.activity_class_page_rescheduled, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassPageRescheduledBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.imageHeader;
      ImageView imageHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageHeader == null) {
        break missingId;
      }

      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // Reached only after the include's root was found, so this nested bind always gets a
      // non-null view.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mButTSure;
      TextView mButTSure = ViewBindings.findChildViewById(rootView, id);
      if (mButTSure == null) {
        break missingId;
      }

      id = R.id.mLinearAlreadyScheduled;
      // Both this and mLinearNoScheduled are required. bind fails if either is absent from the
      // layout, whatever their visibility, since the lookup ignores visibility.
      LinearLayout mLinearAlreadyScheduled = ViewBindings.findChildViewById(rootView, id);
      if (mLinearAlreadyScheduled == null) {
        break missingId;
      }

      id = R.id.mLinearNoScheduled;
      LinearLayout mLinearNoScheduled = ViewBindings.findChildViewById(rootView, id);
      if (mLinearNoScheduled == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvAddStudent;
      // findChildViewById casts generically to the variable's type. A view of a different class at
      // this id throws ClassCastException here instead of taking the missing-id path.
      CenterTextView tvAddStudent = ViewBindings.findChildViewById(rootView, id);
      if (tvAddStudent == null) {
        break missingId;
      }

      id = R.id.tvAddressName;
      TextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tvClassName;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvSurplusQuota;
      TextView tvSurplusQuota = ViewBindings.findChildViewById(rootView, id);
      if (tvSurplusQuota == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, matching the root field's
      // type.
      return new ActivityClassPageRescheduledBinding((LinearLayout) rootView, imageHeader,
          binding_includeToolBar, mButTSure, mLinearAlreadyScheduled, mLinearNoScheduled,
          mRecyclerView, tvAddStudent, tvAddressName, tvClassName, tvEdit, tvStartTime,
          tvSurplusQuota, tvTip, tvTitle);
    }
    // Converts the failing id to its resource name, for example "com.prilalin.aobama:id/tvTitle"
    // when only the last check failed. getResourceName throws Resources.NotFoundException if the
    // id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
