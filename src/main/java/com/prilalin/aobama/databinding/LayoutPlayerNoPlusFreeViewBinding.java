/*
 * Ties the views of layout_player_no_plus_free_view to typed fields. inflate builds the view tree
 * and hands its root to bind, and bind finds three TextViews by id and stores them, with the
 * RelativeLayout root, in one object whose fields never change. Callers can either inflate a fresh
 * tree or bind one that already exists. Both paths end in bind, so a layout missing any of the
 * three ids fails the same way.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

/**
 * Holds only final references set once in the constructor, so each instance stays tied to the one
 * view tree it was bound from.
 */
public final class LayoutPlayerNoPlusFreeViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView butOpenVip;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPrice;

  private LayoutPlayerNoPlusFreeViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView butOpenVip, @NonNull TextView tvContent, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.butOpenVip = butOpenVip;
    this.tvContent = tvContent;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayerNoPlusFreeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayerNoPlusFreeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets the parent resolve the root's layout parameters, while the
    // add, if any, happens in the lines below.
    View root = inflater.inflate(R.layout.layout_player_no_plus_free_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayerNoPlusFreeViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported in the exception.
    int id;
    missingId: {
      id = R.id.butOpenVip;
      TextView butOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (butOpenVip == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new LayoutPlayerNoPlusFreeViewBinding((RelativeLayout) rootView, butOpenVip, tvContent,
          tvPrice);
    }
    // Reached only through a break, with id still holding the lookup that returned null, for
    // example tvPrice when butOpenVip and tvContent were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
