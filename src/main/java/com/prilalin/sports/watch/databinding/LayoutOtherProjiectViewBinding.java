/*
 * Binds the other-projects section layout: a RelativeLayout root with a top LinearLayout, a
 * RecyclerView, a plain View and a time title TextView. Both inflate overloads produce
 * R.layout.layout_other_projiect_view and pass it to bind, which resolves mLinearTop,
 * mRecyclerView, mView and tvTimeTitle in that order. A binding is returned only when all four
 * exist; otherwise the resource name of the first missing id goes into a NullPointerException.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.sports.watch.R;

public final class LayoutOtherProjiectViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mLinearTop;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Typed as View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View mView;

  @NonNull
  public final TextView tvTimeTitle;

  private LayoutOtherProjiectViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout mLinearTop, @NonNull RecyclerView mRecyclerView, @NonNull View mView,
      @NonNull TextView tvTimeTitle) {
    this.rootView = rootView;
    this.mLinearTop = mLinearTop;
    this.mRecyclerView = mRecyclerView;
    this.mView = mView;
    this.tvTimeTitle = tvTimeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOtherProjiectViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no parent supplies layout params for the layout's root during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOtherProjiectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and makes it return the inflated root; addView does
    // the attaching when requested.
    View root = inflater.inflate(R.layout.layout_other_projiect_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOtherProjiectViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.mLinearTop;
      LinearLayout mLinearTop = ViewBindings.findChildViewById(rootView, id);
      if (mLinearTop == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mView;
      View mView = ViewBindings.findChildViewById(rootView, id);
      if (mView == null) {
        break missingId;
      }

      id = R.id.tvTimeTitle;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      return new LayoutOtherProjiectViewBinding((RelativeLayout) rootView, mLinearTop, mRecyclerView,
          mView, tvTimeTitle);
    }
    // id holds the failed lookup; for example, it is R.id.mView if the top LinearLayout and the
    // list are found but the plain view is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
