/*
 * Binds the dialog_sharing_mode_choose layout to typed fields: one cancel TextView, four
 * LinearLayout children, a plain View and six more TextViews under a LinearLayout root. inflate
 * creates the tree and passes it to bind; bind can also take a tree built elsewhere. Twelve
 * children are looked up by id in a fixed order, and the first missing one aborts binding with an
 * exception naming it. The root is also stored as mLinearRoot, so that field and getRoot return
 * the same object.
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

public final class DialogSharingModeChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mCancel;

  @NonNull
  public final LinearLayout mCopyLink;

  @NonNull
  public final LinearLayout mGeneratePoster;

  /**
   * Same object as rootView; bind assigns it from the root rather than from a search.
   */
  @NonNull
  public final LinearLayout mLinearRoot;

  /**
   * Typed only as View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View mViewLine;

  @NonNull
  public final LinearLayout mWechatCircleFriends;

  @NonNull
  public final LinearLayout mWechatFriend;

  @NonNull
  public final TextView tvLiveTip;

  @NonNull
  public final TextView tvShareCopyLine;

  @NonNull
  public final TextView tvShareHaiBao;

  @NonNull
  public final TextView tvShareHaoYou;

  @NonNull
  public final TextView tvSharePYQ;

  @NonNull
  public final TextView tvShareTitle;

  /**
   * Private; takes the root twice, once as rootView and once as mLinearRoot, both passed by bind.
   */
  private DialogSharingModeChooseBinding(@NonNull LinearLayout rootView, @NonNull TextView mCancel,
      @NonNull LinearLayout mCopyLink, @NonNull LinearLayout mGeneratePoster,
      @NonNull LinearLayout mLinearRoot, @NonNull View mViewLine,
      @NonNull LinearLayout mWechatCircleFriends, @NonNull LinearLayout mWechatFriend,
      @NonNull TextView tvLiveTip, @NonNull TextView tvShareCopyLine,
      @NonNull TextView tvShareHaiBao, @NonNull TextView tvShareHaoYou,
      @NonNull TextView tvSharePYQ, @NonNull TextView tvShareTitle) {
    this.rootView = rootView;
    this.mCancel = mCancel;
    this.mCopyLink = mCopyLink;
    this.mGeneratePoster = mGeneratePoster;
    this.mLinearRoot = mLinearRoot;
    this.mViewLine = mViewLine;
    this.mWechatCircleFriends = mWechatCircleFriends;
    this.mWechatFriend = mWechatFriend;
    this.tvLiveTip = tvLiveTip;
    this.tvShareCopyLine = tvShareCopyLine;
    this.tvShareHaiBao = tvShareHaiBao;
    this.tvShareHaoYou = tvShareHaoYou;
    this.tvSharePYQ = tvSharePYQ;
    this.tvShareTitle = tvShareTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSharingModeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSharingModeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the optional parent provides layout params, and the explicit addView
    // below does the attaching, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_sharing_mode_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSharingModeChooseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the failing id behind; if tvLiveTip were
    // absent, six lookups have already succeeded and id holds the tvLiveTip id.
    missingId: {
      id = R.id.mCancel;
      TextView mCancel = ViewBindings.findChildViewById(rootView, id);
      if (mCancel == null) {
        break missingId;
      }

      id = R.id.mCopyLink;
      LinearLayout mCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (mCopyLink == null) {
        break missingId;
      }

      id = R.id.mGeneratePoster;
      LinearLayout mGeneratePoster = ViewBindings.findChildViewById(rootView, id);
      if (mGeneratePoster == null) {
        break missingId;
      }

      // The root is cast instead of searched, since findChildViewById looks only below rootView;
      // id is left unchanged, and a root that is not a LinearLayout fails here with
      // ClassCastException before any later lookup.
      LinearLayout mLinearRoot = (LinearLayout) rootView;

      id = R.id.mViewLine;
      View mViewLine = ViewBindings.findChildViewById(rootView, id);
      if (mViewLine == null) {
        break missingId;
      }

      id = R.id.mWechatCircleFriends;
      LinearLayout mWechatCircleFriends = ViewBindings.findChildViewById(rootView, id);
      if (mWechatCircleFriends == null) {
        break missingId;
      }

      id = R.id.mWechatFriend;
      LinearLayout mWechatFriend = ViewBindings.findChildViewById(rootView, id);
      if (mWechatFriend == null) {
        break missingId;
      }

      id = R.id.tvLiveTip;
      TextView tvLiveTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTip == null) {
        break missingId;
      }

      id = R.id.tvShareCopyLine;
      TextView tvShareCopyLine = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCopyLine == null) {
        break missingId;
      }

      id = R.id.tvShareHaiBao;
      TextView tvShareHaiBao = ViewBindings.findChildViewById(rootView, id);
      if (tvShareHaiBao == null) {
        break missingId;
      }

      id = R.id.tvShareHaoYou;
      TextView tvShareHaoYou = ViewBindings.findChildViewById(rootView, id);
      if (tvShareHaoYou == null) {
        break missingId;
      }

      id = R.id.tvSharePYQ;
      TextView tvSharePYQ = ViewBindings.findChildViewById(rootView, id);
      if (tvSharePYQ == null) {
        break missingId;
      }

      id = R.id.tvShareTitle;
      TextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root is cast again for the rootView
      // argument.
      return new DialogSharingModeChooseBinding((LinearLayout) rootView, mCancel, mCopyLink,
          mGeneratePoster, mLinearRoot, mViewLine, mWechatCircleFriends, mWechatFriend, tvLiveTip,
          tvShareCopyLine, tvShareHaiBao, tvShareHaoYou, tvSharePYQ, tvShareTitle);
    }
    // Converts the numeric id to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
