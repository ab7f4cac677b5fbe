/*
 * Binds the layout_class_will_start_soon layout, a LinearLayout root holding one Button, three
 * TextViews and a plain View, to typed final fields. inflate produces the root and bind resolves
 * the five children by id. bind returns an instance only when every child is present and otherwise
 * throws for the first missing id.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutClassWillStartSoonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button mButton;

  @NonNull
  public final TextView tvCourseAddress;

  @NonNull
  public final TextView tvSpecificTime;

  @NonNull
  public final TextView tvSurplusQuota;

  @NonNull
  public final View viewPartingLine;

  /**
   * Only bind calls this, after every lookup has succeeded, so the stored references are never
   * null.
   */
  private LayoutClassWillStartSoonBinding(@NonNull LinearLayout rootView, @NonNull Button mButton,
      @NonNull TextView tvCourseAddress, @NonNull TextView tvSpecificTime,
      @NonNull TextView tvSurplusQuota, @NonNull View viewPartingLine) {
    this.rootView = rootView;
    this.mButton = mButton;
    this.tvCourseAddress = tvCourseAddress;
    this.tvSpecificTime = tvSpecificTime;
    this.tvSurplusQuota = tvSurplusQuota;
    this.viewPartingLine = viewPartingLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClassWillStartSoonBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ size attributes are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClassWillStartSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for the root, and adding it by hand
    // keeps the inflated root as the view bind receives. A true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_class_will_start_soon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClassWillStartSoonBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared error path with the id that was missing.
    int id;
    missingId: {
      // mButton is checked first, so a root missing every child reports mButton.
      id = R.id.mButton;
      Button mButton = ViewBindings.findChildViewById(rootView, id);
      if (mButton == null) {
        break missingId;
      }

      id = R.id.tvCourseAddress;
      TextView tvCourseAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseAddress == null) {
        break missingId;
      }

      id = R.id.tvSpecificTime;
      TextView tvSpecificTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecificTime == null) {
        break missingId;
      }

      id = R.id.tvSurplusQuota;
      TextView tvSurplusQuota = ViewBindings.findChildViewById(rootView, id);
      if (tvSurplusQuota == null) {
        break missingId;
      }

      id = R.id.viewPartingLine;
      View viewPartingLine = ViewBindings.findChildViewById(rootView, id);
      if (viewPartingLine == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the root has another type, even when
      // all five children were found.
      return new LayoutClassWillStartSoonBinding((LinearLayout) rootView, mButton, tvCourseAddress,
          tvSpecificTime, tvSurplusQuota, viewPartingLine);
    }
    // Reached only after a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
