/*
 * Binds R.layout.fragment_instructor_training_camp, whose top element is a MultiplyStateView
 * around a RecyclerView. inflate loads it, attaches it when asked, and passes the root to bind.
 * bind looks up only the RecyclerView and takes the state view straight from the root, so
 * mMultiStateView and getRoot give the same object. A missing RecyclerView makes bind throw
 * NullPointerException naming that id.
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

public final class FragmentInstructorTrainingCampBinding implements ViewBinding {
  @NonNull
  private final MultiplyStateView rootView;

  @NonNull
  public final MultiplyStateView mMultiStateView;

  @NonNull
  public final RecyclerView mRecyclerView;

  private FragmentInstructorTrainingCampBinding(@NonNull MultiplyStateView rootView,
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
  public static FragmentInstructorTrainingCampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstructorTrainingCampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only supplies layout parameters and a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_instructor_training_camp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstructorTrainingCampBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, id still holds R.id.mRecyclerView, which is turned into a name for the
    // exception below.
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // Obtained by cast, since findChildViewById looks only below the root. A root of another
      // type throws ClassCastException here.
      MultiplyStateView mMultiStateView = (MultiplyStateView) rootView;

      return new FragmentInstructorTrainingCampBinding((MultiplyStateView) rootView, mMultiStateView,
          mRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
