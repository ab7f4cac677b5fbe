/*
 * Binds the activity_course_refund_from layout, whose root is a LinearLayout, to typed fields.
 * Both inflate overloads build the tree and delegate to bind. bind resolves each required id under
 * the root, wraps the included toolbar in a LayoutToolBarBinding, and only then calls the private
 * constructor. Any absent id stops bind with a NullPointerException naming that id, so a returned
 * binding never has a null field.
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
import com.prilalin.library.databinding.LayoutToolBarBinding;

public final class ActivityCourseRefundFromBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imaGoods;

  /**
   * Held as a nested binding whose own fields give access to the toolbar's inner views.
   */
  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final RecyclerView mNoRefundableRecyclerView;

  @NonNull
  public final LinearLayout mNosSelectLinear;

  @NonNull
  public final RecyclerView mRefundableRecyclerView;

  @NonNull
  public final TextView mRefundableTV;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsQuantity;

  @NonNull
  public final TextView tvNextButton;

  @NonNull
  public final TextView tvSpec;

  /**
   * Reached only from bind, with arguments matched by position. The two RecyclerView arguments and
   * the five TextView arguments share types, so swapping any two of them would compile but bind
   * the wrong views.
   */
  private ActivityCourseRefundFromBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imaGoods, @NonNull LayoutToolBarBinding includeToolBar,
      @NonNull RecyclerView mNoRefundableRecyclerView, @NonNull LinearLayout mNosSelectLinear,
      @NonNull RecyclerView mRefundableRecyclerView, @NonNull TextView mRefundableTV,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsQuantity,
      @NonNull TextView tvNextButton, @NonNull TextView tvSpec) {
    this.rootView = rootView;
    this.imaGoods = imaGoods;
    this.includeToolBar = includeToolBar;
    this.mNoRefundableRecyclerView = mNoRefundableRecyclerView;
    this.mNosSelectLinear = mNosSelectLinear;
    this.mRefundableRecyclerView = mRefundableRecyclerView;
    this.mRefundableTV = mRefundableTV;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsQuantity = tvGoodsQuantity;
    this.tvNextButton = tvNextButton;
    this.tvSpec = tvSpec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseRefundFromBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not resolved, and the caller must attach
    // the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseRefundFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies LayoutParams and the returned view is the
    // layout root, which addView below then attaches.
    View root = inflater.inflate(R.layout.activity_course_refund_from, parent, false);
    // A true flag needs a non-null parent; otherwise addView is called on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseRefundFromBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // When several ids are missing, only the first in this order is reported. If both imaGoods and
    // tvSpec are absent, the message names imaGoods.
    missingId: {
      id = R.id.imaGoods;
      ImageView imaGoods = ViewBindings.findChildViewById(rootView, id);
      if (imaGoods == null) {
        break missingId;
      }

      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates before the later ids are checked.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mNoRefundableRecyclerView;
      RecyclerView mNoRefundableRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mNoRefundableRecyclerView == null) {
        break missingId;
      }

      id = R.id.mNosSelectLinear;
      LinearLayout mNosSelectLinear = ViewBindings.findChildViewById(rootView, id);
      if (mNosSelectLinear == null) {
        break missingId;
      }

      id = R.id.mRefundableRecyclerView;
      RecyclerView mRefundableRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRefundableRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRefundableTV;
      TextView mRefundableTV = ViewBindings.findChildViewById(rootView, id);
      if (mRefundableTV == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvGoodsQuantity;
      TextView tvGoodsQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsQuantity == null) {
        break missingId;
      }

      id = R.id.tvNextButton;
      TextView tvNextButton = ViewBindings.findChildViewById(rootView, id);
      if (tvNextButton == null) {
        break missingId;
      }

      id = R.id.tvSpec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root type throws a ClassCastException
      // once every lookup has passed.
      return new ActivityCourseRefundFromBinding((LinearLayout) rootView, imaGoods,
          binding_includeToolBar, mNoRefundableRecyclerView, mNosSelectLinear,
          mRefundableRecyclerView, mRefundableTV, tvGoodsName, tvGoodsQuantity, tvNextButton,
          tvSpec);
    }
    // Reports the resource name of the first missing id, such as "com.prilalin.aobama:id/tvSpec". An
    // id that is not a resource makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps the non-null promise of every public field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
