/*
 * Holds typed references to the views of the exo_player_custom_view layout, all reached through
 * one root view. inflate inflates that layout straight into a caller-supplied parent and then
 * hands the parent to bind, so the parent itself becomes the root. bind looks up each of the 45
 * required ids among the root's children in a fixed order and stops at the first one not found. It
 * either builds the binding with every view or throws with that id's resource name. The references
 * are captured once, so views added or swapped in the tree later are not reflected in the fields.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.SubtitleView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

/**
 * Every public field is final and non-null once built, so callers can use them directly without
 * checks.
 */
public final class ExoPlayerCustomViewBinding implements ViewBinding {
  /**
   * Is the parent given to inflate, or whatever view was passed to bind. Lookups search only its
   * children, so its own id is never matched against the fields below.
   */
  @NonNull
  private final View rootView;

  /**
   * Looked up first in bind, so if this id is absent the error names it before any other missing
   * view.
   */
  @NonNull
  public final LinearLayout audioSwitchTimerGroup;

  @NonNull
  public final LinearLayout audioTimedCloseContainer;

  @NonNull
  public final ImageView audioTimedCloseIcon;

  @NonNull
  public final TextView audioTimedCloseText;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView butChapter;

  @NonNull
  public final TextView butSwitchAudio;

  @NonNull
  public final FrameLayout exoAdOverlay;

  @NonNull
  public final ImageView exoArtwork;

  @NonNull
  public final RelativeLayout exoAudioFrequency;

  @NonNull
  public final TextView exoAudioPosition;

  /**
   * Typed as Media3's DefaultTimeBar, so the view carrying this id must be that class or a
   * subclass, otherwise the assignment in bind throws ClassCastException rather than the
   * missing-view NullPointerException.
   */
  @NonNull
  public final DefaultTimeBar exoAudioProgress;

  @NonNull
  public final TextView exoAudioduration;

  @NonNull
  public final ProgressBar exoBuffering;

  /**
   * Same type rule as above: the view with this id must be an AspectRatioFrameLayout or a
   * subclass.
   */
  @NonNull
  public final AspectRatioFrameLayout exoContentFrame;

  /**
   * Typed as plain View, so a view of any class with this id satisfies bind; callers needing a
   * subtype must cast.
   */
  @NonNull
  public final View exoControllerPlaceholder;

  @NonNull
  public final TextView exoErrorMessage;

  @NonNull
  public final FrameLayout exoOverlay;

  /**
   * Plain View as well, so bind places no class requirement on it.
   */
  @NonNull
  public final View exoShutter;

