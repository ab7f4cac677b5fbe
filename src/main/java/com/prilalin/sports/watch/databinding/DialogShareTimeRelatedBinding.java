/*
 * Binds the dialog_share_time_related layout to twenty-two typed view fields, found once at bind
 * time. Either inflate overload inflates the layout, optionally adds it to a parent, and then
 * hands the root to bind. bind resolves each ID in turn and either builds the instance through the
 * private constructor or throws a NullPointerException naming the first ID it could not find.
 * Because of this, no field of a constructed binding is null. The root has to be a RelativeLayout,
 * which getRoot returns unchanged.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.sports.watch.R;

public final class DialogShareTimeRelatedBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the object passed to bind, narrowed to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public final fields are assigned once in the constructor and never reassigned, so a caller may
   * cache them for as long as it holds the binding.
   */
  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final ImageView imgQr;

  @NonNull
  public final ImageView imggCateIcon;

  @NonNull
  public final LinearLayout mCopyLink;

  @NonNull
  public final FrameLayout mFrameLayout;

  @NonNull
  public final LinearLayout mLinearBottom;

  @NonNull
  public final LinearLayout mLinearHeader;

  /**
   * A RelativeLayout child inside the tree, separate from rootView even though both share the
   * type.
   */
  @NonNull
  public final RelativeLayout mRelativeLeft;

  @NonNull
  public final LinearLayout mWechatCircleFriends;

  @NonNull
  public final LinearLayout mWechatFriend;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCateName;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShareCopyLine;

  @NonNull
  public final TextView tvShareHaoYou;

  @NonNull
  public final TextView tvSharePYQ;

  @NonNull
  public final TextView tvSportCalories;

  @NonNull
  public final TextView tvSportCaloriesTitle;

  @NonNull
  public final TextView tvSportTimeContent;

  @NonNull
  public final TextView tvSportTimeTitle;

  @NonNull
  public final TextView tvSportTitle;

  /**
   * Callable only from bind, which passes every view it found; the constructor just copies the
   * references.
   */
  private DialogShareTimeRelatedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgHeader, @NonNull ImageView imgQr, @NonNull ImageView imggCateIcon,
      @NonNull LinearLayout mCopyLink, @NonNull FrameLayout mFrameLayout,
      @NonNull LinearLayout mLinearBottom, @NonNull LinearLayout mLinearHeader,
      @NonNull RelativeLayout mRelativeLeft, @NonNull LinearLayout mWechatCircleFriends,
      @NonNull LinearLayout mWechatFriend, @NonNull TextView tvCancel,
      @NonNull TextView tvCateName, @NonNull TextView tvIntro, @NonNull TextView tvName,
      @NonNull TextView tvShareCopyLine, @NonNull TextView tvShareHaoYou,
      @NonNull TextView tvSharePYQ, @NonNull TextView tvSportCalories,
      @NonNull TextView tvSportCaloriesTitle, @NonNull TextView tvSportTimeContent,
      @NonNull TextView tvSportTimeTitle, @NonNull TextView tvSportTitle) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.imgQr = imgQr;
    this.imggCateIcon = imggCateIcon;
    this.mCopyLink = mCopyLink;
    this.mFrameLayout = mFrameLayout;
    this.mLinearBottom = mLinearBottom;
    this.mLinearHeader = mLinearHeader;
    this.mRelativeLeft = mRelativeLeft;
    this.mWechatCircleFriends = mWechatCircleFriends;
    this.mWechatFriend = mWechatFriend;
    this.tvCancel = tvCancel;
    this.tvCateName = tvCateName;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
    this.tvShareCopyLine = tvShareCopyLine;
    this.tvShareHaoYou = tvShareHaoYou;
    this.tvSharePYQ = tvSharePYQ;
    this.tvSportCalories = tvSportCalories;
    this.tvSportCaloriesTitle = tvSportCaloriesTitle;
    this.tvSportTimeContent = tvSportTimeContent;
    this.tvSportTimeTitle = tvSportTimeTitle;
    this.tvSportTitle = tvSportTitle;
  }

  /**
   * The covariant RelativeLayout return type spares callers a cast from View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root is detached and its layout_ attributes
   * are not applied until the caller adds it somewhere.
   */
  @NonNull
  public static DialogShareTimeRelatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, or addView below throws
   * NullPointerException; when it is false, parent only supplies LayoutParams.
   */
  @NonNull
  public static DialogShareTimeRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, because inflating with true would return the parent instead of the layout
    // root that bind has to search.
    View root = inflater.inflate(R.layout.dialog_share_time_related, parent, false);
    if (attachToParent) {
      // The root is appended as the parent's last child, and only after inflation has finished.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * May be called directly on a tree inflated from this layout; it throws NullPointerException for
   * an absent ID and ClassCastException if a view or the root has an unexpected class.
   */
  @NonNull
  public static DialogShareTimeRelatedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break leaves this block with id still holding the ID that failed, and the code after the
    // block turns it into the error. IDs are tried in alphabetical field order. For example, if
    // tvSportCalories is missing, the seventeen lookups before it succeed, id stays
    // R.id.tvSportCalories, and the last four views are never looked up.
    missingId: {
      id = R.id.imgHeader;
      // The generic findChildViewById return is cast to the local's type, so a view that has the
      // right ID but a different class throws ClassCastException rather than counting as missing.
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.imgQr;
      ImageView imgQr = ViewBindings.findChildViewById(rootView, id);
      if (imgQr == null) {
        break missingId;
      }

      id = R.id.imggCateIcon;
      ImageView imggCateIcon = ViewBindings.findChildViewById(rootView, id);
      if (imggCateIcon == null) {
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

      id = R.id.mRelativeLeft;
      RelativeLayout mRelativeLeft = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeLeft == null) {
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

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCateName;
      TextView tvCateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCateName == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      id = R.id.tvSportCalories;
      TextView tvSportCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvSportCalories == null) {
        break missingId;
      }

      id = R.id.tvSportCaloriesTitle;
      TextView tvSportCaloriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSportCaloriesTitle == null) {
        break missingId;
      }

      id = R.id.tvSportTimeContent;
      TextView tvSportTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSportTimeContent == null) {
        break missingId;
      }

      id = R.id.tvSportTimeTitle;
      TextView tvSportTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSportTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvSportTitle;
      TextView tvSportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSportTitle == null) {
        break missingId;
      }

      // The cast of rootView comes only after all twenty-two views are found, so a root of the
      // wrong type is reported as ClassCastException.
      return new DialogShareTimeRelatedBinding((RelativeLayout) rootView, imgHeader, imgQr,
          imggCateIcon, mCopyLink, mFrameLayout, mLinearBottom, mLinearHeader, mRelativeLeft,
          mWechatCircleFriends, mWechatFriend, tvCancel, tvCateName, tvIntro, tvName,
          tvShareCopyLine, tvShareHaoYou, tvSharePYQ, tvSportCalories, tvSportCaloriesTitle,
          tvSportTimeContent, tvSportTimeTitle, tvSportTitle);
    }
    // getResourceName yields "package:id/entry", for example
    // "com.prilalin.sports.watch:id/tvCateName", which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
