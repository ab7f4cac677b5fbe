/*
 * Binds layout_after_sales_history_item: a LinearLayout root whose descendants include an
 * ImageView, a nested LinearLayout, a RecyclerView and three TextViews. Callers either inflate the
 * layout or pass an existing tree to bind, and then read the public fields. bind checks all six
 * ids in order. It either returns a complete binding or throws, naming the first id it could not
 * find.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutAfterSalesHistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imaGoods;

  @NonNull
  public final LinearLayout linearContent;

  /**
   * Only the RecyclerView instance is held here; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView mRecyclerViewImage;

  @NonNull
  public final TextView tvProcessingResult;

  @NonNull
  public final TextView tvProcessingTime;

  @NonNull
  public final TextView tvSaleStatus;

  /**
   * This constructor is private, so bind is the only way to build one, and only after every lookup
   * has succeeded.
   */
  private LayoutAfterSalesHistoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imaGoods, @NonNull LinearLayout linearContent,
      @NonNull RecyclerView mRecyclerViewImage, @NonNull TextView tvProcessingResult,
      @NonNull TextView tvProcessingTime, @NonNull TextView tvSaleStatus) {
    this.rootView = rootView;
    this.imaGoods = imaGoods;
    this.linearContent = linearContent;
    this.mRecyclerViewImage = mRecyclerViewImage;
    this.tvProcessingResult = tvProcessingResult;
    this.tvProcessingTime = tvProcessingTime;
    this.tvSaleStatus = tvSaleStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAfterSalesHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAfterSalesHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Params come from parent without attaching. The manual addView that follows runs only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_after_sales_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAfterSalesHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path.
    // Reaching the return means all six views were found.
    missingId: {
      id = R.id.imaGoods;
      ImageView imaGoods = ViewBindings.findChildViewById(rootView, id);
      if (imaGoods == null) {
        break missingId;
      }

      id = R.id.linearContent;
      LinearLayout linearContent = ViewBindings.findChildViewById(rootView, id);
      if (linearContent == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewImage;
      RecyclerView mRecyclerViewImage = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewImage == null) {
        break missingId;
      }

      id = R.id.tvProcessingResult;
      TextView tvProcessingResult = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessingResult == null) {
        break missingId;
      }

      id = R.id.tvProcessingTime;
      TextView tvProcessingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessingTime == null) {
        break missingId;
      }

      id = R.id.tvSaleStatus;
      TextView tvSaleStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleStatus == null) {
        break missingId;
      }

      // The root is not checked as a LinearLayout until this cast. A root of another type throws
      // ClassCastException even though every child was found.
      return new LayoutAfterSalesHistoryItemBinding((LinearLayout) rootView, imaGoods,
          linearContent, mRecyclerViewImage, tvProcessingResult, tvProcessingTime, tvSaleStatus);
    }
    // The failure is reported as a NullPointerException carrying the resource name. For example,
    // if only tvSaleStatus is missing, the message names tvSaleStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
