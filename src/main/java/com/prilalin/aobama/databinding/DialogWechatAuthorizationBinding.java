/*
 * Wraps the dialog_wechat_authorization layout, whose root is a LinearLayout, and exposes its
 * three TextViews as final fields. inflate builds the view tree and hands the root to bind. bind
 * finds each child by ID, stops at the first one that is absent and throws with that ID's resource
 * name, so a partly filled binding is never returned.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class DialogWechatAuthorizationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btAlternateLanding;

  @NonNull
  public final TextView btLoginOtherMeans;

  @NonNull
  public final TextView tvSubtitle;

  private DialogWechatAuthorizationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btAlternateLanding, @NonNull TextView btLoginOtherMeans,
      @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.btAlternateLanding = btAlternateLanding;
    this.btLoginOtherMeans = btLoginOtherMeans;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWechatAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWechatAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own LinearLayout; any requested attachment happens
    // afterwards, so bind still receives the correct view.
    View root = inflater.inflate(R.layout.dialog_wechat_authorization, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWechatAuthorizationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order btAlternateLanding, btLoginOtherMeans, tvSubtitle, so when more
    // than one view is absent, the error reports the earliest of them.
    missingId: {
      id = R.id.btAlternateLanding;
      TextView btAlternateLanding = ViewBindings.findChildViewById(rootView, id);
      if (btAlternateLanding == null) {
        break missingId;
      }

      id = R.id.btLoginOtherMeans;
      TextView btLoginOtherMeans = ViewBindings.findChildViewById(rootView, id);
      if (btLoginOtherMeans == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // Casting requires the layout's root element to be a LinearLayout.
      return new DialogWechatAuthorizationBinding((LinearLayout) rootView, btAlternateLanding,
          btLoginOtherMeans, tvSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
