/*
 * Wraps a LinearLayout inflated from the activity_my_coupon layout and exposes thirteen of its
 * child views as final, non-null fields. These include a nested LayoutToolBarBinding, a
 * MultiplyStateView, a RecyclerView and a SmartRefreshLayout. Both inflate overloads delegate to
 * bind, which looks up the ids one after another under the root. It stops at the first id it
 * cannot find and throws a NullPointerException naming it; otherwise it passes every view to the
 * private constructor, so no instance can exist with a field left unset.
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
import com.prilalin.library.databinding.LayoutToolBarBinding;
import com.prilalin.library.widget.MultiplyStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding for {@link LinearLayout} instances inflated from
 * {@code R.layout.activity_my_coupon} XML resources. Use one of the included static methods to inflate,
 * bind, and retrieve instances based on your needs.
 */
public final class ActivityMyCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores the result of LayoutToolBarBinding.bind on the included view rather than the View
   * itself.
   */
  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final LinearLayout mLinearBecameInvalid;

  @NonNull
  public final LinearLayout mLinearHaveUsed;

  @NonNull
  public final LinearLayout mLinearNotUse;

  @NonNull
  public final MultiplyStateView mMultiStateView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  @NonNull
  public final TextView tvHaveUsed;

  @NonNull
  public final TextView tvInvalid;

  @NonNull
  public final TextView tvNotUse;

  @NonNull
  public final View viewHaveUsed;

  @NonNull
  public final View viewInvalid;

  @NonNull
  public final View viewNotUse;

  /**
   * Private: bind is the only caller and passes arguments in exactly this order, so adding a view
   * means changing the field list, this signature and the call in bind together.
   */
  private ActivityMyCouponBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolBarBinding includeToolBar,
      @NonNull LinearLayout mLinearBecameInvalid, @NonNull LinearLayout mLinearHaveUsed,
      @NonNull LinearLayout mLinearNotUse, @NonNull MultiplyStateView mMultiStateView,
      @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout mSmartRefresh,
      @NonNull TextView tvHaveUsed, @NonNull TextView tvInvalid, @NonNull TextView tvNotUse,
      @NonNull View viewHaveUsed, @NonNull View viewInvalid, @NonNull View viewNotUse) {
    this.rootView = rootView;
    this.includeToolBar = includeToolBar;
    this.mLinearBecameInvalid = mLinearBecameInvalid;
    this.mLinearHaveUsed = mLinearHaveUsed;
    this.mLinearNotUse = mLinearNotUse;
    this.mMultiStateView = mMultiStateView;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefresh = mSmartRefresh;
    this.tvHaveUsed = tvHaveUsed;
    this.tvInvalid = tvInvalid;
    this.tvNotUse = tvNotUse;
    this.viewHaveUsed = viewHaveUsed;
    this.viewInvalid = viewInvalid;
    this.viewNotUse = viewNotUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout, matching the cast in bind, so callers get the layout root without
    // casting.
    return rootView;
  }

  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without a parent's layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate, which keeps inflate returning this layout's root;
    // the root is then added by addView, and parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_my_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each step records the id first, then looks it up; after a break, id is the first one not
      // found, for example R.id.mRecyclerView if the first five views exist but the recycler view
      // does not.
      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mLinearBecameInvalid;
      LinearLayout mLinearBecameInvalid = ViewBindings.findChildViewById(rootView, id);
      if (mLinearBecameInvalid == null) {
        break missingId;
      }

      id = R.id.mLinearHaveUsed;
      LinearLayout mLinearHaveUsed = ViewBindings.findChildViewById(rootView, id);
      if (mLinearHaveUsed == null) {
        break missingId;
      }

      id = R.id.mLinearNotUse;
      LinearLayout mLinearNotUse = ViewBindings.findChildViewById(rootView, id);
      if (mLinearNotUse == null) {
        break missingId;
      }

      id = R.id.mMultiStateView;
      // The lookup result is assigned as MultiplyStateView, so a view of another type under this
      // id fails with ClassCastException rather than the missing-view error.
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

      id = R.id.tvHaveUsed;
      TextView tvHaveUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveUsed == null) {
        break missingId;
      }

      id = R.id.tvInvalid;
      TextView tvInvalid = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalid == null) {
        break missingId;
      }

      id = R.id.tvNotUse;
      TextView tvNotUse = ViewBindings.findChildViewById(rootView, id);
      if (tvNotUse == null) {
        break missingId;
      }

      id = R.id.viewHaveUsed;
      View viewHaveUsed = ViewBindings.findChildViewById(rootView, id);
      if (viewHaveUsed == null) {
        break missingId;
      }

      id = R.id.viewInvalid;
      View viewInvalid = ViewBindings.findChildViewById(rootView, id);
      if (viewInvalid == null) {
        break missingId;
      }

      id = R.id.viewNotUse;
      View viewNotUse = ViewBindings.findChildViewById(rootView, id);
      if (viewNotUse == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new ActivityMyCouponBinding((LinearLayout) rootView, binding_includeToolBar,
          mLinearBecameInvalid, mLinearHaveUsed, mLinearNotUse, mMultiStateView, mRecyclerView,
          mSmartRefresh, tvHaveUsed, tvInvalid, tvNotUse, viewHaveUsed, viewInvalid, viewNotUse);
    }
    // The name has the form package:type/entry. For example, a missing viewNotUse gives "Missing
    // required view with ID: com.prilalin.aobama:id/viewNotUse".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown so that bind never returns null; nothing is built, and the lookups already done are
    // discarded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
