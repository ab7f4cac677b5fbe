/*
 * Turns the custom_edittext_bottom_popup layout into a holder with typed references to its four
 * required children: two TextViews, an ImageView and an EditText. inflate builds the view tree,
 * attaches it to a parent only when asked, and calls bind. bind resolves each child by id in a
 * fixed order and passes all of them, together with the root, to the private constructor. Because
 * the constructor is only reachable through bind, every holder carries views taken from one tree.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class CustomEdittextBottomPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView butSure;

  @NonNull
  public final ImageView imaDismiss;

  @NonNull
  public final EditText tvContent;

  @NonNull
  public final TextView tvNumberWords;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private CustomEdittextBottomPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView butSure, @NonNull ImageView imaDismiss, @NonNull EditText tvContent,
      @NonNull TextView tvNumberWords) {
    this.rootView = rootView;
    this.butSure = butSure;
    this.imaDismiss = imaDismiss;
    this.tvContent = tvContent;
    this.tvNumberWords = tvNumberWords;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomEdittextBottomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomEdittextBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view equal to the layout's own root. The
    // parent is still passed so that the root's layout parameters are resolved against it.
    View root = inflater.inflate(R.layout.custom_edittext_bottom_popup, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomEdittextBottomPopupBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing child; id then names the missing view.
    int id;
    missingId: {
      // Children are looked up in the order they are declared. When several are missing, the
      // exception names only the first one found absent; for example, if both butSure and
      // tvContent are missing, the message names butSure.
      id = R.id.butSure;
      TextView butSure = ViewBindings.findChildViewById(rootView, id);
      if (butSure == null) {
        break missingId;
      }

      id = R.id.imaDismiss;
      ImageView imaDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imaDismiss == null) {
        break missingId;
      }

      id = R.id.tvContent;
      // The generic lookup takes its type from this assignment. A view with this id that is not an
      // EditText makes the cast fail with ClassCastException, not with the missing-view error.
      EditText tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNumberWords;
      TextView tvNumberWords = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberWords == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new CustomEdittextBottomPopupBinding((RelativeLayout) rootView, butSure, imaDismiss,
          tvContent, tvNumberWords);
    }
    // getResourceName turns the integer id into its "package:type/entry" name, so the message
    // shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
