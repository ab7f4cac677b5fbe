/*
 * Binds the catalog item layout so callers reach its three images, its inner left container and
 * its two titles through typed fields instead of repeated lookups. A caller either goes through
 * inflate, which builds the layout and then passes its root to bind, or calls bind directly on a
 * view that already holds this layout. bind resolves each child by id in a fixed order and, once
 * all six are found, stores them with the root in a new instance whose fields are final. The first
 * child it cannot find stops the lookup and raises an exception naming that id.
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

public final class LayoutColumnCataologItemViewBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the given root to that type, and getRoot hands it
   * back unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imaLock;

  @NonNull
  public final ImageView imaMusic;

  @NonNull
  public final ImageView imaPlay;

  @NonNull
  public final RelativeLayout leftRelative;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvLeftTitle;

  private LayoutColumnCataologItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imaLock, @NonNull ImageView imaMusic, @NonNull ImageView imaPlay,
      @NonNull RelativeLayout leftRelative, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvLeftTitle) {
    this.rootView = rootView;
    this.imaLock = imaLock;
    this.imaMusic = imaMusic;
    this.imaPlay = imaPlay;
    this.leftRelative = leftRelative;
    this.tvCourseTitle = tvCourseTitle;
    this.tvLeftTitle = tvLeftTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment, so the returned root has no
   * parent and takes no layout params from one.
   */
  @NonNull
  public static LayoutColumnCataologItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutColumnCataologItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params and
    // bind receives the layout's own root. Attaching is done separately below, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_column_cataolog_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutColumnCataologItemViewBinding bind(@NonNull View rootView) {
    // On the first missing view, control leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.imaLock;
      // Lookup order decides which id is reported: if both imaLock and imaPlay are absent, the
      // exception names imaLock because the block is left at the first null.
      ImageView imaLock = ViewBindings.findChildViewById(rootView, id);
      if (imaLock == null) {
        break missingId;
      }

      id = R.id.imaMusic;
      ImageView imaMusic = ViewBindings.findChildViewById(rootView, id);
      if (imaMusic == null) {
        break missingId;
      }

      id = R.id.imaPlay;
      ImageView imaPlay = ViewBindings.findChildViewById(rootView, id);
      if (imaPlay == null) {
        break missingId;
      }

      id = R.id.leftRelative;
      RelativeLayout leftRelative = ViewBindings.findChildViewById(rootView, id);
      if (leftRelative == null) {
        break missingId;
      }

      id = R.id.tvCourseTitle;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tvLeftTitle;
      TextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other view type raises
      // ClassCastException here even when all six children were found.
      return new LayoutColumnCataologItemViewBinding((RelativeLayout) rootView, imaLock, imaMusic,
          imaPlay, leftRelative, tvCourseTitle, tvLeftTitle);
    }
    // getResourceName turns the numeric id into a "package:type/name" string, so a missing
    // tvLeftTitle gives a message ending in ":id/tvLeftTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
