/*
 * Binds the card-rooted chatting child layout, holding an image view and a title text view. Every
 * entry point ends in bind. bind finds imaMore and then tvTitle, and either returns a binding
 * holding both or throws naming the first id it could not find.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.sports.watch.R;

public final class LayoutChattingChildViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imaMore;

  @NonNull
  public final TextView tvTitle;

  private LayoutChattingChildViewBinding(@NonNull CardView rootView, @NonNull ImageView imaMore,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imaMore = imaMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChattingChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChattingChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chatting_child_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached, so a layout missing a child
    // fails the same way in both cases.
    return bind(root);
  }

  @NonNull
  public static LayoutChattingChildViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.imaMore;
      ImageView imaMore = ViewBindings.findChildViewById(rootView, id);
      if (imaMore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutChattingChildViewBinding((CardView) rootView, imaMore, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name rather than the raw integer. For example, a missing
    // tvTitle is reported by its package-qualified entry name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
