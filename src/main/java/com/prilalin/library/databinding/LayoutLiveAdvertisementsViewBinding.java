/*
 * Binds the layout_live_advertisements_view layout: a ConstraintLayout root with a FrameLayout,
 * mFrameLayout, and a title TextView, tvLiveAdvTitle. The inflate overloads inflate the layout and
 * optionally attach it, then call bind. bind resolves mFrameLayout and then tvLiveAdvTitle, and
 * returns a binding only when both exist.
 */
package com.prilalin.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.library.R;

public final class LayoutLiveAdvertisementsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout mFrameLayout;

  @NonNull
  public final TextView tvLiveAdvTitle;

  private LayoutLiveAdvertisementsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout mFrameLayout, @NonNull TextView tvLiveAdvTitle) {
    this.rootView = rootView;
    this.mFrameLayout = mFrameLayout;
    this.tvLiveAdvTitle = tvLiveAdvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveAdvertisementsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveAdvertisementsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is this layout's ConstraintLayout root, which bind
    // casts; parent only lends layout params here and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_live_advertisements_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveAdvertisementsViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // If mFrameLayout is missing, tvLiveAdvTitle is never looked up and the message names
    // mFrameLayout.
    missingId: {
      id = R.id.mFrameLayout;
      FrameLayout mFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFrameLayout == null) {
        break missingId;
      }

      id = R.id.tvLiveAdvTitle;
      TextView tvLiveAdvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveAdvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new LayoutLiveAdvertisementsViewBinding((ConstraintLayout) rootView, mFrameLayout,
          tvLiveAdvTitle);
    }
    // getResourceName maps the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
