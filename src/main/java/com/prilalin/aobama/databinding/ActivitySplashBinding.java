/*
 * Gives typed access to the activity_splash layout, whose single required child is the tvJumpOut
 * text view. The inflate overloads build the layout and pass its root to bind, which finds that
 * child by id. It then either wraps the child with the root or throws NullPointerException naming
 * the missing id.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvJumpOut;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvJumpOut) {
    this.rootView = rootView;
    this.tvJumpOut = tvJumpOut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the add below is separate and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_jump_out;
      TextView tvJumpOut = ViewBindings.findChildViewById(rootView, id);
      if (tvJumpOut == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws, even after tv_jump_out was found.
      return new ActivitySplashBinding((RelativeLayout) rootView, tvJumpOut);
    }
    // Reached only when tv_jump_out is absent, so id is always that view's id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
