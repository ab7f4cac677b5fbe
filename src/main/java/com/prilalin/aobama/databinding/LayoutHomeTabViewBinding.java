/*
 * Wraps the RelativeLayout root of layout_home_tab_view with one LinearLayout, two ImageViews and
 * one TextView under it. inflate creates the views and passes the root to bind. bind resolves the
 * four children in order and builds the binding with them, or throws NullPointerException naming
 * the first one it cannot find.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutHomeTabViewBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the given root to that class; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mLinear;

  @NonNull
  public final ImageView mVIpImage;

  @NonNull
  public final ImageView tabBottomImage;

  @NonNull
  public final TextView tabTitle;

  private LayoutHomeTabViewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout mLinear,
      @NonNull ImageView mVIpImage, @NonNull ImageView tabBottomImage,
      @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.mLinear = mLinear;
    this.mVIpImage = mVIpImage;
    this.tabBottomImage = tabBottomImage;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and skips attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params; it is attached below only when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTabViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break from any check carries the
    // right id to the error message below the block; e.g. an absent tabBottomImage reports
    // R.id.tabBottomImage even though mLinear and mVIpImage were found.
    missingId: {
      id = R.id.mLinear;
      LinearLayout mLinear = ViewBindings.findChildViewById(rootView, id);
      if (mLinear == null) {
        break missingId;
      }

      id = R.id.mVIpImage;
      ImageView mVIpImage = ViewBindings.findChildViewById(rootView, id);
      if (mVIpImage == null) {
        break missingId;
      }

      id = R.id.tabBottomImage;
      ImageView tabBottomImage = ViewBindings.findChildViewById(rootView, id);
      if (tabBottomImage == null) {
        break missingId;
      }

      id = R.id.tabTitle;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new LayoutHomeTabViewBinding((RelativeLayout) rootView, mLinear, mVIpImage,
          tabBottomImage, tabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
