/*
 * Holds the views of layout_home_master_learning: two NestedRecyclerView fields and two TextView
 * fields under a LinearLayout root. The inflate overloads build the tree and pass its root to
 * bind. Bind checks all four ids in order and calls the private constructor only when none is
 * missing, so every field is non-null once an instance exists.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.aobama.widget.NestedRecyclerView;

public final class LayoutHomeMasterLearningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both list fields use the project's NestedRecyclerView type; the lookup in bind throws
   * ClassCastException at the assignment if the layout holds another view class under either id.
   */
  @NonNull
  public final NestedRecyclerView mStudyRecyclerView;

  @NonNull
  public final NestedRecyclerView mTabRootView;

  @NonNull
  public final TextView tvLiveStarTime;

  @NonNull
  public final TextView tvLookMore;

  private LayoutHomeMasterLearningBinding(@NonNull LinearLayout rootView,
      @NonNull NestedRecyclerView mStudyRecyclerView, @NonNull NestedRecyclerView mTabRootView,
      @NonNull TextView tvLiveStarTime, @NonNull TextView tvLookMore) {
    this.rootView = rootView;
    this.mStudyRecyclerView = mStudyRecyclerView;
    this.mTabRootView = mTabRootView;
    this.tvLiveStarTime = tvLiveStarTime;
    this.tvLookMore = tvLookMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeMasterLearningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeMasterLearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root, then adds that
    // root to parent itself when asked.
    View root = inflater.inflate(R.layout.layout_home_master_learning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeMasterLearningBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // With mStudyRecyclerView present but mTabRootView absent, the block exits at the second
      // lookup and the exception names mTabRootView; the two text views are then never checked.
      id = R.id.mStudyRecyclerView;
      NestedRecyclerView mStudyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mStudyRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTabRootView;
      NestedRecyclerView mTabRootView = ViewBindings.findChildViewById(rootView, id);
      if (mTabRootView == null) {
        break missingId;
      }

      id = R.id.tvLiveStarTime;
      TextView tvLiveStarTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStarTime == null) {
        break missingId;
      }

      id = R.id.tvLookMore;
      TextView tvLookMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLookMore == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all four children were found.
      return new LayoutHomeMasterLearningBinding((LinearLayout) rootView, mStudyRecyclerView,
          mTabRootView, tvLiveStarTime, tvLookMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
