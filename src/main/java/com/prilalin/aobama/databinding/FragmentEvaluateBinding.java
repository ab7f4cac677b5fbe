/*
 * Binds the fragment_evaluate layout: a CoordinatorLayout root holding a RecyclerView and a
 * MultiplyStateView. The inflate overloads inflate the layout and pass its root to bind. bind
 * finds both children by id, then builds the binding. If a child is absent, it throws with that
 * id's resource name instead.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.library.widget.MultiplyStateView;

public final class FragmentEvaluateBinding implements ViewBinding {
  /**
   * The CoordinatorLayout root returned by getRoot; no public field exposes it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView mEvaRecyclerView;

  @NonNull
  public final MultiplyStateView mMultiStateView;

  private FragmentEvaluateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView mEvaRecyclerView, @NonNull MultiplyStateView mMultiStateView) {
    this.rootView = rootView;
    this.mEvaRecyclerView = mEvaRecyclerView;
    this.mMultiStateView = mMultiStateView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvaluateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // mEvaRecyclerView is checked first, so if both children are missing the message names it,
      // not mMultiStateView.
      id = R.id.mEvaRecyclerView;
      RecyclerView mEvaRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mEvaRecyclerView == null) {
        break missingId;
      }

      id = R.id.mMultiStateView;
      MultiplyStateView mMultiStateView = ViewBindings.findChildViewById(rootView, id);
      if (mMultiStateView == null) {
        break missingId;
      }

      // The root cast comes only after both lookups succeed. A root of the wrong type that also
      // lacks a child therefore reports the missing view, not a ClassCastException.
      return new FragmentEvaluateBinding((CoordinatorLayout) rootView, mEvaRecyclerView,
          mMultiStateView);
    }
    // Resolves the id to a name like "com.prilalin.aobama:id/mMultiStateView" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The id still holds the value of the failed lookup because each step assigns id before
    // searching.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
