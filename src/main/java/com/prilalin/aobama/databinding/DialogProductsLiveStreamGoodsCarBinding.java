/*
 * Binds the dialog_products_live_stream_goods_car layout: two children looked up by id, plus the
 * LinearLayout root exposed again as mRootView. inflate creates the tree and delegates to bind.
 * bind either returns a complete binding or throws NullPointerException, naming the first absent
 * child.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class DialogProductsLiveStreamGoodsCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * mEditText is declared as TextView, so any TextView subclass placed under this id satisfies the
   * lookup and its implicit cast.
   */
  @NonNull
  public final TextView mEditText;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * mRootView is the same LinearLayout instance that getRoot returns; it is not a child of the
   * root.
   */
  @NonNull
  public final LinearLayout mRootView;

  private DialogProductsLiveStreamGoodsCarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mEditText, @NonNull RecyclerView mRecyclerView,
      @NonNull LinearLayout mRootView) {
    this.rootView = rootView;
    this.mEditText = mEditText;
    this.mRecyclerView = mRecyclerView;
    this.mRootView = mRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductsLiveStreamGoodsCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductsLiveStreamGoodsCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation. It is added only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_products_live_stream_goods_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductsLiveStreamGoodsCarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup. If mEditText exists but mRecyclerView does not, the
      // block exits with id set to R.id.mRecyclerView, and that name appears in the exception.
      id = R.id.mEditText;
      TextView mEditText = ViewBindings.findChildViewById(rootView, id);
      if (mEditText == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // The root comes from a cast, not a search, because findChildViewById looks only at views
      // below rootView. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout mRootView = (LinearLayout) rootView;

      return new DialogProductsLiveStreamGoodsCarBinding((LinearLayout) rootView, mEditText,
          mRecyclerView, mRootView);
    }
    // Reached only through a break, so id always names a view that was looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
