/*
 * Inflates a relative layout and binds four of its children, an image, a linear container and two
 * text views, into public fields. The inflate overloads differ only in whether a parent is given;
 * both delegate to bind, which checks the children in a fixed order, stops at the first missing
 * one and reports its resource name in a NullPointerException.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.sports.watch.R;

/**
 * A view binding class for the view layout/layout_ai_layout_empty_view.xml.
 */
public final class LayoutAiLayoutEmptyViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imEmptyView;

  @NonNull
  public final LinearLayout mLinearCreat;

  @NonNull
  public final TextView tvTitleOne;

  @NonNull
  public final TextView tvTitleTne;

  /**
   * Private, and called only from bind after every lookup has succeeded, so no argument is null.
   */
  private LayoutAiLayoutEmptyViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imEmptyView, @NonNull LinearLayout mLinearCreat,
      @NonNull TextView tvTitleOne, @NonNull TextView tvTitleTne) {
    this.rootView = rootView;
    this.imEmptyView = imEmptyView;
    this.mLinearCreat = mLinearCreat;
    this.tvTitleOne = tvTitleOne;
    this.tvTitleTne = tvTitleTne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAiLayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiLayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // adding it; the addView call below handles attachment and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_ai_layout_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAiLayoutEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id on the failing one.
    // For example, if imEmptyView exists but mLinearCreat does not, the message names mLinearCreat
    // and the two text views are never searched.
    missingId: {
      id = R.id.imEmptyView;
      ImageView imEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (imEmptyView == null) {
        break missingId;
      }

      id = R.id.mLinearCreat;
      LinearLayout mLinearCreat = ViewBindings.findChildViewById(rootView, id);
      if (mLinearCreat == null) {
        break missingId;
      }

      id = R.id.tvTitleOne;
      TextView tvTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOne == null) {
        break missingId;
      }

      id = R.id.tvTitleTne;
      TextView tvTitleTne = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTne == null) {
        break missingId;
      }

      return new LayoutAiLayoutEmptyViewBinding((RelativeLayout) rootView, imEmptyView, mLinearCreat,
          tvTitleOne, tvTitleTne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
