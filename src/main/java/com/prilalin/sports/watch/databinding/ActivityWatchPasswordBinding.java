/*
 * Binds the password-settings layout to typed fields so callers can reach its views without their
 * own lookups. inflate loads the layout and passes its root to bind. bind resolves each required
 * child by ID and builds an instance only when all of them are found. The included toolbar is
 * wrapped in its own nested binding. All fields are final, and getRoot returns the same
 * LinearLayout that was bound.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.library.databinding.LayoutToolBarBinding;
import com.prilalin.sports.watch.R;

public final class ActivityWatchPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final ImageView mSwitchButtonCompat;

  @NonNull
  public final RelativeLayout rlChangePassword;

  @NonNull
  public final RelativeLayout rlClosePassword;

  @NonNull
  public final RelativeLayout rlCreatePassword;

  private ActivityWatchPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolBarBinding includeToolBar, @NonNull ImageView mSwitchButtonCompat,
      @NonNull RelativeLayout rlChangePassword, @NonNull RelativeLayout rlClosePassword,
      @NonNull RelativeLayout rlCreatePassword) {
    this.rootView = rootView;
    this.includeToolBar = includeToolBar;
    this.mSwitchButtonCompat = mSwitchButtonCompat;
    this.rlChangePassword = rlChangePassword;
    this.rlClosePassword = rlClosePassword;
    this.rlCreatePassword = rlCreatePassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatchPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is left
    // unattached; the caller must add it somewhere, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the view is added at most once by the branch
    // below, while parent still supplies layout params for the root. When attachToParent is true,
    // parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_watch_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its ID is then reported below.
    int id;
    // Lookups run in field order and stop at the first failure. If rlChangePassword is absent, id
    // still holds R.id.rlChangePassword at the break, the two later lookups never run, and only
    // that ID is reported.
    missingId: {
      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // Only the include's root is found here; resolving the toolbar's own children is left to the
      // nested binding.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mSwitchButtonCompat;
      ImageView mSwitchButtonCompat = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchButtonCompat == null) {
        break missingId;
      }

      id = R.id.rlChangePassword;
      RelativeLayout rlChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (rlChangePassword == null) {
        break missingId;
      }

      id = R.id.rlClosePassword;
      RelativeLayout rlClosePassword = ViewBindings.findChildViewById(rootView, id);
      if (rlClosePassword == null) {
        break missingId;
      }

      id = R.id.rlCreatePassword;
      RelativeLayout rlCreatePassword = ViewBindings.findChildViewById(rootView, id);
      if (rlCreatePassword == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, otherwise a
      // ClassCastException is thrown here instead of the missing-view error.
      return new ActivityWatchPasswordBinding((LinearLayout) rootView, binding_includeToolBar,
          mSwitchButtonCompat, rlChangePassword, rlClosePassword, rlCreatePassword);
    }
    // getResourceName turns the numeric ID into its "package:type/name" form, so the exception
    // names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
