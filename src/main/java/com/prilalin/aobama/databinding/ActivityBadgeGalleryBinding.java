/*
 * Binds the badge gallery layout, whose root is a FrameLayout, to three typed fields: a toolbar
 * include binding, a RecyclerView and a TextView. inflate builds the view tree and delegates to
 * bind, which finds the three children in order and throws on the first one absent.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.library.databinding.LayoutToolBarBinding;

public final class ActivityBadgeGalleryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final RecyclerView recyclerBadges;

  @NonNull
  public final TextView tvClaim;

  private ActivityBadgeGalleryBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutToolBarBinding includeToolBar, @NonNull RecyclerView recyclerBadges,
      @NonNull TextView tvClaim) {
    this.rootView = rootView;
    this.includeToolBar = includeToolBar;
    this.recyclerBadges = recyclerBadges;
    this.tvClaim = tvClaim;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBadgeGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBadgeGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root View itself is returned; parent is only used for layout
    // params unless attachToParent asks for addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_badge_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBadgeGalleryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A break here skips the return, and id then names the view that was not found.
    missingId: {
      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // Only the include's root is found by id; its inner views are resolved by the toolbar
      // binding's own bind.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.recyclerBadges;
      RecyclerView recyclerBadges = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBadges == null) {
        break missingId;
      }

      id = R.id.tvClaim;
      TextView tvClaim = ViewBindings.findChildViewById(rootView, id);
      if (tvClaim == null) {
        break missingId;
      }

      return new ActivityBadgeGalleryBinding((FrameLayout) rootView, binding_includeToolBar,
          recyclerBadges, tvClaim);
    }
    // Example: if recyclerBadges is absent, id stays R.id.recyclerBadges, and the exception
    // message is the fixed prefix followed by that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
