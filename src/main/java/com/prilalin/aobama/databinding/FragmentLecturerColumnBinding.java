/*
 * Binds R.layout.fragment_lecturer_column, a MultiplyStateView root containing a RecyclerView.
 * inflate loads the layout, attaches it if requested, and calls bind. bind requires only the
 * RecyclerView lookup to succeed and reuses the root as mMultiStateView, so that field and getRoot
 * return one view. A missing RecyclerView leads to NullPointerException with its resource name.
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

public final class FragmentLecturerColumnBinding implements ViewBinding {
  @NonNull
  private final MultiplyStateView rootView;

  @NonNull
  public final MultiplyStateView mMultiStateView;

  @NonNull
  public final RecyclerView mRecyclerView;

  private FragmentLecturerColumnBinding(@NonNull MultiplyStateView rootView,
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
  public static FragmentLecturerColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLecturerColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout parameters; a true attachToParent must come with a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.fragment_lecturer_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLecturerColumnBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the only id that can reach the exception is R.id.mRecyclerView.
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // Cast from the root because findChildViewById searches only descendants. A root that is not
      // a MultiplyStateView throws ClassCastException.
      MultiplyStateView mMultiStateView = (MultiplyStateView) rootView;

      return new FragmentLecturerColumnBinding((MultiplyStateView) rootView, mMultiStateView,
          mRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
