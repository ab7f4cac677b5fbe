/*
 * Binds the home class-will-start-soon layout: a root LinearLayout holding a RecyclerView and two
 * TextViews, exposed as final fields. inflate builds the view tree and hands it to bind. bind
 * resolves the three children by ID and only then constructs the binding, so callers can use the
 * fields without null checks.
 */
package com.prilalin.aobama.databinding;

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

import com.prilalin.aobama.R;

public final class LayoutHomeClassWillStartSoonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mStudyRecyclerView;

  @NonNull
  public final TextView tvLiveStarTime;

  @NonNull
  public final TextView tvLookMore;

  private LayoutHomeClassWillStartSoonBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mStudyRecyclerView, @NonNull TextView tvLiveStarTime,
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
  public static LayoutHomeClassWillStartSoonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached and
    // has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeClassWillStartSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_class_will_start_soon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeClassWillStartSoonBinding bind(@NonNull View rootView) {
    int id;
    // On any failed lookup, break skips the return; id already holds that view's ID, so the error
    // names it. Order matters: if both tvLiveStarTime and tvLookMore are missing, only
    // tvLiveStarTime is reported.
    missingId: {
      id = R.id.mStudyRecyclerView;
      RecyclerView mStudyRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mStudyRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvLiveStarTime;
      TextView tvLiveStarTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStarTime == null) {
        break missingId;
      }

      id = R.id.tvLookMore;
      TextView tvLookMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLookMore == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a LinearLayout or the cast
      // throws.
      return new LayoutHomeClassWillStartSoonBinding((LinearLayout) rootView, mStudyRecyclerView,
          tvLiveStarTime, tvLookMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
