/*
 * Exposes an ImageView, a RecyclerView and two TextViews from layout_home_recent_live_stream, held
 * under a LinearLayout root. Inflate builds the tree and passes it to bind. Bind resolves the four
 * ids in the order the constructor takes them. It either returns a fully populated binding or
 * throws NullPointerException naming the first missing id. Instances carry no state beyond these
 * view references.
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

public final class LayoutHomeRecentLiveStreamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imaLiveBroadcast;

  /**
   * This class sets no adapter or layout manager on the list; it only hands out the reference
   * found under R.id.mRecyclerView.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvLiveStarTime;

  @NonNull
  public final TextView tvLookMore;

  private LayoutHomeRecentLiveStreamBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imaLiveBroadcast, @NonNull RecyclerView mRecyclerView,
      @NonNull TextView tvLiveStarTime, @NonNull TextView tvLookMore) {
    this.rootView = rootView;
    this.imaLiveBroadcast = imaLiveBroadcast;
    this.mRecyclerView = mRecyclerView;
    this.tvLiveStarTime = tvLiveStarTime;
    this.tvLookMore = tvLookMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeRecentLiveStreamBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params, and nothing attaches it; the caller adds
    // getRoot where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeRecentLiveStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_recent_live_stream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeRecentLiveStreamBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup reassigns id before searching, which is what lets the code after the block
      // report the view that failed.
      id = R.id.imaLiveBroadcast;
      ImageView imaLiveBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (imaLiveBroadcast == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvLiveStarTime;
      TextView tvLiveStarTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStarTime == null) {
        break missingId;
      }

      id = R.id.tvLookMore;
      TextView tvLookMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLookMore == null) {
        break missingId;
      }

      return new LayoutHomeRecentLiveStreamBinding((LinearLayout) rootView, imaLiveBroadcast,
          mRecyclerView, tvLiveStarTime, tvLookMore);
    }
    // Reached only through a break, with id naming the first view not found among the four.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
