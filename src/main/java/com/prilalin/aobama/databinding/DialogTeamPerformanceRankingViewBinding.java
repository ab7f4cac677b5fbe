/*
 * Turns the dialog_team_performance_ranking_view layout into one object with typed references to
 * its LinearLayout root and nine child views. Both inflate methods end in bind, and bind can also
 * take a view that was inflated elsewhere. bind looks up every child by ID, stops at the first one
 * it cannot find, and throws. An instance therefore exists only when all nine views were found.
 * Every field is final and is set once in the private constructor, so the object keeps the view
 * set it was built with.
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
import com.prilalin.library.widget.MultiplyStateView;

public final class DialogTeamPerformanceRankingViewBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, cast to LinearLayout, and getRoot hands it out.
   * The nine public fields are all descendants of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final MultiplyStateView mMultiStateView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvInvitation;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvRankingSituation;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  private DialogTeamPerformanceRankingViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBack, @NonNull MultiplyStateView mMultiStateView,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView tvIntro,
      @NonNull TextView tvInvitation, @NonNull TextView tvOne, @NonNull TextView tvRankingSituation,
      @NonNull TextView tvThree, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.mMultiStateView = mMultiStateView;
    this.mRecyclerView = mRecyclerView;
    this.tvIntro = tvIntro;
    this.tvInvitation = tvInvitation;
    this.tvOne = tvOne;
    this.tvRankingSituation = tvRankingSituation;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeamPerformanceRankingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the root gets no parent-derived layout params and is attached
    // nowhere. The caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeamPerformanceRankingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets layout params that suit it. Attachment
    // is done by hand below, which keeps the returned view the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.dialog_team_performance_ranking_view, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeamPerformanceRankingViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so a miss reports the ID of the absent view.
    int id;
    missingId: {
      id = R.id.imgBack;
      // The lookups run in a fixed order, so when several views are absent the message names the
      // first. With both tvOne and tvTwo missing, the search stops at tvOne and tvTwo is never
      // tried.
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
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

      id = R.id.tvIntro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvInvitation;
      TextView tvInvitation = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitation == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvRankingSituation;
      TextView tvRankingSituation = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingSituation == null) {
        break missingId;
      }

      id = R.id.tvThree;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here, but only after all nine lookups have succeeded.
      return new DialogTeamPerformanceRankingViewBinding((LinearLayout) rootView, imgBack,
          mMultiStateView, mRecyclerView, tvIntro, tvInvitation, tvOne, tvRankingSituation, tvThree,
          tvTwo);
    }
    // Reached only by a break, with id still holding the ID of the absent view, e.g.
    // "com.prilalin.aobama:id/tvIntro".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
