/*
 * Holds typed references to the views of the dialog_online_details_view layout, whose root is a
 * LinearLayout. The inflate overloads build the view tree with a LayoutInflater and hand its root
 * to bind. bind looks up each of the eleven required child views by id and passes them all to the
 * private constructor, so every instance has all fields set. Call bind directly when the tree was
 * inflated elsewhere; a missing child makes bind throw instead of returning a partial binding.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.library.widget.MultiplyStateView;

public final class DialogOnlineDetailsViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView edtSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final MultiplyStateView mMultiStateView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout mRelativeLeft;

  @NonNull
  public final RelativeLayout mRelativeRight;

  @NonNull
  public final TextView tvLeftNumber;

  @NonNull
  public final TextView tvRightNumber;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View viewLeftLine;

  @NonNull
  public final View viewRightLine;

  /**
   * Private so that instances come only from bind, after every view has been found non-null.
   */
  private DialogOnlineDetailsViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView edtSearch, @NonNull ImageView imgBack,
      @NonNull MultiplyStateView mMultiStateView, @NonNull RecyclerView mRecyclerView,
      @NonNull RelativeLayout mRelativeLeft, @NonNull RelativeLayout mRelativeRight,
      @NonNull TextView tvLeftNumber, @NonNull TextView tvRightNumber, @NonNull TextView tvSearch,
      @NonNull View viewLeftLine, @NonNull View viewRightLine) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.imgBack = imgBack;
    this.mMultiStateView = mMultiStateView;
    this.mRecyclerView = mRecyclerView;
    this.mRelativeLeft = mRelativeLeft;
    this.mRelativeRight = mRelativeRight;
    this.tvLeftNumber = tvLeftNumber;
    this.tvRightNumber = tvRightNumber;
    this.tvSearch = tvSearch;
    this.viewLeftLine = viewLeftLine;
    this.viewRightLine = viewRightLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOnlineDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnlineDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below lets the inflater use parent for the root's
    // layout params while attaching stays under this method's control; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_online_details_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnlineDetailsViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups run in field order and the first null breaks out of this block, so only the first
    // missing id is reported; e.g. if imgBack is absent, id still holds R.id.imgBack and the nine
    // later views are never searched.
    missingId: {
      id = R.id.edtSearch;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself, and returns null when nothing matches.
      TextView edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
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

      id = R.id.mRelativeLeft;
      RelativeLayout mRelativeLeft = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeLeft == null) {
        break missingId;
      }

      id = R.id.mRelativeRight;
      RelativeLayout mRelativeRight = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeRight == null) {
        break missingId;
      }

      id = R.id.tvLeftNumber;
      TextView tvLeftNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftNumber == null) {
        break missingId;
      }

      id = R.id.tvRightNumber;
      TextView tvRightNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRightNumber == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.viewLeftLine;
      View viewLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLeftLine == null) {
        break missingId;
      }

      id = R.id.viewRightLine;
      View viewRightLine = ViewBindings.findChildViewById(rootView, id);
      if (viewRightLine == null) {
        break missingId;
      }

      // The cast requires the bound tree's root to be a LinearLayout; any other root type raises
      // ClassCastException rather than the missing-view exception.
      return new DialogOnlineDetailsViewBinding((LinearLayout) rootView, edtSearch, imgBack,
          mMultiStateView, mRecyclerView, mRelativeLeft, mRelativeRight, tvLeftNumber, tvRightNumber,
          tvSearch, viewLeftLine, viewRightLine);
    }
    // Reached only through a break, so id is the resource id of the lookup that failed;
    // getResourceName expands it to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
