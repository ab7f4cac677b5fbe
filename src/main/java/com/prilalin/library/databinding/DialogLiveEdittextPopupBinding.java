/*
 * Wraps the inflated dialog_live_edittext_popup layout so callers reach its FrameLayout root and
 * its EditText through typed fields instead of repeated lookups. Either inflate overload inflates
 * the layout and hands the root to bind, which looks up the EditText once and fails fast if it is
 * absent. bind can also be called directly on a view inflated elsewhere.
 */
package com.prilalin.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.library.R;

public final class DialogLiveEdittextPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText mEditText;

  private DialogLiveEdittextPopupBinding(@NonNull FrameLayout rootView,
      @NonNull EditText mEditText) {
    this.rootView = rootView;
    this.mEditText = mEditText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveEdittextPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveEdittextPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's own root rather than the parent,
    // which bind needs. When attachToParent is true, attaching is done by addView below, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.dialog_live_edittext_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveEdittextPopupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.mEditText;
      EditText mEditText = ViewBindings.findChildViewById(rootView, id);
      if (mEditText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new DialogLiveEdittextPopupBinding((FrameLayout) rootView, mEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
