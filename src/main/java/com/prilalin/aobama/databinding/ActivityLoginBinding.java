/*
 * Binds the activity_login layout: it inflates or accepts a RelativeLayout root, finds nine
 * required child views by id in a fixed order, and wraps them in an object with one final,
 * non-null field each. If any child is absent, bind stops at the first gap and throws with that
 * view's resource name instead of returning a partial binding.
 */
package com.prilalin.aobama.databinding;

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

import com.prilalin.aobama.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The root here is a RelativeLayout, so the cast in bind fails with ClassCastException for a
   * root of any other class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imaAibm;

  @NonNull
  public final ImageView imaSelect;

  @NonNull
  public final ImageView imaTop;

  @NonNull
  public final LinearLayout mLinear;

  @NonNull
  public final TextView phoneNumberLogin;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvEnvironment;

  @NonNull
  public final TextView tvNoLogin;

  @NonNull
  public final LinearLayout wechatLogin;

  /**
   * Private, so only bind constructs instances, and it does so only after all nine lookups
   * succeed.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imaAibm,
      @NonNull ImageView imaSelect, @NonNull ImageView imaTop, @NonNull LinearLayout mLinear,
      @NonNull TextView phoneNumberLogin, @NonNull TextView tvAgreement,
      @NonNull TextView tvEnvironment, @NonNull TextView tvNoLogin,
      @NonNull LinearLayout wechatLogin) {
    this.rootView = rootView;
    this.imaAibm = imaAibm;
    this.imaSelect = imaSelect;
    this.imaTop = imaTop;
    this.mLinear = mLinear;
    this.phoneNumberLogin = phoneNumberLogin;
    this.tvAgreement = tvAgreement;
    this.tvEnvironment = tvEnvironment;
    this.tvNoLogin = tvNoLogin;
    this.wechatLogin = wechatLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent. The layout is inflated unattached and then
   * added with addView, so bind always sees the layout's own root.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id kept in "id".
    int id;
    // A failed lookup breaks out of this block to the exception code; the only normal exit is the
    // return at its end.
    missingId: {
      // The order decides which id is reported. With both tvAgreement and wechatLogin missing, id
      // is R.id.tvAgreement when the break happens, and wechatLogin is never looked up.
      id = R.id.imaAibm;
      ImageView imaAibm = ViewBindings.findChildViewById(rootView, id);
      if (imaAibm == null) {
        break missingId;
      }

      id = R.id.imaSelect;
      ImageView imaSelect = ViewBindings.findChildViewById(rootView, id);
      if (imaSelect == null) {
        break missingId;
      }

      id = R.id.imaTop;
      ImageView imaTop = ViewBindings.findChildViewById(rootView, id);
      if (imaTop == null) {
        break missingId;
      }

      id = R.id.mLinear;
      LinearLayout mLinear = ViewBindings.findChildViewById(rootView, id);
      if (mLinear == null) {
        break missingId;
      }

      id = R.id.phoneNumberLogin;
      TextView phoneNumberLogin = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLogin == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvEnvironment;
      TextView tvEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (tvEnvironment == null) {
        break missingId;
      }

      id = R.id.tvNoLogin;
      TextView tvNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvNoLogin == null) {
        break missingId;
      }

      id = R.id.wechatLogin;
      LinearLayout wechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (wechatLogin == null) {
        break missingId;
      }

      // All nine views were found. The arguments follow the constructor's parameter order, which
      // matches the field order.
      return new ActivityLoginBinding((RelativeLayout) rootView, imaAibm, imaSelect, imaTop, mLinear,
          phoneNumberLogin, tvAgreement, tvEnvironment, tvNoLogin, wechatLogin);
    }
    // Gives a readable name such as "com.prilalin.aobama:id/tvNoLogin" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
