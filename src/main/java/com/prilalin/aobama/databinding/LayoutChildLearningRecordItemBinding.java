/*
 * Binds the learning record item layout to typed fields: a RelativeLayout root holding one image
 * and six text views. inflate always hands the new tree to bind, which finds each child by id and
 * either returns a fully filled holder or throws naming the first id not found. mRelative is never
 * looked up because it is the root itself, so mRelative and getRoot() refer to the same object.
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

public final class LayoutChildLearningRecordItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageLeft;

  /**
   * Set in bind from a cast of the root, not from an id lookup.
   */
  @NonNull
  public final RelativeLayout mRelative;

  @NonNull
  public final TextView tvFreeType;

  @NonNull
  public final TextView tvGenerate;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTitle;

  private LayoutChildLearningRecordItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageLeft, @NonNull RelativeLayout mRelative,
      @NonNull TextView tvFreeType, @NonNull TextView tvGenerate, @NonNull TextView tvNumber,
      @NonNull TextView tvSubTitle, @NonNull TextView tvThree, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageLeft = imageLeft;
    this.mRelative = mRelative;
    this.tvFreeType = tvFreeType;
    this.tvGenerate = tvGenerate;
    this.tvNumber = tvNumber;
    this.tvSubTitle = tvSubTitle;
    this.tvThree = tvThree;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChildLearningRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChildLearningRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params. When attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_child_learning_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChildLearningRecordItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.imageLeft;
      ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      // Needs no null check, because the root already exists. This step leaves id untouched, so a
      // later missing child is still what id names. The cast throws ClassCastException here,
      // before any text view lookup, if the root is not a RelativeLayout.
      RelativeLayout mRelative = (RelativeLayout) rootView;

      id = R.id.tvFreeType;
      TextView tvFreeType = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeType == null) {
        break missingId;
      }

      id = R.id.tvGenerate;
      TextView tvGenerate = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerate == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvThree;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This second cast of the same rootView cannot fail once the cast for mRelative has
      // succeeded.
      return new LayoutChildLearningRecordItemBinding((RelativeLayout) rootView, imageLeft,
          mRelative, tvFreeType, tvGenerate, tvNumber, tvSubTitle, tvThree, tvTitle);
    }
    // For example, if every view but tvThree is found, id holds R.id.tvThree when control reaches
    // this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
