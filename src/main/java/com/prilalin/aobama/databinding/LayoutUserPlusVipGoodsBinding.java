/*
 * Binds the layout_user_plus_vip_goods layout, a LinearLayout root with an image and three
 * TextViews, to typed fields. inflate builds the tree and defers to bind, which looks up children
 * in order and throws on the first one absent. The root also serves as the mLinear field.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutUserPlusVipGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout mLinear;

  @NonNull
  public final TextView mNumberBuyers;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private LayoutUserPlusVipGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull LinearLayout mLinear,
      @NonNull TextView mNumberBuyers, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.mLinear = mLinear;
    this.mNumberBuyers = mNumberBuyers;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserPlusVipGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form equal to inflate(inflater, null, false): no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserPlusVipGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only informs layout params here; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.layout_user_plus_vip_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserPlusVipGoodsBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // The lookup keys on the resource id iv_avatar, not on the field name.
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // mLinear is not looked up: the field is the root itself, since findChildViewById searches
      // only beneath the root, so the field and getRoot() return the same LinearLayout.
      LinearLayout mLinear = (LinearLayout) rootView;

      id = R.id.mNumberBuyers;
      TextView mNumberBuyers = ViewBindings.findChildViewById(rootView, id);
      if (mNumberBuyers == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutUserPlusVipGoodsBinding((LinearLayout) rootView, ivAvatar, mLinear,
          mNumberBuyers, tvPrice, tvTitle);
    }
    // id holds the first missing child in the order iv_avatar, mNumberBuyers, tvPrice, tvTitle; if
    // only tvPrice is absent, the message names tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
