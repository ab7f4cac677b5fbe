/*
 * Binds layout_running_cycling_day_item_view, a RelativeLayout whose children include a
 * RecyclerView, to typed fields. inflate creates the tree and forwards the root to bind. bind
 * resolves four children by id in declaration order and passes them to the private constructor, so
 * a binding exists only when all four were found. Nothing here sets the RecyclerView's adapter or
 * layout manager; the binding only exposes it.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.sports.watch.R;

public final class LayoutRunningCyclingDayItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mLinearTop;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final View mView;

  @NonNull
  public final TextView tvTimeTitle;

  private LayoutRunningCyclingDayItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout mLinearTop, @NonNull RecyclerView mRecyclerView, @NonNull View mView,
      @NonNull TextView tvTimeTitle) {
    this.rootView = rootView;
    this.mLinearTop = mLinearTop;
    this.mRecyclerView = mRecyclerView;
    this.mView = mView;
    this.tvTimeTitle = tvTimeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRunningCyclingDayItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRunningCyclingDayItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_running_cycling_day_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRunningCyclingDayItemViewBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the lookup that failed. For example, with mView missing, mLinearTop and
    // mRecyclerView are found, tvTimeTitle is never searched, and the exception names mView.
    missingId: {
      id = R.id.mLinearTop;
      LinearLayout mLinearTop = ViewBindings.findChildViewById(rootView, id);
      if (mLinearTop == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mView;
      View mView = ViewBindings.findChildViewById(rootView, id);
      if (mView == null) {
        break missingId;
      }

      id = R.id.tvTimeTitle;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, otherwise a ClassCastException is
      // thrown.
      return new LayoutRunningCyclingDayItemViewBinding((RelativeLayout) rootView, mLinearTop,
          mRecyclerView, mView, tvTimeTitle);
    }
    // Reached only through a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
