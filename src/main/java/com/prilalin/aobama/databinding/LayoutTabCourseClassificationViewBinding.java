/*
 * Gives a typed handle to the FrameLayout root of the course-classification tab layout and to its
 * single TextView. With one child, bind needs no label block: it checks that one lookup and throws
 * at once if it fails. Inflating and binding both end in the private constructor, which stores the
 * two final references.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutTabCourseClassificationViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTabView;

  private LayoutTabCourseClassificationViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvTabView) {
    this.rootView = rootView;
    this.tvTabView = tvTabView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabCourseClassificationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabCourseClassificationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tab_course_classification_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabCourseClassificationViewBinding bind(@NonNull View rootView) {
    // Null here means no view under the root carries this id.
    TextView tvTabView = ViewBindings.findChildViewById(rootView, R.id.tvTabView);
    if (tvTabView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvTabView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the given root is not a FrameLayout.
    return new LayoutTabCourseClassificationViewBinding((FrameLayout) rootView, tvTabView);
  }
}
