/*
 * Holds typed references to the children of a selection result row: a delete icon, an inner
 * RelativeLayout and three text views, all under a RelativeLayout root. The inflate overloads load
 * the row layout and call bind. bind looks up each child in field order and either constructs the
 * binding with all five or throws naming the first absent id. The fields are final, so a binding
 * stays tied to the row it was built from.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutStudentSelectionResultListViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageDelete;

  /**
   * Found as a child by its own id, not aliased to the root, so this is a separate view from
   * getRoot().
   */
  @NonNull
  public final RelativeLayout mRelative;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSeverName;

  private LayoutStudentSelectionResultListViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageDelete, @NonNull RelativeLayout mRelative, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvSeverName) {
    this.rootView = rootView;
    this.imageDelete = imageDelete;
    this.mRelative = mRelative;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvSeverName = tvSeverName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStudentSelectionResultListViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStudentSelectionResultListViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params while attaching stays under the attachToParent check
    // below. That check needs a non-null parent when it is true.
    View root = inflater.inflate(R.layout.layout_student_selection_result_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStudentSelectionResultListViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in `id`.
    int id;
    // Suppose imageDelete and mRelative are found but tvName is not. The block exits with id set
    // to R.id.tvName, and tvNumber and tvSeverName are never searched.
    missingId: {
      id = R.id.imageDelete;
      ImageView imageDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageDelete == null) {
        break missingId;
      }

      id = R.id.mRelative;
      RelativeLayout mRelative = ViewBindings.findChildViewById(rootView, id);
      if (mRelative == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvSeverName;
      TextView tvSeverName = ViewBindings.findChildViewById(rootView, id);
      if (tvSeverName == null) {
        break missingId;
      }

      // The root cast happens last, so a non-RelativeLayout root fails with ClassCastException
      // only after all five children are present.
      return new LayoutStudentSelectionResultListViewBinding((RelativeLayout) rootView, imageDelete,
          mRelative, tvName, tvNumber, tvSeverName);
    }
    // Resolves the id left by the failing lookup into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
