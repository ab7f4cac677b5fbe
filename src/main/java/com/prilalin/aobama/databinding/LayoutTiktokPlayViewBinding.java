/*
 * Gives typed access to the views of the layout_tiktok_play_view layout: a FrameLayout root and
 * twelve children found by id, among them a TXCloudVideoView and a LiveStatusView. Callers get an
 * instance from either inflate overload, which inflates the layout and passes the root to bind, or
 * by calling bind on a root they inflated themselves. bind builds the object only once every child
 * has been found, so no public field is null afterwards. The fields are final, so a binding stays
 * tied to the one view tree it was built from.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.callanex.uikit.livekit.features.livelist.view.singlecolumn.LiveStatusView;

public final class LayoutTiktokPlayViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout enterRoom;

  @NonNull
  public final TXCloudVideoView gsyVideoPlayer;

  @NonNull
  public final ImageView imageLiveLock;

  @NonNull
  public final ImageView imageSlidingGuidance;

  @NonNull
  public final LiveStatusView liveEntrance;

  @NonNull
  public final ImageView mCoverImage;

  @NonNull
  public final LinearLayout mLinear;

  @NonNull
  public final View mShapeBlur;

  @NonNull
  public final TextView tvLiveButton;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvRealNum;

  @NonNull
  public final TextView tvTextView;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup has succeeded.
   */
  private LayoutTiktokPlayViewBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout enterRoom,
      @NonNull TXCloudVideoView gsyVideoPlayer, @NonNull ImageView imageLiveLock,
      @NonNull ImageView imageSlidingGuidance, @NonNull LiveStatusView liveEntrance,
      @NonNull ImageView mCoverImage, @NonNull LinearLayout mLinear, @NonNull View mShapeBlur,
      @NonNull TextView tvLiveButton, @NonNull TextView tvLiveTitle, @NonNull TextView tvRealNum,
      @NonNull TextView tvTextView) {
    this.rootView = rootView;
    this.enterRoom = enterRoom;
    this.gsyVideoPlayer = gsyVideoPlayer;
    this.imageLiveLock = imageLiveLock;
    this.imageSlidingGuidance = imageSlidingGuidance;
    this.liveEntrance = liveEntrance;
    this.mCoverImage = mCoverImage;
    this.mLinear = mLinear;
    this.mShapeBlur = mShapeBlur;
    this.tvLiveButton = tvLiveButton;
    this.tvLiveTitle = tvLiveTitle;
    this.tvRealNum = tvRealNum;
    this.tvTextView = tvTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTiktokPlayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToParent false, so the root comes back with no parent and the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTiktokPlayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here so that the inflater uses parent only to build layout params; with true
    // it would return the parent instead of the inflated root, so attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.layout_tiktok_play_view, parent, false);
    // Precondition: attachToParent true with a null parent throws a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTiktokPlayViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when the block is left early it names the view
    // that was missing.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first view that is absent; e.g. if enterRoom
      // and gsyVideoPlayer are found but imageLiveLock is not, id stays R.id.imageLiveLock and
      // later views are never searched.
      id = R.id.enter_room;
      LinearLayout enterRoom = ViewBindings.findChildViewById(rootView, id);
      if (enterRoom == null) {
        break missingId;
      }

      id = R.id.gsyVideoPlayer;
      TXCloudVideoView gsyVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (gsyVideoPlayer == null) {
        break missingId;
      }

      id = R.id.imageLiveLock;
      ImageView imageLiveLock = ViewBindings.findChildViewById(rootView, id);
      if (imageLiveLock == null) {
        break missingId;
      }

      id = R.id.imageSlidingGuidance;
      ImageView imageSlidingGuidance = ViewBindings.findChildViewById(rootView, id);
      if (imageSlidingGuidance == null) {
        break missingId;
      }

      id = R.id.liveEntrance;
      LiveStatusView liveEntrance = ViewBindings.findChildViewById(rootView, id);
      if (liveEntrance == null) {
        break missingId;
      }

      id = R.id.mCoverImage;
      ImageView mCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (mCoverImage == null) {
        break missingId;
      }

      id = R.id.mLinear;
      LinearLayout mLinear = ViewBindings.findChildViewById(rootView, id);
      if (mLinear == null) {
        break missingId;
      }

      id = R.id.mShapeBlur;
      View mShapeBlur = ViewBindings.findChildViewById(rootView, id);
      if (mShapeBlur == null) {
        break missingId;
      }

      id = R.id.tvLiveButton;
      TextView tvLiveButton = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveButton == null) {
        break missingId;
      }

      id = R.id.tvLiveTitle;
      TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.tvRealNum;
      TextView tvRealNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRealNum == null) {
        break missingId;
      }

      id = R.id.tvTextView;
      TextView tvTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvTextView == null) {
        break missingId;
      }

      // Assumes the root is a FrameLayout; any other root type throws ClassCastException here even
      // when all twelve children were found.
      return new LayoutTiktokPlayViewBinding((FrameLayout) rootView, enterRoom, gsyVideoPlayer,
          imageLiveLock, imageSlidingGuidance, liveEntrance, mCoverImage, mLinear, mShapeBlur,
          tvLiveButton, tvLiveTitle, tvRealNum, tvTextView);
    }
    // Reached only through a break; getResourceName returns the full "package:id/name" form, so a
    // missing imageLiveLock gives a message ending in ":id/imageLiveLock".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