  /**
   * Must be a Media3 SubtitleView or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final SubtitleView exoSubtitles;

  @NonNull
  public final ImageView imaAudioLike;

  @NonNull
  public final ImageView imaBarRight;

  @NonNull
  public final ImageView imaColumnHeader;

  @NonNull
  public final ImageView imaIntercept;

  @NonNull
  public final ImageView imaNext;

  @NonNull
  public final ImageView imaPreviou;

  @NonNull
  public final ImageView imageBgView;

  @NonNull
  public final ImageView imageBgViewBottom;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final ImageView mAudioPlay;

  @NonNull
  public final RelativeLayout mAuditionIntercept;

  @NonNull
  public final ImageView mFastForward;

  @NonNull
  public final RelativeLayout mOperatingArea;

  @NonNull
  public final RelativeLayout mRelaTime;

  @NonNull
  public final RelativeLayout mRelativeBottom;

  @NonNull
  public final RelativeLayout mRelativeLike;

  @NonNull
  public final ImageView mReturnNow;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAudioLikes;

  @NonNull
  public final TextView tvAudition;

  @NonNull
  public final ImageView tvLoop;

  @NonNull
  public final TextView tvPlayAudition;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTitleSpeed;

  /**
   * Plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View viewPlayAuditionNode;

  /**
   * Private, so instances come only from bind after all 45 lookups succeed. The argument order
   * must match the call in bind exactly, because long runs of neighbouring parameters share a
   * type, such as the ImageView and RelativeLayout runs. A swap would still compile but put views
   * in the wrong fields.
   */
  private ExoPlayerCustomViewBinding(@NonNull View rootView,
      @NonNull LinearLayout audioSwitchTimerGroup,
      @NonNull LinearLayout audioTimedCloseContainer, @NonNull ImageView audioTimedCloseIcon,
      @NonNull TextView audioTimedCloseText, @NonNull ImageView back, @NonNull ImageView butChapter,
      @NonNull TextView butSwitchAudio, @NonNull FrameLayout exoAdOverlay,
      @NonNull ImageView exoArtwork, @NonNull RelativeLayout exoAudioFrequency,
      @NonNull TextView exoAudioPosition, @NonNull DefaultTimeBar exoAudioProgress,
      @NonNull TextView exoAudioduration, @NonNull ProgressBar exoBuffering,
      @NonNull AspectRatioFrameLayout exoContentFrame, @NonNull View exoControllerPlaceholder,
      @NonNull TextView exoErrorMessage, @NonNull FrameLayout exoOverlay, @NonNull View exoShutter,
      @NonNull SubtitleView exoSubtitles, @NonNull ImageView imaAudioLike,
      @NonNull ImageView imaBarRight, @NonNull ImageView imaColumnHeader,
      @NonNull ImageView imaIntercept, @NonNull ImageView imaNext, @NonNull ImageView imaPreviou,
      @NonNull ImageView imageBgView, @NonNull ImageView imageBgViewBottom,
      @NonNull RelativeLayout layoutTop, @NonNull ImageView mAudioPlay,
      @NonNull RelativeLayout mAuditionIntercept, @NonNull ImageView mFastForward,
      @NonNull RelativeLayout mOperatingArea, @NonNull RelativeLayout mRelaTime,
      @NonNull RelativeLayout mRelativeBottom, @NonNull RelativeLayout mRelativeLike,
      @NonNull ImageView mReturnNow, @NonNull TextView title, @NonNull TextView tvAudioLikes,
      @NonNull TextView tvAudition, @NonNull ImageView tvLoop, @NonNull TextView tvPlayAudition,
      @NonNull TextView tvSpeed, @NonNull TextView tvTitleSpeed,
      @NonNull View viewPlayAuditionNode) {
    // Only assigns references; no view is inspected or changed, so creating a binding has no
    // visible effect on the layout.
    this.rootView = rootView;
    this.audioSwitchTimerGroup = audioSwitchTimerGroup;
    this.audioTimedCloseContainer = audioTimedCloseContainer;
    this.audioTimedCloseIcon = audioTimedCloseIcon;
    this.audioTimedCloseText = audioTimedCloseText;
    this.back = back;
    this.butChapter = butChapter;
    this.butSwitchAudio = butSwitchAudio;
    this.exoAdOverlay = exoAdOverlay;
    this.exoArtwork = exoArtwork;
    this.exoAudioFrequency = exoAudioFrequency;
    this.exoAudioPosition = exoAudioPosition;
    this.exoAudioProgress = exoAudioProgress;
    this.exoAudioduration = exoAudioduration;
    this.exoBuffering = exoBuffering;
    this.exoContentFrame = exoContentFrame;
    this.exoControllerPlaceholder = exoControllerPlaceholder;
    this.exoErrorMessage = exoErrorMessage;
    this.exoOverlay = exoOverlay;
    this.exoShutter = exoShutter;
    this.exoSubtitles = exoSubtitles;
    this.imaAudioLike = imaAudioLike;
    this.imaBarRight = imaBarRight;
    this.imaColumnHeader = imaColumnHeader;
    this.imaIntercept = imaIntercept;
    this.imaNext = imaNext;
    this.imaPreviou = imaPreviou;
    this.imageBgView = imageBgView;
    this.imageBgViewBottom = imageBgViewBottom;
    this.layoutTop = layoutTop;
    this.mAudioPlay = mAudioPlay;
    this.mAuditionIntercept = mAuditionIntercept;
    this.mFastForward = mFastForward;
    this.mOperatingArea = mOperatingArea;
    this.mRelaTime = mRelaTime;
    this.mRelativeBottom = mRelativeBottom;
    this.mRelativeLike = mRelativeLike;
    this.mReturnNow = mReturnNow;
    this.title = title;
    this.tvAudioLikes = tvAudioLikes;
    this.tvAudition = tvAudition;
    this.tvLoop = tvLoop;
    this.tvPlayAudition = tvPlayAudition;
    this.tvSpeed = tvSpeed;
    this.tvTitleSpeed = tvTitleSpeed;
    this.viewPlayAuditionNode = viewPlayAuditionNode;
  }

