/*
 * Holds typed references to the views of the activity_specified_goods layout, so callers need no
 * id lookups of their own. A caller either inflates the layout through an inflate overload, which
 * hands the new root to bind, or calls bind on a view tree already built from that layout. bind
 * finds each required child by id in a fixed order and builds the binding only when all of them
 * exist; otherwise it throws, naming the first id it could not find. Every reference is final and
 * set once in the private constructor.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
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

public final class ActivitySpecifiedGoodsBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the given root to LinearLayout, so no
   * other root type is accepted.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a nested binding rather than a plain View, built in bind from the view found under the
   * includeToolBar id.
   */
  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final EditText mEditTextName;

  @NonNull
  public final MultiplyStateView mMultiStateView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  @NonNull
  public final TextView tvLeftTag;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActivitySpecifiedGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolBarBinding includeToolBar, @NonNull EditText mEditTextName,
      @NonNull MultiplyStateView mMultiStateView, @NonNull RecyclerView mRecyclerView,
      @NonNull SmartRefreshLayout mSmartRefresh, @NonNull TextView tvLeftTag,
      @NonNull TextView tvSearch, @NonNull View viewLine) {
    this.rootView = rootView;
    this.includeToolBar = includeToolBar;
    this.mEditTextName = mEditTextName;
    this.mMultiStateView = mMultiStateView;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefresh = mSmartRefresh;
    this.tvLeftTag = tvLeftTag;
    this.tvSearch = tvSearch;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecifiedGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets default layout params and stays unattached until the caller
    // adds it, e.g. through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecifiedGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets LayoutInflater size the root from parent
    // without adding it; the attach happens separately below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_specified_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecifiedGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw below; the return inside runs only
    // when all eight views are found.
    missingId: {
      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // The toolbar is bound as soon as its view is found, so a view missing later still throws
      // after this nested bind has already run.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mEditTextName;
      EditText mEditTextName = ViewBindings.findChildViewById(rootView, id);
      if (mEditTextName == null) {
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

      id = R.id.mSmartRefresh;
      SmartRefreshLayout mSmartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefresh == null) {
        break missingId;
      }

      id = R.id.tvLeftTag;
      TextView tvLeftTag = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTag == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Even with every child found, this cast throws ClassCastException if rootView is not a
      // LinearLayout.
      return new ActivitySpecifiedGoodsBinding((LinearLayout) rootView, binding_includeToolBar,
          mEditTextName, mMultiStateView, mRecyclerView, mSmartRefresh, tvLeftTag, tvSearch,
          viewLine);
    }
    // id still holds the value set before the failed lookup: if tvSearch is absent, the message
    // carries the full resource name of R.id.tvSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
