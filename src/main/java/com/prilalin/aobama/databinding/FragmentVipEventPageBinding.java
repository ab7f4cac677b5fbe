/*
 * Binds a layout with a RelativeLayout root to eleven typed child views: a button, a
 * DragFloatActionButton, a CenterTextView, a header card, two RelativeLayouts, two TextViews, a
 * placeholder View, a FragmentContainerView and an ImageView. inflate loads the layout and hands
 * it to bind, which looks the children up one at a time in a fixed order and stops at the first
 * absent one. The binding is built only when all eleven are found, so every child field of an
 * instance is non-null.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.aobama.widget.CenterTextView;
import com.prilalin.aobama.widget.DragFloatActionButton;

public final class FragmentVipEventPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button butMemberCenter;

  /**
   * Typed as DragFloatActionButton, so the view under this ID must be that class or a subclass for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final DragFloatActionButton imageExpressSentiment;

  @NonNull
  public final CenterTextView mButton;

  @NonNull
  public final CardView mCardHeader;

  @NonNull
  public final RelativeLayout mRelative;

  @NonNull
  public final RelativeLayout mRelativeUser;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvTime;

  /**
   * Held as a plain View, so any view type under this ID satisfies the lookup.
   */
  @NonNull
  public final View mViewPlaceholder;

  /**
   * Only the container view is bound here; this class adds no fragment to it.
   */
  @NonNull
  public final FragmentContainerView mVipFragmentContainer;

  @NonNull
  public final ImageView userHeader;

  private FragmentVipEventPageBinding(@NonNull RelativeLayout rootView,
      @NonNull Button butMemberCenter, @NonNull DragFloatActionButton imageExpressSentiment,
      @NonNull CenterTextView mButton, @NonNull CardView mCardHeader,
      @NonNull RelativeLayout mRelative, @NonNull RelativeLayout mRelativeUser,
      @NonNull TextView mTvName, @NonNull TextView mTvTime, @NonNull View mViewPlaceholder,
      @NonNull FragmentContainerView mVipFragmentContainer, @NonNull ImageView userHeader) {
    this.rootView = rootView;
    this.butMemberCenter = butMemberCenter;
    this.imageExpressSentiment = imageExpressSentiment;
    this.mButton = mButton;
    this.mCardHeader = mCardHeader;
    this.mRelative = mRelative;
    this.mRelativeUser = mRelativeUser;
    this.mTvName = mTvName;
    this.mTvTime = mTvTime;
    this.mViewPlaceholder = mViewPlaceholder;
    this.mVipFragmentContainer = mVipFragmentContainer;
    this.userHeader = userHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipEventPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, which leaves the root's layout params to whatever
    // code adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipEventPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from it, while
    // addView below stays the only attach step.
    View root = inflater.inflate(R.layout.fragment_vip_event_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipEventPageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each one assigns id before searching, so a break leaves id
    // at the view that was missing. For example, if the first ten are found and userHeader is
    // absent, the message names userHeader.
    missingId: {
      id = R.id.butMemberCenter;
      Button butMemberCenter = ViewBindings.findChildViewById(rootView, id);
      if (butMemberCenter == null) {
        break missingId;
      }

      id = R.id.imageExpressSentiment;
      DragFloatActionButton imageExpressSentiment = ViewBindings.findChildViewById(rootView, id);
      if (imageExpressSentiment == null) {
        break missingId;
      }

      id = R.id.mButton;
      CenterTextView mButton = ViewBindings.findChildViewById(rootView, id);
      if (mButton == null) {
        break missingId;
      }

      id = R.id.mCardHeader;
      CardView mCardHeader = ViewBindings.findChildViewById(rootView, id);
      if (mCardHeader == null) {
        break missingId;
      }

      id = R.id.mRelative;
      RelativeLayout mRelative = ViewBindings.findChildViewById(rootView, id);
      if (mRelative == null) {
        break missingId;
      }

      id = R.id.mRelativeUser;
      RelativeLayout mRelativeUser = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeUser == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      id = R.id.mViewPlaceholder;
      View mViewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (mViewPlaceholder == null) {
        break missingId;
      }

      id = R.id.mVipFragmentContainer;
      FragmentContainerView mVipFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mVipFragmentContainer == null) {
        break missingId;
      }

      id = R.id.userHeader;
      ImageView userHeader = ViewBindings.findChildViewById(rootView, id);
      if (userHeader == null) {
        break missingId;
      }

      return new FragmentVipEventPageBinding((RelativeLayout) rootView, butMemberCenter,
          imageExpressSentiment, mButton, mCardHeader, mRelative, mRelativeUser, mTvName, mTvTime,
          mViewPlaceholder, mVipFragmentContainer, userHeader);
    }
    // Reached only through a break, so id is the ID of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
