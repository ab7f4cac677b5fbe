/*
 * Binds the activity_message_management layout: an included toolbar, a RecyclerView, a
 * RelativeLayout referenced as mSelectAll and a SwitchCompat. The inflate overloads inflate the
 * layout and delegate to bind, which looks up all four views in order. bind returns a fully
 * populated instance or throws a NullPointerException naming the first id it could not find.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.library.databinding.LayoutToolBarBinding;
import com.prilalin.sports.watch.R;

public final class ActivityMessageManagementBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout mSelectAll;

  @NonNull
  public final SwitchCompat mSwitchButtonCompat;

  private ActivityMessageManagementBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolBarBinding includeToolBar, @NonNull RecyclerView mRecyclerView,
      @NonNull RelativeLayout mSelectAll, @NonNull SwitchCompat mSwitchButtonCompat) {
    this.rootView = rootView;
    this.includeToolBar = includeToolBar;
    this.mRecyclerView = mRecyclerView;
    this.mSelectAll = mSelectAll;
    this.mSwitchButtonCompat = mSwitchButtonCompat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root matching layout params while
    // leaving attachment to the check below.
    View root = inflater.inflate(R.layout.activity_message_management, parent, false);
    // Attaching requires a non-null parent; a null one makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageManagementBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search means that a break leaves the failing view's id in place for
    // the error message.
    missingId: {
      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // The include's root is wrapped by LayoutToolBarBinding, whose own bind enforces the
      // toolbar's required children.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSelectAll;
      RelativeLayout mSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (mSelectAll == null) {
        break missingId;
      }

      id = R.id.mSwitchButtonCompat;
      SwitchCompat mSwitchButtonCompat = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchButtonCompat == null) {
        break missingId;
      }

      // Only reached once all four views were found; the cast throws ClassCastException if the
      // inflated root is not a LinearLayout.
      return new ActivityMessageManagementBinding((LinearLayout) rootView, binding_includeToolBar,
          mRecyclerView, mSelectAll, mSwitchButtonCompat);
    }
    // The lookup order decides the report: with both mSelectAll and mSwitchButtonCompat absent,
    // the message names id/mSelectAll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
