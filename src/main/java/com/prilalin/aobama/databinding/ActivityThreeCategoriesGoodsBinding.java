/*
 * Holds typed references to the toolbar include, MultiplyStateView, RecyclerView and
 * SmartRefreshLayout of the activity_three_categories_goods layout. Either inflate overload loads
 * the layout and hands its root to bind. bind looks up the four ids in a fixed order, binds the
 * toolbar include through LayoutToolBarBinding, and constructs the instance. A missing id stops
 * binding with a NullPointerException that names the first id not found. bind casts the root to
 * LinearLayout, so the layout must have one at its top.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.library.databinding.LayoutToolBarBinding;
import com.prilalin.library.widget.MultiplyStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityThreeCategoriesGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final MultiplyStateView mMultiStateView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  private ActivityThreeCategoriesGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolBarBinding includeToolBar, @NonNull MultiplyStateView mMultiStateView,
      @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout mSmartRefresh) {
    this.rootView = rootView;
    this.includeToolBar = includeToolBar;
    this.mMultiStateView = mMultiStateView;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefresh = mSmartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThreeCategoriesGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThreeCategoriesGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for the root's layout params here, since attach is false.
    // The check below does the adding, which fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_three_categories_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThreeCategoriesGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this block carries the failed id out to the error path. For instance, if
    // mSmartRefresh is the only view missing, id ends as R.id.mSmartRefresh.
    missingId: {
      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // The include's root becomes a nested binding immediately, before mMultiStateView and the
      // other ids are searched.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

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

      id = R.id.mSmartRefresh;
      SmartRefreshLayout mSmartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefresh == null) {
        break missingId;
      }

      // Only reached when no lookup failed. A root that is not a LinearLayout makes this cast
      // throw a ClassCastException.
      return new ActivityThreeCategoriesGoodsBinding((LinearLayout) rootView, binding_includeToolBar,
          mMultiStateView, mRecyclerView, mSmartRefresh);
    }
    // Maps the numeric id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
