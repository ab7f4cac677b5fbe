/*
 * Binds layout_limited_time_special_preview, whose FrameLayout root holds a left image and three
 * text views: intro, look-more and a view-line text. inflate builds the hierarchy and delegates to
 * bind. bind resolves the four children by id in a fixed order and returns a binding only when
 * every one exists; otherwise it throws and names the first missing id.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutLimitedTimeSpecialPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvLookMore;

  @NonNull
  public final TextView tvViewLine;

  private LayoutLimitedTimeSpecialPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageLeft, @NonNull TextView tvIntro, @NonNull TextView tvLookMore,
      @NonNull TextView tvViewLine) {
    this.rootView = rootView;
    this.imageLeft = imageLeft;
    this.tvIntro = tvIntro;
    this.tvLookMore = tvLookMore;
    this.tvViewLine = tvViewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLimitedTimeSpecialPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLimitedTimeSpecialPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the detached root; the root joins parent through
    // addView only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_limited_time_special_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLimitedTimeSpecialPreviewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // Example: if only tvLookMore is missing, imageLeft and tvIntro are found, id is set to
    // tvLookMore's id, the null check breaks out, and the message names tvLookMore; tvViewLine is
    // never looked up.
    missingId: {
      id = R.id.imageLeft;
      ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvLookMore;
      TextView tvLookMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLookMore == null) {
        break missingId;
      }

      id = R.id.tvViewLine;
      TextView tvViewLine = ViewBindings.findChildViewById(rootView, id);
      if (tvViewLine == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a different root type throws ClassCastException here.
      return new LayoutLimitedTimeSpecialPreviewBinding((FrameLayout) rootView, imageLeft, tvIntro,
          tvLookMore, tvViewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
