/*
 * Inflates the layout for the mindfulness VIP when it is not activated, and binds its four
 * required children: a ConstraintLayout, two ImageViews and a TextView. Both inflate overloads
 * hand the new tree to bind. bind looks the children up in declaration order and stops at the
 * first one that is absent. A binding is built only when all four views are found, so every public
 * field is non-null.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutMindfulnessVipHasNotBeenActivatedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout mConstraintLayout;

  @NonNull
  public final ImageView mMindfulnessActivation;

  @NonNull
  public final ImageView mVipIcon;

  @NonNull
  public final TextView tvRenewImmediatelyOpen;

  private LayoutMindfulnessVipHasNotBeenActivatedBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout mConstraintLayout, @NonNull ImageView mMindfulnessActivation,
      @NonNull ImageView mVipIcon, @NonNull TextView tvRenewImmediatelyOpen) {
    this.rootView = rootView;
    this.mConstraintLayout = mConstraintLayout;
    this.mMindfulnessActivation = mMindfulnessActivation;
    this.mVipIcon = mVipIcon;
    this.tvRenewImmediatelyOpen = tvRenewImmediatelyOpen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMindfulnessVipHasNotBeenActivatedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back detached, with no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMindfulnessVipHasNotBeenActivatedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below so that root stays the inflated view. Inflating with
    // true would return the parent instead.
    View root = inflater.inflate(R.layout.layout_mindfulness_vip_has_not_been_activated, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMindfulnessVipHasNotBeenActivatedBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Each step stores the id it is about to search before the lookup, so a failed lookup leaves
    // id set to that child. For example, if mMindfulnessActivation is missing, id equals
    // R.id.mMindfulnessActivation at the break, and mVipIcon and tvRenewImmediatelyOpen are never
    // searched.
    missingId: {
      id = R.id.mConstraintLayout;
      ConstraintLayout mConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mConstraintLayout == null) {
        break missingId;
      }

      id = R.id.mMindfulnessActivation;
      ImageView mMindfulnessActivation = ViewBindings.findChildViewById(rootView, id);
      if (mMindfulnessActivation == null) {
        break missingId;
      }

      id = R.id.mVipIcon;
      ImageView mVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (mVipIcon == null) {
        break missingId;
      }

      id = R.id.tvRenewImmediatelyOpen;
      TextView tvRenewImmediatelyOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewImmediatelyOpen == null) {
        break missingId;
      }

      return new LayoutMindfulnessVipHasNotBeenActivatedBinding((FrameLayout) rootView,
          mConstraintLayout, mMindfulnessActivation, mVipIcon, tvRenewImmediatelyOpen);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
