/*
 * Binds the alarm clock layout to its root, an included toolbar binding, a LinearLayout and a
 * RecyclerView. inflate creates the tree from R.layout.activity_alarm_clock and calls bind. bind
 * resolves the three ids in order and either builds the instance or throws, naming the first
 * missing one.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.library.databinding.LayoutToolBarBinding;
import com.prilalin.sports.watch.R;

public final class ActivityAlarmClockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding built from the included layout's root, so toolbar children are reached
   * through it and not as fields here.
   */
  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final LinearLayout mLinearAddAlarm;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Called only from bind, after each view is confirmed non-null.
   */
  private ActivityAlarmClockBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutToolBarBinding includeToolBar, @NonNull LinearLayout mLinearAddAlarm,
      @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.includeToolBar = includeToolBar;
    this.mLinearAddAlarm = mLinearAddAlarm;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only; attaching is left to addView below.
    View root = inflater.inflate(R.layout.activity_alarm_clock, parent, false);
    // parent must be non-null when attachToParent is true, since it is used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmClockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // Runs only after the null check above. Because the toolbar is resolved first, its absence
      // is reported before mLinearAddAlarm or mRecyclerView are checked.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mLinearAddAlarm;
      LinearLayout mLinearAddAlarm = ViewBindings.findChildViewById(rootView, id);
      if (mLinearAddAlarm == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // Requires the layout's root to be a RelativeLayout, matching the rootView field type.
      return new ActivityAlarmClockBinding((RelativeLayout) rootView, binding_includeToolBar,
          mLinearAddAlarm, mRecyclerView);
    }
    // Reports the last id tried, which is the first missing one in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
