/*
 * Binds the chapter unit layout, a LinearLayout root holding a RecyclerView and a title text view.
 * inflate builds the tree and bind looks up both children by id, returning a binding only if both
 * exist and otherwise throwing with the missing id's name.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutChapterUnitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private LayoutChapterUnitBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChapterUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChapterUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the item root itself; the parent, if any, only supplies
    // layout params, and addView below attaches it when asked.
    View root = inflater.inflate(R.layout.layout_chapter_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChapterUnitBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The list is checked first, so if both views are absent the message names mRecyclerView;
      // tvTitle is looked up only after it is found.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutChapterUnitBinding((LinearLayout) rootView, mRecyclerView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
