/*
 * Holds typed, final references to the views of the activity_shopping_car layout, among them a
 * RecyclerView, a SmartRefreshLayout, a MultiplyStateView and the included tool bar. inflate
 * creates the tree and passes its root to bind. bind resolves eighteen children by id in a fixed
 * order, wraps the include in its own binding and builds the instance through the private
 * constructor. A missing id stops the lookups and raises an exception naming it, so a returned
 * binding never has an empty field; getRoot hands back the bound LinearLayout.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.prilalin.library.databinding.LayoutToolBarBinding;
import com.prilalin.library.widget.MultiplyStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The constructor is private, so bind is the only way an instance is made, and the field set
 * matches exactly the lookups done there.
 */
public final class ActivityShoppingCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button butGoDelete;

  @NonNull
  public final Button butGoFavorites;

  /**
   * Typed as TextView: bind accepts any element with this id that is a TextView or a subclass such
   * as Button, and fails with ClassCastException for anything else.
   */
  @NonNull
  public final TextView butSettleAccount;

  @NonNull
  public final ImageView imaSelectAll;

  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final RelativeLayout isManage;

  /**
   * Unlike the neighbouring containers this is a LinearLayout; if the layout element changes
   * class, this type and the lookup in bind have to change with it.
   */
  @NonNull
  public final LinearLayout mAllSelect;

  @NonNull
  public final RelativeLayout mBottomRelative;

  @NonNull
  public final RelativeLayout mCeilingHead;

  @NonNull
  public final MultiplyStateView mMultiStateView;

  @NonNull
  public final RelativeLayout mOfferDetails;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  @NonNull
  public final TextView tvClearLoseGoods;

  @NonNull
  public final TextView tvGoodsNumberOrPrice;

  @NonNull
  public final TextView tvNumberManaged;

  @NonNull
  public final TextView tvNumberPackages;

  @NonNull
  public final TextView tvYouHuiTotal;

  /**
   * Receives the views in the same order bind finds them; only bind calls it, once every lookup
   * has succeeded.
   */
  private ActivityShoppingCarBinding(@NonNull LinearLayout rootView, @NonNull Button butGoDelete,
      @NonNull Button butGoFavorites, @NonNull TextView butSettleAccount,
      @NonNull ImageView imaSelectAll, @NonNull LayoutToolBarBinding includeToolBar,
      @NonNull RelativeLayout isManage, @NonNull LinearLayout mAllSelect,
      @NonNull RelativeLayout mBottomRelative, @NonNull RelativeLayout mCeilingHead,
      @NonNull MultiplyStateView mMultiStateView, @NonNull RelativeLayout mOfferDetails,
      @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout mSmartRefresh,
      @NonNull TextView tvClearLoseGoods, @NonNull TextView tvGoodsNumberOrPrice,
      @NonNull TextView tvNumberManaged, @NonNull TextView tvNumberPackages,
      @NonNull TextView tvYouHuiTotal) {
    this.rootView = rootView;
    this.butGoDelete = butGoDelete;
    this.butGoFavorites = butGoFavorites;
    this.butSettleAccount = butSettleAccount;
    this.imaSelectAll = imaSelectAll;
    this.includeToolBar = includeToolBar;
    this.isManage = isManage;
    this.mAllSelect = mAllSelect;
    this.mBottomRelative = mBottomRelative;
    this.mCeilingHead = mCeilingHead;
    this.mMultiStateView = mMultiStateView;
    this.mOfferDetails = mOfferDetails;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefresh = mSmartRefresh;
    this.tvClearLoseGoods = tvClearLoseGoods;
    this.tvGoodsNumberOrPrice = tvGoodsNumberOrPrice;
    this.tvNumberManaged = tvNumberManaged;
    this.tvNumberPackages = tvNumberPackages;
    this.tvYouHuiTotal = tvYouHuiTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoppingCarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params from a container and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than parent, which
    // is what bind must search; parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_shopping_car, parent, false);
    // Attaching happens before bind, so the views are already in parent by the time the binding is
    // returned.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingCarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block to the throw below, carrying the failed id in
    // id; falling through to the return requires every lookup to succeed.
    missingId: {
      id = R.id.butGoDelete;
      Button butGoDelete = ViewBindings.findChildViewById(rootView, id);
      if (butGoDelete == null) {
        break missingId;
      }

      id = R.id.butGoFavorites;
      Button butGoFavorites = ViewBindings.findChildViewById(rootView, id);
      if (butGoFavorites == null) {
        break missingId;
      }

      id = R.id.butSettleAccount;
      TextView butSettleAccount = ViewBindings.findChildViewById(rootView, id);
      if (butSettleAccount == null) {
        break missingId;
      }

      id = R.id.imaSelectAll;
      ImageView imaSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (imaSelectAll == null) {
        break missingId;
      }

      id = R.id.includeToolBar;
      // Looked up as a plain View because the include is bound by LayoutToolBarBinding.bind on the
      // next line, which resolves the tool bar's own views.
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.isManage;
      RelativeLayout isManage = ViewBindings.findChildViewById(rootView, id);
      if (isManage == null) {
        break missingId;
      }

      id = R.id.mAllSelect;
      LinearLayout mAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (mAllSelect == null) {
        break missingId;
      }

      id = R.id.mBottomRelative;
      RelativeLayout mBottomRelative = ViewBindings.findChildViewById(rootView, id);
      if (mBottomRelative == null) {
        break missingId;
      }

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

      id = R.id.mOfferDetails;
      RelativeLayout mOfferDetails = ViewBindings.findChildViewById(rootView, id);
      if (mOfferDetails == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      // Lookups search below rootView at any depth, so this finds the RecyclerView whichever
      // container holds it.
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSmartRefresh;
      SmartRefreshLayout mSmartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefresh == null) {
        break missingId;
      }

      id = R.id.tvClearLoseGoods;
      TextView tvClearLoseGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvClearLoseGoods == null) {
        break missingId;
      }

      id = R.id.tvGoodsNumberOrPrice;
      TextView tvGoodsNumberOrPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNumberOrPrice == null) {
        break missingId;
      }

      id = R.id.tvNumberManaged;
      TextView tvNumberManaged = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberManaged == null) {
        break missingId;
      }

      id = R.id.tvNumberPackages;
      TextView tvNumberPackages = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberPackages == null) {
        break missingId;
      }

      id = R.id.tvYouHuiTotal;
      TextView tvYouHuiTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvYouHuiTotal == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned non-null; the cast makes a root that is
      // not a LinearLayout fail here with ClassCastException.
      return new ActivityShoppingCarBinding((LinearLayout) rootView, butGoDelete, butGoFavorites,
          butSettleAccount, imaSelectAll, binding_includeToolBar, isManage, mAllSelect,
          mBottomRelative, mCeilingHead, mMultiStateView, mOfferDetails, mRecyclerView,
          mSmartRefresh, tvClearLoseGoods, tvGoodsNumberOrPrice, tvNumberManaged,
          tvNumberPackages, tvYouHuiTotal);
    }
    // id is the first missing one in lookup order; e.g. with butGoDelete and butGoFavorites
    // present and butSettleAccount absent, the message names butSettleAccount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
