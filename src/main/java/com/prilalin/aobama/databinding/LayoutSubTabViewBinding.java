/*
 * Binds a small tab layout of an image view and a title text view inside a LinearLayout root.
 * inflate loads the layout and calls bind, which requires both children. bind returns a binding
 * holding both, or throws naming the first one that is absent.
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

public final class LayoutSubTabViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageTitle;

  @NonNull
  public final TextView tvTitle;

  private LayoutSubTabViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageTitle = imageTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tab view with no parent layout params; adding it to a tab container is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the addView below performs any attaching.
    // That call requires parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.layout_sub_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubTabViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in `id`.
    int id;
    // imageTitle is checked before tvTitle, so when both are absent the message names only
    // imageTitle.
    missingId: {
      id = R.id.imageTitle;
      ImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both children are present by this point. The only remaining failure is a
      // ClassCastException if the root is not a LinearLayout.
      return new LayoutSubTabViewBinding((LinearLayout) rootView, imageTitle, tvTitle);
    }
    // Only a break reaches this line; the resource name of the missing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
