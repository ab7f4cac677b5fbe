/*
 * Binds a dialog layout whose LinearLayout root is also published as mLinearRoot, alongside a
 * RecyclerView and a title TextView found beneath it. bind resolves the two children in order and
 * throws naming the first one absent. The inflate overloads only create the view tree and hand it
 * to bind.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class DialogChapterDirectoryViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLinearRoot;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mTitle;

  private DialogChapterDirectoryViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLinearRoot, @NonNull RecyclerView mRecyclerView,
      @NonNull TextView mTitle) {
    this.rootView = rootView;
    this.mLinearRoot = mLinearRoot;
    this.mRecyclerView = mRecyclerView;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChapterDirectoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChapterDirectoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_chapter_directory_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChapterDirectoryViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by a cast, not an ID lookup, so id is not set yet; this causes no
      // problem because only a child lookup can trigger the break. A root that is not a
      // LinearLayout throws ClassCastException here, before any child is searched.
      LinearLayout mLinearRoot = (LinearLayout) rootView;

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // rootView and mLinearRoot are the same object, so a change made through either reference
      // affects the same view.
      return new DialogChapterDirectoryViewBinding((LinearLayout) rootView, mLinearRoot,
          mRecyclerView, mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
