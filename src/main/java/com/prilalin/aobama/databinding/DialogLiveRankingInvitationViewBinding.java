/*
 * Binds the dialog_live_ranking_invitation_view layout to typed fields. inflate builds the view
 * tree from that resource and passes its root to bind. bind looks up fourteen children (an
 * ImageView, a CardView, a MultiplyStateView, a RecyclerView, a RelativeLayout, a
 * SmartRefreshLayout and eight TextViews) and hands them, with the root, to the private
 * constructor. Every child is required, so a binding object exists only when all fourteen were
 * found; otherwise bind throws before construction. Callers read the views through the public
 * final fields and the root through getRoot.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.library.widget.MultiplyStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DialogLiveRankingInvitationViewBinding implements ViewBinding {
  /**
   * Held as ConstraintLayout because bind casts the root to that type; getRoot returns this same
   * instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final CardView mCardView;

  @NonNull
  public final MultiplyStateView mMultiStateView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout mRelativeB;

  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  @NonNull
  public final TextView mTvTagg;

  @NonNull
  public final TextView tvConditions;

  @NonNull
  public final TextView tvInvitation;

  @NonNull
  public final TextView tvInvitationList;

  @NonNull
  public final TextView tvSignChart;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvViewingChart;

  /**
   * Private, so instances come only from bind. The parameters follow the same order as the lookups
   * in bind and the field declarations, and each one is stored as given.
   */
  private DialogLiveRankingInvitationViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageCover, @NonNull CardView mCardView,
      @NonNull MultiplyStateView mMultiStateView, @NonNull RecyclerView mRecyclerView,
      @NonNull RelativeLayout mRelativeB, @NonNull SmartRefreshLayout mSmartRefresh,
      @NonNull TextView mTvTagg, @NonNull TextView tvConditions, @NonNull TextView tvInvitation,
      @NonNull TextView tvInvitationList, @NonNull TextView tvSignChart,
      @NonNull TextView tvSubTitle, @NonNull TextView tvUserName,
      @NonNull TextView tvViewingChart) {
    this.rootView = rootView;
    this.imageCover = imageCover;
    this.mCardView = mCardView;
    this.mMultiStateView = mMultiStateView;
    this.mRecyclerView = mRecyclerView;
    this.mRelativeB = mRelativeB;
    this.mSmartRefresh = mSmartRefresh;
    this.mTvTagg = mTvTagg;
    this.tvConditions = tvConditions;
    this.tvInvitation = tvInvitation;
    this.tvInvitationList = tvInvitationList;
    this.tvSignChart = tvSignChart;
    this.tvSubTitle = tvSubTitle;
    this.tvUserName = tvUserName;
    this.tvViewingChart = tvViewingChart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveRankingInvitationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveRankingInvitationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater generate layout params for the
    // root from that parent while leaving the root detached. addView then attaches it only when
    // attachToParent is true, and that path needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_live_ranking_invitation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveRankingInvitationViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order and stop at the first null. id is reassigned before each one, so
    // a break leaves it holding the ID that failed. For example, if tvSignChart is absent, the ten
    // lookups before it succeeded, the three after it are skipped, and the message carries the
    // resource name of R.id.tvSignChart.
    missingId: {
      id = R.id.imageCover;
      ImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.mCardView;
      CardView mCardView = ViewBindings.findChildViewById(rootView, id);
      if (mCardView == null) {
        break missingId;
      }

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

      id = R.id.mRelativeB;
      RelativeLayout mRelativeB = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeB == null) {
        break missingId;
      }

      id = R.id.mSmartRefresh;
      SmartRefreshLayout mSmartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefresh == null) {
        break missingId;
      }

      id = R.id.mTvTagg;
      TextView mTvTagg = ViewBindings.findChildViewById(rootView, id);
      if (mTvTagg == null) {
        break missingId;
      }

      id = R.id.tvConditions;
      TextView tvConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvConditions == null) {
        break missingId;
      }

      id = R.id.tvInvitation;
      TextView tvInvitation = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitation == null) {
        break missingId;
      }

      id = R.id.tvInvitationList;
      TextView tvInvitationList = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationList == null) {
        break missingId;
      }

      id = R.id.tvSignChart;
      TextView tvSignChart = ViewBindings.findChildViewById(rootView, id);
      if (tvSignChart == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvViewingChart;
      TextView tvViewingChart = ViewBindings.findChildViewById(rootView, id);
      if (tvViewingChart == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views. A root that is not a
      // ConstraintLayout fails the cast here with ClassCastException instead of the missing-view
      // message.
      return new DialogLiveRankingInvitationViewBinding((ConstraintLayout) rootView, imageCover,
          mCardView, mMultiStateView, mRecyclerView, mRelativeB, mSmartRefresh, mTvTagg,
          tvConditions, tvInvitation, tvInvitationList, tvSignChart, tvSubTitle, tvUserName,
          tvViewingChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
