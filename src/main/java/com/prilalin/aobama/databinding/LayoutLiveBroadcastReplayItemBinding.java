/*
 * Binds the live broadcast replay item layout: a ConstraintLayout root with one image view and two
 * text views. inflate creates the tree and passes its root to bind. bind resolves the three
 * children in order and then either returns the binding or throws with the name of the first
 * missing one.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutLiveBroadcastReplayItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imagePlayStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoTime;

  private LayoutLiveBroadcastReplayItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imagePlayStatus, @NonNull TextView tvTitle, @NonNull TextView tvVideoTime) {
    this.rootView = rootView;
    this.imagePlayStatus = imagePlayStatus;
    this.tvTitle = tvTitle;
    this.tvVideoTime = tvVideoTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveBroadcastReplayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveBroadcastReplayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so that the inflater returns the item's own root rather
    // than the parent. The parent only supplies layout params, and it must be non-null if
    // attaching is requested.
    View root = inflater.inflate(R.layout.layout_live_broadcast_replay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveBroadcastReplayItemBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.imagePlayStatus;
      ImageView imagePlayStatus = ViewBindings.findChildViewById(rootView, id);
      if (imagePlayStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVideoTime;
      TextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a layout whose root has another class fails
      // here with a ClassCastException, even when all three children were found.
      return new LayoutLiveBroadcastReplayItemBinding((ConstraintLayout) rootView, imagePlayStatus,
          tvTitle, tvVideoTime);
    }
    // If imagePlayStatus and tvTitle are found but tvVideoTime is not, id is R.id.tvVideoTime and
    // the thrown message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
