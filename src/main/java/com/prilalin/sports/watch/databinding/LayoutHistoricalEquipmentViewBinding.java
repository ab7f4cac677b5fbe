/*
 * Binds layout_historical_equipment_view, a RelativeLayout root with two ImageViews, a
 * LinearLayout and five TextViews. inflate creates the tree and hands its root to bind. bind
 * resolves the eight children by ID and stores them in final fields, or throws a
 * NullPointerException naming the first absent ID. Callers read and update the views through these
 * fields and attach getRoot wherever the layout is shown.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.sports.watch.R;

public final class LayoutHistoricalEquipmentViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final ImageView imgBattery;

  /**
   * A LinearLayout in this layout; it is bound separately from imgBattery and tvBattery, each of
   * which is looked up by its own ID.
   */
  @NonNull
  public final LinearLayout mLinearBattery;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvConnectStatus;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvName;

  private LayoutHistoricalEquipmentViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageCover, @NonNull ImageView imgBattery,
      @NonNull LinearLayout mLinearBattery, @NonNull TextView tvBattery,
      @NonNull TextView tvConnectStatus, @NonNull TextView tvDelete,
      @NonNull TextView tvDeviceName, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imageCover = imageCover;
    this.imgBattery = imgBattery;
    this.mLinearBattery = mLinearBattery;
    this.tvBattery = tvBattery;
    this.tvConnectStatus = tvConnectStatus;
    this.tvDelete = tvDelete;
    this.tvDeviceName = tvDeviceName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistoricalEquipmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHistoricalEquipmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for layout params but not attached; the optional
    // addView below does that, so the view is added at most once.
    View root = inflater.inflate(R.layout.layout_historical_equipment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHistoricalEquipmentViewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the error.
    int id;
    // Order is imageCover, imgBattery, mLinearBattery, tvBattery, tvConnectStatus, tvDelete,
    // tvDeviceName, tvName. If tvBattery and tvDelete were both absent, only tvBattery would be
    // reported, since the block exits at the first null.
    missingId: {
      id = R.id.imageCover;
      ImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.imgBattery;
      ImageView imgBattery = ViewBindings.findChildViewById(rootView, id);
      if (imgBattery == null) {
        break missingId;
      }

      id = R.id.mLinearBattery;
      LinearLayout mLinearBattery = ViewBindings.findChildViewById(rootView, id);
      if (mLinearBattery == null) {
        break missingId;
      }

      id = R.id.tvBattery;
      TextView tvBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tvConnectStatus;
      TextView tvConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectStatus == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Constructed only after all eight lookups passed; the root must be a RelativeLayout for the
      // cast to succeed.
      return new LayoutHistoricalEquipmentViewBinding((RelativeLayout) rootView, imageCover,
          imgBattery, mLinearBattery, tvBattery, tvConnectStatus, tvDelete, tvDeviceName, tvName);
    }
    // Converts the failing ID to its package:type/name resource name, which becomes the text of
    // the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
