/*
 * Gives typed access to the views of the item_list_hot_column_root layout, whose root is a
 * RelativeLayout. Both inflate overloads build the view tree and pass it to bind, which looks up
 * imageRanking, mRelative and tvMsg by id and throws if one is absent. So an instance, once built,
 * has all three fields non-null. Callers fill the public fields and then place getRoot() wherever
 * the row is shown.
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

public final class ItemListHotColumnRootBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageRanking;

  @NonNull
  public final RelativeLayout mRelative;

  @NonNull
  public final TextView tvMsg;

  private ItemListHotColumnRootBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageRanking, @NonNull RelativeLayout mRelative,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.imageRanking = imageRanking;
    this.mRelative = mRelative;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListHotColumnRootBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root keeps
    // none until something else assigns them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListHotColumnRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the manual addView below does the attaching
    // instead. A non-null parent still lets the root's layout attributes be resolved against it.
    View root = inflater.inflate(R.layout.item_list_hot_column_root, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListHotColumnRootBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. A break therefore leaves id on the first missing view,
    // checked in the order imageRanking, mRelative, tvMsg. The code after the block turns that id
    // into a resource name for the message.
    missingId: {
      id = R.id.imageRanking;
      ImageView imageRanking = ViewBindings.findChildViewById(rootView, id);
      if (imageRanking == null) {
        break missingId;
      }

      id = R.id.mRelative;
      RelativeLayout mRelative = ViewBindings.findChildViewById(rootView, id);
      if (mRelative == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root that is not a RelativeLayout,
      // even if all three children were found.
      return new ItemListHotColumnRootBinding((RelativeLayout) rootView, imageRanking, mRelative,
          tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
