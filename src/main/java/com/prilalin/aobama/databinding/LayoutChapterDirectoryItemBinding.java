/*
 * Binds the views of the chapter directory item layout: inflate builds the view tree and passes
 * its root to bind, which looks up seven required child views by id and hands them with the root
 * to the private constructor. bind may also be called on a view inflated elsewhere, provided its
 * root is a RelativeLayout and all seven ids exist beneath it. Callers then read the views through
 * the public final fields.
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

public final class LayoutChapterDirectoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imagePlay;

  @NonNull
  public final View mViewTagg;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind after every view has been found, leaving no field
   * null.
   */
  private LayoutChapterDirectoryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imagePlay, @NonNull View mViewTagg, @NonNull TextView tvLeftTitle,
      @NonNull TextView tvTag, @NonNull TextView tvTime, @NonNull TextView tvTitleContent,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.imagePlay = imagePlay;
    this.mViewTagg = mViewTagg;
    this.tvLeftTitle = tvLeftTitle;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvTitleContent = tvTitleContent;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChapterDirectoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChapterDirectoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach: the parent only supplies layout params, and getting
    // back the item root rather than the parent lets bind search the right tree. Attaching happens
    // next, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_chapter_directory_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChapterDirectoryItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.imagePlay;
      // Lookups follow field order, so if tvTag and tvTime were both absent, id would still hold
      // tvTag at the break and only tvTag would be reported.
      ImageView imagePlay = ViewBindings.findChildViewById(rootView, id);
      if (imagePlay == null) {
        break missingId;
      }

      id = R.id.mViewTagg;
      View mViewTagg = ViewBindings.findChildViewById(rootView, id);
      if (mViewTagg == null) {
        break missingId;
      }

      id = R.id.tvLeftTitle;
      TextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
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

      id = R.id.tvTitleContent;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout throws ClassCastException here, after all
      // seven children were found.
      return new LayoutChapterDirectoryItemBinding((RelativeLayout) rootView, imagePlay, mViewTagg,
          tvLeftTitle, tvTag, tvTime, tvTitleContent, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
