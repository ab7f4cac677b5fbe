/*
 * Holds typed references to the RelativeLayout root of R.layout.layout_delivery_address_item, to
 * one ImageView and to four TextViews. The inflate overloads create the tree and delegate to bind.
 * bind finds each child by id and constructs the binding only after all are found. If any id is
 * absent, bind throws and no binding is produced.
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

public final class LayoutDeliveryAddressItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imaEditing;

  @NonNull
  public final TextView tvAcquiesce;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private LayoutDeliveryAddressItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imaEditing, @NonNull TextView tvAcquiesce, @NonNull TextView tvAddress,
      @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.imaEditing = imaEditing;
    this.tvAcquiesce = tvAcquiesce;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeliveryAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeliveryAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always declined at inflation, so parent contributes only layout params; the
    // explicit addView that follows throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.layout_delivery_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeliveryAddressItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order imaEditing, tvAcquiesce, tvAddress, tvName, tvPhone, each recording
    // its id first, so a break reports the earliest one not found.
    missingId: {
      id = R.id.imaEditing;
      ImageView imaEditing = ViewBindings.findChildViewById(rootView, id);
      if (imaEditing == null) {
        break missingId;
      }

      id = R.id.tvAcquiesce;
      TextView tvAcquiesce = ViewBindings.findChildViewById(rootView, id);
      if (tvAcquiesce == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Throws ClassCastException when the supplied root is not a RelativeLayout.
      return new LayoutDeliveryAddressItemBinding((RelativeLayout) rootView, imaEditing, tvAcquiesce,
          tvAddress, tvName, tvPhone);
    }
    // Reached only through a break; the resource name of the recorded id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
