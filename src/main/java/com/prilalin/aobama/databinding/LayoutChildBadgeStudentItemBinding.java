/*
 * Binds the badge student item layout, a FrameLayout root holding avatar and level image views,
 * name, score and score record text views, and a ProgressBar. inflate builds the tree and forwards
 * its root to bind, and bind can also wrap a view inflated elsewhere. A binding is returned only
 * when all six children are found, so every public field is non-null; otherwise bind throws naming
 * the first absent id.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutChildBadgeStudentItemBinding implements ViewBinding {
  /**
   * The FrameLayout root, exposed through getRoot with its concrete type rather than plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreRecord;

  @NonNull
  public final ProgressBar viewScoreProgress;

  /**
   * Private; bind calls it only after all six lookups have succeeded.
   */
  private LayoutChildBadgeStudentItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivLevel, @NonNull TextView tvName,
      @NonNull TextView tvScore, @NonNull TextView tvScoreRecord,
      @NonNull ProgressBar viewScoreProgress) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivLevel = ivLevel;
    this.tvName = tvName;
    this.tvScore = tvScore;
    this.tvScoreRecord = tvScoreRecord;
    this.viewScoreProgress = viewScoreProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChildBadgeStudentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChildBadgeStudentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params without letting the inflater attach, so the
    // returned view is the item root that bind searches.
    View root = inflater.inflate(R.layout.layout_child_badge_student_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChildBadgeStudentItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Example: with ivAvatar and ivLevel present but tvName absent, the third check breaks out
    // with id set to R.id.tvName, skipping the last three lookups.
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvScoreRecord;
      TextView tvScoreRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreRecord == null) {
        break missingId;
      }

      id = R.id.viewScoreProgress;
      ProgressBar viewScoreProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewScoreProgress == null) {
        break missingId;
      }

      return new LayoutChildBadgeStudentItemBinding((FrameLayout) rootView, ivAvatar, ivLevel,
          tvName, tvScore, tvScoreRecord, viewScoreProgress);
    }
    // Converts the integer id to its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
