/*
 * Binds the input pop-up layout, with a text field, send icon, list and background container, to
 * typed fields. inflate passes the new root to bind, which looks up four children by ID. The
 * fragment-root field is taken from the root itself and is not searched for. Any missing child
 * ends binding with a NullPointerException naming its ID.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.sports.watch.R;

public final class DialogAiInputPopUpViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivSend;

  /**
   * The same object as the root; it is kept as a field so it can be accessed under this name as
   * well as through getRoot.
   */
  @NonNull
  public final FrameLayout mFragmentRoot;

  @NonNull
  public final LinearLayout mLinearBg;

  @NonNull
  public final RecyclerView mRecyclerView;

  private DialogAiInputPopUpViewBinding(@NonNull FrameLayout rootView, @NonNull EditText etComment,
      @NonNull ImageView ivSend, @NonNull FrameLayout mFragmentRoot,
      @NonNull LinearLayout mLinearBg, @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.ivSend = ivSend;
    this.mFragmentRoot = mFragmentRoot;
    this.mLinearBg = mLinearBg;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAiInputPopUpViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAiInputPopUpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the view is added below only when attachToParent is true, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_ai_input_pop_up_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAiInputPopUpViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its ID is then reported below.
    int id;
    // Lookups run as et_comment, ivSend, mLinearBg, mRecyclerView; if ivSend is absent, id holds
    // R.id.ivSend and the later lookups are skipped.
    missingId: {
      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.ivSend;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      // findChildViewById searches below rootView, so a view that is the root itself would never
      // be found; taking the root by cast gives this field the same object that getRoot returns.
      FrameLayout mFragmentRoot = (FrameLayout) rootView;

      id = R.id.mLinearBg;
      LinearLayout mLinearBg = ViewBindings.findChildViewById(rootView, id);
      if (mLinearBg == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // Both casts require the layout's top element to be a FrameLayout.
      return new DialogAiInputPopUpViewBinding((FrameLayout) rootView, etComment, ivSend,
          mFragmentRoot, mLinearBg, mRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
