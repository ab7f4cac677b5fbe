/*
 * Binds the constraint-layout clock repeat row: its select image, the view held as mViewB, and a
 * name text view. bind checks three ids in order (imageSelect, mViewB, tvName) and stops at the
 * first one not found. So at most one missing id is reported, even when several are absent.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.sports.watch.R;

public final class LayoutClockRepeatViewBinding implements ViewBinding {
  /**
   * Set once at construction. getRoot hands back this same instance on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageSelect;

  @NonNull
  public final View mViewB;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, which guarantees that none of these arguments is
   * null.
   */
  private LayoutClockRepeatViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageSelect, @NonNull View mViewB, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imageSelect = imageSelect;
    this.mViewB = mViewB;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClockRepeatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClockRepeatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_clock_repeat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClockRepeatViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.imageSelect;
      ImageView imageSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageSelect == null) {
        break missingId;
      }

      id = R.id.mViewB;
      // Declared as View rather than a narrower type, so any widget carrying this id satisfies the
      // lookup.
      View mViewB = ViewBindings.findChildViewById(rootView, id);
      if (mViewB == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new LayoutClockRepeatViewBinding((ConstraintLayout) rootView, imageSelect, mViewB,
          tvName);
    }
    // If imageSelect is found but both mViewB and tvName are missing, id holds R.id.mViewB at this
    // point, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
