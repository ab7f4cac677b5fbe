/*
 * Wraps the views of the layout_class_has_begun_item_view layout so callers reach its 27 child
 * views through typed final fields instead of repeated id lookups. Callers either inflate the
 * layout through inflate, which hands the new root to bind, or pass an already-inflated root to
 * bind directly. bind looks up every child by id in a fixed order and builds an instance only when
 * all of them are found; otherwise it throws an exception that names the first missing id. The
 * binding keeps no state beyond these view references, which the private constructor sets once.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutClassHasBegunItemViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it must be a RelativeLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is final, and it is never null in a constructed instance, because
   * only bind calls the constructor and it checks each lookup first.
   */
  @NonNull
  public final ImageView imageGs;

  @NonNull
  public final ImageView imageSingQr;

  @NonNull
  public final HorizontalScrollView mButLinear;

  @NonNull
  public final LinearLayout mLinear;

  @NonNull
  public final LinearLayout mLinearAccompany;

  @NonNull
  public final LinearLayout mLinearBRoot;

  @NonNull
  public final LinearLayout mLinearTraines;

  @NonNull
  public final RelativeLayout mRelative;

  /**
   * Declared as a plain View, so only generic View methods such as visibility changes are
   * available on it without a cast.
   */
  @NonNull
  public final View mViewLine;

  @NonNull
  public final TextView tvAlternateDeadline;

  @NonNull
  public final TextView tvBName;

  @NonNull
  public final TextView tvBuyFood;

  @NonNull
  public final TextView tvCountdownConfirmation;

  @NonNull
  public final TextView tvDateAddress;

  @NonNull
  public final TextView tvGaiQi;

  @NonNull
  public final TextView tvGoSure;

  @NonNull
  public final TextView tvGroupoid;

  /**
   * The only field in this class declared as an AppCompatTextView; if the layout uses a plain
   * TextView for this id, the assignment in bind fails with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final AppCompatTextView tvImportantNote;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPostpone;

  @NonNull
  public final TextView tvStatusString;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds a FrameLayout rather than a TextView, so setText and other text methods are not
   * available on it.
   */
  @NonNull
  public final FrameLayout tvTrafficHint;

  @NonNull
  public final TextView tvXueYuanTong;

  @NonNull
  public final TextView tvZengJiaJiaZhang;

  /**
   * Private, so bind is the only way to create an instance, and bind's checks guarantee that every
   * argument was found; the constructor itself only stores references.
   */
  private LayoutClassHasBegunItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageGs, @NonNull ImageView imageSingQr,
      @NonNull HorizontalScrollView mButLinear, @NonNull LinearLayout mLinear,
      @NonNull LinearLayout mLinearAccompany, @NonNull LinearLayout mLinearBRoot,
      @NonNull LinearLayout mLinearTraines, @NonNull RelativeLayout mRelative,
      @NonNull View mViewLine, @NonNull TextView tvAlternateDeadline, @NonNull TextView tvBName,
      @NonNull TextView tvBuyFood, @NonNull TextView tvCountdownConfirmation,
      @NonNull TextView tvDateAddress, @NonNull TextView tvGaiQi, @NonNull TextView tvGoSure,
      @NonNull TextView tvGroupoid, @NonNull AppCompatTextView tvImportantNote,
      @NonNull TextView tvLeftTitle, @NonNull TextView tvName, @NonNull TextView tvPostpone,
      @NonNull TextView tvStatusString, @NonNull TextView tvTag, @NonNull TextView tvTitle,
      @NonNull FrameLayout tvTrafficHint, @NonNull TextView tvXueYuanTong,
      @NonNull TextView tvZengJiaJiaZhang) {
    this.rootView = rootView;
    this.imageGs = imageGs;
    this.imageSingQr = imageSingQr;
    this.mButLinear = mButLinear;
    this.mLinear = mLinear;
    this.mLinearAccompany = mLinearAccompany;
    this.mLinearBRoot = mLinearBRoot;
    this.mLinearTraines = mLinearTraines;
    this.mRelative = mRelative;
    this.mViewLine = mViewLine;
    this.tvAlternateDeadline = tvAlternateDeadline;
    this.tvBName = tvBName;
    this.tvBuyFood = tvBuyFood;
    this.tvCountdownConfirmation = tvCountdownConfirmation;
    this.tvDateAddress = tvDateAddress;
    this.tvGaiQi = tvGaiQi;
    this.tvGoSure = tvGoSure;
    this.tvGroupoid = tvGroupoid;
    this.tvImportantNote = tvImportantNote;
    this.tvLeftTitle = tvLeftTitle;
    this.tvName = tvName;
    this.tvPostpone = tvPostpone;
    this.tvStatusString = tvStatusString;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.tvTrafficHint = tvTrafficHint;
    this.tvXueYuanTong = tvXueYuanTong;
    this.tvZengJiaJiaZhang = tvZengJiaJiaZhang;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClassHasBegunItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClassHasBegunItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams for the root.
    // Attachment is always false here, so bind receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.layout_class_has_begun_item_view, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so a failed lookup throws with the root already attached to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutClassHasBegunItemViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared error path with the id that was missing.
    int id;
    // id is declared outside this labeled block so that after a break it still holds the id that
    // failed. The label shares the name missingId with the String below, which Java allows because
    // labels and variables use separate namespaces.
    missingId: {
      // Lookups stop at the first miss, so only the earliest missing id is reported; for example,
      // if imageGs and tvTag are both absent, the message names imageGs and tvTag is never
      // searched for.
      id = R.id.imageGs;
      ImageView imageGs = ViewBindings.findChildViewById(rootView, id);
      if (imageGs == null) {
        break missingId;
      }

      id = R.id.imageSingQr;
      ImageView imageSingQr = ViewBindings.findChildViewById(rootView, id);
      if (imageSingQr == null) {
        break missingId;
      }

      id = R.id.mButLinear;
      HorizontalScrollView mButLinear = ViewBindings.findChildViewById(rootView, id);
      if (mButLinear == null) {
        break missingId;
      }

      id = R.id.mLinear;
      LinearLayout mLinear = ViewBindings.findChildViewById(rootView, id);
      if (mLinear == null) {
        break missingId;
      }

      id = R.id.mLinearAccompany;
      LinearLayout mLinearAccompany = ViewBindings.findChildViewById(rootView, id);
      if (mLinearAccompany == null) {
        break missingId;
      }

      id = R.id.mLinearBRoot;
      LinearLayout mLinearBRoot = ViewBindings.findChildViewById(rootView, id);
      if (mLinearBRoot == null) {
        break missingId;
      }

      id = R.id.mLinearTraines;
      LinearLayout mLinearTraines = ViewBindings.findChildViewById(rootView, id);
      if (mLinearTraines == null) {
        break missingId;
      }

      id = R.id.mRelative;
      RelativeLayout mRelative = ViewBindings.findChildViewById(rootView, id);
      if (mRelative == null) {
        break missingId;
      }

      id = R.id.mViewLine;
      View mViewLine = ViewBindings.findChildViewById(rootView, id);
      if (mViewLine == null) {
        break missingId;
      }

      id = R.id.tvAlternateDeadline;
      TextView tvAlternateDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvAlternateDeadline == null) {
        break missingId;
      }

      id = R.id.tvBName;
      TextView tvBName = ViewBindings.findChildViewById(rootView, id);
      if (tvBName == null) {
        break missingId;
      }

      id = R.id.tvBuyFood;
      TextView tvBuyFood = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyFood == null) {
        break missingId;
      }

      id = R.id.tvCountdownConfirmation;
      TextView tvCountdownConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownConfirmation == null) {
        break missingId;
      }

      id = R.id.tvDateAddress;
      TextView tvDateAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDateAddress == null) {
        break missingId;
      }

      id = R.id.tvGaiQi;
      TextView tvGaiQi = ViewBindings.findChildViewById(rootView, id);
      if (tvGaiQi == null) {
        break missingId;
      }

      id = R.id.tvGoSure;
      TextView tvGoSure = ViewBindings.findChildViewById(rootView, id);
      if (tvGoSure == null) {
        break missingId;
      }

      id = R.id.tvGroupoid;
      TextView tvGroupoid = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupoid == null) {
        break missingId;
      }

      id = R.id.tvImportantNote;
      AppCompatTextView tvImportantNote = ViewBindings.findChildViewById(rootView, id);
      if (tvImportantNote == null) {
        break missingId;
      }

      id = R.id.tvLeftTitle;
      TextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPostpone;
      TextView tvPostpone = ViewBindings.findChildViewById(rootView, id);
      if (tvPostpone == null) {
        break missingId;
      }

      id = R.id.tvStatusString;
      TextView tvStatusString = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusString == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTrafficHint;
      FrameLayout tvTrafficHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTrafficHint == null) {
        break missingId;
      }

      id = R.id.tvXueYuanTong;
      TextView tvXueYuanTong = ViewBindings.findChildViewById(rootView, id);
      if (tvXueYuanTong == null) {
        break missingId;
      }

      id = R.id.tvZengJiaJiaZhang;
      TextView tvZengJiaJiaZhang = ViewBindings.findChildViewById(rootView, id);
      if (tvZengJiaJiaZhang == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeed; if rootView is not a RelativeLayout, the cast
      // throws ClassCastException instead.
      return new LayoutClassHasBegunItemViewBinding((RelativeLayout) rootView, imageGs, imageSingQr,
          mButLinear, mLinear, mLinearAccompany, mLinearBRoot, mLinearTraines, mRelative, mViewLine,
          tvAlternateDeadline, tvBName, tvBuyFood, tvCountdownConfirmation, tvDateAddress, tvGaiQi,
          tvGoSure, tvGroupoid, tvImportantNote, tvLeftTitle, tvName, tvPostpone, tvStatusString,
          tvTag, tvTitle, tvTrafficHint, tvXueYuanTong, tvZengJiaJiaZhang);
    }
    // Converts the numeric id into its package:id/entry resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
