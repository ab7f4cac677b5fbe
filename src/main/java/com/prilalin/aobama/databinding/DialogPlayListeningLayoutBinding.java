/*
 * Binds the dialog_play_listening_layout layout, rooted at a RelativeLayout, to eight view fields.
 * inflate builds the tree and passes its root to bind. bind finds seven of the views by id below
 * the root and uses the root itself for the eighth, mRelativeRoot. It returns a complete binding
 * or throws naming the first id not found.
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

public final class DialogPlayListeningLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imaLeft;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imagePauseOrPlay;

  @NonNull
  public final RelativeLayout mRelative;

  /**
   * Same object as the private rootView, since bind assigns the root to it directly.
   */
  @NonNull
  public final RelativeLayout mRelativeRoot;

  @NonNull
  public final View mView;

  @NonNull
  public final TextView tvPlayStatus;

  @NonNull
  public final TextView tvPlayTitle;

  private DialogPlayListeningLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imaLeft, @NonNull ImageView imageClose,
      @NonNull ImageView imagePauseOrPlay, @NonNull RelativeLayout mRelative,
      @NonNull RelativeLayout mRelativeRoot, @NonNull View mView, @NonNull TextView tvPlayStatus,
      @NonNull TextView tvPlayTitle) {
    this.rootView = rootView;
    this.imaLeft = imaLeft;
    this.imageClose = imageClose;
    this.imagePauseOrPlay = imagePauseOrPlay;
    this.mRelative = mRelative;
    this.mRelativeRoot = mRelativeRoot;
    this.mView = mView;
    this.tvPlayStatus = tvPlayStatus;
    this.tvPlayTitle = tvPlayTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayListeningLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayListeningLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params; attaching happens after inflation and
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_play_listening_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayListeningLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups run in field order; e.g. if mRelative is absent, id is R.id.mRelative and mView,
    // tvPlayStatus and tvPlayTitle are not searched.
    missingId: {
      id = R.id.imaLeft;
      // findChildViewById searches only the root's descendants and returns null on no match, which
      // triggers the break below.
      ImageView imaLeft = ViewBindings.findChildViewById(rootView, id);
      if (imaLeft == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.imagePauseOrPlay;
      ImageView imagePauseOrPlay = ViewBindings.findChildViewById(rootView, id);
      if (imagePauseOrPlay == null) {
        break missingId;
      }

      id = R.id.mRelative;
      RelativeLayout mRelative = ViewBindings.findChildViewById(rootView, id);
      if (mRelative == null) {
        break missingId;
      }

      // The root is used directly, since findChildViewById never returns the root itself; this
      // step cannot fail and leaves id unchanged.
      RelativeLayout mRelativeRoot = (RelativeLayout) rootView;

      id = R.id.mView;
      View mView = ViewBindings.findChildViewById(rootView, id);
      if (mView == null) {
        break missingId;
      }

      id = R.id.tvPlayStatus;
      TextView tvPlayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayStatus == null) {
        break missingId;
      }

      id = R.id.tvPlayTitle;
      TextView tvPlayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTitle == null) {
        break missingId;
      }

      // Both rootView and mRelativeRoot end up holding the same RelativeLayout; a root of another
      // type already throws ClassCastException at the earlier cast.
      return new DialogPlayListeningLayoutBinding((RelativeLayout) rootView, imaLeft, imageClose,
          imagePauseOrPlay, mRelative, mRelativeRoot, mView, tvPlayStatus, tvPlayTitle);
    }
    // Reached only by a break, so id is the failing lookup's resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
