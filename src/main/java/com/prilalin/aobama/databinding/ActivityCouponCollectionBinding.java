/*
 * Binds the children of the activity_coupon_collection layout, whose root is a LinearLayout, to
 * typed final fields: a header image, the toolbar include, a list, a content container, a text
 * view and an empty-state text. inflate builds the tree and hands the root to bind. bind finds
 * each id in a fixed order and calls the private constructor only after all six are found. If any
 * id is missing, bind throws a NullPointerException naming the first one.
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
import com.prilalin.aobama.widget.CenterTextView;
import com.prilalin.library.databinding.LayoutToolBarBinding;

public final class ActivityCouponCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageHeader;

  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout mRelativeContent;

  @NonNull
  public final TextView tvContent;

  /**
   * This field is typed as the app's CenterTextView rather than a plain TextView, so the view
   * carrying this id must be that class.
   */
  @NonNull
  public final CenterTextView tvEmptyCoupon;

  private ActivityCouponCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageHeader, @NonNull LayoutToolBarBinding includeToolBar,
      @NonNull RecyclerView mRecyclerView, @NonNull RelativeLayout mRelativeContent,
      @NonNull TextView tvContent, @NonNull CenterTextView tvEmptyCoupon) {
    this.rootView = rootView;
    this.imageHeader = imageHeader;
    this.includeToolBar = includeToolBar;
    this.mRecyclerView = mRecyclerView;
    this.mRelativeContent = mRelativeContent;
    this.tvContent = tvContent;
    this.tvEmptyCoupon = tvEmptyCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is never attached here; parent only affects the root's layout params, and
    // attaching happens through addView only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_coupon_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponCollectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // imageHeader is looked up first, so if both it and a later view are missing, the error
      // names imageHeader.
      id = R.id.imageHeader;
      ImageView imageHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageHeader == null) {
        break missingId;
      }

      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // The nested toolbar binding is built from the include root, not from rootView, so its
      // children are resolved within the included subtree.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRelativeContent;
      RelativeLayout mRelativeContent = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeContent == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvEmptyCoupon;
      CenterTextView tvEmptyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyCoupon == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires the layout root to be a
      // LinearLayout, otherwise it throws ClassCastException.
      return new ActivityCouponCollectionBinding((LinearLayout) rootView, imageHeader,
          binding_includeToolBar, mRecyclerView, mRelativeContent, tvContent, tvEmptyCoupon);
    }
    // Only reached through a break. The failing id is turned into its full resource name so the
    // message identifies which required view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
