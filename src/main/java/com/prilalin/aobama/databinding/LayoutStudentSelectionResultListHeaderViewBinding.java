/*
 * Binds a header layout that has no child fields, so the binding carries only its LinearLayout
 * root. inflate loads the layout, and bind wraps it without any child lookups.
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

public final class LayoutStudentSelectionResultListHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutStudentSelectionResultListHeaderViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStudentSelectionResultListHeaderViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStudentSelectionResultListHeaderViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so only the addView below decides attachment. That
    // call requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_student_selection_result_list_header_view,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStudentSelectionResultListHeaderViewBinding bind(@NonNull View rootView) {
    // With no children to check, this null test and the cast below are the only validation. A root
    // that is not a LinearLayout throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutStudentSelectionResultListHeaderViewBinding((LinearLayout) rootView);
  }
}
