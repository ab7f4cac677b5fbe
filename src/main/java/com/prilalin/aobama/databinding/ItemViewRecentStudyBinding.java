/*
 * Binds item_view_recent_study, a LinearLayout holding an image and a name text, into a
 * ViewBinding with one final field per child. inflate creates the layout and passes it to bind.
 * bind resolves imageGoods and then tvGoodsName, and throws NullPointerException naming the first
 * one that is absent.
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

public final class ItemViewRecentStudyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageGoods;

  @NonNull
  public final TextView tvGoodsName;

  private ItemViewRecentStudyBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageGoods,
      @NonNull TextView tvGoodsName) {
    this.rootView = rootView;
    this.imageGoods = imageGoods;
    this.tvGoodsName = tvGoodsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewRecentStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewRecentStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_recent_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewRecentStudyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // On a failed lookup the break skips the constructor and leaves id set to the view that was
    // missing.
    missingId: {
      id = R.id.imageGoods;
      ImageView imageGoods = ViewBindings.findChildViewById(rootView, id);
      if (imageGoods == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ItemViewRecentStudyBinding((LinearLayout) rootView, imageGoods, tvGoodsName);
    }
    // Reached only after a break. If imageGoods is absent the message names imageGoods, whether or
    // not tvGoodsName is also missing, because tvGoodsName is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
