/*
 * Holds typed references to the views of the activity_limited_time_special layout, whose root is
 * itself the SmartRefreshLayout. inflate builds the tree from that layout and hands it to bind,
 * which may also be called on an existing tree. bind looks up seven child views by ID in a fixed
 * order and takes the refresh layout from the root rather than by lookup. It throws
 * NullPointerException naming the first missing ID, so every field of a constructed instance is
 * set.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.library.widget.MultiplyStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityLimitedTimeSpecialBinding implements ViewBinding {
  /**
   * This is the same object as mSmartRefresh, because bind passes the root view for both.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RecyclerView mDataRecycler;

  @NonNull
  public final MultiplyStateView mMultiStateView;

  @NonNull
  public final LinearLayout mShare;

  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  @NonNull
  public final RecyclerView mTabRecyclerView;

  /**
   * Declared as AppCompatTextView, so the view with this ID must be that class or a subclass. A
   * plain TextView fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvCountdown;

  @NonNull
  public final TextView tvLongTitle;

  private ActivityLimitedTimeSpecialBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ImageView imageBack, @NonNull RecyclerView mDataRecycler,
      @NonNull MultiplyStateView mMultiStateView, @NonNull LinearLayout mShare,
      @NonNull SmartRefreshLayout mSmartRefresh, @NonNull RecyclerView mTabRecyclerView,
      @NonNull AppCompatTextView tvCountdown, @NonNull TextView tvLongTitle) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.mDataRecycler = mDataRecycler;
    this.mMultiStateView = mMultiStateView;
    this.mShare = mShare;
    this.mSmartRefresh = mSmartRefresh;
    this.mTabRecyclerView = mTabRecyclerView;
    this.tvCountdown = tvCountdown;
    this.tvLongTitle = tvLongTitle;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLimitedTimeSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller places getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLimitedTimeSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the returned view is the layout root rather than the parent.
    // Attaching, when requested, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_limited_time_special, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLimitedTimeSpecialBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.mDataRecycler;
      RecyclerView mDataRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mDataRecycler == null) {
        break missingId;
      }

      id = R.id.mMultiStateView;
      MultiplyStateView mMultiStateView = ViewBindings.findChildViewById(rootView, id);
      if (mMultiStateView == null) {
        break missingId;
      }

      id = R.id.mShare;
      LinearLayout mShare = ViewBindings.findChildViewById(rootView, id);
      if (mShare == null) {
        break missingId;
      }

      // This view gets no ID lookup because the root itself is the refresh layout, so it is cast
      // directly. A root of another type throws ClassCastException here instead of reporting a
      // missing ID.
      SmartRefreshLayout mSmartRefresh = (SmartRefreshLayout) rootView;

      id = R.id.mTabRecyclerView;
      RecyclerView mTabRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mTabRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      AppCompatTextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tvLongTitle;
      TextView tvLongTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLongTitle == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The root is passed twice, once as rootView
      // and once as mSmartRefresh.
      return new ActivityLimitedTimeSpecialBinding((SmartRefreshLayout) rootView, imageBack,
          mDataRecycler, mMultiStateView, mShare, mSmartRefresh, mTabRecyclerView, tvCountdown,
          tvLongTitle);
    }
    // id names the lookup that failed. For example, with mShare absent, imageBack, mDataRecycler
    // and mMultiStateView are found, id is R.id.mShare at the break, and the message ends with
    // that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
