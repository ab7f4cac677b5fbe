/*
 * Holds typed references to the views of the dialog_share_sports_information layout, so callers
 * can reach them without their own findViewById calls. Both inflate overloads build the view tree
 * and pass it to bind; bind can also be called on a tree inflated elsewhere. bind looks up twenty
 * child IDs and creates the instance through the private constructor. It returns only after every
 * lookup succeeds, so each public field is non-null for the whole life of the object, and getRoot
 * returns the RelativeLayout that bind received.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.sports.watch.R;

public final class DialogShareSportsInformationBinding implements ViewBinding {
  /**
   * Private, unlike the child fields, so the root is reached only through getRoot; it is the same
   * object bind was given, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each view field is final and is set once by the constructor, so it keeps pointing at the view
   * found at bind time even if the tree is changed later.
   */
  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final ImageView imgQr;

  @NonNull
  public final CardView mCardView;

  @NonNull
  public final LinearLayout mCopyLink;

  @NonNull
  public final FrameLayout mFrameLayout;

  @NonNull
  public final LinearLayout mLinearBottom;

  @NonNull
  public final LinearLayout mLinearHeader;

  @NonNull
  public final ImageView mMapImage;

  @NonNull
  public final LinearLayout mWechatCircleFriends;

  @NonNull
  public final LinearLayout mWechatFriend;

  @NonNull
  public final TextView tvAveragePace;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvJlTitle;

  @NonNull
  public final TextView tvKilometers;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPjPsTitle;

  @NonNull
  public final TextView tvShareCopyLine;

  @NonNull
  public final TextView tvShareHaoYou;

  @NonNull
  public final TextView tvSharePYQ;

  /**
   * Private, so bind is the only way to get an instance; the arguments are stored as given with no
   * checks, because bind has already rejected any view it could not find.
   */
  private DialogShareSportsInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgHeader, @NonNull ImageView imgQr, @NonNull CardView mCardView,
      @NonNull LinearLayout mCopyLink, @NonNull FrameLayout mFrameLayout,
      @NonNull LinearLayout mLinearBottom, @NonNull LinearLayout mLinearHeader,
      @NonNull ImageView mMapImage, @NonNull LinearLayout mWechatCircleFriends,
      @NonNull LinearLayout mWechatFriend, @NonNull TextView tvAveragePace,
      @NonNull TextView tvCancel, @NonNull TextView tvIntro, @NonNull TextView tvJlTitle,
      @NonNull TextView tvKilometers, @NonNull TextView tvName, @NonNull TextView tvPjPsTitle,
      @NonNull TextView tvShareCopyLine, @NonNull TextView tvShareHaoYou,
      @NonNull TextView tvSharePYQ) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.imgQr = imgQr;
    this.mCardView = mCardView;
    this.mCopyLink = mCopyLink;
    this.mFrameLayout = mFrameLayout;
    this.mLinearBottom = mLinearBottom;
    this.mLinearHeader = mLinearHeader;
    this.mMapImage = mMapImage;
    this.mWechatCircleFriends = mWechatCircleFriends;
    this.mWechatFriend = mWechatFriend;
    this.tvAveragePace = tvAveragePace;
    this.tvCancel = tvCancel;
    this.tvIntro = tvIntro;
    this.tvJlTitle = tvJlTitle;
    this.tvKilometers = tvKilometers;
    this.tvName = tvName;
    this.tvPjPsTitle = tvPjPsTitle;
    this.tvShareCopyLine = tvShareCopyLine;
    this.tvShareHaoYou = tvShareHaoYou;
    this.tvSharePYQ = tvSharePYQ;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use RelativeLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes have no parent to build LayoutParams
   * from, and the caller must place the returned root itself.
   */
  @NonNull
  public static DialogShareSportsInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required when attachToParent is true; with a null parent, parent.addView
   * throws NullPointerException.
   */
  @NonNull
  public static DialogShareSportsInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutParams be built for it, while false stops inflate from attaching;
    // with true, inflate would return the parent rather than the layout root, and bind needs the
    // root.
    View root = inflater.inflate(R.layout.dialog_share_sports_information, parent, false);
    if (attachToParent) {
      // addView with no index appends, so the inflated root becomes the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareSportsInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup skip the return and fall through to the single
    // throw below, and id keeps the last ID tried. Lookups run in alphabetical order of field
    // name. For example, if mMapImage is absent, the seven lookups before it succeed, id is left
    // as R.id.mMapImage, and the twelve views after it are never searched.
    missingId: {
      id = R.id.imgHeader;
      // findChildViewById is generic, so the assignment casts the result to ImageView; a view with
      // this ID but another class throws ClassCastException here instead of breaking out.
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.imgQr;
      ImageView imgQr = ViewBindings.findChildViewById(rootView, id);
      if (imgQr == null) {
        break missingId;
      }

      id = R.id.mCardView;
      CardView mCardView = ViewBindings.findChildViewById(rootView, id);
      if (mCardView == null) {
        break missingId;
      }

      id = R.id.mCopyLink;
      LinearLayout mCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (mCopyLink == null) {
        break missingId;
      }

      id = R.id.mFrameLayout;
      FrameLayout mFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFrameLayout == null) {
        break missingId;
      }

      id = R.id.mLinearBottom;
      LinearLayout mLinearBottom = ViewBindings.findChildViewById(rootView, id);
      if (mLinearBottom == null) {
        break missingId;
      }

      id = R.id.mLinearHeader;
      LinearLayout mLinearHeader = ViewBindings.findChildViewById(rootView, id);
      if (mLinearHeader == null) {
        break missingId;
      }

      id = R.id.mMapImage;
      ImageView mMapImage = ViewBindings.findChildViewById(rootView, id);
      if (mMapImage == null) {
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

      id = R.id.tvAveragePace;
      TextView tvAveragePace = ViewBindings.findChildViewById(rootView, id);
      if (tvAveragePace == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvJlTitle;
      TextView tvJlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJlTitle == null) {
        break missingId;
      }

      id = R.id.tvKilometers;
      TextView tvKilometers = ViewBindings.findChildViewById(rootView, id);
      if (tvKilometers == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPjPsTitle;
      TextView tvPjPsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPjPsTitle == null) {
        break missingId;
      }

      id = R.id.tvShareCopyLine;
      TextView tvShareCopyLine = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCopyLine == null) {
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

      // The root cast runs only after all twenty lookups succeed, so a root of the wrong type
      // causes ClassCastException, not the missing-view message.
      return new DialogShareSportsInformationBinding((RelativeLayout) rootView, imgHeader, imgQr,
          mCardView, mCopyLink, mFrameLayout, mLinearBottom, mLinearHeader, mMapImage,
          mWechatCircleFriends, mWechatFriend, tvAveragePace, tvCancel, tvIntro, tvJlTitle,
          tvKilometers, tvName, tvPjPsTitle, tvShareCopyLine, tvShareHaoYou, tvSharePYQ);
    }
    // Converts the numeric ID into its full resource name for the message, in the form
    // "package:id/entry", such as "com.prilalin.sports.watch:id/imgQr".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
