/*
 * Binds item_view_wonderful_videeo, whose RelativeLayout root holds a title text, an avatar image
 * and two count texts. inflate builds the view tree and defers to bind. bind resolves each child
 * by id, takes the root itself as mRelativeLayout, and throws NullPointerException naming the
 * first id it cannot find.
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

public final class ItemViewWonderfulVideeoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RelativeLayout mRelativeLayout;

  @NonNull
  public final TextView tvOfFavorites;

  @NonNull
  public final TextView tvOfPlays;

  private ItemViewWonderfulVideeoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView goodsName, @NonNull ImageView ivAvatar,
      @NonNull RelativeLayout mRelativeLayout, @NonNull TextView tvOfFavorites,
      @NonNull TextView tvOfPlays) {
    this.rootView = rootView;
    this.goodsName = goodsName;
    this.ivAvatar = ivAvatar;
    this.mRelativeLayout = mRelativeLayout;
    this.tvOfFavorites = tvOfFavorites;
    this.tvOfPlays = tvOfPlays;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewWonderfulVideeoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewWonderfulVideeoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_wonderful_videeo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewWonderfulVideeoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id is updated before each lookup, so a break leaves it naming the view that was not
    // found.
    missingId: {
      id = R.id.goodsName;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      // The resource id is iv_avatar while the field is ivAvatar. Renaming the id in the layout
      // means changing this line too.
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // mRelativeLayout is the root view, so no child search is done. getRoot and this field
      // return the same object.
      RelativeLayout mRelativeLayout = (RelativeLayout) rootView;

      id = R.id.tvOfFavorites;
      TextView tvOfFavorites = ViewBindings.findChildViewById(rootView, id);
      if (tvOfFavorites == null) {
        break missingId;
      }

      id = R.id.tvOfPlays;
      TextView tvOfPlays = ViewBindings.findChildViewById(rootView, id);
      if (tvOfPlays == null) {
        break missingId;
      }

      // Reached only when goodsName, ivAvatar, tvOfFavorites and tvOfPlays were all found.
      return new ItemViewWonderfulVideeoBinding((RelativeLayout) rootView, goodsName, ivAvatar,
          mRelativeLayout, tvOfFavorites, tvOfPlays);
    }
    // getResourceName gives the full name of the missing id, for example one ending in
    // id/iv_avatar when the avatar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