  /**
   * For a binding made by inflate, this returns the caller's parent container, not a view created
   * from the layout file.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Takes no attachToParent flag, so the layout's views are always added to parent and there is no
   * detached variant.
   */
  @NonNull
  public static ExoPlayerCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Turns a null parent into a NullPointerException with message "parent" before any inflation
    // happens; the NonNull annotation alone enforces nothing at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate with a non-null root attaches the inflated views to
    // parent and returns parent, so its return value is not needed here.
    inflater.inflate(R.layout.exo_player_custom_view, parent);
    // Binds the parent rather than an inflated child, so lookups scan all of parent's children in
    // index order. Any earlier child of parent that carries one of these ids is matched before the
    // newly inflated views.
    return bind(parent);
  }

  /**
   * Accepts any view, not only one produced by inflate. A rootView that is not a ViewGroup makes
   * every lookup return null, so the first id is reported missing.
   */
  @NonNull
  public static ExoPlayerCustomViewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. It is set before each lookup, so after a break it still names
    // the view that was not found.
    int id;
    // Labelled block: each failed lookup breaks out to the shared error code below, while success
    // returns from inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.audioSwitchTimerGroup;
      // findChildViewById searches each child subtree of rootView in order, not rootView itself.
      // Its generic result is cast to the declared local type, so a view of another class with
      // this id throws ClassCastException here.
      LinearLayout audioSwitchTimerGroup = ViewBindings.findChildViewById(rootView, id);
      // Checks stop at the first absent view. For example, if both butChapter and title were
      // missing, the error names butChapter because it is looked up earlier.
      if (audioSwitchTimerGroup == null) {
        break missingId;
      }

      id = R.id.audioTimedCloseContainer;
      LinearLayout audioTimedCloseContainer = ViewBindings.findChildViewById(rootView, id);
      if (audioTimedCloseContainer == null) {
        break missingId;
      }

      id = R.id.audioTimedCloseIcon;
      ImageView audioTimedCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (audioTimedCloseIcon == null) {
        break missingId;
      }

      id = R.id.audioTimedCloseText;
      TextView audioTimedCloseText = ViewBindings.findChildViewById(rootView, id);
      if (audioTimedCloseText == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.butChapter;
      ImageView butChapter = ViewBindings.findChildViewById(rootView, id);
      if (butChapter == null) {
        break missingId;
      }

      id = R.id.butSwitchAudio;
      TextView butSwitchAudio = ViewBindings.findChildViewById(rootView, id);
      if (butSwitchAudio == null) {
        break missingId;
      }

      // The resource name uses underscores, exo_ad_overlay, while the field is camel case; the
      // lookup must use the R.id spelling.
      id = R.id.exo_ad_overlay;
      FrameLayout exoAdOverlay = ViewBindings.findChildViewById(rootView, id);
      if (exoAdOverlay == null) {
        break missingId;
      }

      id = R.id.exo_artwork;
      ImageView exoArtwork = ViewBindings.findChildViewById(rootView, id);
      if (exoArtwork == null) {
        break missingId;
      }

      id = R.id.exo_audio_frequency;
      RelativeLayout exoAudioFrequency = ViewBindings.findChildViewById(rootView, id);
      if (exoAudioFrequency == null) {
        break missingId;
      }

      id = R.id.exoAudioPosition;
      TextView exoAudioPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoAudioPosition == null) {
        break missingId;
      }

      id = R.id.exoAudioProgress;
      DefaultTimeBar exoAudioProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoAudioProgress == null) {
        break missingId;
      }

      id = R.id.exoAudioduration;
      TextView exoAudioduration = ViewBindings.findChildViewById(rootView, id);
      if (exoAudioduration == null) {
        break missingId;
      }

      id = R.id.exo_buffering;
      ProgressBar exoBuffering = ViewBindings.findChildViewById(rootView, id);
      if (exoBuffering == null) {
        break missingId;
      }

      id = R.id.exo_content_frame;
      AspectRatioFrameLayout exoContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (exoContentFrame == null) {
        break missingId;
      }

      id = R.id.exo_controller_placeholder;
      View exoControllerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (exoControllerPlaceholder == null) {
        break missingId;
      }

      id = R.id.exo_error_message;
      TextView exoErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (exoErrorMessage == null) {
        break missingId;
      }

      id = R.id.exo_overlay;
      FrameLayout exoOverlay = ViewBindings.findChildViewById(rootView, id);
      if (exoOverlay == null) {
        break missingId;
      }

      id = R.id.exo_shutter;
      View exoShutter = ViewBindings.findChildViewById(rootView, id);
      if (exoShutter == null) {
        break missingId;
      }

      id = R.id.exo_subtitles;
      SubtitleView exoSubtitles = ViewBindings.findChildViewById(rootView, id);
      if (exoSubtitles == null) {
        break missingId;
      }

      id = R.id.imaAudioLike;
      ImageView imaAudioLike = ViewBindings.findChildViewById(rootView, id);
      if (imaAudioLike == null) {
        break missingId;
      }

      id = R.id.imaBarRight;
      ImageView imaBarRight = ViewBindings.findChildViewById(rootView, id);
      if (imaBarRight == null) {
        break missingId;
      }

      id = R.id.imaColumnHeader;
      ImageView imaColumnHeader = ViewBindings.findChildViewById(rootView, id);
      if (imaColumnHeader == null) {
        break missingId;
      }

      id = R.id.imaIntercept;
      ImageView imaIntercept = ViewBindings.findChildViewById(rootView, id);
      if (imaIntercept == null) {
        break missingId;
      }

      id = R.id.imaNext;
      ImageView imaNext = ViewBindings.findChildViewById(rootView, id);
      if (imaNext == null) {
        break missingId;
      }

      id = R.id.imaPreviou;
      ImageView imaPreviou = ViewBindings.findChildViewById(rootView, id);
      if (imaPreviou == null) {
        break missingId;
      }

      id = R.id.imageBgView;
      ImageView imageBgView = ViewBindings.findChildViewById(rootView, id);
      if (imageBgView == null) {
        break missingId;
      }

      id = R.id.imageBgViewBottom;
      ImageView imageBgViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (imageBgViewBottom == null) {
        break missingId;
      }

      // R.id.layout_top maps to the field layoutTop, so renaming either side must keep this
      // pairing.
      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.mAudioPlay;
      ImageView mAudioPlay = ViewBindings.findChildViewById(rootView, id);
      if (mAudioPlay == null) {
        break missingId;
      }

      id = R.id.mAuditionIntercept;
      RelativeLayout mAuditionIntercept = ViewBindings.findChildViewById(rootView, id);
      if (mAuditionIntercept == null) {
        break missingId;
      }

      id = R.id.mFastForward;
      ImageView mFastForward = ViewBindings.findChildViewById(rootView, id);
      if (mFastForward == null) {
        break missingId;
      }

      id = R.id.mOperatingArea;
      RelativeLayout mOperatingArea = ViewBindings.findChildViewById(rootView, id);
      if (mOperatingArea == null) {
        break missingId;
      }

      id = R.id.mRelaTime;
      RelativeLayout mRelaTime = ViewBindings.findChildViewById(rootView, id);
      if (mRelaTime == null) {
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

      id = R.id.mReturnNow;
      ImageView mReturnNow = ViewBindings.findChildViewById(rootView, id);
      if (mReturnNow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvAudioLikes;
      TextView tvAudioLikes = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioLikes == null) {
        break missingId;
      }

      id = R.id.tvAudition;
      TextView tvAudition = ViewBindings.findChildViewById(rootView, id);
      if (tvAudition == null) {
        break missingId;
      }

      id = R.id.tvLoop;
      ImageView tvLoop = ViewBindings.findChildViewById(rootView, id);
      if (tvLoop == null) {
        break missingId;
      }

      id = R.id.tvPlayAudition;
      TextView tvPlayAudition = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayAudition == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvTitleSpeed;
      TextView tvTitleSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSpeed == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every one of the 45 ids resolved.
      id = R.id.viewPlayAuditionNode;
      View viewPlayAuditionNode = ViewBindings.findChildViewById(rootView, id);
      if (viewPlayAuditionNode == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameter list one for one.
      return new ExoPlayerCustomViewBinding(rootView, audioSwitchTimerGroup,
          audioTimedCloseContainer, audioTimedCloseIcon, audioTimedCloseText, back, butChapter,
          butSwitchAudio, exoAdOverlay, exoArtwork, exoAudioFrequency, exoAudioPosition,
          exoAudioProgress, exoAudioduration, exoBuffering, exoContentFrame, exoControllerPlaceholder,
          exoErrorMessage, exoOverlay, exoShutter, exoSubtitles, imaAudioLike, imaBarRight,
          imaColumnHeader, imaIntercept, imaNext, imaPreviou, imageBgView, imageBgViewBottom,
          layoutTop, mAudioPlay, mAuditionIntercept, mFastForward, mOperatingArea, mRelaTime,
          mRelativeBottom, mRelativeLike, mReturnNow, title, tvAudioLikes, tvAudition, tvLoop,
          tvPlayAudition, tvSpeed, tvTitleSpeed, viewPlayAuditionNode);
    }
    // Only reached through a break, so id is the failing one; getResourceName turns it into the
    // full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException to signal a required view that is absent. The message is the fixed
    // prefix followed by that name, and no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
