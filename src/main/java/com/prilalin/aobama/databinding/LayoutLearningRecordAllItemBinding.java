/*
 * Gives typed access to layout_learning_record_all_item: a LinearLayout root holding a
 * RecyclerView and a time label. inflate builds the tree and passes it to bind, which looks up the
 * two children by id and wraps them together with the root.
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

public final class LayoutLearningRecordAllItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvTime;

  private LayoutLearningRecordAllItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLearningRecordAllItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLearningRecordAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, using parent only for layout params; a true attachToParent
    // then adds it through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_learning_record_all_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLearningRecordAllItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new LayoutLearningRecordAllItemBinding((LinearLayout) rootView, mRecyclerView, tvTime);
    }
    // getResourceName maps the failing id, mRecyclerView or tvTime, to a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
