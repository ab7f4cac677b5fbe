/*
 * Resolves the views of fragment_chapter_perception_view: a RelativeLayout root holding a
 * CoordinatorLayout, a MultiplyStateView, a top RelativeLayout, a review RecyclerView and four
 * TextViews. inflate builds the tree and passes it to bind. bind finds all eight children by ID in
 * a fixed order and either returns a binding holding them or throws, naming the first one it could
 * not find. The root is reached only through getRoot; the public fields are the looked-up
 * children.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.library.widget.MultiplyStateView;

public final class FragmentChapterPerceptionViewBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; it is a different object from mRelativeTop, which is a
   * RelativeLayout found by ID inside it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout mCoordinator;

  @NonNull
  public final MultiplyStateView mMultiStateView;

  @NonNull
  public final RelativeLayout mRelativeTop;

  @NonNull
  public final RecyclerView mReviewRecyclerView;

  @NonNull
  public final TextView tvHotEvaluation;

  @NonNull
  public final TextView tvLatestEvaluation;

  @NonNull
  public final TextView tvRandomEvaluation;

  @NonNull
  public final TextView tvTitle;

  private FragmentChapterPerceptionViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout mCoordinator, @NonNull MultiplyStateView mMultiStateView,
      @NonNull RelativeLayout mRelativeTop, @NonNull RecyclerView mReviewRecyclerView,
      @NonNull TextView tvHotEvaluation, @NonNull TextView tvLatestEvaluation,
      @NonNull TextView tvRandomEvaluation, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mCoordinator = mCoordinator;
    this.mMultiStateView = mMultiStateView;
    this.mRelativeTop = mRelativeTop;
    this.mReviewRecyclerView = mReviewRecyclerView;
    this.tvHotEvaluation = tvHotEvaluation;
    this.tvLatestEvaluation = tvLatestEvaluation;
    this.tvRandomEvaluation = tvRandomEvaluation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChapterPerceptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChapterPerceptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params. Attaching is done below, so
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_chapter_perception_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChapterPerceptionViewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the code after the labelled block knows which
    // view was missing.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first null. For example, if mCoordinator and
      // mMultiStateView are found but mRelativeTop is not, id still holds R.id.mRelativeTop when
      // the block is left, so the message names mRelativeTop and the remaining five views are
      // never searched.
      id = R.id.mCoordinator;
      // The generic return is cast at this assignment, so a view with this ID but another class
      // fails with ClassCastException rather than yielding null.
      CoordinatorLayout mCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (mCoordinator == null) {
        break missingId;
      }

      id = R.id.mMultiStateView;
      MultiplyStateView mMultiStateView = ViewBindings.findChildViewById(rootView, id);
      if (mMultiStateView == null) {
        break missingId;
      }

      id = R.id.mRelativeTop;
      RelativeLayout mRelativeTop = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeTop == null) {
        break missingId;
      }

      id = R.id.mReviewRecyclerView;
      RecyclerView mReviewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mReviewRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvHotEvaluation;
      TextView tvHotEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (tvHotEvaluation == null) {
        break missingId;
      }

      id = R.id.tvLatestEvaluation;
      TextView tvLatestEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestEvaluation == null) {
        break missingId;
      }

      id = R.id.tvRandomEvaluation;
      TextView tvRandomEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (tvRandomEvaluation == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a RelativeLayout throws
      // ClassCastException only after all eight lookups have succeeded.
      return new FragmentChapterPerceptionViewBinding((RelativeLayout) rootView, mCoordinator,
          mMultiStateView, mRelativeTop, mReviewRecyclerView, tvHotEvaluation, tvLatestEvaluation,
          tvRandomEvaluation, tvTitle);
    }
    // getResourceName turns the integer ID into a name of the form package:id/entry, which the
    // message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
