/*
 * Maps the views of the layout_participation_record_view layout onto typed fields, with a
 * ConstraintLayout as the root. The inflate overloads inflate that layout and hand its root to
 * bind. bind resolves the image and four text views by id, one after another. It either returns a
 * complete instance or throws a NullPointerException naming the first view it could not find.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutParticipationRecordViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to ConstraintLayout, so another root type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvBuyName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private constructor fed only by bind, after every lookup has succeeded. Each field therefore
   * holds a non-null view from the same tree.
   */
  private LayoutParticipationRecordViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView tvBuyName, @NonNull TextView tvNumber,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvBuyName = tvBuyName;
    this.tvNumber = tvNumber;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutParticipationRecordViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutParticipationRecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater hands back the inflated root, not the parent. The
    // parent, when non-null, only supplies layout params before the optional addView.
    View root = inflater.inflate(R.layout.layout_participation_record_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutParticipationRecordViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Order matters for the message. If imageView and tvBuyName exist but tvNumber does not, id
      // is R.id.tvNumber when the block breaks.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvBuyName;
      TextView tvBuyName = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views. The root cast to ConstraintLayout
      // happens last.
      return new LayoutParticipationRecordViewBinding((ConstraintLayout) rootView, imageView,
          tvBuyName, tvNumber, tvTime, tvTitle);
    }
    // id keeps the value of the lookup that failed, and getResourceName gives its full name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
