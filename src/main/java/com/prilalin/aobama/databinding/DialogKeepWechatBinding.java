/*
 * Gives typed access to the views in the dialog_keep_wechat layout, matching
 * DialogKeepPhoneBinding field for field: btnCancel, btnLogin, and keep and lose sets of avatar,
 * nickname, role and register-time views. Callers either inflate the layout through one of the two
 * inflate methods or pass an existing tree to bind. Both routes end in bind, which resolves all
 * ten children by id and throws as soon as one is absent. Once built, the instance never changes,
 * and getRoot returns the same LinearLayout that bind received.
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

public final class DialogKeepWechatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final ImageView ivKeepAvatar;

  @NonNull
  public final ImageView ivLoseAvatar;

  @NonNull
  public final TextView tvKeepNickname;

  @NonNull
  public final TextView tvKeepRegisterTime;

  @NonNull
  public final TextView tvKeepRole;

  @NonNull
  public final TextView tvLoseNickname;

  @NonNull
  public final TextView tvLoseRegisterTime;

  @NonNull
  public final TextView tvLoseRole;

  private DialogKeepWechatBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnLogin, @NonNull ImageView ivKeepAvatar, @NonNull ImageView ivLoseAvatar,
      @NonNull TextView tvKeepNickname, @NonNull TextView tvKeepRegisterTime,
      @NonNull TextView tvKeepRole, @NonNull TextView tvLoseNickname,
      @NonNull TextView tvLoseRegisterTime, @NonNull TextView tvLoseRole) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnLogin = btnLogin;
    this.ivKeepAvatar = ivKeepAvatar;
    this.ivLoseAvatar = ivLoseAvatar;
    this.tvKeepNickname = tvKeepNickname;
    this.tvKeepRegisterTime = tvKeepRegisterTime;
    this.tvKeepRole = tvKeepRole;
    this.tvLoseNickname = tvLoseNickname;
    this.tvLoseRegisterTime = tvLoseRegisterTime;
    this.tvLoseRole = tvLoseRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKeepWechatBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: there is no parent and nothing is attached, so the caller must
    // place getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKeepWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the returned view as the layout root,
    // which bind requires; inflating with attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_keep_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKeepWechatBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the single exit for every failed lookup. Each break skips the
    // constructor and lands on the exception below, with id left at the view that was not found.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.iv_keep_avatar;
      // findChildViewById searches the descendants of rootView for the id, and its result is cast
      // to the variable's type. A view of another class under this id therefore throws
      // ClassCastException here instead of returning null.
      ImageView ivKeepAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivKeepAvatar == null) {
        break missingId;
      }

      id = R.id.iv_lose_avatar;
      ImageView ivLoseAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivLoseAvatar == null) {
        break missingId;
      }

      id = R.id.tv_keep_nickname;
      TextView tvKeepNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvKeepNickname == null) {
        break missingId;
      }

      id = R.id.tv_keep_register_time;
      TextView tvKeepRegisterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvKeepRegisterTime == null) {
        break missingId;
      }

      id = R.id.tv_keep_role;
      TextView tvKeepRole = ViewBindings.findChildViewById(rootView, id);
      if (tvKeepRole == null) {
        break missingId;
      }

      id = R.id.tv_lose_nickname;
      TextView tvLoseNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvLoseNickname == null) {
        break missingId;
      }

      id = R.id.tv_lose_register_time;
      TextView tvLoseRegisterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLoseRegisterTime == null) {
        break missingId;
      }

      id = R.id.tv_lose_role;
      TextView tvLoseRole = ViewBindings.findChildViewById(rootView, id);
      if (tvLoseRole == null) {
        break missingId;
      }

      return new DialogKeepWechatBinding((LinearLayout) rootView, btnCancel, btnLogin, ivKeepAvatar,
          ivLoseAvatar, tvKeepNickname, tvKeepRegisterTime, tvKeepRole, tvLoseNickname,
          tvLoseRegisterTime, tvLoseRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException with its resource name appended. For
    // example, a layout lacking tv_lose_role gives a message ending in id/tv_lose_role.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
