/*
 * Binds the dialog_insufficient_stock_limit_view layout, exposing two TextViews, an ImageView, a
 * LinearLayout and a RecyclerView under a RelativeLayout root. inflate builds the tree and hands
 * the root to bind. bind resolves the five children in field order and returns a binding only when
 * all are found; otherwise it throws with the first missing view's resource name.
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

public final class DialogInsufficientStockLimitViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView butSuer;

  @NonNull
  public final ImageView imaDismiss;

  @NonNull
  public final LinearLayout mLinearBottom;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvTitle;

  private DialogInsufficientStockLimitViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView butSuer, @NonNull ImageView imaDismiss,
      @NonNull LinearLayout mLinearBottom, @NonNull RecyclerView mRecyclerView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.butSuer = butSuer;
    this.imaDismiss = imaDismiss;
    this.mLinearBottom = mLinearBottom;
    this.mRecyclerView = mRecyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInsufficientStockLimitViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInsufficientStockLimitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is separate from inflating, so the root gets the parent's layout params either
    // way; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_insufficient_stock_limit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInsufficientStockLimitViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow butSuer, imaDismiss, mLinearBottom, mRecyclerView, tvTitle; if mLinearBottom
    // and tvTitle are both absent, id stops at mLinearBottom and only that view is reported.
    missingId: {
      id = R.id.butSuer;
      TextView butSuer = ViewBindings.findChildViewById(rootView, id);
      if (butSuer == null) {
        break missingId;
      }

      id = R.id.imaDismiss;
      ImageView imaDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imaDismiss == null) {
        break missingId;
      }

      id = R.id.mLinearBottom;
      LinearLayout mLinearBottom = ViewBindings.findChildViewById(rootView, id);
      if (mLinearBottom == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new DialogInsufficientStockLimitViewBinding((RelativeLayout) rootView, butSuer,
          imaDismiss, mLinearBottom, mRecyclerView, tvTitle);
    }
    // e.g. com.prilalin.aobama:id/mLinearBottom for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
