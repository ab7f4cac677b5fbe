/*
 * Gives typed access to a layout under a RelativeLayout root with a back image, a title,
 * play/pause and fullscreen buttons, position and duration texts, a media3 DefaultTimeBar and a
 * nested RelativeLayout. The inflate overloads create the tree from the layout resource and
 * delegate to bind. bind finds all eight children by id and constructs the binding only when every
 * one of them is present. The fields are final and set once, so a binding always refers to the
 * views it was created from.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutLiveReplayCustomSimpleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView exoBack;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoFullscreen;

  @NonNull
  public final ImageButton exoPlayPause;

  @NonNull
  public final TextView exoPosition;

  /**
   * The layout must declare DefaultTimeBar or a subclass under exo_progress, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final TextView exoTitle;

  /**
   * Unlike rootView, this is a child container that bind finds by its own id, not the root itself.
   */
  @NonNull
  public final RelativeLayout mRelativeBottom;

  private LayoutLiveReplayCustomSimpleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView exoBack, @NonNull TextView exoDuration,
      @NonNull ImageButton exoFullscreen, @NonNull ImageButton exoPlayPause,
      @NonNull TextView exoPosition, @NonNull DefaultTimeBar exoProgress,
      @NonNull TextView exoTitle, @NonNull RelativeLayout mRelativeBottom) {
    this.rootView = rootView;
    this.exoBack = exoBack;
    this.exoDuration = exoDuration;
    this.exoFullscreen = exoFullscreen;
    this.exoPlayPause = exoPlayPause;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoTitle = exoTitle;
    this.mRelativeBottom = mRelativeBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveReplayCustomSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveReplayCustomSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // The parent is added to only in the step below.
    View root = inflater.inflate(R.layout.layout_live_replay_custom_simple, parent, false);
    // If attachToParent is true, the parent must not be null, since addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveReplayCustomSimpleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Each snake_case id here is paired with the camelCase field of the same words; for example,
      // exo_play_pause fills exoPlayPause.
      id = R.id.exo_back;
      ImageView exoBack = ViewBindings.findChildViewById(rootView, id);
      if (exoBack == null) {
        break missingId;
      }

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
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_title;
      TextView exoTitle = ViewBindings.findChildViewById(rootView, id);
      if (exoTitle == null) {
        break missingId;
      }

      id = R.id.mRelativeBottom;
      RelativeLayout mRelativeBottom = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeBottom == null) {
        break missingId;
      }

      // This point is reached only after all eight lookups succeed. The cast requires the inflated
      // root to be a RelativeLayout.
      return new LayoutLiveReplayCustomSimpleBinding((RelativeLayout) rootView, exoBack,
          exoDuration, exoFullscreen, exoPlayPause, exoPosition, exoProgress, exoTitle,
          mRelativeBottom);
    }
    // Only the first absent id in lookup order is named. If exo_title and mRelativeBottom are both
    // missing, the message ends in id/exo_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
