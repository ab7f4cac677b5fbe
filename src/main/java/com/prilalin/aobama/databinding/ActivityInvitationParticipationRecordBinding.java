/*
 * Gives typed access to the views of the activity_invitation_participation_record layout. Both
 * inflate overloads create the view tree and pass its root to bind, and a caller that already
 * holds an inflated tree calls bind directly. bind looks up each required view by id in a fixed
 * order and calls the private constructor only after all of them are found, so any instance it
 * returns has every field set. An absent view instead ends in a NullPointerException that names
 * the first missing id.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.library.databinding.LayoutToolBarBinding;
import com.prilalin.library.widget.MultiplyStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityInvitationParticipationRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView butViewRanking;

  /**
   * Holds a nested binding for the included toolbar rather than a View, and the toolbar's own
   * views are reached through it.
   */
  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final MultiplyStateView mMultiStateView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  @NonNull
  public final TextView tvAchievedQuantity;

  @NonNull
  public final TextView tvAchievedStr;

  private ActivityInvitationParticipationRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView butViewRanking, @NonNull LayoutToolBarBinding includeToolBar,
      @NonNull MultiplyStateView mMultiStateView, @NonNull RecyclerView mRecyclerView,
      @NonNull SmartRefreshLayout mSmartRefresh, @NonNull TextView tvAchievedQuantity,
      @NonNull TextView tvAchievedStr) {
    this.rootView = rootView;
    this.butViewRanking = butViewRanking;
    this.includeToolBar = includeToolBar;
    this.mMultiStateView = mMultiStateView;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefresh = mSmartRefresh;
    this.tvAchievedQuantity = tvAchievedQuantity;
    this.tvAchievedStr = tvAchievedStr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitationParticipationRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the XML root are not turned into layout
    // params, and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationParticipationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, which is the
    // view bind needs. parent still supplies matching layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_invitation_participation_record, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitationParticipationRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.butViewRanking;
      TextView butViewRanking = ViewBindings.findChildViewById(rootView, id);
      if (butViewRanking == null) {
        break missingId;
      }

      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // The toolbar is bound right after its presence check and before the later lookups, so this
      // runs even if a later view is missing and bind then throws.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mMultiStateView;
      MultiplyStateView mMultiStateView = ViewBindings.findChildViewById(rootView, id);
      if (mMultiStateView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSmartRefresh;
      SmartRefreshLayout mSmartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefresh == null) {
        break missingId;
      }

      id = R.id.tvAchievedQuantity;
      TextView tvAchievedQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievedQuantity == null) {
        break missingId;
      }

      id = R.id.tvAchievedStr;
      TextView tvAchievedStr = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievedStr == null) {
        break missingId;
      }

      // The cast needs the given root to be a RelativeLayout; any other type raises
      // ClassCastException rather than the missing-view error.
      return new ActivityInvitationParticipationRecordBinding((RelativeLayout) rootView,
          butViewRanking, binding_includeToolBar, mMultiStateView, mRecyclerView, mSmartRefresh,
          tvAchievedQuantity, tvAchievedStr);
    }
    // Turns the id left by the break into its resource name for the message. If mRecyclerView and
    // tvAchievedStr were both absent, only mRecyclerView is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
