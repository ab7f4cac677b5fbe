/*
 * Exposes the RelativeLayout root of layout_normal_not_started_view and its ImageView and two
 * TextViews as final fields. The inflate overloads build the view tree and hand the root to bind.
 * bind resolves the three children by id and throws if any is missing, so callers never receive a
 * partly filled binding.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutNormalNotStartedViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageLive;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvStartNotice;

  private LayoutNormalNotStartedViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageLive, @NonNull TextView tvCountdown,
      @NonNull TextView tvStartNotice) {
    this.rootView = rootView;
    this.imageLive = imageLive;
    this.tvCountdown = tvCountdown;
    this.tvStartNotice = tvStartNotice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNormalNotStartedViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is inflated without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNormalNotStartedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_normal_not_started_view, parent, false);
    // Passing true requires a non-null parent, which receives the root before its children are
    // checked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNormalNotStartedViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.imageLive;
      ImageView imageLive = ViewBindings.findChildViewById(rootView, id);
      if (imageLive == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        // tvCountdown is checked only after imageLive was found, so a layout lacking both reports
        // imageLive.
        break missingId;
      }

      id = R.id.tvStartNotice;
      TextView tvStartNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvStartNotice == null) {
        break missingId;
      }

      // The constructor just stores the references; all validation has already happened in the
      // lookups above.
      return new LayoutNormalNotStartedViewBinding((RelativeLayout) rootView, imageLive,
          tvCountdown, tvStartNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
