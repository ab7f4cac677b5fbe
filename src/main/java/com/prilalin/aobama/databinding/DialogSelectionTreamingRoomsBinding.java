/*
 * Gives typed access to the dialog_selection_treaming_rooms layout, which is rooted at a
 * LinearLayout. inflate builds the tree and passes it to bind. bind looks up an ImageView, a
 * RecyclerView and a TextView by id and stores them in final fields through the private
 * constructor. If any is missing, bind throws a NullPointerException naming the first id not
 * found.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class DialogSelectionTreamingRoomsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageDismiss;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Declared as a TextView; a Button under this id also passes, because Button extends TextView.
   */
  @NonNull
  public final TextView tvSureBut;

  private DialogSelectionTreamingRoomsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageDismiss, @NonNull RecyclerView mRecyclerView,
      @NonNull TextView tvSureBut) {
    this.rootView = rootView;
    this.imageDismiss = imageDismiss;
    this.mRecyclerView = mRecyclerView;
    this.tvSureBut = tvSureBut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectionTreamingRoomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static DialogSelectionTreamingRoomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; attaching is done by the addView
    // below.
    View root = inflater.inflate(R.layout.dialog_selection_treaming_rooms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectionTreamingRoomsBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it holds the id that was missing.
    int id;
    // The first null lookup leaves this block, skipping the later lookups and the return.
    missingId: {
      id = R.id.imageDismiss;
      ImageView imageDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imageDismiss == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvSureBut;
      TextView tvSureBut = ViewBindings.findChildViewById(rootView, id);
      if (tvSureBut == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException after the
      // lookups succeed.
      return new DialogSelectionTreamingRoomsBinding((LinearLayout) rootView, imageDismiss,
          mRecyclerView, tvSureBut);
    }
    // Turns the id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
