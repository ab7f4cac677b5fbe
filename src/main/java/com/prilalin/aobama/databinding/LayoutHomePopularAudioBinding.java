/*
 * Binds layout_home_popular_audio, whose LinearLayout root holds a RecyclerView and a TextView
 * that callers read through the two public fields. Inflate hands the fresh root to bind. Bind
 * looks up both ids in order and throws if either is missing, so the constructor only ever
 * receives non-null views.
 */
package com.prilalin.aobama.databinding;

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

import com.prilalin.aobama.R;

public final class LayoutHomePopularAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mPopularAudioRecyclerView;

  @NonNull
  public final TextView tvLiveStarTime;

  private LayoutHomePopularAudioBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mPopularAudioRecyclerView, @NonNull TextView tvLiveStarTime) {
    this.rootView = rootView;
    this.mPopularAudioRecyclerView = mPopularAudioRecyclerView;
    this.tvLiveStarTime = tvLiveStarTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomePopularAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomePopularAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root; the parent only supplies
    // layout params until addView below attaches it.
    View root = inflater.inflate(R.layout.layout_home_popular_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomePopularAudioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If both views were missing, only mPopularAudioRecyclerView is named, because the block
      // exits at the first failed lookup.
      id = R.id.mPopularAudioRecyclerView;
      RecyclerView mPopularAudioRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mPopularAudioRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvLiveStarTime;
      TextView tvLiveStarTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStarTime == null) {
        break missingId;
      }

      return new LayoutHomePopularAudioBinding((LinearLayout) rootView, mPopularAudioRecyclerView,
          tvLiveStarTime);
    }
    // Produces a name such as package:id/tvLiveStarTime for the message below, in place of the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
