/*
 * Holds typed references to the six named children of a layout_search_audio_item_view row, all
 * under a LinearLayout root: two image views, three text views and a plain view. Inflating builds
 * the tree and hands it to bind. bind looks up each id in turn and creates the binding only when
 * every one is found. getRoot gives back the LinearLayout.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutSearchAudioItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageAudioIcon;

  @NonNull
  public final ImageView imageVideoIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  /**
   * Declared as AppCompatTextView, so whatever view carries this id must be of that type or bind
   * fails on the assignment.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  private LayoutSearchAudioItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageAudioIcon, @NonNull ImageView imageVideoIcon,
      @NonNull TextView tvContent, @NonNull TextView tvTime, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.imageAudioIcon = imageAudioIcon;
    this.imageVideoIcon = imageVideoIcon;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchAudioItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchAudioItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; a true attachToParent with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_search_audio_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchAudioItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a null lookup breaks to the code after it, with id left at the id that was
    // not found.
    missingId: {
      id = R.id.imageAudioIcon;
      ImageView imageAudioIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageAudioIcon == null) {
        break missingId;
      }

      id = R.id.imageVideoIcon;
      ImageView imageVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageVideoIcon == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // findChildViewById's result is cast to the declared type at this assignment, so a
      // non-AppCompatTextView under tvTitle throws ClassCastException.
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutSearchAudioItemViewBinding((LinearLayout) rootView, imageAudioIcon,
          imageVideoIcon, tvContent, tvTime, tvTitle, viewLine);
    }
    // Lookups run in declaration order and stop at the first miss; for example, an absent tvTime
    // leaves id at R.id.tvTime, and the message names it as package:id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
