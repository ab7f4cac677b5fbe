/*
 * Binds the layout_right_recycler_view layout, a RelativeLayout root with a single required
 * TextView. inflate creates the view and passes it to bind. bind finds that TextView by id and
 * stores it together with the root in a new instance.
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

public final class LayoutRightRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mTvRightTitle;

  private LayoutRightRecyclerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mTvRightTitle) {
    this.rootView = rootView;
    this.mTvRightTitle = mTvRightTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRightRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so the root stays detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRightRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_right_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRightRecyclerViewBinding bind(@NonNull View rootView) {
    // A missing child view jumps out of the block to report its resource id.
    int id;
    missingId: {
      // With only one child, any failure here reports mTvRightTitle. A root of the wrong type is
      // not caught by this lookup and fails later at the cast.
      id = R.id.mTvRightTitle;
      TextView mTvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvRightTitle == null) {
        break missingId;
      }

      return new LayoutRightRecyclerViewBinding((RelativeLayout) rootView, mTvRightTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
