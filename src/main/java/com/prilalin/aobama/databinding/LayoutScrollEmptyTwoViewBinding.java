/*
 * Wraps the layout_scroll_empty_two_view layout, whose root is a SafeNestedScrollView and which
 * exposes no child views. The inflate overloads build the tree and pass it to bind, which checks
 * only the root and wraps it.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilalin.aobama.R;
import com.prilalin.library.widget.SafeNestedScrollView;

public final class LayoutScrollEmptyTwoViewBinding implements ViewBinding {
  @NonNull
  private final SafeNestedScrollView rootView;

  private LayoutScrollEmptyTwoViewBinding(@NonNull SafeNestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SafeNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScrollEmptyTwoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScrollEmptyTwoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; a true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.layout_scroll_empty_two_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScrollEmptyTwoViewBinding bind(@NonNull View rootView) {
    // This explicit check covers callers that ignore the @NonNull annotation. The cast below
    // throws ClassCastException for any root that is not a SafeNestedScrollView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutScrollEmptyTwoViewBinding((SafeNestedScrollView) rootView);
  }
}
