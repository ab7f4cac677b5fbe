/*
 * Gives typed access to a layout whose RelativeLayout root holds a CardView, a FrameLayout and a
 * ShareCustomView. inflate builds the tree without attaching it, adds it to the parent only on
 * request, and passes it to bind. bind resolves the children by id and stops at the first one that
 * is absent.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.aobama.widget.ShareCustomView;

public final class LayoutShareViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView mCardView;

  @NonNull
  public final FrameLayout mFrameLayout;

  /**
   * Holds the same object as rootView, because bind assigns the root itself here rather than
   * looking up a child.
   */
  @NonNull
  public final RelativeLayout mRelative;

  @NonNull
  public final ShareCustomView mShareView;

  private LayoutShareViewBinding(@NonNull RelativeLayout rootView, @NonNull CardView mCardView,
      @NonNull FrameLayout mFrameLayout, @NonNull RelativeLayout mRelative,
      @NonNull ShareCustomView mShareView) {
    this.rootView = rootView;
    this.mCardView = mCardView;
    this.mFrameLayout = mFrameLayout;
    this.mRelative = mRelative;
    this.mShareView = mShareView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching waits for attachToParent, which
    // needs a non-null parent when true.
    View root = inflater.inflate(R.layout.layout_share_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareViewBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds that view's resource id.
    int id;
    missingId: {
      id = R.id.mCardView;
      CardView mCardView = ViewBindings.findChildViewById(rootView, id);
      if (mCardView == null) {
        break missingId;
      }

      id = R.id.mFrameLayout;
      FrameLayout mFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFrameLayout == null) {
        break missingId;
      }

      // The root is already in hand, so this needs no lookup or null check; the cast throws
      // ClassCastException if the root isn't a RelativeLayout.
      RelativeLayout mRelative = (RelativeLayout) rootView;

      id = R.id.mShareView;
      ShareCustomView mShareView = ViewBindings.findChildViewById(rootView, id);
      if (mShareView == null) {
        break missingId;
      }

      return new LayoutShareViewBinding((RelativeLayout) rootView, mCardView, mFrameLayout,
          mRelative, mShareView);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message, e.g.
    // the name of mFrameLayout when mCardView was found but mFrameLayout was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
