/*
 * Binds the toolbar layout, a RelativeLayout root, to typed references for back and right
 * ImageViews and for centre and right TextViews. The root itself also serves as barRelativeLayout.
 * bind checks the four children in order and throws naming the first missing one, and both inflate
 * overloads route through it.
 */
package com.prilalin.library.databinding;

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

import com.prilalin.library.R;

public final class LayoutToolBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same instance as rootView; bind obtains it by casting the root, not by a lookup.
   */
  @NonNull
  public final RelativeLayout barRelativeLayout;

  @NonNull
  public final ImageView imaBack;

  @NonNull
  public final ImageView imaRight;

  @NonNull
  public final TextView tvBarCenter;

  @NonNull
  public final TextView tvBarRight;

  private LayoutToolBarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout barRelativeLayout, @NonNull ImageView imaBack,
      @NonNull ImageView imaRight, @NonNull TextView tvBarCenter, @NonNull TextView tvBarRight) {
    this.rootView = rootView;
    this.barRelativeLayout = barRelativeLayout;
    this.imaBack = imaBack;
    this.imaRight = imaRight;
    this.tvBarCenter = tvBarCenter;
    this.tvBarRight = tvBarRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned View as the toolbar root instead of
    // parent. parent must be non-null if attachToParent is true, because addView is then called on
    // it.
    View root = inflater.inflate(R.layout.layout_tool_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root that is not a RelativeLayout fails with ClassCastException
      // before any child lookup runs.
      RelativeLayout barRelativeLayout = (RelativeLayout) rootView;

      // Lookups run in the order imaBack, imaRight, tvBarCenter, tvBarRight, and id is updated
      // before each one so a break leaves it on the failing view. For example, if only tvBarRight
      // is missing, the first three lookups succeed and the message names tvBarRight.
      id = R.id.imaBack;
      ImageView imaBack = ViewBindings.findChildViewById(rootView, id);
      if (imaBack == null) {
        break missingId;
      }

      id = R.id.imaRight;
      ImageView imaRight = ViewBindings.findChildViewById(rootView, id);
      if (imaRight == null) {
        break missingId;
      }

      id = R.id.tvBarCenter;
      TextView tvBarCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvBarCenter == null) {
        break missingId;
      }

      id = R.id.tvBarRight;
      TextView tvBarRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBarRight == null) {
        break missingId;
      }

      return new LayoutToolBarBinding((RelativeLayout) rootView, barRelativeLayout, imaBack,
          imaRight, tvBarCenter, tvBarRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
