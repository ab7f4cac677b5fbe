/*
 * Binds one list-item layout with a RelativeLayout root: an ImageView, two TextViews and a plain
 * View. Callers use inflate, optionally with a parent, or pass an already inflated view to bind.
 * Either way, a binding is returned only after every one of the four lookups succeeds.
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

public final class LayoutAudioSwitchItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imagePlay;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final View viewLine;

  private LayoutAudioSwitchItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imagePlay, @NonNull TextView tvLeftTitle,
      @NonNull TextView tvTitleContent, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imagePlay = imagePlay;
    this.tvLeftTitle = tvLeftTitle;
    this.tvTitleContent = tvTitleContent;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAudioSwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAudioSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but attachment is done by hand below. With
    // attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.layout_audio_switch_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudioSwitchItemBinding bind(@NonNull View rootView) {
    int id;
    // Each branch records its ID before searching, so the failure message always names the lookup
    // that broke out. For example, if imagePlay is found but viewLine is not, R.id.viewLine is
    // reported.
    missingId: {
      id = R.id.imagePlay;
      ImageView imagePlay = ViewBindings.findChildViewById(rootView, id);
      if (imagePlay == null) {
        break missingId;
      }

      id = R.id.tvLeftTitle;
      TextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleContent;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all four
      // children have been found.
      return new LayoutAudioSwitchItemBinding((RelativeLayout) rootView, imagePlay, tvLeftTitle,
          tvTitleContent, viewLine);
    }
    // getResourceName turns the int ID into its readable package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
