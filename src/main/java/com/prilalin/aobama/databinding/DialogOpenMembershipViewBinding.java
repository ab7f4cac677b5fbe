/*
 * Binds the dialog_open_membership_view layout, whose root is a RelativeLayout, to four typed
 * child views. inflate builds the tree and delegates to bind, which finds each view by id in a
 * fixed order. bind either returns a fully populated binding or throws naming the first id it
 * could not find.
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
import com.prilalin.aobama.widget.CenterTextView;

public final class DialogOpenMembershipViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final CenterTextView tvGifts;

  @NonNull
  public final TextView tvOpenNow;

  @NonNull
  public final TextView tvTitle;

  private DialogOpenMembershipViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull CenterTextView tvGifts,
      @NonNull TextView tvOpenNow, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.tvGifts = tvGifts;
    this.tvOpenNow = tvOpenNow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenMembershipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenMembershipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params at inflation; attaching happens below
    // and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_open_membership_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenMembershipViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // With all four views present the return inside the block runs; e.g. a layout lacking
    // tvOpenNow leaves id at R.id.tvOpenNow, skips tvTitle and falls through to the throw.
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvGifts;
      // The typed local casts the lookup result, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
      CenterTextView tvGifts = ViewBindings.findChildViewById(rootView, id);
      if (tvGifts == null) {
        break missingId;
      }

      id = R.id.tvOpenNow;
      TextView tvOpenNow = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenNow == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting requires the bound root to be a RelativeLayout.
      return new DialogOpenMembershipViewBinding((RelativeLayout) rootView, mRecyclerView, tvGifts,
          tvOpenNow, tvTitle);
    }
    // id holds the failing lookup's resource id here, and getResourceName expands it for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
