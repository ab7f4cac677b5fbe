/*
 * Binds the views of the activity_schedule_management_settings layout, rooted at a LinearLayout,
 * into typed fields. These include a RecyclerView, a MultiplyStateView and a nested binding for
 * the included toolbar. inflate builds the tree and passes its root to bind. bind looks up the six
 * children by id in a fixed order and returns an instance only when all are present; otherwise it
 * throws with the resource name of the first missing id.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.library.databinding.LayoutToolBarBinding;
import com.prilalin.library.widget.MultiplyStateView;
import com.prilalin.sports.watch.R;

public final class ActivityScheduleManagementSettingsBinding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final LinearLayout mLinearBottom;

  @NonNull
  public final MultiplyStateView mMultiStateView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvChooseAllPost;

  @NonNull
  public final TextView tvChooseOhter;

  private ActivityScheduleManagementSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolBarBinding includeToolBar, @NonNull LinearLayout mLinearBottom,
      @NonNull MultiplyStateView mMultiStateView, @NonNull RecyclerView mRecyclerView,
      @NonNull TextView tvChooseAllPost, @NonNull TextView tvChooseOhter) {
    this.rootView = rootView;
    this.includeToolBar = includeToolBar;
    this.mLinearBottom = mLinearBottom;
    this.mMultiStateView = mMultiStateView;
    this.mRecyclerView = mRecyclerView;
    this.tvChooseAllPost = tvChooseAllPost;
    this.tvChooseOhter = tvChooseOhter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleManagementSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleManagementSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView separately keeps attachment optional; parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_schedule_management_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleManagementSettingsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id held in "id".
    int id;
    // includeToolBar is checked first here, so a layout lacking both it and mRecyclerView reports
    // includeToolBar.
    missingId: {
      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // The include's root view is turned into a LayoutToolBarBinding right away, before
      // mLinearBottom is looked up.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mLinearBottom;
      LinearLayout mLinearBottom = ViewBindings.findChildViewById(rootView, id);
      if (mLinearBottom == null) {
        break missingId;
      }

      id = R.id.mMultiStateView;
      MultiplyStateView mMultiStateView = ViewBindings.findChildViewById(rootView, id);
      if (mMultiStateView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      // The lookup result is cast to the declared type, so a view with this id that is not a
      // RecyclerView throws ClassCastException rather than breaking out.
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvChooseAllPost;
      TextView tvChooseAllPost = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseAllPost == null) {
        break missingId;
      }

      id = R.id.tvChooseOhter;
      TextView tvChooseOhter = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseOhter == null) {
        break missingId;
      }

      // All six lookups passed; the root must still be a LinearLayout for this cast to succeed.
      return new ActivityScheduleManagementSettingsBinding((LinearLayout) rootView,
          binding_includeToolBar, mLinearBottom, mMultiStateView, mRecyclerView, tvChooseAllPost,
          tvChooseOhter);
    }
    // Names the failing view by its full resource name rather than by the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
