/*
 * Wraps the activity_restore_shutdown layout, whose root is a LinearLayout, exposing the included
 * toolbar binding and four RelativeLayout rows as final fields. Either inflate overload leads to
 * bind. bind checks five ids in order and throws on the first one absent, so a returned instance
 * has every field set.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.library.databinding.LayoutToolBarBinding;
import com.prilalin.sports.watch.R;

public final class ActivityRestoreShutdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final RelativeLayout mRelativeEquipmentLog;

  @NonNull
  public final RelativeLayout mRelativeFactoryReset;

  @NonNull
  public final RelativeLayout mRelativeRestart;

  @NonNull
  public final RelativeLayout mRelativeShutdown;

  /**
   * Private; only bind calls it, after each argument has been found non-null.
   */
  private ActivityRestoreShutdownBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolBarBinding includeToolBar,
      @NonNull RelativeLayout mRelativeEquipmentLog,
      @NonNull RelativeLayout mRelativeFactoryReset, @NonNull RelativeLayout mRelativeRestart,
      @NonNull RelativeLayout mRelativeShutdown) {
    this.rootView = rootView;
    this.includeToolBar = includeToolBar;
    this.mRelativeEquipmentLog = mRelativeEquipmentLog;
    this.mRelativeFactoryReset = mRelativeFactoryReset;
    this.mRelativeRestart = mRelativeRestart;
    this.mRelativeShutdown = mRelativeShutdown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRestoreShutdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRestoreShutdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root for bind, while the parent
    // still supplies layout params; any attaching is done through addView.
    View root = inflater.inflate(R.layout.activity_restore_shutdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRestoreShutdownBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.includeToolBar;
      // The toolbar is checked first, so a layout lacking both it and a row reports
      // R.id.includeToolBar.
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // Built as soon as the include root is found and ahead of the row lookups, so any failure in
      // it surfaces before the rows are examined.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mRelativeEquipmentLog;
      RelativeLayout mRelativeEquipmentLog = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeEquipmentLog == null) {
        break missingId;
      }

      id = R.id.mRelativeFactoryReset;
      RelativeLayout mRelativeFactoryReset = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeFactoryReset == null) {
        break missingId;
      }

      id = R.id.mRelativeRestart;
      RelativeLayout mRelativeRestart = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeRestart == null) {
        break missingId;
      }

      id = R.id.mRelativeShutdown;
      RelativeLayout mRelativeShutdown = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeShutdown == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; the constructor argument order
      // must match its parameter list.
      return new ActivityRestoreShutdownBinding((LinearLayout) rootView, binding_includeToolBar,
          mRelativeEquipmentLog, mRelativeFactoryReset, mRelativeRestart, mRelativeShutdown);
    }
    // E.g. if only mRelativeShutdown is absent, id holds R.id.mRelativeShutdown and the message
    // ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
