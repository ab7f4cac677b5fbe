/*
 * Binds layout_alternate_deadline_item_view, whose root is itself the only bound view, a TextView.
 * No id lookup happens: bind just casts the root, so rootView and tvText are the same object.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilalin.aobama.R;

public final class LayoutAlternateDeadlineItemViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvText;

  private LayoutAlternateDeadlineItemViewBinding(@NonNull TextView rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlternateDeadlineItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlternateDeadlineItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attaching is done by the addView below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_alternate_deadline_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlternateDeadlineItemViewBinding bind(@NonNull View rootView) {
    // With no lookup that could fail, this explicit null check is the only missing-view error, and
    // it is named after the parameter. A root that is not a TextView throws ClassCastException on
    // the next line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvText = (TextView) rootView;

    return new LayoutAlternateDeadlineItemViewBinding((TextView) rootView, tvText);
  }
}
