/*
 * Binds the layout rooted in a LinearLayout that holds a RecyclerView and a month TextView,
 * exposing both as final fields. Callers inflate through either inflate overload, both of which
 * end in bind, or call bind on an existing view. bind resolves the children in a fixed order and
 * throws a NullPointerException with the resource name of the first one missing. An instance
 * therefore exists only when both children were found.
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

import com.prilalin.sports.watch.R;

public final class LayoutSportsCalendarItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvMonth;

  /**
   * Private; only bind constructs instances, and only once both children are non-null.
   */
  private LayoutSportsCalendarItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSportsCalendarItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; any layout width or height on the root is ignored,
    // and the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSportsCalendarItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not the parent, is returned because attachToRoot is false; adding to
    // parent is done separately, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_sports_calendar_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportsCalendarItemViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // Checked first, so if both children are absent the error names mRecyclerView.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout.
      return new LayoutSportsCalendarItemViewBinding((LinearLayout) rootView, mRecyclerView,
          tvMonth);
    }
    // id holds the failing lookup here, and getResourceName turns it into the full resource name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
