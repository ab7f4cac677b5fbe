/*
 * Gives typed access to a tab layout whose RelativeLayout root holds a title TextView and a second
 * child typed only as View. inflate builds the tree and passes it to bind, which looks up both
 * children by id and throws if either is absent.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutLiveTabViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any widget class under this id satisfies the lookup, but callers get
   * only View methods.
   */
  @NonNull
  public final View tabBottomTV;

  @NonNull
  public final TextView tabTitle;

  private LayoutLiveTabViewBinding(@NonNull RelativeLayout rootView, @NonNull View tabBottomTV,
      @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.tabBottomTV = tabBottomTV;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, and the optional attach happens
    // separately below. A null parent is fine only while attachToParent is false.
    View root = inflater.inflate(R.layout.layout_live_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveTabViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.tabBottomTV;
      View tabBottomTV = ViewBindings.findChildViewById(rootView, id);
      if (tabBottomTV == null) {
        break missingId;
      }

      id = R.id.tabTitle;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      // Both lookups have succeeded here. The cast requires the root to be a RelativeLayout.
      return new LayoutLiveTabViewBinding((RelativeLayout) rootView, tabBottomTV, tabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
