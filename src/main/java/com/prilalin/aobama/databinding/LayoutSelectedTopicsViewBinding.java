/*
 * Holds typed references to the five named children of the layout_selected_topics_view layout,
 * under a ConstraintLayout root: two image views, two text views and a plain view. The inflate
 * overloads build the tree and call bind. bind resolves the children in a fixed order and only
 * then creates the instance, or throws naming the first missing id.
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

public final class LayoutSelectedTopicsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCollection;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final TextView mTitle;

  /**
   * Held as a plain View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View mViewLine;

  @NonNull
  public final TextView tvSubTitle;

  private LayoutSelectedTopicsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCollection, @NonNull ImageView imgShare, @NonNull TextView mTitle,
      @NonNull View mViewLine, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.imgCollection = imgCollection;
    this.imgShare = imgShare;
    this.mTitle = mTitle;
    this.mViewLine = mViewLine;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectedTopicsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectedTopicsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToParent is carried out by addView below,
    // and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_selected_topics_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectedTopicsViewBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks here with id still set to the missing view's id, which
    // the code after the block reports.
    missingId: {
      id = R.id.imgCollection;
      // findChildViewById returns null when no view beneath rootView has this id.
      ImageView imgCollection = ViewBindings.findChildViewById(rootView, id);
      if (imgCollection == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.mViewLine;
      View mViewLine = ViewBindings.findChildViewById(rootView, id);
      if (mViewLine == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new LayoutSelectedTopicsViewBinding((ConstraintLayout) rootView, imgCollection,
          imgShare, mTitle, mViewLine, tvSubTitle);
    }
    // Checks stop at the first miss in the order imgCollection, imgShare, mTitle, mViewLine,
    // tvSubTitle; for example, if imgShare and tvSubTitle are both absent, only imgShare is named
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
