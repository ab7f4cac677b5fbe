/*
 * Binds the not-logged-in live layout, a RelativeLayout root, to typed references for a
 * shopping-cart ImageView and a nested RelativeLayout. Both inflate overloads end in bind. bind
 * looks up each child by id in a fixed order and either builds the binding or throws, naming the
 * first id it could not find.
 */
package com.prilalin.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.library.R;

public final class LayoutLiveNotLoggedViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNoLoginShoppingCart;

  @NonNull
  public final RelativeLayout mRelativeLogin;

  /**
   * Private so that every instance comes from bind, and only after both child lookups have
   * returned non-null.
   */
  private LayoutLiveNotLoggedViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNoLoginShoppingCart, @NonNull RelativeLayout mRelativeLogin) {
    this.rootView = rootView;
    this.ivNoLoginShoppingCart = ivNoLoginShoppingCart;
    this.mRelativeLogin = mRelativeLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveNotLoggedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveNotLoggedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while still
    // returning the layout root that bind needs. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_live_not_logged_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveNotLoggedViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's id. For example, without the
    // cart view the message names iv_no_login_shopping_cart, and mRelativeLogin is never searched.
    missingId: {
      id = R.id.iv_no_login_shopping_cart;
      ImageView ivNoLoginShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (ivNoLoginShoppingCart == null) {
        break missingId;
      }

      id = R.id.mRelativeLogin;
      RelativeLayout mRelativeLogin = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeLogin == null) {
        break missingId;
      }

      return new LayoutLiveNotLoggedViewBinding((RelativeLayout) rootView, ivNoLoginShoppingCart,
          mRelativeLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
