/*
 * Binds the live order screen layout, a LinearLayout root, to typed references for a level
 * FrameLayout and its text view, a membership ImageView, and TextViews for the order name and
 * content. Both inflate overloads route through bind. bind checks five children in a fixed order
 * and throws for the first one that is absent.
 */
package com.prilalin.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.library.R;

public final class LayoutLiveOrderScreenViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root rather than searching for it; it is never
   * a separate child view.
   */
  @NonNull
  public final LinearLayout mChildView;

  @NonNull
  public final FrameLayout mLevelFrameLayout;

  @NonNull
  public final AppCompatTextView tvLevel;

  @NonNull
  public final ImageView tvMembership;

  @NonNull
  public final TextView tvOrderContent;

  @NonNull
  public final TextView tvOrderName;

  private LayoutLiveOrderScreenViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mChildView, @NonNull FrameLayout mLevelFrameLayout,
      @NonNull AppCompatTextView tvLevel, @NonNull ImageView tvMembership,
      @NonNull TextView tvOrderContent, @NonNull TextView tvOrderName) {
    this.rootView = rootView;
    this.mChildView = mChildView;
    this.mLevelFrameLayout = mLevelFrameLayout;
    this.tvLevel = tvLevel;
    this.tvMembership = tvMembership;
    this.tvOrderContent = tvOrderContent;
    this.tvOrderName = tvOrderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveOrderScreenViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveOrderScreenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and never attaches during inflation, so the returned
    // View is the layout root. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.layout_live_order_screen_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveOrderScreenViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast throws ClassCastException if the view passed in is not a LinearLayout, and it
      // runs before any child lookup.
      LinearLayout childView = (LinearLayout) rootView;

      // Each lookup first stores its id in id, so that after a break the error message can name
      // exactly the view that was missing.
      id = R.id.mLevelFrameLayout;
      FrameLayout mLevelFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLevelFrameLayout == null) {
        break missingId;
      }

      id = R.id.tv_level;
      AppCompatTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_membership;
      ImageView tvMembership = ViewBindings.findChildViewById(rootView, id);
      if (tvMembership == null) {
        break missingId;
      }

      id = R.id.tvOrderContent;
      TextView tvOrderContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderContent == null) {
        break missingId;
      }

      id = R.id.tvOrderName;
      TextView tvOrderName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderName == null) {
        break missingId;
      }

      return new LayoutLiveOrderScreenViewBinding((LinearLayout) rootView, childView,
          mLevelFrameLayout, tvLevel, tvMembership, tvOrderContent, tvOrderName);
    }
    // getResourceName turns the int id into its full type/entry resource name. For example, a
    // missing tv_level gives a message ending in id/tv_level.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
