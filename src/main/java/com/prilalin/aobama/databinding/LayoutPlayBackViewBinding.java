/*
 * Holds typed references to the views of the layout_play_back_view layout, whose root is a
 * RelativeLayout. The inflate overloads inflate that layout and call bind on its root. bind finds
 * butPlay, mViewLine, tvTime and tvTitle by id, in that order. It returns a binding only when all
 * four are found; otherwise it throws a NullPointerException naming the first missing view.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutPlayBackViewBinding implements ViewBinding {
  /**
   * Private root, exposed by getRoot. bind casts its argument to RelativeLayout, so a root of
   * another type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button butPlay;

  /**
   * Typed as plain View, so any view carrying this id passes the cast in bind. Only a missing view
   * fails.
   */
  @NonNull
  public final View mViewLine;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, and called only from bind after all four lookups have succeeded.
   */
  private LayoutPlayBackViewBinding(@NonNull RelativeLayout rootView, @NonNull Button butPlay,
      @NonNull View mViewLine, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.butPlay = butPlay;
    this.mViewLine = mViewLine;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayBackViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayBackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root rather than parent. When
    // attachToParent is true, addView attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_play_back_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayBackViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups follow declaration order. Example: with butPlay present but mViewLine absent, the
      // block breaks with id equal to R.id.mViewLine, and tvTime and tvTitle are never searched.
      id = R.id.butPlay;
      Button butPlay = ViewBindings.findChildViewById(rootView, id);
      if (butPlay == null) {
        break missingId;
      }

      id = R.id.mViewLine;
      View mViewLine = ViewBindings.findChildViewById(rootView, id);
      if (mViewLine == null) {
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

      return new LayoutPlayBackViewBinding((RelativeLayout) rootView, butPlay, mViewLine, tvTime,
          tvTitle);
    }
    // id holds the first missing view's id. getResourceName expands it to package:type/name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
