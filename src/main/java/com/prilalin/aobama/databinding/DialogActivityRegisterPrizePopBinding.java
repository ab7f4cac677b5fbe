/*
 * Binds the dialog_activity_register_prize_pop layout, which has a ConstraintLayout root and one
 * required ImageView. inflate parses the layout, adds it to the parent only when asked, and then
 * calls bind. bind finds the image by id and builds the holder, or throws a NullPointerException
 * naming the id if the image is absent.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class DialogActivityRegisterPrizePopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The single child this holder exposes; bind guarantees it is non-null.
   */
  @NonNull
  public final ImageView imgAdv;

  private DialogActivityRegisterPrizePopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAdv) {
    this.rootView = rootView;
    this.imgAdv = imgAdv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivityRegisterPrizePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivityRegisterPrizePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.dialog_activity_register_prize_pop, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivityRegisterPrizePopBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing child; id then names the missing view.
    int id;
    missingId: {
      id = R.id.imgAdv;
      ImageView imgAdv = ViewBindings.findChildViewById(rootView, id);
      if (imgAdv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root class throws
      // ClassCastException.
      return new DialogActivityRegisterPrizePopBinding((ConstraintLayout) rootView, imgAdv);
    }
    // Reached only when the ImageView lookup returned null, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
