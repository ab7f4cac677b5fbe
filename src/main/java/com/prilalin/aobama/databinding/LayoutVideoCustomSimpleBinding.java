/*
 * Binds the views of the layout_video_custom_simple layout so callers get typed references instead
 * of repeated id lookups. Either inflate overload inflates the layout and passes its root to bind.
 * bind looks up each required child by id in a fixed order and builds the binding only when every
 * one is found. A missing child raises a NullPointerException naming it, and a root that is not a
 * RelativeLayout fails its cast with a ClassCastException. Once built, the binding only holds
 * references and does no further lookups.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutVideoCustomSimpleBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so getRoot can return the concrete type; the public fields are views
   * found beneath it by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView butChapterList;

  @NonNull
  public final TextView butSwitchAudioPlay;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoFullscreen;

  @NonNull
  public final ImageButton exoPlayPause;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageView imaLike;

  @NonNull
  public final ImageView imgFastForward;

  @NonNull
  public final ImageView imgReturnNow;

  @NonNull
  public final RelativeLayout mOperatingArea;

  @NonNull
  public final RelativeLayout mRelativeBottom;

  @NonNull
  public final RelativeLayout mRelativeLike;

  @NonNull
  public final RelativeLayout mTimeBarRoot;

  @NonNull
  public final TextView tvAuditionString;

  @NonNull
  public final TextView tvOfLikes;

  @NonNull
  public final LinearLayout videoSwitchTimerGroup;

  @NonNull
  public final LinearLayout videoTimedCloseContainer;

  @NonNull
  public final ImageView videoTimedCloseIcon;

  @NonNull
  public final TextView videoTimedCloseText;

  /**
   * Typed only as View, so any view carrying this id satisfies bind, whatever its class.
   */
  @NonNull
  public final View viewAuditionNode;

  private LayoutVideoCustomSimpleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView butChapterList, @NonNull TextView butSwitchAudioPlay,
      @NonNull TextView exoDuration, @NonNull ImageButton exoFullscreen,
      @NonNull ImageButton exoPlayPause, @NonNull TextView exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull ImageView imaLike,
      @NonNull ImageView imgFastForward, @NonNull ImageView imgReturnNow,
      @NonNull RelativeLayout mOperatingArea, @NonNull RelativeLayout mRelativeBottom,
      @NonNull RelativeLayout mRelativeLike, @NonNull RelativeLayout mTimeBarRoot,
      @NonNull TextView tvAuditionString, @NonNull TextView tvOfLikes,
      @NonNull LinearLayout videoSwitchTimerGroup,
      @NonNull LinearLayout videoTimedCloseContainer, @NonNull ImageView videoTimedCloseIcon,
      @NonNull TextView videoTimedCloseText, @NonNull View viewAuditionNode) {
    this.rootView = rootView;
    this.butChapterList = butChapterList;
    this.butSwitchAudioPlay = butSwitchAudioPlay;
    this.exoDuration = exoDuration;
    this.exoFullscreen = exoFullscreen;
    this.exoPlayPause = exoPlayPause;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.imaLike = imaLike;
    this.imgFastForward = imgFastForward;
    this.imgReturnNow = imgReturnNow;
    this.mOperatingArea = mOperatingArea;
    this.mRelativeBottom = mRelativeBottom;
    this.mRelativeLike = mRelativeLike;
    this.mTimeBarRoot = mTimeBarRoot;
    this.tvAuditionString = tvAuditionString;
    this.tvOfLikes = tvOfLikes;
    this.videoSwitchTimerGroup = videoSwitchTimerGroup;
    this.videoTimedCloseContainer = videoTimedCloseContainer;
    this.videoTimedCloseIcon = videoTimedCloseIcon;
    this.videoTimedCloseText = videoTimedCloseText;
    this.viewAuditionNode = viewAuditionNode;
  }

  /**
   * Returns the exact root bind received, narrowed to RelativeLayout through a covariant override
   * of ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoCustomSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container until a caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoCustomSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from it
    // without attaching. Attaching is done separately below, so root is always the inflated layout
    // itself and never the parent.
    View root = inflater.inflate(R.layout.layout_video_custom_simple, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw here, after root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutVideoCustomSimpleBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    // id is set before each lookup, so after a break it holds the id that was not found. For
    // example, with butChapterList present but butSwitchAudioPlay absent, id is
    // R.id.butSwitchAudioPlay and no later child is searched.
    missingId: {
      id = R.id.butChapterList;
      // findChildViewById is generic, so the cast to ImageView happens at this assignment. A view
      // of another class under this id throws ClassCastException here rather than breaking out.
      ImageView butChapterList = ViewBindings.findChildViewById(rootView, id);
      if (butChapterList == null) {
        break missingId;
      }

      id = R.id.butSwitchAudioPlay;
      TextView butSwitchAudioPlay = ViewBindings.findChildViewById(rootView, id);
      if (butSwitchAudioPlay == null) {
        break missingId;
      }

      // The exo_ ids use the names Media3's player controls look views up by, but here they are
      // found the same way as every other child.
      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_fullscreen;
      ImageButton exoFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (exoFullscreen == null) {
        break missingId;
      }

      id = R.id.exo_play_pause;
      ImageButton exoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      // The same assignment-site cast applies, here to Media3's DefaultTimeBar.
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.imaLike;
      ImageView imaLike = ViewBindings.findChildViewById(rootView, id);
      if (imaLike == null) {
        break missingId;
      }

      id = R.id.imgFastForward;
      ImageView imgFastForward = ViewBindings.findChildViewById(rootView, id);
      if (imgFastForward == null) {
        break missingId;
      }

      id = R.id.imgReturnNow;
      ImageView imgReturnNow = ViewBindings.findChildViewById(rootView, id);
      if (imgReturnNow == null) {
        break missingId;
      }

      id = R.id.mOperatingArea;
      RelativeLayout mOperatingArea = ViewBindings.findChildViewById(rootView, id);
      if (mOperatingArea == null) {
        break missingId;
      }

      id = R.id.mRelativeBottom;
      RelativeLayout mRelativeBottom = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeBottom == null) {
        break missingId;
      }

      id = R.id.mRelativeLike;
      RelativeLayout mRelativeLike = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeLike == null) {
        break missingId;
      }

      id = R.id.mTimeBarRoot;
      RelativeLayout mTimeBarRoot = ViewBindings.findChildViewById(rootView, id);
      if (mTimeBarRoot == null) {
        break missingId;
      }

      id = R.id.tvAuditionString;
      TextView tvAuditionString = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditionString == null) {
        break missingId;
      }

      id = R.id.tvOfLikes;
      TextView tvOfLikes = ViewBindings.findChildViewById(rootView, id);
      if (tvOfLikes == null) {
        break missingId;
      }

      id = R.id.videoSwitchTimerGroup;
      LinearLayout videoSwitchTimerGroup = ViewBindings.findChildViewById(rootView, id);
      if (videoSwitchTimerGroup == null) {
        break missingId;
      }

      id = R.id.videoTimedCloseContainer;
      LinearLayout videoTimedCloseContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoTimedCloseContainer == null) {
        break missingId;
      }

      id = R.id.videoTimedCloseIcon;
      ImageView videoTimedCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoTimedCloseIcon == null) {
        break missingId;
      }

      id = R.id.videoTimedCloseText;
      TextView videoTimedCloseText = ViewBindings.findChildViewById(rootView, id);
      if (videoTimedCloseText == null) {
        break missingId;
      }

      id = R.id.viewAuditionNode;
      // Declared as View, so this check tests only presence, never type.
      View viewAuditionNode = ViewBindings.findChildViewById(rootView, id);
      if (viewAuditionNode == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast throws ClassCastException if the
      // inflated root is not a RelativeLayout.
      return new LayoutVideoCustomSimpleBinding((RelativeLayout) rootView, butChapterList,
          butSwitchAudioPlay, exoDuration, exoFullscreen, exoPlayPause, exoPosition, exoProgress,
          imaLike, imgFastForward, imgReturnNow, mOperatingArea, mRelativeBottom, mRelativeLike,
          mTimeBarRoot, tvAuditionString, tvOfLikes, videoSwitchTimerGroup,
          videoTimedCloseContainer, videoTimedCloseIcon, videoTimedCloseText, viewAuditionNode);
    }
    // This is reached only through a break. The name comes in package:type/entry form, for example
    // "com.prilalin.aobama:id/exo_progress".
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is never half built: either every field is set or this exception leaves bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
