/*
 * Binds the activity_logistics_details layout, whose required children are a toolbar brought in
 * through an include plus five plain views. bind looks each one up in a fixed order under a
 * LinearLayout root and wraps the included part in its own LayoutToolBarBinding. Only then does it
 * build the binding; the first missing id ends the process with an exception naming it.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.library.databinding.LayoutToolBarBinding;

public final class ActivityLogisticsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the included layout's own binding rather than a View. The include's root view is not
   * stored as a separate field.
   */
  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final HorizontalScrollView mHorizontalPackageList;

  @NonNull
  public final LinearLayout mLinearContainer;

  @NonNull
  public final RecyclerView mRecyclerViewMaterialFlow;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvExpressName;

  private ActivityLogisticsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolBarBinding includeToolBar,
      @NonNull HorizontalScrollView mHorizontalPackageList,
      @NonNull LinearLayout mLinearContainer,
      @NonNull RecyclerView mRecyclerViewMaterialFlow, @NonNull TextView tvCopy,
      @NonNull TextView tvExpressName) {
    this.rootView = rootView;
    this.includeToolBar = includeToolBar;
    this.mHorizontalPackageList = mHorizontalPackageList;
    this.mLinearContainer = mLinearContainer;
    this.mRecyclerViewMaterialFlow = mRecyclerViewMaterialFlow;
    this.tvCopy = tvCopy;
    this.tvExpressName = tvExpressName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogisticsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. The inflater gets false, so bind receives the
   * layout's own root and the explicit addView does the attaching.
   */
  @NonNull
  public static ActivityLogisticsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_logistics_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogisticsDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id kept in "id".
    int id;
    missingId: {
      id = R.id.includeToolBar;
      // Looked up as a plain View because only its presence is checked here; it is wrapped in
      // LayoutToolBarBinding right after.
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // Runs only when the include was found and before the later lookups. It therefore still runs
      // when a later view such as tvCopy turns out to be missing and the whole call throws.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      // Only the include is nested; the remaining lookups are direct. For example, if
      // mRecyclerViewMaterialFlow is missing, id holds its value at the break, and tvCopy and
      // tvExpressName are never searched.
      id = R.id.mHorizontalPackageList;
      HorizontalScrollView mHorizontalPackageList = ViewBindings.findChildViewById(rootView, id);
      if (mHorizontalPackageList == null) {
        break missingId;
      }

      id = R.id.mLinearContainer;
      LinearLayout mLinearContainer = ViewBindings.findChildViewById(rootView, id);
      if (mLinearContainer == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewMaterialFlow;
      RecyclerView mRecyclerViewMaterialFlow = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewMaterialFlow == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvExpressName;
      TextView tvExpressName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressName == null) {
        break missingId;
      }

      // The LinearLayout cast requires the layout root to be of that class. The binding receives
      // binding_includeToolBar, not the raw include view.
      return new ActivityLogisticsDetailsBinding((LinearLayout) rootView, binding_includeToolBar,
          mHorizontalPackageList, mLinearContainer, mRecyclerViewMaterialFlow, tvCopy,
          tvExpressName);
    }
    // Reports the first missing id by resource name, e.g. "com.prilalin.aobama:id/tvCopy".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
