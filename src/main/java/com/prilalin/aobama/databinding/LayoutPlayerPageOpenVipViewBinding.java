/*
 * Binds layout_player_page_open_vip_view: one Button and two TextViews, found by id under a
 * RelativeLayout root, are stored in final public fields. Callers can set text or click handlers
 * on these fields. inflate creates the tree, adds it to the given parent when asked, and passes
 * the root to bind. bind can also be called directly on a tree inflated elsewhere.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutPlayerPageOpenVipViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as Button rather than TextView, so the view with this id in the layout must be a Button
   * or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final Button butPlayerOpenVip;

  @NonNull
  public final TextView tvPlayerContent;

  @NonNull
  public final TextView tvPlayerPrice;

  private LayoutPlayerPageOpenVipViewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button butPlayerOpenVip, @NonNull TextView tvPlayerContent,
      @NonNull TextView tvPlayerPrice) {
    this.rootView = rootView;
    this.butPlayerOpenVip = butPlayerOpenVip;
    this.tvPlayerContent = tvPlayerContent;
    this.tvPlayerPrice = tvPlayerPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayerPageOpenVipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayerPageOpenVipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_player_page_open_vip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayerPageOpenVipViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported in the exception.
    int id;
    // Lookups run in field order (butPlayerOpenVip, then tvPlayerContent, then tvPlayerPrice), so
    // when several ids are absent only the earliest one is reported.
    missingId: {
      id = R.id.butPlayerOpenVip;
      Button butPlayerOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (butPlayerOpenVip == null) {
        break missingId;
      }

      id = R.id.tvPlayerContent;
      TextView tvPlayerContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerContent == null) {
        break missingId;
      }

      id = R.id.tvPlayerPrice;
      TextView tvPlayerPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerPrice == null) {
        break missingId;
      }

      return new LayoutPlayerPageOpenVipViewBinding((RelativeLayout) rootView, butPlayerOpenVip,
          tvPlayerContent, tvPlayerPrice);
    }
    // Converts the failing id to its resource name before throwing; the same NullPointerException
    // type is used whichever of the three views is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
