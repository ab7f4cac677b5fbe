/*
 * Binds the card-rooted chat summary layout, exposing one plain view and one text view from it.
 * Both inflate overloads pass the inflated root to bind. bind resolves the two children by id in a
 * fixed order and throws if either is missing, so a binding is only ever returned with non-null
 * references.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.sports.watch.R;

public final class LayoutChatSummaryViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View mTvView;

  @NonNull
  public final TextView tvContent;

  private LayoutChatSummaryViewBinding(@NonNull CardView rootView, @NonNull View mTvView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.mTvView = mTvView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatSummaryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatSummaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching while still letting parent supply layout
    // params. The explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_chat_summary_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatSummaryViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // mTvView is only checked for presence and kept as a plain View, so any widget with this id
      // passes, and callers that need a narrower type must cast it themselves.
      id = R.id.mTvView;
      View mTvView = ViewBindings.findChildViewById(rootView, id);
      if (mTvView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView. Any other root type throws
      // ClassCastException here, before a binding exists.
      return new LayoutChatSummaryViewBinding((CardView) rootView, mTvView, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
