/*
 * Holds typed references to the views of the activity_level_change layout, so callers reach them
 * without separate ID lookups. Callers get an instance from inflate, which builds the view tree
 * from that layout and passes it to bind, or by calling bind directly on a tree already inflated
 * from it. bind looks up each required child by ID in a fixed order and wraps the included toolbar
 * in its own binding class. It throws NullPointerException naming the first absent ID, so every
 * field of a constructed instance is set.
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

public final class ActivityLevelChangeBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts the given root to LinearLayout, so a root of any
   * other type throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public final RecyclerView recyclerLevelChange;

  private ActivityLevelChangeBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolBarBinding includeToolBar, @NonNull MultiplyStateView mMultiStateView,
      @NonNull SmartRefreshLayout mSmartRefresh, @NonNull RecyclerView recyclerLevelChange) {
    this.rootView = rootView;
    this.includeToolBar = includeToolBar;
    this.mMultiStateView = mMultiStateView;
    this.mSmartRefresh = mSmartRefresh;
    this.recyclerLevelChange = recyclerLevelChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLevelChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place getRoot() into a
    // hierarchy itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLevelChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout root rather than the
    // parent. When a parent is given, it only supplies layout params, and any attaching happens
    // below.
    View root = inflater.inflate(R.layout.activity_level_change, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLevelChangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // The include is found by its ID in this layout and then bound with the toolbar's own
      // binding class.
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

      id = R.id.recyclerLevelChange;
      RecyclerView recyclerLevelChange = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLevelChange == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, so each argument passed here is non-null.
      return new ActivityLevelChangeBinding((LinearLayout) rootView, binding_includeToolBar,
          mMultiStateView, mSmartRefresh, recyclerLevelChange);
    }
    // id still holds the ID of the failed lookup. For example, if mSmartRefresh is absent, the
    // first two checks pass and the break fires with id equal to R.id.mSmartRefresh, so the
    // message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
