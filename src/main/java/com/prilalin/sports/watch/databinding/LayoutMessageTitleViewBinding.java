/*
 * Binds a layout whose root is itself the single TextView, so there are no children to look up,
 * and rootView and mTitle name the same view. Inflation uses R.layout.layout_message_title_view
 * and then calls bind.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilalin.sports.watch.R;

public final class LayoutMessageTitleViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView mTitle;

  private LayoutMessageTitleViewBinding(@NonNull TextView rootView, @NonNull TextView mTitle) {
    this.rootView = rootView;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_message_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageTitleViewBinding bind(@NonNull View rootView) {
    // This explicit null check takes the place of the missing-id path in the other bindings. With
    // no child lookups, a null root is the only case rejected before the casts, and a root that is
    // not a TextView throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView mTitle = (TextView) rootView;

    return new LayoutMessageTitleViewBinding((TextView) rootView, mTitle);
  }
}
