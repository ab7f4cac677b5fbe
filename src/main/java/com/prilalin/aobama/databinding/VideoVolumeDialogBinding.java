/*
 * Binds the video_volume_dialog layout: a LinearLayout root that holds a content LinearLayout and
 * a volume progress bar. inflate creates the tree unattached, adds it to the parent only when
 * asked, and passes the root to bind. bind finds both children by id and throws
 * NullPointerException naming the first one that is missing.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class VideoVolumeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ProgressBar volumeProgressbar;

  private VideoVolumeDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull ProgressBar volumeProgressbar) {
    this.rootView = rootView;
    this.content = content;
    this.volumeProgressbar = volumeProgressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoVolumeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoVolumeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the call returns the layout root that bind expects rather than the
    // parent.
    View root = inflater.inflate(R.layout.video_volume_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoVolumeDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.volume_progressbar;
      ProgressBar volumeProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (volumeProgressbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast.
      return new VideoVolumeDialogBinding((LinearLayout) rootView, content, volumeProgressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if content is found but volume_progressbar is not, id still equals
    // R.id.volume_progressbar, and that resource name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
