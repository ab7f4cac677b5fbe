/*
 * Gives typed access to the dialog_selection_company layout, whose whole tree is a single
 * RecyclerView. bind does no id lookups; it only casts the root it is given.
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

public final class DialogSelectionCompanyBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same object as rootView, so this field and getRoot return the one RecyclerView.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  private DialogSelectionCompanyBinding(@NonNull RecyclerView rootView,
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
  public static DialogSelectionCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static DialogSelectionCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_selection_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectionCompanyBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only failure path besides the cast.
    // Its message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the root is not a RecyclerView.
    RecyclerView mRecyclerView = (RecyclerView) rootView;

    return new DialogSelectionCompanyBinding((RecyclerView) rootView, mRecyclerView);
  }
}
