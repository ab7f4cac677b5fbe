/*
 * Binds the dialog_live_broadcast_replay layout, exposing its LinearLayout root twice, as
 * getRoot() and as mLinearRoot, plus a RecyclerView found by id. The inflate overloads create the
 * tree and pass it to bind. bind performs a single child lookup and throws naming mRecyclerView if
 * that view is absent.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class DialogLiveBroadcastReplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLinearRoot;

  @NonNull
  public final RecyclerView mRecyclerView;

  private DialogLiveBroadcastReplayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLinearRoot, @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.mLinearRoot = mLinearRoot;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveBroadcastReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveBroadcastReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_live_broadcast_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveBroadcastReplayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself is exposed as mLinearRoot.
      LinearLayout linearRoot = (LinearLayout) rootView;

      // The root cast above runs before this lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when mRecyclerView exists.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // linearRoot and the cast rootView are the same object, so mLinearRoot == getRoot() for
      // every instance built here.
      return new DialogLiveBroadcastReplayBinding((LinearLayout) rootView, linearRoot,
          mRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
