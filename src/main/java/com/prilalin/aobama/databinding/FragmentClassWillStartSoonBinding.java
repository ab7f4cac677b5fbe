/*
 * Binds fragment_class_will_start_soon, whose root is itself the MultiplyStateView and contains
 * the RecyclerView. inflate creates the tree and hands it to bind, which casts the root and looks
 * up only the RecyclerView. A missing list is therefore the only lookup failure it can report.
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

public final class FragmentClassWillStartSoonBinding implements ViewBinding {
  @NonNull
  private final MultiplyStateView rootView;

  /**
   * Same object as rootView and as the value getRoot returns.
   */
  @NonNull
  public final MultiplyStateView mMultiStateView;

  @NonNull
  public final RecyclerView mRecyclerView;

  private FragmentClassWillStartSoonBinding(@NonNull MultiplyStateView rootView,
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
  public static FragmentClassWillStartSoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassWillStartSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes the layout params; a true attachToParent
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_class_will_start_soon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassWillStartSoonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type fails with
      // ClassCastException before the RecyclerView is searched. id is not set here; it is first
      // assigned just below, before the only break, which keeps it definitely assigned when the
      // error path reads it.
      MultiplyStateView mMultiStateView = (MultiplyStateView) rootView;

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      return new FragmentClassWillStartSoonBinding((MultiplyStateView) rootView, mMultiStateView,
          mRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
