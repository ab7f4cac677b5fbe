/*
 * Binds the activity_over_class_camp layout to typed fields for a toolbar, a banner, three
 * RecyclerViews, a progress bar, a divider-style View, a search label and the refresh and state
 * containers around them. Both inflate overloads create the tree and pass the root to bind. bind
 * looks up eleven required views in field order and wraps the included toolbar in a
 * LayoutToolBarBinding. It calls the private constructor only once every lookup has succeeded, and
 * otherwise throws a NullPointerException naming the first missing ID.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.youth.banner.Banner;

public final class ActivityOverClassCampBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView columnRecyclerView;

  /**
   * A nested binding for the included toolbar, so its widgets are reached through this object
   * rather than looked up from the root.
   */
  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final Banner mBanner;

  @NonNull
  public final RecyclerView mClassTabRecycler;

  @NonNull
  public final RecyclerView mKongRecyclerView;

  @NonNull
  public final LinearLayout mLinearIcon;

  @NonNull
  public final MultiplyStateView mMultiStateView;

  /**
   * Typed as ProgressBar despite its name, so SeekBar-only methods are not available through this
   * field.
   */
  @NonNull
  public final ProgressBar mSeekBar;

  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  /**
   * Kept as a plain View because the binding needs only its identity, not a widget type.
   */
  @NonNull
  public final View mViewLinef;

  @NonNull
  public final TextView tvGoodsSearch;

  /**
   * Private and reached only from bind, which checks each argument for null first; all fields are
   * final.
   */
  private ActivityOverClassCampBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView columnRecyclerView, @NonNull LayoutToolBarBinding includeToolBar,
      @NonNull Banner mBanner, @NonNull RecyclerView mClassTabRecycler,
      @NonNull RecyclerView mKongRecyclerView, @NonNull LinearLayout mLinearIcon,
      @NonNull MultiplyStateView mMultiStateView, @NonNull ProgressBar mSeekBar,
      @NonNull SmartRefreshLayout mSmartRefresh, @NonNull View mViewLinef,
      @NonNull TextView tvGoodsSearch) {
    this.rootView = rootView;
    this.columnRecyclerView = columnRecyclerView;
    this.includeToolBar = includeToolBar;
    this.mBanner = mBanner;
    this.mClassTabRecycler = mClassTabRecycler;
    this.mKongRecyclerView = mKongRecyclerView;
    this.mLinearIcon = mLinearIcon;
    this.mMultiStateView = mMultiStateView;
    this.mSeekBar = mSeekBar;
    this.mSmartRefresh = mSmartRefresh;
    this.mViewLinef = mViewLinef;
    this.tvGoodsSearch = tvGoodsSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOverClassCampBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attach false, so the returned root is
    // not in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOverClassCampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; the inflater never attaches, and addView
    // does so when asked, requiring a non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_over_class_camp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOverClassCampBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each block sets id, searches, and breaks on null. id therefore always holds the ID of the
    // lookup that failed, and no later views are searched.
    missingId: {
      id = R.id.columnRecyclerView;
      RecyclerView columnRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (columnRecyclerView == null) {
        break missingId;
      }

      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // LayoutToolBarBinding.bind runs only after the include root was found, and then resolves
      // the toolbar's inner views.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mBanner;
      Banner mBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.mClassTabRecycler;
      RecyclerView mClassTabRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mClassTabRecycler == null) {
        break missingId;
      }

      id = R.id.mKongRecyclerView;
      RecyclerView mKongRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mKongRecyclerView == null) {
        break missingId;
      }

      id = R.id.mLinearIcon;
      LinearLayout mLinearIcon = ViewBindings.findChildViewById(rootView, id);
      if (mLinearIcon == null) {
        break missingId;
      }

      id = R.id.mMultiStateView;
      MultiplyStateView mMultiStateView = ViewBindings.findChildViewById(rootView, id);
      if (mMultiStateView == null) {
        break missingId;
      }

      id = R.id.mSeekBar;
      // The found view must really be a ProgressBar or a subclass; the generic lookup casts to the
      // declared type.
      ProgressBar mSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (mSeekBar == null) {
        break missingId;
      }

      id = R.id.mSmartRefresh;
      SmartRefreshLayout mSmartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefresh == null) {
        break missingId;
      }

      id = R.id.mViewLinef;
      View mViewLinef = ViewBindings.findChildViewById(rootView, id);
      if (mViewLinef == null) {
        break missingId;
      }

      id = R.id.tvGoodsSearch;
      TextView tvGoodsSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSearch == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which matches getRoot; a layout with another root type
      // raises ClassCastException here.
      return new ActivityOverClassCampBinding((LinearLayout) rootView, columnRecyclerView,
          binding_includeToolBar, mBanner, mClassTabRecycler, mKongRecyclerView, mLinearIcon,
          mMultiStateView, mSeekBar, mSmartRefresh, mViewLinef, tvGoodsSearch);
    }
    // Example: if both mBanner and tvGoodsSearch are missing, the search stops at mBanner, so the
    // message names only that ID's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
