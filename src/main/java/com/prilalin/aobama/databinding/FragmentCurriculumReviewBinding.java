/*
 * Binds the fragment_curriculum_review layout, whose root is a RelativeLayout holding a draggable
 * button, a MultiplyStateView, a RecyclerView and two TextViews. inflate creates the layout and
 * passes the root to bind. bind checks the children in a fixed order and stops at the first absent
 * one. A binding is only built once all five children are found, so every public field is
 * non-null.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.aobama.widget.DragFloatActionButton;
import com.prilalin.library.widget.MultiplyStateView;

public final class FragmentCurriculumReviewBinding implements ViewBinding {
  /**
   * The RelativeLayout root returned by getRoot; mRelative points to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DragFloatActionButton imageExpressSentiment;

  @NonNull
  public final MultiplyStateView mMultiStateView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout mRelative;

  @NonNull
  public final TextView tvHottest;

  @NonNull
  public final TextView tvLatest;

  private FragmentCurriculumReviewBinding(@NonNull RelativeLayout rootView,
      @NonNull DragFloatActionButton imageExpressSentiment,
      @NonNull MultiplyStateView mMultiStateView, @NonNull RecyclerView mRecyclerView,
      @NonNull RelativeLayout mRelative, @NonNull TextView tvHottest, @NonNull TextView tvLatest) {
    this.rootView = rootView;
    this.imageExpressSentiment = imageExpressSentiment;
    this.mMultiStateView = mMultiStateView;
    this.mRecyclerView = mRecyclerView;
    this.mRelative = mRelative;
    this.tvHottest = tvHottest;
    this.tvLatest = tvLatest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurriculumReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurriculumReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here, and is added to explicitly below. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_curriculum_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurriculumReviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so the reported id is the earliest missing one. For example,
      // if both tvHottest and tvLatest are absent, the exception names only tvHottest.
      id = R.id.imageExpressSentiment;
      DragFloatActionButton imageExpressSentiment = ViewBindings.findChildViewById(rootView, id);
      if (imageExpressSentiment == null) {
        break missingId;
      }

      id = R.id.mMultiStateView;
      MultiplyStateView mMultiStateView = ViewBindings.findChildViewById(rootView, id);
      if (mMultiStateView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // mRelative is the root itself rather than a looked-up child, so this cast throws
      // ClassCastException before the TextView checks if the root is not a RelativeLayout.
      RelativeLayout mRelative = (RelativeLayout) rootView;

      id = R.id.tvHottest;
      TextView tvHottest = ViewBindings.findChildViewById(rootView, id);
      if (tvHottest == null) {
        break missingId;
      }

      id = R.id.tvLatest;
      TextView tvLatest = ViewBindings.findChildViewById(rootView, id);
      if (tvLatest == null) {
        break missingId;
      }

      return new FragmentCurriculumReviewBinding((RelativeLayout) rootView,
          imageExpressSentiment, mMultiStateView, mRecyclerView, mRelative, tvHottest, tvLatest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Unlike a cast failure, a missing child always surfaces as NullPointerException carrying the
    // resolved id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
