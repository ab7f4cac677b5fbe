/*
 * Binds the views of the activity_learning_participation_record layout to typed fields. It uses
 * the same ids and view types as the invitation record binding but loads its own layout resource.
 * inflate creates the tree and hands the root to bind. bind checks seven ids in a fixed order,
 * wraps the included toolbar in its own binding, and constructs the instance only after every
 * check passes.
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

public final class ActivityLearningParticipationRecordBinding implements ViewBinding {
  /**
   * The layout root. getRoot returns it typed as RelativeLayout, matching the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView butViewRanking;

  /**
   * A LayoutToolBarBinding over the included toolbar, rather than the include's root View itself.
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

  private ActivityLearningParticipationRecordBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityLearningParticipationRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, so callers must add getRoot() to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearningParticipationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned View is this layout's root, not parent, which is what
    // bind expects. parent still guides the layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.activity_learning_participation_record, parent, false);
    // parent.addView is called directly, so setting attachToParent to true with a null parent
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearningParticipationRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.butViewRanking;
      TextView butViewRanking = ViewBindings.findChildViewById(rootView, id);
      if (butViewRanking == null) {
        break missingId;
      }

      id = R.id.includeToolBar;
      // The include is looked up as a plain View and only checked for presence here. It is then
      // wrapped by LayoutToolBarBinding.bind before the remaining lookups run.
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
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

      // Reached only when all seven lookups succeeded. The root must be a RelativeLayout for this
      // cast to succeed.
      return new ActivityLearningParticipationRecordBinding((RelativeLayout) rootView,
          butViewRanking, binding_includeToolBar, mMultiStateView, mRecyclerView, mSmartRefresh,
          tvAchievedQuantity, tvAchievedStr);
    }
    // Example: a layout lacking mSmartRefresh breaks out after mRecyclerView was found. The
    // message therefore names mSmartRefresh, taken from getResourceName on the id still held.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
