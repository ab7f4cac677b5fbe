/*
 * Wraps the view tree of layout_line_invalid_after_class_item_view in an object holding typed
 * references to its LinearLayout root, one ImageView and six TextViews. Either inflate overload
 * inflates the layout and hands the root to bind, which finds each child by id and calls the
 * private constructor only when none is missing, throwing with the missing view's name otherwise.
 * The references are final, so an instance keeps the same views for its whole life.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutLineInvalidAfterClassItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageGs;

  @NonNull
  public final TextView tvDateAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTag;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called from bind alone, with every view already checked to be non-null.
   */
  private LayoutLineInvalidAfterClassItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageGs, @NonNull TextView tvDateAddress, @NonNull TextView tvName,
      @NonNull TextView tvNameTag, @NonNull TextView tvOrderNumber, @NonNull TextView tvTag,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageGs = imageGs;
    this.tvDateAddress = tvDateAddress;
    this.tvName = tvName;
    this.tvNameTag = tvNameTag;
    this.tvOrderNumber = tvOrderNumber;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLineInvalidAfterClassItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the caller places
    // the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLineInvalidAfterClassItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the inflated root that bind expects
    // rather than parent; parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.layout_line_invalid_after_class_item_view, parent, false);
    if (attachToParent) {
      // Runs only when asked; parent must then be non-null or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLineInvalidAfterClassItemViewBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's resource id.
    int id;
    // First miss wins: with tvName and tvTitle both absent, id ends up holding the tvName id and
    // the message names only it.
    missingId: {
      id = R.id.imageGs;
      ImageView imageGs = ViewBindings.findChildViewById(rootView, id);
      if (imageGs == null) {
        break missingId;
      }

      id = R.id.tvDateAddress;
      TextView tvDateAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDateAddress == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameTag;
      TextView tvNameTag = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTag == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new LayoutLineInvalidAfterClassItemViewBinding((LinearLayout) rootView, imageGs,
          tvDateAddress, tvName, tvNameTag, tvOrderNumber, tvTag, tvTitle);
    }
    // For a missing tvTag this yields a name of the form package:id/tvTag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
