/*
 * Binds layout_aritcle_item_view, whose root is a LeftSlideHorizontalScrollView holding a
 * ConstraintLayout, two TextViews and two CenterTextViews. The root also fills
 * leftSlideHorizontalScrollView, so that field and getRoot return one object. Callers create the
 * binding through inflate or bind. bind casts the root, then finds the five children in field
 * order and throws naming the first id it cannot find.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.aobama.widget.CenterTextView;
import com.prilalin.library.leftSlideScrollView.LeftSlideHorizontalScrollView;

public final class LayoutAritcleItemViewBinding implements ViewBinding {
  @NonNull
  private final LeftSlideHorizontalScrollView rootView;

  /**
   * This field is not looked up; bind assigns the root to it, so it equals getRoot().
   */
  @NonNull
  public final LeftSlideHorizontalScrollView leftSlideHorizontalScrollView;

  @NonNull
  public final ConstraintLayout mLinearLeft;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final CenterTextView tvSlideDelete;

  @NonNull
  public final CenterTextView tvSlidingSharing;

  @NonNull
  public final TextView tvTitle;

  /**
   * This constructor is private, so instances exist only after bind has resolved every child.
   */
  private LayoutAritcleItemViewBinding(@NonNull LeftSlideHorizontalScrollView rootView,
      @NonNull LeftSlideHorizontalScrollView leftSlideHorizontalScrollView,
      @NonNull ConstraintLayout mLinearLeft, @NonNull TextView tvContent,
      @NonNull CenterTextView tvSlideDelete, @NonNull CenterTextView tvSlidingSharing,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.leftSlideHorizontalScrollView = leftSlideHorizontalScrollView;
    this.mLinearLeft = mLinearLeft;
    this.tvContent = tvContent;
    this.tvSlideDelete = tvSlideDelete;
    this.tvSlidingSharing = tvSlidingSharing;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LeftSlideHorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAritcleItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAritcleItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout params. The manual addView below
    // runs only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_aritcle_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAritcleItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // and never reaches the missing-view message. Leaving id unassigned here compiles because no
      // break can come before its first assignment.
      LeftSlideHorizontalScrollView leftSlideHorizontalScrollView = (LeftSlideHorizontalScrollView) rootView;

      id = R.id.mLinearLeft;
      ConstraintLayout mLinearLeft = ViewBindings.findChildViewById(rootView, id);
      if (mLinearLeft == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvSlideDelete;
      CenterTextView tvSlideDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvSlideDelete == null) {
        break missingId;
      }

      id = R.id.tvSlidingSharing;
      CenterTextView tvSlidingSharing = ViewBindings.findChildViewById(rootView, id);
      if (tvSlidingSharing == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutAritcleItemViewBinding((LeftSlideHorizontalScrollView) rootView,
          leftSlideHorizontalScrollView, mLinearLeft, tvContent, tvSlideDelete, tvSlidingSharing,
          tvTitle);
    }
    // Because the block is left at the first failure, only tvSlideDelete is named if both
    // tvSlideDelete and tvTitle are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
