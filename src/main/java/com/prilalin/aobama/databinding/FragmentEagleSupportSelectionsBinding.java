/*
 * Binds the fragment_eagle_support_selections layout, whose only view is a RecyclerView at the
 * root. bind does no id lookups; it just casts the given view, so the binding holds the same
 * RecyclerView twice.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilalin.aobama.R;

public final class FragmentEagleSupportSelectionsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  private FragmentEagleSupportSelectionsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEagleSupportSelectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEagleSupportSelectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_eagle_support_selections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEagleSupportSelectionsBinding bind(@NonNull View rootView) {
    // An explicit check, because the method otherwise reads nothing from rootView that would fail
    // on null before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here.
    RecyclerView mRecyclerView = (RecyclerView) rootView;

    // Root and mRecyclerView are one object, so getRoot() == mRecyclerView.
    return new FragmentEagleSupportSelectionsBinding((RecyclerView) rootView, mRecyclerView);
  }
}
