/*
 * Binds the activity_mindfulness_column layout, rooted at a RelativeLayout, to a draggable
 * floating button, the included toolbar's binding, a FrameLayout container, a MultiplyStateView,
 * two RecyclerViews and a SmartRefreshLayout. inflate creates the view tree and delegates to bind.
 * bind resolves the seven required IDs in declaration order and converts the include into its own
 * binding. It then either constructs the instance or throws NullPointerException with the resource
 * name of the first absent ID.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.aobama.widget.DragFloatActionButton;
import com.prilalin.library.databinding.LayoutToolBarBinding;
import com.prilalin.library.widget.MultiplyStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMindfulnessColumnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as DragFloatActionButton, so the view under R.id.imageExpressSentiment must be that
   * class or a subclass.
   */
  @NonNull
  public final DragFloatActionButton imageExpressSentiment;

  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final FrameLayout mFrameLayoutMindfulnessVip;

  @NonNull
  public final MultiplyStateView mMultiStateView;

  /**
   * The two RecyclerViews share a class and are told apart only by their IDs, mRecyclerViewLeftTab
   * and mRecyclerViewRightData.
   */
  @NonNull
  public final RecyclerView mRecyclerViewLeftTab;

  @NonNull
  public final RecyclerView mRecyclerViewRightData;

  /**
   * A SmartRefreshLayout from the scwang refresh library, and the last view bind looks up.
   */
  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  private ActivityMindfulnessColumnBinding(@NonNull RelativeLayout rootView,
      @NonNull DragFloatActionButton imageExpressSentiment,
      @NonNull LayoutToolBarBinding includeToolBar,
      @NonNull FrameLayout mFrameLayoutMindfulnessVip, @NonNull MultiplyStateView mMultiStateView,
      @NonNull RecyclerView mRecyclerViewLeftTab, @NonNull RecyclerView mRecyclerViewRightData,
      @NonNull SmartRefreshLayout mSmartRefresh) {
    this.rootView = rootView;
    this.imageExpressSentiment = imageExpressSentiment;
    this.includeToolBar = includeToolBar;
    this.mFrameLayoutMindfulnessVip = mFrameLayoutMindfulnessVip;
    this.mMultiStateView = mMultiStateView;
    this.mRecyclerViewLeftTab = mRecyclerViewLeftTab;
    this.mRecyclerViewRightData = mRecyclerViewRightData;
    this.mSmartRefresh = mSmartRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMindfulnessColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMindfulnessColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only to build LayoutParams and attachment happens on the next
    // line, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_mindfulness_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMindfulnessColumnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven lookups share one id variable, and a null result breaks out with id still set to that
    // lookup's ID. So if the toolbar include is absent, the message names includeToolBar even when
    // later views are missing too.
    missingId: {
      id = R.id.imageExpressSentiment;
      DragFloatActionButton imageExpressSentiment = ViewBindings.findChildViewById(rootView, id);
      if (imageExpressSentiment == null) {
        break missingId;
      }

      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // Wraps the include's root view in the toolbar layout's binding before the next lookup runs.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mFrameLayoutMindfulnessVip;
      FrameLayout mFrameLayoutMindfulnessVip = ViewBindings.findChildViewById(rootView, id);
      if (mFrameLayoutMindfulnessVip == null) {
        break missingId;
      }

      id = R.id.mMultiStateView;
      MultiplyStateView mMultiStateView = ViewBindings.findChildViewById(rootView, id);
      if (mMultiStateView == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewLeftTab;
      RecyclerView mRecyclerViewLeftTab = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewLeftTab == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewRightData;
      RecyclerView mRecyclerViewRightData = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewRightData == null) {
        break missingId;
      }

      id = R.id.mSmartRefresh;
      SmartRefreshLayout mSmartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefresh == null) {
        break missingId;
      }

      // The root is cast, not looked up, and throws ClassCastException if it is not a
      // RelativeLayout.
      return new ActivityMindfulnessColumnBinding((RelativeLayout) rootView, imageExpressSentiment,
          binding_includeToolBar, mFrameLayoutMindfulnessVip, mMultiStateView, mRecyclerViewLeftTab,
          mRecyclerViewRightData, mSmartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
