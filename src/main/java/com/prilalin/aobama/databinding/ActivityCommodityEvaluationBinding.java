/*
 * Binds the children of the activity_commodity_evaluation layout, whose root is a LinearLayout, to
 * typed fields: the toolbar include, a button, a text field, a list and the app's own rating
 * widget. inflate creates the tree and passes it to bind. bind resolves each id in order and
 * constructs the binding only if all five are present, otherwise it throws naming the first
 * missing id.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.aobama.widget.RatingBar;
import com.prilalin.library.databinding.LayoutToolBarBinding;

public final class ActivityCommodityEvaluationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final Button mButtonCommit;

  @NonNull
  public final EditText mEditText;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * This field is typed as the app's own widget.RatingBar, not android.widget.RatingBar, so the
   * lookup type must match that class.
   */
  @NonNull
  public final RatingBar viewRatingBar;

  private ActivityCommodityEvaluationBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolBarBinding includeToolBar, @NonNull Button mButtonCommit,
      @NonNull EditText mEditText, @NonNull RecyclerView mRecyclerView,
      @NonNull RatingBar viewRatingBar) {
    this.rootView = rootView;
    this.includeToolBar = includeToolBar;
    this.mButtonCommit = mButtonCommit;
    this.mEditText = mEditText;
    this.mRecyclerView = mRecyclerView;
    this.viewRatingBar = viewRatingBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommodityEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommodityEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true; parent only supplies layout params,
    // and any attach is done by the addView below.
    View root = inflater.inflate(R.layout.activity_commodity_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommodityEvaluationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // The include is checked first, so a missing toolbar is reported before any other view and
      // its nested binding is built before the later lookups run.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mButtonCommit;
      Button mButtonCommit = ViewBindings.findChildViewById(rootView, id);
      if (mButtonCommit == null) {
        break missingId;
      }

      id = R.id.mEditText;
      EditText mEditText = ViewBindings.findChildViewById(rootView, id);
      if (mEditText == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.viewRatingBar;
      // This is the last lookup, so if it fails the error names viewRatingBar and the four results
      // found before it are discarded.
      RatingBar viewRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (viewRatingBar == null) {
        break missingId;
      }

      // Reached only with every local non-null; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityCommodityEvaluationBinding((LinearLayout) rootView,
          binding_includeToolBar, mButtonCommit, mEditText, mRecyclerView, viewRatingBar);
    }
    // Only reached through a break. getResourceName converts the failing id into its
    // package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
