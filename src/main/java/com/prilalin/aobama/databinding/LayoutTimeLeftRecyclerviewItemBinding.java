/*
 * Binds the layout_time_left_recyclerview_item layout, whose RelativeLayout root holds an
 * ImageView and a TextView that are found by id. Either inflate overload inflates the root and
 * hands it to bind, which returns the binding or throws a NullPointerException naming the first
 * child it could not find.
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

public final class LayoutTimeLeftRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imaIsChoose;

  /**
   * The same object as the root that getRoot returns, exposed as its own field.
   */
  @NonNull
  public final RelativeLayout mRelativeRoot;

  @NonNull
  public final TextView tvLeftTitle;

  private LayoutTimeLeftRecyclerviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imaIsChoose, @NonNull RelativeLayout mRelativeRoot,
      @NonNull TextView tvLeftTitle) {
    this.rootView = rootView;
    this.imaIsChoose = imaIsChoose;
    this.mRelativeRoot = mRelativeRoot;
    this.tvLeftTitle = tvLeftTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimeLeftRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimeLeftRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned root is always the item view and not the
    // parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_time_left_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimeLeftRecyclerviewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imaIsChoose;
      ImageView imaIsChoose = ViewBindings.findChildViewById(rootView, id);
      if (imaIsChoose == null) {
        break missingId;
      }

      // Taken from the root itself rather than searched for, so it needs no null check and leaves
      // id unchanged; a root that is not a RelativeLayout throws ClassCastException here, before
      // tvLeftTitle is looked up.
      RelativeLayout mRelativeRoot = (RelativeLayout) rootView;

      id = R.id.tvLeftTitle;
      TextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      return new LayoutTimeLeftRecyclerviewItemBinding((RelativeLayout) rootView, imaIsChoose,
          mRelativeRoot, tvLeftTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
