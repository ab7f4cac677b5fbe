/*
 * Gives typed access to the views of the activity_after_sales_record layout, which has the same
 * structure as the after-sales history screen: a toolbar include, a state view, a RecyclerView and
 * a SmartRefreshLayout. Inflation always goes through bind, which checks each required id in a
 * fixed order and stops at the first one it cannot find. The private constructor only stores what
 * bind has already found, so every instance holds non-null views from a single tree.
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

public final class ActivityAfterSalesRecordBinding implements ViewBinding {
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

  private ActivityAfterSalesRecordBinding(@NonNull LinearLayout rootView,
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
  public static ActivityAfterSalesRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSalesRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false while still supplying the parent keeps the parent's
    // layout params but leaves adding the view to the check below. attachToParent true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_after_sales_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfterSalesRecordBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the constructor and goes to the error path,
    // carrying the id of the view that was not found.
    missingId: {
      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // The toolbar is held as a nested binding built from the include's root view, not as the
      // view itself.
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

      // rootView must be a LinearLayout, because the cast fails with ClassCastException for any
      // other root.
      return new ActivityAfterSalesRecordBinding((LinearLayout) rootView, binding_includeToolBar,
          mMultiStateView, mRecyclerView, mSmartRefresh);
    }
    // The resource name, in package:type/entry form, turns the numeric id into a readable one, for
    // example ending in id/mMultiStateView when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
