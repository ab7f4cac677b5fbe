/*
 * Wraps the RelativeLayout root of layout_home_wonderful_video and the single RecyclerView inside
 * it. inflate creates the views and calls bind, which finds the RecyclerView or throws
 * NullPointerException naming its id.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutHomeWonderfulVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView mWonderfulRecyclerView;

  private LayoutHomeWonderfulVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView mWonderfulRecyclerView) {
    this.rootView = rootView;
    this.mWonderfulRecyclerView = mWonderfulRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeWonderfulVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent layout params that is not yet attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeWonderfulVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent ends in NullPointerException from addView.
    View root = inflater.inflate(R.layout.layout_home_wonderful_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeWonderfulVideoBinding bind(@NonNull View rootView) {
    // With only one required child there is no labeled block: the null check and the throw sit
    // right next to the single lookup.
    int id = R.id.mWonderfulRecyclerView;
    RecyclerView mWonderfulRecyclerView = ViewBindings.findChildViewById(rootView, id);
    if (mWonderfulRecyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast fails with ClassCastException if the root is not a RelativeLayout.
    return new LayoutHomeWonderfulVideoBinding((RelativeLayout) rootView, mWonderfulRecyclerView);
  }
}
