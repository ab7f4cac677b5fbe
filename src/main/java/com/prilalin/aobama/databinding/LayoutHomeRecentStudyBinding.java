/*
 * Binds layout_home_recent_study: a LinearLayout root with a NestedRecyclerView and two TextViews.
 * Both inflate overloads end in bind, which searches for the three ids in turn. It either
 * constructs the binding or throws for the first missing view. The constructor is private, so no
 * instance can hold a null field.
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

public final class LayoutHomeRecentStudyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's NestedRecyclerView, so the lookup in bind throws ClassCastException if
   * the layout holds a different view class under this id.
   */
  @NonNull
  public final NestedRecyclerView mStudyRecyclerView;

  @NonNull
  public final TextView tvLiveStarTime;

  @NonNull
  public final TextView tvLookMore;

  private LayoutHomeRecentStudyBinding(@NonNull LinearLayout rootView,
      @NonNull NestedRecyclerView mStudyRecyclerView, @NonNull TextView tvLiveStarTime,
      @NonNull TextView tvLookMore) {
    this.rootView = rootView;
    this.mStudyRecyclerView = mStudyRecyclerView;
    this.tvLiveStarTime = tvLiveStarTime;
    this.tvLookMore = tvLookMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeRecentStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeRecentStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_recent_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here after attachToParent was true, the root stays added to parent even
    // though no binding is returned.
    return bind(root);
  }

  @NonNull
  public static LayoutHomeRecentStudyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mStudyRecyclerView;
      NestedRecyclerView mStudyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mStudyRecyclerView == null) {
        break missingId;
      }

      // Reached only after mStudyRecyclerView was found; if tvLiveStarTime and tvLookMore are both
      // missing, only tvLiveStarTime is reported.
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

      return new LayoutHomeRecentStudyBinding((LinearLayout) rootView, mStudyRecyclerView,
          tvLiveStarTime, tvLookMore);
    }
    // Resolves the failing id to its package:id/entryName form so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
