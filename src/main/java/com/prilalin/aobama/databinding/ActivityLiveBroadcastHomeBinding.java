/*
 * Holds typed references to the views of the activity_live_broadcast_home layout: a LinearLayout
 * root, an image view, two linear layouts, two text views, two plain views and an androidx
 * ViewPager. inflate builds the tree from that layout and passes it to bind, which may also be
 * called on an existing tree. bind looks up all eight children by ID in a fixed order and throws
 * NullPointerException naming the first absent one, so every field of a constructed instance is
 * set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.prilalin.aobama.R;

public final class ActivityLiveBroadcastHomeBinding implements ViewBinding {
  /**
   * Top-level view. bind casts the given root to LinearLayout, so a root of another type throws
   * ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imaBack;

  @NonNull
  public final LinearLayout mLinearLiveEnd;

  @NonNull
  public final LinearLayout mLinearLiveIng;

  /**
   * Typed as the androidx ViewPager, so a view with this ID whose class is not ViewPager or a
   * subclass throws ClassCastException in bind.
   */
  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final TextView tvLiveEnd;

  @NonNull
  public final TextView tvLiveIng;

  /**
   * Plain View type, so bind only requires that a view with this ID exists. The same holds for
   * viewLiveIng.
   */
  @NonNull
  public final View viewLiveEnd;

  @NonNull
  public final View viewLiveIng;

  /**
   * Private, so only bind creates instances, and it does so only after every lookup returned
   * non-null.
   */
  private ActivityLiveBroadcastHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imaBack, @NonNull LinearLayout mLinearLiveEnd,
      @NonNull LinearLayout mLinearLiveIng, @NonNull ViewPager mViewPager,
      @NonNull TextView tvLiveEnd, @NonNull TextView tvLiveIng, @NonNull View viewLiveEnd,
      @NonNull View viewLiveIng) {
    this.rootView = rootView;
    this.imaBack = imaBack;
    this.mLinearLiveEnd = mLinearLiveEnd;
    this.mLinearLiveIng = mLinearLiveIng;
    this.mViewPager = mViewPager;
    this.tvLiveEnd = tvLiveEnd;
    this.tvLiveIng = tvLiveIng;
    this.viewLiveEnd = viewLiveEnd;
    this.viewLiveIng = viewLiveIng;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveBroadcastHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveBroadcastHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the return value is the layout root rather than the parent.
    // Attaching, when requested, is done by addView below.
    View root = inflater.inflate(R.layout.activity_live_broadcast_home, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveBroadcastHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in field order, and the first one that returns null skips the rest. That
      // order decides which ID the exception reports.
      id = R.id.imaBack;
      ImageView imaBack = ViewBindings.findChildViewById(rootView, id);
      if (imaBack == null) {
        break missingId;
      }

      id = R.id.mLinearLiveEnd;
      LinearLayout mLinearLiveEnd = ViewBindings.findChildViewById(rootView, id);
      if (mLinearLiveEnd == null) {
        break missingId;
      }

      id = R.id.mLinearLiveIng;
      LinearLayout mLinearLiveIng = ViewBindings.findChildViewById(rootView, id);
      if (mLinearLiveIng == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.tvLiveEnd;
      TextView tvLiveEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveEnd == null) {
        break missingId;
      }

      id = R.id.tvLiveIng;
      TextView tvLiveIng = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveIng == null) {
        break missingId;
      }

      id = R.id.viewLiveEnd;
      View viewLiveEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewLiveEnd == null) {
        break missingId;
      }

      id = R.id.viewLiveIng;
      View viewLiveIng = ViewBindings.findChildViewById(rootView, id);
      if (viewLiveIng == null) {
        break missingId;
      }

      // Reached only when all eight lookups found their views.
      return new ActivityLiveBroadcastHomeBinding((LinearLayout) rootView, imaBack, mLinearLiveEnd,
          mLinearLiveIng, mViewPager, tvLiveEnd, tvLiveIng, viewLiveEnd, viewLiveIng);
    }
    // For example, with tvLiveIng absent, the first five lookups succeed and the break fires with
    // id equal to R.id.tvLiveIng. getResourceName turns that ID into the name placed in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
