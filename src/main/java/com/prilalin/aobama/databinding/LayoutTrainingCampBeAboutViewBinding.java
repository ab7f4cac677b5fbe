/*
 * Binds the five child views of the training camp layout, whose root is a RelativeLayout. inflate
 * turns the layout into a tree and hands its root to bind. bind resolves the two LinearLayouts and
 * three TextViews in a fixed order and throws on the first one absent, so a returned binding never
 * carries a null field.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutTrainingCampBeAboutViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mLinearRight;

  @NonNull
  public final LinearLayout mLinearRoom;

  @NonNull
  public final TextView tvOneButton;

  @NonNull
  public final TextView tvOneContent;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Reachable only through bind, after every view has been found.
   */
  private LayoutTrainingCampBeAboutViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout mLinearRight, @NonNull LinearLayout mLinearRoom,
      @NonNull TextView tvOneButton, @NonNull TextView tvOneContent,
      @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.mLinearRight = mLinearRight;
    this.mLinearRoom = mLinearRoom;
    this.tvOneButton = tvOneButton;
    this.tvOneContent = tvOneContent;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrainingCampBeAboutViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and receives no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrainingCampBeAboutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below. Passing true here would make inflate return the
    // parent, which bind would then search and cast instead of the layout's own root.
    View root = inflater.inflate(R.layout.layout_training_camp_be_about_view, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrainingCampBeAboutViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.mLinearRight;
      LinearLayout mLinearRight = ViewBindings.findChildViewById(rootView, id);
      if (mLinearRight == null) {
        break missingId;
      }

      id = R.id.mLinearRoom;
      LinearLayout mLinearRoom = ViewBindings.findChildViewById(rootView, id);
      if (mLinearRoom == null) {
        break missingId;
      }

      id = R.id.tvOneButton;
      TextView tvOneButton = ViewBindings.findChildViewById(rootView, id);
      if (tvOneButton == null) {
        break missingId;
      }

      id = R.id.tvOneContent;
      TextView tvOneContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOneContent == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout, or this cast throws ClassCastException.
      return new LayoutTrainingCampBeAboutViewBinding((RelativeLayout) rootView, mLinearRight,
          mLinearRoom, tvOneButton, tvOneContent, tvStartTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If both mLinearRight and tvStartTime were missing, the message would name only mLinearRight,
    // the first one in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
