/*
 * Binds the participation record layout to typed fields: a list inside a refresh layout, an
 * included toolbar, a ranking button and two achievement texts. Both inflate methods end in bind,
 * which looks up each required child by ID in a fixed order and wraps the toolbar in its own
 * binding. It builds the instance only when all the views are present. A missing view stops the
 * lookups and throws with that view's resource name, and the root must be a RelativeLayout.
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

public final class ActivityParticipationRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a TextView despite its name, so the view under this ID must be a TextView or a
   * subclass of one.
   */
  @NonNull
  public final TextView butViewRanking;

  /**
   * A nested binding, so the toolbar's children are reached through it rather than looked up
   * again.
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

  private ActivityParticipationRecordBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityParticipationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParticipationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching happens in the next step only on request, so the
    // returned binding always wraps the layout root, and a null parent with attachToParent true
    // fails there.
    View root = inflater.inflate(R.layout.activity_participation_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParticipationRecordBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it holding the first missing view's ID
    // in this sequence.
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
      // Runs only after the include was found, so a missing toolbar is reported as includeToolBar.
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

      // All lookups passed; the cast requires the root to be a RelativeLayout, or a
      // ClassCastException is thrown.
      return new ActivityParticipationRecordBinding((RelativeLayout) rootView, butViewRanking,
          binding_includeToolBar, mMultiStateView, mRecyclerView, mSmartRefresh, tvAchievedQuantity,
          tvAchievedStr);
    }
    // Only a break reaches this point; the numeric ID is turned into its resource name so the
    // message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
