/*
 * Binds the views of the chapter list item layout, whose root is a LinearLayout holding two image
 * views and five text views that are all required. Either inflate overload builds the tree and
 * forwards its root to bind, and bind can also wrap a view inflated elsewhere. bind resolves each
 * id in turn and calls the private constructor only when all seven are found, so every public
 * field is non-null on a returned instance.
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

public final class LayoutChapterListItemBinding implements ViewBinding {
  /**
   * The root LinearLayout, reachable only through getRoot, which narrows the ViewBinding return
   * type to the concrete class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageErJi;

  @NonNull
  public final ImageView imagePlay;

  @NonNull
  public final TextView mTvSort;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  private LayoutChapterListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageErJi, @NonNull ImageView imagePlay, @NonNull TextView mTvSort,
      @NonNull TextView mTvTitle, @NonNull TextView tvSchedule, @NonNull TextView tvTag,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imageErJi = imageErJi;
    this.imagePlay = imagePlay;
    this.mTvSort = mTvSort;
    this.mTvTitle = mTvTitle;
    this.tvSchedule = tvSchedule;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChapterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChapterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent instead of the item root; the
    // manual addView below gives the same attachment while bind still sees the item.
    View root = inflater.inflate(R.layout.layout_chapter_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChapterListItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Example: with imageErJi present but imagePlay absent, the second check breaks out with id
    // equal to R.id.imagePlay, and the remaining five lookups never run.
    missingId: {
      id = R.id.imageErJi;
      ImageView imageErJi = ViewBindings.findChildViewById(rootView, id);
      if (imageErJi == null) {
        break missingId;
      }

      id = R.id.imagePlay;
      ImageView imagePlay = ViewBindings.findChildViewById(rootView, id);
      if (imagePlay == null) {
        break missingId;
      }

      id = R.id.mTvSort;
      TextView mTvSort = ViewBindings.findChildViewById(rootView, id);
      if (mTvSort == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.tvSchedule;
      TextView tvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedule == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new LayoutChapterListItemBinding((LinearLayout) rootView, imageErJi, imagePlay, mTvSort,
          mTvTitle, tvSchedule, tvTag, tvTime);
    }
    // getResourceName yields the full package:type/entry name, so the message names the missing
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
