/*
 * Gives typed access to four TextViews inside a layout rooted in a LinearLayout, one public final
 * field for each. The inflate overloads inflate the layout resource and pass its root to bind.
 * bind checks the ids in the order tvHighThree, tvOne, tvThree, tvTwo. It either returns a binding
 * with all four set or throws naming the first id it could not find. Because of that order, the
 * lookup sequence decides which id is reported when several are missing.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.sports.watch.R;

public final class LayoutSegmentedPacingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHighThree;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * Private; bind is its only caller, and bind calls it only after all four lookups have returned
   * non-null views.
   */
  private LayoutSegmentedPacingViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHighThree, @NonNull TextView tvOne, @NonNull TextView tvThree,
      @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.tvHighThree = tvHighThree;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSegmentedPacingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSegmentedPacingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply to the root, while attachToRoot false keeps the
    // returned view the root itself; attaching then happens by hand below, and a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_segmented_pacing_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSegmentedPacingViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // If tvOne and tvTwo were both absent, the exception would name tvOne, because its check
      // breaks out first.
      id = R.id.tvHighThree;
      TextView tvHighThree = ViewBindings.findChildViewById(rootView, id);
      if (tvHighThree == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvThree;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // Assumes the root is a LinearLayout; a different root type throws ClassCastException
      // instead of the missing-view error.
      return new LayoutSegmentedPacingViewBinding((LinearLayout) rootView, tvHighThree, tvOne,
          tvThree, tvTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
