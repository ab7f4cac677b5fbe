/*
 * Inflates or wraps the activity_points_record layout and exposes thirteen of its views, plus the
 * LinearLayout root, as final typed fields. Either inflate overload builds the view tree and hands
 * its root to bind. bind looks up each required id in a fixed order and calls the private
 * constructor only once every lookup has succeeded. The toolbar include is wrapped in its own
 * LayoutToolBarBinding rather than kept as a raw view. The fields are never reassigned, so callers
 * read views straight from them instead of repeating id searches.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.library.databinding.LayoutToolBarBinding;
import com.prilalin.library.widget.MultiplyStateView;
import com.google.android.flexbox.FlexboxLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPointsRecordBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the root it receives to LinearLayout before
   * it is stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding that LayoutToolBarBinding.bind returned for the view under
   * R.id.includeToolBar, not that view itself.
   */
  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final ImageView ivHeaderBg;

  @NonNull
  public final FlexboxLayout layoutNextCondition;

  @NonNull
  public final LinearLayout mLinearRecyclerView;

  @NonNull
  public final MultiplyStateView mMultiStateView;

  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  @NonNull
  public final RecyclerView recyclerRecords;

  @NonNull
  public final TextView tvCurrentScoreLabel;

  @NonNull
  public final TextView tvLevelChange;

  @NonNull
  public final TextView tvNextCondLabel;

  /**
   * Typed ImageView, matching the cast made in bind, so it offers no text methods.
   */
  @NonNull
  public final ImageView tvNextLevel;

  @NonNull
  public final TextView tvTotalScore;

  @NonNull
  public final ProgressBar viewScoreProgress;

  /**
   * Private so that instances come only from bind, after every argument has been found under the
   * layout root.
   */
  private ActivityPointsRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolBarBinding includeToolBar, @NonNull ImageView ivHeaderBg,
      @NonNull FlexboxLayout layoutNextCondition, @NonNull LinearLayout mLinearRecyclerView,
      @NonNull MultiplyStateView mMultiStateView, @NonNull SmartRefreshLayout mSmartRefresh,
      @NonNull RecyclerView recyclerRecords, @NonNull TextView tvCurrentScoreLabel,
      @NonNull TextView tvLevelChange, @NonNull TextView tvNextCondLabel,
      @NonNull ImageView tvNextLevel, @NonNull TextView tvTotalScore,
      @NonNull ProgressBar viewScoreProgress) {
    this.rootView = rootView;
    this.includeToolBar = includeToolBar;
    this.ivHeaderBg = ivHeaderBg;
    this.layoutNextCondition = layoutNextCondition;
    this.mLinearRecyclerView = mLinearRecyclerView;
    this.mMultiStateView = mMultiStateView;
    this.mSmartRefresh = mSmartRefresh;
    this.recyclerRecords = recyclerRecords;
    this.tvCurrentScoreLabel = tvCurrentScoreLabel;
    this.tvLevelChange = tvLevelChange;
    this.tvNextCondLabel = tvNextCondLabel;
    this.tvNextLevel = tvNextLevel;
    this.tvTotalScore = tvTotalScore;
    this.viewScoreProgress = viewScoreProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container-derived LayoutParams and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root rather than parent;
    // parent, if given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_points_record, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException; the
    // root is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each search, so a null result breaks out of this block with id
    // naming the first missing view. For example, if ivHeaderBg is absent, id is R.id.ivHeaderBg
    // and the eleven later lookups never run.
    missingId: {
      id = R.id.includeToolBar;
      // Looked up as a plain View because it is passed to LayoutToolBarBinding.bind rather than
      // stored.
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.ivHeaderBg;
      // The generic lookup casts to ImageView here; a view with this id but of another class
      // throws ClassCastException instead of taking the missing-id path.
      ImageView ivHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBg == null) {
        break missingId;
      }

      id = R.id.layoutNextCondition;
      FlexboxLayout layoutNextCondition = ViewBindings.findChildViewById(rootView, id);
      if (layoutNextCondition == null) {
        break missingId;
      }

      id = R.id.mLinearRecyclerView;
      LinearLayout mLinearRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mLinearRecyclerView == null) {
        break missingId;
      }

      id = R.id.mMultiStateView;
      MultiplyStateView mMultiStateView = ViewBindings.findChildViewById(rootView, id);
      if (mMultiStateView == null) {
        break missingId;
      }

      id = R.id.mSmartRefresh;
      SmartRefreshLayout mSmartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefresh == null) {
        break missingId;
      }

      id = R.id.recyclerRecords;
      RecyclerView recyclerRecords = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecords == null) {
        break missingId;
      }

      id = R.id.tvCurrentScoreLabel;
      TextView tvCurrentScoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentScoreLabel == null) {
        break missingId;
      }

      id = R.id.tvLevelChange;
      TextView tvLevelChange = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelChange == null) {
        break missingId;
      }

      id = R.id.tvNextCondLabel;
      TextView tvNextCondLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNextCondLabel == null) {
        break missingId;
      }

      id = R.id.tvNextLevel;
      ImageView tvNextLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvNextLevel == null) {
        break missingId;
      }

      id = R.id.tvTotalScore;
      TextView tvTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalScore == null) {
        break missingId;
      }

      id = R.id.viewScoreProgress;
      ProgressBar viewScoreProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewScoreProgress == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. Arguments must follow the
      // constructor's order, because swapping two of the same type would still compile.
      return new ActivityPointsRecordBinding((LinearLayout) rootView, binding_includeToolBar,
          ivHeaderBg, layoutNextCondition, mLinearRecyclerView, mMultiStateView, mSmartRefresh,
          recyclerRecords, tvCurrentScoreLabel, tvLevelChange, tvNextCondLabel, tvNextLevel,
          tvTotalScore, viewScoreProgress);
    }
    // Reached only through a break; getResourceName gives the package:type/entry name of the id
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
