/*
 * Binds the four required children of layout_training_camp_top_view, rooted in a LinearLayout, to
 * typed public fields. inflate produces the root and hands it to bind. bind resolves each child by
 * id in order and only then builds the binding through the private constructor. The first absent
 * id causes a NullPointerException that names it.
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

public final class LayoutTrainingCampTopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageHeader;

  @NonNull
  public final TextView tvRight;

  /**
   * Declared as AppCompatTextView, so the view under this id must be that class or a subclass; the
   * assignment in bind checks this.
   */
  @NonNull
  public final AppCompatTextView tvSubTag;

  @NonNull
  public final TextView tvSubTagIma;

  private LayoutTrainingCampTopViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageHeader, @NonNull TextView tvRight,
      @NonNull AppCompatTextView tvSubTag, @NonNull TextView tvSubTagIma) {
    this.rootView = rootView;
    this.imageHeader = imageHeader;
    this.tvRight = tvRight;
    this.tvSubTag = tvSubTag;
    this.tvSubTagIma = tvSubTagIma;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrainingCampTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrainingCampTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.layout_training_camp_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrainingCampTopViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block
    // with its id so it can be named in the exception.
    int id;
    missingId: {
      id = R.id.imageHeader;
      ImageView imageHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageHeader == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvSubTag;
      // The generic lookup result is cast on assignment, so a plain TextView under this id throws
      // ClassCastException here rather than returning null and taking the missing-view path.
      AppCompatTextView tvSubTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTag == null) {
        break missingId;
      }

      id = R.id.tvSubTagIma;
      TextView tvSubTagIma = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTagIma == null) {
        break missingId;
      }

      return new LayoutTrainingCampTopViewBinding((LinearLayout) rootView, imageHeader, tvRight,
          tvSubTag, tvSubTagIma);
    }
    // id holds the last lookup tried, which is the one that failed; getResourceName turns it into
    // a name such as com.prilalin.aobama:id/tvSubTagIma for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
