/*
 * Binds the all-dial layout to its root LinearLayout, an included toolbar binding and one
 * RecyclerView. inflate builds the tree from R.layout.activity_all_dial and passes it to bind.
 * bind checks the two ids in order and throws with the name of the first absent one.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.library.databinding.LayoutToolBarBinding;
import com.prilalin.sports.watch.R;

public final class ActivityAllDialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding wrapping the included toolbar layout, created in bind from that layout's root
   * view.
   */
  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final RecyclerView mRecyclerView;

  private ActivityAllDialBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolBarBinding includeToolBar, @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.includeToolBar = includeToolBar;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root; attaching happens through addView below.
    View root = inflater.inflate(R.layout.activity_all_dial, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllDialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // Runs only once includeToolBar is known to be non-null. If the toolbar is missing, the
      // message names it even when mRecyclerView is missing too.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, matching the rootView field.
      return new ActivityAllDialBinding((LinearLayout) rootView, binding_includeToolBar,
          mRecyclerView);
    }
    // Names the first id that failed, in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
