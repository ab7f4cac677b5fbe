/*
 * Binds R.layout.fragment_hot_be_common, a MultiplyStateView root wrapping a RecyclerView. inflate
 * loads the layout, attaches it if asked, and calls bind. bind finds the RecyclerView by id and
 * reuses the root as mMultiStateView, so getRoot and that field return one object. A missing
 * RecyclerView ends in NullPointerException with its resource name.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.library.widget.MultiplyStateView;

public final class FragmentHotBeCommonBinding implements ViewBinding {
  @NonNull
  private final MultiplyStateView rootView;

  @NonNull
  public final MultiplyStateView mMultiStateView;

  @NonNull
  public final RecyclerView mRecyclerView;

  private FragmentHotBeCommonBinding(@NonNull MultiplyStateView rootView,
      @NonNull MultiplyStateView mMultiStateView, @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.mMultiStateView = mMultiStateView;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public MultiplyStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotBeCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotBeCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so a true attachToParent must come with a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_hot_be_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotBeCommonBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup means id can only be R.id.mRecyclerView when the block is left early.
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // Cast rather than looked up, because the root is not among the views findChildViewById
      // searches. It must be a MultiplyStateView or ClassCastException follows.
      MultiplyStateView mMultiStateView = (MultiplyStateView) rootView;

      return new FragmentHotBeCommonBinding((MultiplyStateView) rootView, mMultiStateView,
          mRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
