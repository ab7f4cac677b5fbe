/*
 * Binds the layout_right_selection_list_view layout, whose only bound view is its LinearLayout
 * root. bind does no child lookup: it casts the given view and stores it both as the root and as
 * mLinearContent.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilalin.aobama.R;

public final class LayoutRightSelectionListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through either field affect the same
   * view.
   */
  @NonNull
  public final LinearLayout mLinearContent;

  private LayoutRightSelectionListViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLinearContent) {
    this.rootView = rootView;
    this.mLinearContent = mLinearContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRightSelectionListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRightSelectionListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_right_selection_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRightSelectionListViewBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so without this check a null view would produce a binding whose
    // two fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout mLinearContent = (LinearLayout) rootView;

    return new LayoutRightSelectionListViewBinding((LinearLayout) rootView, mLinearContent);
  }
}
