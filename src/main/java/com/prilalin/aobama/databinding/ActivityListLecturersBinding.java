/*
 * Holds typed references to the views of the activity_list_lecturers layout: a LinearLayout root,
 * a RecyclerView, an included toolbar, a MultiplyStateView and a SmartRefreshLayout. inflate
 * builds the tree from that layout and passes it to bind, which may also be called on an existing
 * tree. bind looks up the four children by ID in a fixed order, wraps the include in the toolbar's
 * own binding, and throws NullPointerException naming the first absent ID, so every field of a
 * constructed instance is set.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.library.databinding.LayoutToolBarBinding;
import com.prilalin.library.widget.MultiplyStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityListLecturersBinding implements ViewBinding {
  /**
   * Top-level view. bind casts the given root to LinearLayout, so a root of another type throws
   * ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView columnRecyclerView;

  /**
   * Binding of the included toolbar layout rather than a raw view, so the toolbar's own children
   * are reached through it.
   */
  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final MultiplyStateView mMultiStateView;

  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  private ActivityListLecturersBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView columnRecyclerView, @NonNull LayoutToolBarBinding includeToolBar,
      @NonNull MultiplyStateView mMultiStateView, @NonNull SmartRefreshLayout mSmartRefresh) {
    this.rootView = rootView;
    this.columnRecyclerView = columnRecyclerView;
    this.includeToolBar = includeToolBar;
    this.mMultiStateView = mMultiStateView;
    this.mSmartRefresh = mSmartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListLecturersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListLecturersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the return value is the layout root rather than the parent.
    // Attaching, when requested, is done by addView below.
    View root = inflater.inflate(R.layout.activity_list_lecturers, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListLecturersBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The order of these checks decides which ID the exception names when more than one view is
      // missing. Here a missing columnRecyclerView is reported before any other.
      id = R.id.columnRecyclerView;
      RecyclerView columnRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (columnRecyclerView == null) {
        break missingId;
      }

      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // The include is found by its own ID and then bound through the toolbar's binding class.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mMultiStateView;
      MultiplyStateView mMultiStateView = ViewBindings.findChildViewById(rootView, id);
      if (mMultiStateView == null) {
        break missingId;
      }

      id = R.id.mSmartRefresh;
      SmartRefreshLayout mSmartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefresh == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed.
      return new ActivityListLecturersBinding((LinearLayout) rootView, columnRecyclerView,
          binding_includeToolBar, mMultiStateView, mSmartRefresh);
    }
    // For example, with includeToolBar absent, columnRecyclerView is found and the break fires
    // with id equal to R.id.includeToolBar. getResourceName turns that ID into the name placed in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
