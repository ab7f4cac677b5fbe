/*
 * Binds the dialog_price_detail layout to typed fields: thirteen children looked up by id, plus
 * the root itself. inflate builds the view tree and passes its root to bind. bind checks the
 * children in a fixed order, stops at the first one that is absent and throws with its resource
 * name. The root must be a RelativeLayout, and it is exposed twice: once through getRoot and once
 * through mRootRelative.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.prilalin.library.widget.SafeNestedScrollView;

/**
 * Every public field points into the tree that bind received. Holding a binding keeps that whole
 * tree reachable for as long as the binding is referenced.
 */
public final class DialogPriceDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView goodsFavorablePrice;

  @NonNull
  public final TextView goodsFreightPrice;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final ImageView imaDismiss;

  @NonNull
  public final LinearLayout mLinearDue;

  @NonNull
  public final SafeNestedScrollView mNestedScroll;

  /**
   * mPayRecyclerView and mRecyclerView are separate views with distinct ids. Each needs its own
   * adapter and layout manager set by the caller; bind only locates them.
   */
  @NonNull
  public final RecyclerView mPayRecyclerView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout mRelativeFavorable;

  @NonNull
  public final RelativeLayout mRelativeFreight;

  @NonNull
  public final RelativeLayout mRelativePrice;

  /**
   * This holds the same RelativeLayout object that rootView holds and getRoot returns, not a
   * separate child, so changing one changes what the other shows.
   */
  @NonNull
  public final RelativeLayout mRootRelative;

  @NonNull
  public final TextView tvDue;

  @NonNull
  public final TextView tvTitle;

  private DialogPriceDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView goodsFavorablePrice, @NonNull TextView goodsFreightPrice,
      @NonNull TextView goodsPrice, @NonNull ImageView imaDismiss, @NonNull LinearLayout mLinearDue,
      @NonNull SafeNestedScrollView mNestedScroll, @NonNull RecyclerView mPayRecyclerView,
      @NonNull RecyclerView mRecyclerView, @NonNull RelativeLayout mRelativeFavorable,
      @NonNull RelativeLayout mRelativeFreight, @NonNull RelativeLayout mRelativePrice,
      @NonNull RelativeLayout mRootRelative, @NonNull TextView tvDue, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.goodsFavorablePrice = goodsFavorablePrice;
    this.goodsFreightPrice = goodsFreightPrice;
    this.goodsPrice = goodsPrice;
    this.imaDismiss = imaDismiss;
    this.mLinearDue = mLinearDue;
    this.mNestedScroll = mNestedScroll;
    this.mPayRecyclerView = mPayRecyclerView;
    this.mRecyclerView = mRecyclerView;
    this.mRelativeFavorable = mRelativeFavorable;
    this.mRelativeFreight = mRelativeFreight;
    this.mRelativePrice = mRelativePrice;
    this.mRootRelative = mRootRelative;
    this.tvDue = tvDue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form is the usual one for dialog content: the caller sets the returned root as
    // the dialog's view instead of adding it to an existing container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be generated from the root's XML attributes.
    // Attaching happens in the next step and only on request; a true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_price_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPriceDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup records its id first, so the failing one is the one reported. For example, if
      // the first four views exist but mLinearDue does not, the block exits with id equal to
      // R.id.mLinearDue, and the remaining eight lookups never run.
      id = R.id.goodsFavorablePrice;
      TextView goodsFavorablePrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsFavorablePrice == null) {
        break missingId;
      }

      id = R.id.goodsFreightPrice;
      TextView goodsFreightPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsFreightPrice == null) {
        break missingId;
      }

      id = R.id.goodsPrice;
      TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.imaDismiss;
      ImageView imaDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imaDismiss == null) {
        break missingId;
      }

      id = R.id.mLinearDue;
      LinearLayout mLinearDue = ViewBindings.findChildViewById(rootView, id);
      if (mLinearDue == null) {
        break missingId;
      }

      id = R.id.mNestedScroll;
      // The assignment to SafeNestedScrollView carries an implicit cast. A view with this id but
      // of another class causes a ClassCastException here rather than a missing-view error.
      SafeNestedScrollView mNestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (mNestedScroll == null) {
        break missingId;
      }

      id = R.id.mPayRecyclerView;
      RecyclerView mPayRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mPayRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRelativeFavorable;
      RelativeLayout mRelativeFavorable = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeFavorable == null) {
        break missingId;
      }

      id = R.id.mRelativeFreight;
      RelativeLayout mRelativeFreight = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeFreight == null) {
        break missingId;
      }

      id = R.id.mRelativePrice;
      RelativeLayout mRelativePrice = ViewBindings.findChildViewById(rootView, id);
      if (mRelativePrice == null) {
        break missingId;
      }

      // The root is cast instead of looked up because findChildViewById searches only below the
      // view it is given. This step leaves id untouched, so a later miss such as tvDue still
      // reports its own id.
      RelativeLayout mRootRelative = (RelativeLayout) rootView;

      id = R.id.tvDue;
      TextView tvDue = ViewBindings.findChildViewById(rootView, id);
      if (tvDue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The first argument and mRootRelative are the same object. The cast fails with
      // ClassCastException if the layout's root element is not a RelativeLayout.
      return new DialogPriceDetailBinding((RelativeLayout) rootView, goodsFavorablePrice,
          goodsFreightPrice, goodsPrice, imaDismiss, mLinearDue, mNestedScroll, mPayRecyclerView,
          mRecyclerView, mRelativeFavorable, mRelativeFreight, mRelativePrice, mRootRelative, tvDue,
          tvTitle);
    }
    // getResourceName gives the package:type/entry form of the id that caused the break, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
