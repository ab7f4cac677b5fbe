/*
 * Wraps the view tree of the activity_live_details_plan layout in an object with one typed,
 * non-null field for each required child view, so callers reach those views without their own id
 * lookups. Callers either inflate the layout through one of the two inflate methods or pass a root
 * they already have to bind, and both inflate paths end in bind. bind looks up all 24 children in
 * a fixed order and only then calls the private constructor. A returned binding therefore never
 * holds a null view, and a layout missing any of them fails at once with an exception that names
 * the view.
 */
package com.prilalin.aobama.databinding;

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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class ActivityLiveDetailsPlanBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind casts the root it receives to LinearLayout
   * before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout butInviteFriends;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final LinearLayout mBottomLinear;

  @NonNull
  public final ImageView mButtonImageBottom;

  @NonNull
  public final ImageView mButtonImageTop;

  @NonNull
  public final LinearLayout mButtonLinear;

  @NonNull
  public final FrameLayout mFrameLayout;

  @NonNull
  public final LinearLayout mLinearInteractive;

  @NonNull
  public final LinearLayout mLinearLookRePlay;

  @NonNull
  public final LinearLayout mLinearOne;

  @NonNull
  public final LinearLayout mLinearPlaybackSettings;

  @NonNull
  public final LinearLayout mLinearRestart;

  @NonNull
  public final LinearLayout mLinearThree;

  @NonNull
  public final LinearLayout mLinearTopLookReplay;

  @NonNull
  public final LinearLayout mLinearTwo;

  @NonNull
  public final LinearLayout mLiveLinearTop;

  @NonNull
  public final RelativeLayout mRelativeTop;

  /**
   * Typed as AppCompatTextView, unlike the other text views, so the lookup in bind casts the found
   * view to that class. A view of another class under this id fails that cast with a
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final AppCompatTextView tvCollectionTitle;

  @NonNull
  public final TextView tvInformation;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTwo;

  private ActivityLiveDetailsPlanBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout butInviteFriends, @NonNull ImageView imageBack,
      @NonNull ImageView imageTop, @NonNull LinearLayout mBottomLinear,
      @NonNull ImageView mButtonImageBottom, @NonNull ImageView mButtonImageTop,
      @NonNull LinearLayout mButtonLinear, @NonNull FrameLayout mFrameLayout,
      @NonNull LinearLayout mLinearInteractive, @NonNull LinearLayout mLinearLookRePlay,
      @NonNull LinearLayout mLinearOne, @NonNull LinearLayout mLinearPlaybackSettings,
      @NonNull LinearLayout mLinearRestart, @NonNull LinearLayout mLinearThree,
      @NonNull LinearLayout mLinearTopLookReplay, @NonNull LinearLayout mLinearTwo,
      @NonNull LinearLayout mLiveLinearTop, @NonNull RelativeLayout mRelativeTop,
      @NonNull AppCompatTextView tvCollectionTitle, @NonNull TextView tvInformation,
      @NonNull TextView tvOne, @NonNull TextView tvThree, @NonNull TextView tvTitle,
      @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.butInviteFriends = butInviteFriends;
    this.imageBack = imageBack;
    this.imageTop = imageTop;
    this.mBottomLinear = mBottomLinear;
    this.mButtonImageBottom = mButtonImageBottom;
    this.mButtonImageTop = mButtonImageTop;
    this.mButtonLinear = mButtonLinear;
    this.mFrameLayout = mFrameLayout;
    this.mLinearInteractive = mLinearInteractive;
    this.mLinearLookRePlay = mLinearLookRePlay;
    this.mLinearOne = mLinearOne;
    this.mLinearPlaybackSettings = mLinearPlaybackSettings;
    this.mLinearRestart = mLinearRestart;
    this.mLinearThree = mLinearThree;
    this.mLinearTopLookReplay = mLinearTopLookReplay;
    this.mLinearTwo = mLinearTwo;
    this.mLiveLinearTop = mLiveLinearTop;
    this.mRelativeTop = mRelativeTop;
    this.tvCollectionTitle = tvCollectionTitle;
    this.tvInformation = tvInformation;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTitle = tvTitle;
    this.tvTwo = tvTwo;
  }

  /**
   * Returns the root passed to bind itself, not a child, and the same object on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate with a null parent and attachToParent false, so the root is created
   * detached and gets no layout params from a container.
   */
  @NonNull
  public static ActivityLiveDetailsPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds. A true attachToParent needs a
   * non-null parent, because parent.addView is called on it directly.
   */
  @NonNull
  public static ActivityLiveDetailsPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater uses parent only to build layout params
    // for the root. The explicit addView below does the attaching, and bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_live_details_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks a root against what the layout requires: each child must exist under rootView with the
   * declared class, and rootView must be a LinearLayout. It only performs lookups and changes no
   * view, so it also works on a root that was inflated elsewhere.
   */
  @NonNull
  public static ActivityLiveDetailsPlanBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id kept in "id".
    int id;
    // Any failed lookup breaks out of this block to the exception code after it. The only other
    // way out is the return at the block's end.
    missingId: {
      // Lookups run in a fixed order and id is overwritten before each one, so when several views
      // are absent only the first in this sequence is reported. For example, if mLinearOne is
      // missing, the ten views before it are found and discarded, id still holds R.id.mLinearOne
      // at the break, and the message names that view.
      id = R.id.butInviteFriends;
      // findChildViewById returns the type the variable asks for. A view of the wrong class under
      // this id therefore surfaces as a ClassCastException here, not as the missing-view
      // exception.
      LinearLayout butInviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (butInviteFriends == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageTop;
      ImageView imageTop = ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.mBottomLinear;
      LinearLayout mBottomLinear = ViewBindings.findChildViewById(rootView, id);
      if (mBottomLinear == null) {
        break missingId;
      }

      id = R.id.mButtonImageBottom;
      ImageView mButtonImageBottom = ViewBindings.findChildViewById(rootView, id);
      if (mButtonImageBottom == null) {
        break missingId;
      }

      id = R.id.mButtonImageTop;
      ImageView mButtonImageTop = ViewBindings.findChildViewById(rootView, id);
      if (mButtonImageTop == null) {
        break missingId;
      }

      id = R.id.mButtonLinear;
      LinearLayout mButtonLinear = ViewBindings.findChildViewById(rootView, id);
      if (mButtonLinear == null) {
        break missingId;
      }

      id = R.id.mFrameLayout;
      FrameLayout mFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFrameLayout == null) {
        break missingId;
      }

      id = R.id.mLinearInteractive;
      LinearLayout mLinearInteractive = ViewBindings.findChildViewById(rootView, id);
      if (mLinearInteractive == null) {
        break missingId;
      }

      id = R.id.mLinearLookRePlay;
      LinearLayout mLinearLookRePlay = ViewBindings.findChildViewById(rootView, id);
      if (mLinearLookRePlay == null) {
        break missingId;
      }

      id = R.id.mLinearOne;
      LinearLayout mLinearOne = ViewBindings.findChildViewById(rootView, id);
      if (mLinearOne == null) {
        break missingId;
      }

      id = R.id.mLinearPlaybackSettings;
      LinearLayout mLinearPlaybackSettings = ViewBindings.findChildViewById(rootView, id);
      if (mLinearPlaybackSettings == null) {
        break missingId;
      }

      id = R.id.mLinearRestart;
      LinearLayout mLinearRestart = ViewBindings.findChildViewById(rootView, id);
      if (mLinearRestart == null) {
        break missingId;
      }

      id = R.id.mLinearThree;
      LinearLayout mLinearThree = ViewBindings.findChildViewById(rootView, id);
      if (mLinearThree == null) {
        break missingId;
      }

      id = R.id.mLinearTopLookReplay;
      LinearLayout mLinearTopLookReplay = ViewBindings.findChildViewById(rootView, id);
      if (mLinearTopLookReplay == null) {
        break missingId;
      }

      id = R.id.mLinearTwo;
      LinearLayout mLinearTwo = ViewBindings.findChildViewById(rootView, id);
      if (mLinearTwo == null) {
        break missingId;
      }

      id = R.id.mLiveLinearTop;
      LinearLayout mLiveLinearTop = ViewBindings.findChildViewById(rootView, id);
      if (mLiveLinearTop == null) {
        break missingId;
      }

      id = R.id.mRelativeTop;
      RelativeLayout mRelativeTop = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeTop == null) {
        break missingId;
      }

      id = R.id.tvCollectionTitle;
      AppCompatTextView tvCollectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionTitle == null) {
        break missingId;
      }

      id = R.id.tvInformation;
      TextView tvInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvInformation == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvThree;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded. The cast requires the layout root to be a
      // LinearLayout; a root of any other class throws ClassCastException here instead of
      // returning.
      return new ActivityLiveDetailsPlanBinding((LinearLayout) rootView, butInviteFriends,
          imageBack, imageTop, mBottomLinear, mButtonImageBottom, mButtonImageTop, mButtonLinear,
          mFrameLayout, mLinearInteractive, mLinearLookRePlay, mLinearOne, mLinearPlaybackSettings,
          mLinearRestart, mLinearThree, mLinearTopLookReplay, mLinearTwo, mLiveLinearTop,
          mRelativeTop, tvCollectionTitle, tvInformation, tvOne, tvThree, tvTitle, tvTwo);
    }
    // Turns the numeric id into its full resource name, for example
    // "com.prilalin.aobama:id/imageTop", so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout and binding that disagree fail on the first bind, rather than leaving a null field
    // to fail later wherever it is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
