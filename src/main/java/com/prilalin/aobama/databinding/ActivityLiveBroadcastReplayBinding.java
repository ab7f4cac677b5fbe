/*
 * Binds the activity_live_broadcast_replay layout, whose root is a ConstraintLayout holding three
 * ImageViews and a TUILiveReplayView. Both inflate overloads inflate the layout and pass its root
 * to bind. bind looks up each child by id and builds the holder only when all four are found.
 * Otherwise it throws with the resource name of the id that was missing.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.aobama.widget.tuiplay.TUILiveReplayView;

/**
 * Holder fields are public final and set once, and instances come only from bind, so every field
 * is non-null on any instance a caller holds.
 */
public final class ActivityLiveBroadcastReplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mImageLivePlayList;

  @NonNull
  public final ImageView mImageLiveSetting;

  @NonNull
  public final ImageView mImageLiveShop;

  /**
   * The lookup result is assigned to this type, so the view with this id must be a
   * TUILiveReplayView or a subclass of it.
   */
  @NonNull
  public final TUILiveReplayView mPlayerView;

  private ActivityLiveBroadcastReplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mImageLivePlayList, @NonNull ImageView mImageLiveSetting,
      @NonNull ImageView mImageLiveShop, @NonNull TUILiveReplayView mPlayerView) {
    this.rootView = rootView;
    this.mImageLivePlayList = mImageLivePlayList;
    this.mImageLiveSetting = mImageLiveSetting;
    this.mImageLiveShop = mImageLiveShop;
    this.mPlayerView = mPlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveBroadcastReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveBroadcastReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value equal to the layout root while parent still supplies
    // the root's layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_live_broadcast_replay, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, after inflation
      // has already run.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveBroadcastReplayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block with id still holding the id that was not found,
    // so the code after it can name that id.
    missingId: {
      id = R.id.mImageLivePlayList;
      ImageView mImageLivePlayList = ViewBindings.findChildViewById(rootView, id);
      if (mImageLivePlayList == null) {
        break missingId;
      }

      id = R.id.mImageLiveSetting;
      ImageView mImageLiveSetting = ViewBindings.findChildViewById(rootView, id);
      if (mImageLiveSetting == null) {
        break missingId;
      }

      id = R.id.mImageLiveShop;
      ImageView mImageLiveShop = ViewBindings.findChildViewById(rootView, id);
      if (mImageLiveShop == null) {
        break missingId;
      }

      id = R.id.mPlayerView;
      TUILiveReplayView mPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (mPlayerView == null) {
        break missingId;
      }

      // A layout whose root is not a ConstraintLayout fails at this cast with ClassCastException.
      return new ActivityLiveBroadcastReplayBinding((ConstraintLayout) rootView,
          mImageLivePlayList, mImageLiveSetting, mImageLiveShop, mPlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
