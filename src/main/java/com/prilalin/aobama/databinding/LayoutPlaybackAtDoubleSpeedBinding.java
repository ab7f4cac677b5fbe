/*
 * Gives typed access to the views of the layout_playback_at_double_speed layout: a LinearLayout
 * root holding a RecyclerView and a TextView. The inflate overloads inflate the layout and pass
 * its root to bind. bind looks up mRecyclerView, then mTvCancel. It either returns a binding with
 * both or throws a NullPointerException naming the first one missing.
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

public final class LayoutPlaybackAtDoubleSpeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as androidx RecyclerView, so the view found for this id must be a RecyclerView or a
   * subclass, or the cast in bind fails.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mTvCancel;

  /**
   * Private, so bind is the only way to build an instance, and it passes both views only after
   * checking each for null.
   */
  private LayoutPlaybackAtDoubleSpeedBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView mTvCancel) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.mTvCancel = mTvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlaybackAtDoubleSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlaybackAtDoubleSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root, not parent. If
    // attachToParent is true, addView attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_playback_at_double_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlaybackAtDoubleSpeedBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // If mRecyclerView is missing, the block breaks at once with id set to R.id.mRecyclerView,
      // and mTvCancel is never searched.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTvCancel;
      TextView mTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mTvCancel == null) {
        break missingId;
      }

      return new LayoutPlaybackAtDoubleSpeedBinding((LinearLayout) rootView, mRecyclerView,
          mTvCancel);
    }
    // Reached only by a break. id names the view that was not found, and getResourceName produces
    // the text placed in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
