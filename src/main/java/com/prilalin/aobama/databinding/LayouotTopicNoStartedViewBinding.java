/*
 * Holds references to the six children of layouot_topic_no_started_view, a RelativeLayout with two
 * images and four text views. Either inflate overload creates the tree from that layout and passes
 * it to bind, and bind can also wrap a tree inflated elsewhere. bind searches for each child in
 * field order and throws NullPointerException with the resource name of the first one missing, so
 * a returned binding has every field set.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayouotTopicNoStartedViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageLive;

  @NonNull
  public final ImageView imageTag;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStartNotice;

  private LayouotTopicNoStartedViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageLive, @NonNull ImageView imageTag, @NonNull TextView tvCountdown,
      @NonNull TextView tvLiveTitle, @NonNull TextView tvName, @NonNull TextView tvStartNotice) {
    this.rootView = rootView;
    this.imageLive = imageLive;
    this.imageTag = imageTag;
    this.tvCountdown = tvCountdown;
    this.tvLiveTitle = tvLiveTitle;
    this.tvName = tvName;
    this.tvStartNotice = tvStartNotice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayouotTopicNoStartedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayouotTopicNoStartedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout's own root rather than the parent.
    // addView then attaches it when requested.
    View root = inflater.inflate(R.layout.layouot_topic_no_started_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayouotTopicNoStartedViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break from this labeled block skips the return and falls through to the exception, with id
    // holding the last id tried.
    missingId: {
      id = R.id.imageLive;
      ImageView imageLive = ViewBindings.findChildViewById(rootView, id);
      if (imageLive == null) {
        break missingId;
      }

      id = R.id.imageTag;
      ImageView imageTag = ViewBindings.findChildViewById(rootView, id);
      if (imageTag == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tvLiveTitle;
      TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStartNotice;
      TextView tvStartNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvStartNotice == null) {
        break missingId;
      }

      // All six views were found. The cast of rootView throws ClassCastException if the layout's
      // top element is not a RelativeLayout.
      return new LayouotTopicNoStartedViewBinding((RelativeLayout) rootView, imageLive, imageTag,
          tvCountdown, tvLiveTitle, tvName, tvStartNotice);
    }
    // If tvCountdown is absent the message ends in id/tvCountdown, even when tvLiveTitle and later
    // views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
