/*
 * Binds fragment_collect_goods, a SmartRefreshLayout root containing a RelativeLayout head, a
 * MultiplyStateView, a RecyclerView and a TextView. Callers inflate through one of the inflate
 * methods or pass an existing tree to bind. bind fetches the four children by ID, reuses the root
 * as mSmartRefresh, and fails fast with a NullPointerException naming the first absent child.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.library.widget.MultiplyStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCollectGoodsBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RelativeLayout mCeilingHead;

  @NonNull
  public final MultiplyStateView mMultiStateView;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Same object as rootView, taken by casting the root rather than by lookup.
   */
  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  @NonNull
  public final TextView tvClearLoseGoods;

  private FragmentCollectGoodsBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RelativeLayout mCeilingHead, @NonNull MultiplyStateView mMultiStateView,
      @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout mSmartRefresh,
      @NonNull TextView tvClearLoseGoods) {
    this.rootView = rootView;
    this.mCeilingHead = mCeilingHead;
    this.mMultiStateView = mMultiStateView;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefresh = mSmartRefresh;
    this.tvClearLoseGoods = tvClearLoseGoods;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. The add happens below, and a
    // true attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_collect_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectGoodsBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a failed lookup breaks out of the block, it names the
    // view that was missing.
    int id;
    missingId: {
      // The order decides which view the error names. For example, if mCeilingHead is found but
      // mMultiStateView is not, id holds R.id.mMultiStateView and the message ends in
      // package:id/mMultiStateView, while mRecyclerView and tvClearLoseGoods are never searched.
      id = R.id.mCeilingHead;
      RelativeLayout mCeilingHead = ViewBindings.findChildViewById(rootView, id);
      if (mCeilingHead == null) {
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

      // The root cast sits between the lookups, so a root of the wrong type throws
      // ClassCastException after the first three children are found but before tvClearLoseGoods is
      // searched. id is not changed here and still holds R.id.mRecyclerView.
      SmartRefreshLayout mSmartRefresh = (SmartRefreshLayout) rootView;

      id = R.id.tvClearLoseGoods;
      TextView tvClearLoseGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvClearLoseGoods == null) {
        break missingId;
      }

      return new FragmentCollectGoodsBinding((SmartRefreshLayout) rootView, mCeilingHead,
          mMultiStateView, mRecyclerView, mSmartRefresh, tvClearLoseGoods);
    }
    // getResourceName converts the failed ID into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
