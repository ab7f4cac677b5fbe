/*
 * Holds typed references to the views of the activity_child_badge layout, whose root is a
 * FrameLayout, so callers reach them without their own id lookups. Both inflate overloads inflate
 * that layout and pass the root to bind, which finds every required child by id in a fixed order
 * and hands them all to the private constructor. If any lookup returns null, no instance is built
 * and bind throws a NullPointerException naming that id's resource. The toolbar is wrapped in a
 * LayoutToolBarBinding, whose own bind resolves the toolbar's children during this one.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.library.databinding.LayoutToolBarBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityChildBadgeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the bound view to FrameLayout, so the layout's root
   * must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the included toolbar's own binding rather than a raw view, so the toolbar's children are
   * reached through this object.
   */
  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final LinearLayout layoutNoChild;

  @NonNull
  public final FrameLayout layoutNoChildWall;

  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  @NonNull
  public final RecyclerView recyclerLocked;

  @NonNull
  public final RecyclerView recyclerNoChildBadges;

  @NonNull
  public final RecyclerView recyclerOwned;

  @NonNull
  public final RecyclerView recyclerStudents;

  @NonNull
  public final TextView tvAddMember;

  @NonNull
  public final TextView tvLockedTitle;

  @NonNull
  public final TextView tvOwnedTitle;

  /**
   * Private so that instances come only from bind, after every view has been found non-null.
   */
  private ActivityChildBadgeBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutToolBarBinding includeToolBar, @NonNull LinearLayout layoutNoChild,
      @NonNull FrameLayout layoutNoChildWall, @NonNull SmartRefreshLayout mSmartRefresh,
      @NonNull RecyclerView recyclerLocked, @NonNull RecyclerView recyclerNoChildBadges,
      @NonNull RecyclerView recyclerOwned, @NonNull RecyclerView recyclerStudents,
      @NonNull TextView tvAddMember, @NonNull TextView tvLockedTitle,
      @NonNull TextView tvOwnedTitle) {
    this.rootView = rootView;
    this.includeToolBar = includeToolBar;
    this.layoutNoChild = layoutNoChild;
    this.layoutNoChildWall = layoutNoChildWall;
    this.mSmartRefresh = mSmartRefresh;
    this.recyclerLocked = recyclerLocked;
    this.recyclerNoChildBadges = recyclerNoChildBadges;
    this.recyclerOwned = recyclerOwned;
    this.recyclerStudents = recyclerStudents;
    this.tvAddMember = tvAddMember;
    this.tvLockedTitle = tvLockedTitle;
    this.tvOwnedTitle = tvOwnedTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching and attaches by hand below, while the parent still supplies
    // the root's layout params; attachToParent true with a null parent fails at the addView call.
    View root = inflater.inflate(R.layout.activity_child_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView for each required id in the listed order and stops at the first one
   * not found; rootView must be a FrameLayout for the cast in the return.
   */
  @NonNull
  public static ActivityChildBadgeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // The toolbar's bind runs its own lookups and can throw for ids inside the included layout
      // before the remaining ids here are checked.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.layoutNoChild;
      LinearLayout layoutNoChild = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoChild == null) {
        break missingId;
      }

      id = R.id.layoutNoChildWall;
      FrameLayout layoutNoChildWall = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoChildWall == null) {
        break missingId;
      }

      id = R.id.mSmartRefresh;
      SmartRefreshLayout mSmartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefresh == null) {
        break missingId;
      }

      id = R.id.recyclerLocked;
      RecyclerView recyclerLocked = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLocked == null) {
        break missingId;
      }

      id = R.id.recyclerNoChildBadges;
      RecyclerView recyclerNoChildBadges = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNoChildBadges == null) {
        break missingId;
      }

      id = R.id.recyclerOwned;
      RecyclerView recyclerOwned = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOwned == null) {
        break missingId;
      }

      id = R.id.recyclerStudents;
      RecyclerView recyclerStudents = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStudents == null) {
        break missingId;
      }

      id = R.id.tvAddMember;
      TextView tvAddMember = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMember == null) {
        break missingId;
      }

      id = R.id.tvLockedTitle;
      TextView tvLockedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLockedTitle == null) {
        break missingId;
      }

      id = R.id.tvOwnedTitle;
      TextView tvOwnedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnedTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the argument order must match the
      // constructor, and the four RecyclerViews share a type, so swapping two would still compile
      // but fill the wrong fields.
      return new ActivityChildBadgeBinding((FrameLayout) rootView, binding_includeToolBar,
          layoutNoChild, layoutNoChildWall, mSmartRefresh, recyclerLocked, recyclerNoChildBadges,
          recyclerOwned, recyclerStudents, tvAddMember, tvLockedTitle, tvOwnedTitle);
    }
    // The id holds the first one that failed. For example, if layoutNoChild and tvOwnedTitle are
    // both absent, the sequence stops at layoutNoChild, and getResourceName gives its
    // package:id/entry form ending in id/layoutNoChild.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
