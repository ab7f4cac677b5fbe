/*
 * Holds typed references to the views of the activity_articles_details layout, so callers can
 * reach them without their own findViewById calls. The inflate methods build the view tree from
 * that layout and hand its root to bind. bind looks up every required child by id, wraps the
 * included toolbar in its own binding, and passes all the results to the private constructor.
 * Because bind returns only after every lookup succeeds, each public field of a returned instance
 * refers to a view from that same tree, and getRoot gives the top RelativeLayout.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.aobama.widget.CenterTextView;
import com.prilalin.aobama.widget.tuiplay.TUILiveReplayView;
import com.prilalin.library.databinding.LayoutToolBarBinding;
import com.prilalin.library.widget.MultiplyStateView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Instances do not change once built: each field is final and set once in the constructor, and the
 * constructor is private, so bind is the only way to obtain one.
 */
public final class ActivityArticlesDetailsBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and exposed through getRoot with the narrower
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imaTeacherIcon;

  @NonNull
  public final ImageView imgAudioControl;

  @NonNull
  public final ImageView imgAudioForward;

  @NonNull
  public final ImageView imgAudioReturn;

  /**
   * Unlike the other fields, this holds a nested binding rather than a view; bind finds the
   * included layout's root and wraps it with LayoutToolBarBinding.bind, so the toolbar's children
   * are reached through this object.
   */
  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final AppBarLayout mAppBarLayout;

  @NonNull
  public final LinearLayout mLinearBottom;

  @NonNull
  public final LinearLayout mLinearNext;

  @NonNull
  public final LinearLayout mLinearPrevious;

  @NonNull
  public final MultiplyStateView mMultiStateView;

  @NonNull
  public final TUILiveReplayView mPlayerView;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout mRelativeBar;

  @NonNull
  public final RelativeLayout mRelativeGanwu;

  @NonNull
  public final WebView mRichFrameLayout;

  @NonNull
  public final TextView mRichString;

  @NonNull
  public final LinearLayout mTopLinear;

  @NonNull
  public final TextView tvAudioRate;

  @NonNull
  public final TextView tvAudioTimeLong;

  @NonNull
  public final CenterTextView tvCollection;

  @NonNull
  public final TextView tvGanWu;

  @NonNull
  public final TextView tvHotEvaluation;

  @NonNull
  public final TextView tvLatestEvaluation;

  @NonNull
  public final TextView tvLecturerName;

  @NonNull
  public final TextView tvNextTitle;

  @NonNull
  public final TextView tvPreviousTitle;

  @NonNull
  public final TextView tvRandomEvaluation;

  @NonNull
  public final TextView tvReleaseTime;

  @NonNull
  public final CenterTextView tvShare;

  @NonNull
  public final TextView tvSubscriptionVolume;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWriteReflections;

  /**
   * Takes every view already resolved by bind, in the same order as the fields. It performs no
   * checks of its own, so the non-null promise of each field rests entirely on the lookups in
   * bind.
   */
  private ActivityArticlesDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imaTeacherIcon, @NonNull ImageView imgAudioControl,
      @NonNull ImageView imgAudioForward, @NonNull ImageView imgAudioReturn,
      @NonNull LayoutToolBarBinding includeToolBar, @NonNull AppBarLayout mAppBarLayout,
      @NonNull LinearLayout mLinearBottom, @NonNull LinearLayout mLinearNext,
      @NonNull LinearLayout mLinearPrevious, @NonNull MultiplyStateView mMultiStateView,
      @NonNull TUILiveReplayView mPlayerView, @NonNull ProgressBar mProgressBar,
      @NonNull RecyclerView mRecyclerView, @NonNull RelativeLayout mRelativeBar,
      @NonNull RelativeLayout mRelativeGanwu, @NonNull WebView mRichFrameLayout,
      @NonNull TextView mRichString, @NonNull LinearLayout mTopLinear,
      @NonNull TextView tvAudioRate, @NonNull TextView tvAudioTimeLong,
      @NonNull CenterTextView tvCollection, @NonNull TextView tvGanWu,
      @NonNull TextView tvHotEvaluation, @NonNull TextView tvLatestEvaluation,
      @NonNull TextView tvLecturerName, @NonNull TextView tvNextTitle,
      @NonNull TextView tvPreviousTitle, @NonNull TextView tvRandomEvaluation,
      @NonNull TextView tvReleaseTime, @NonNull CenterTextView tvShare,
      @NonNull TextView tvSubscriptionVolume, @NonNull TextView tvTeacherName,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvWriteReflections) {
    this.rootView = rootView;
    this.imaTeacherIcon = imaTeacherIcon;
    this.imgAudioControl = imgAudioControl;
    this.imgAudioForward = imgAudioForward;
    this.imgAudioReturn = imgAudioReturn;
    this.includeToolBar = includeToolBar;
    this.mAppBarLayout = mAppBarLayout;
    this.mLinearBottom = mLinearBottom;
    this.mLinearNext = mLinearNext;
    this.mLinearPrevious = mLinearPrevious;
    this.mMultiStateView = mMultiStateView;
    this.mPlayerView = mPlayerView;
    this.mProgressBar = mProgressBar;
    this.mRecyclerView = mRecyclerView;
    this.mRelativeBar = mRelativeBar;
    this.mRelativeGanwu = mRelativeGanwu;
    this.mRichFrameLayout = mRichFrameLayout;
    this.mRichString = mRichString;
    this.mTopLinear = mTopLinear;
    this.tvAudioRate = tvAudioRate;
    this.tvAudioTimeLong = tvAudioTimeLong;
    this.tvCollection = tvCollection;
    this.tvGanWu = tvGanWu;
    this.tvHotEvaluation = tvHotEvaluation;
    this.tvLatestEvaluation = tvLatestEvaluation;
    this.tvLecturerName = tvLecturerName;
    this.tvNextTitle = tvNextTitle;
    this.tvPreviousTitle = tvPreviousTitle;
    this.tvRandomEvaluation = tvRandomEvaluation;
    this.tvReleaseTime = tvReleaseTime;
    this.tvShare = tvShare;
    this.tvSubscriptionVolume = tvSubscriptionVolume;
    this.tvTeacherName = tvTeacherName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWriteReflections = tvWriteReflections;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, matching the cast made when bind builds
   * the instance.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
   * until the view is added to some container.
   */
  @NonNull
  public static ActivityArticlesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so the inflater returns the layout's
   * own root rather than the parent, while a given parent still lets it build layout params.
   * Attaching is then done by hand with addView, which means a true attachToParent needs a
   * non-null parent.
   */
  @NonNull
  public static ActivityArticlesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_articles_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so when a required view is missing the exception comes after
    // the root has already been added to the parent.
    return bind(root);
  }

  /**
   * Resolves each required child in a fixed order and stops at the first one absent. For example,
   * if both tvShare and tvTitle were missing, the exception would name tvShare because it is
   * checked first. rootView must also be a RelativeLayout, or the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityArticlesDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Leaving this labeled block by break skips the return. Control then falls through to the
    // error path, with id still holding the value set just before the failed lookup.
    missingId: {
      id = R.id.imaTeacherIcon;
      // findChildViewById searches the views beneath rootView, and its result is cast to the
      // local's declared type, so a view with this id but an incompatible class fails with
      // ClassCastException here rather than with the missing-view message.
      ImageView imaTeacherIcon = ViewBindings.findChildViewById(rootView, id);
      if (imaTeacherIcon == null) {
        break missingId;
      }

      id = R.id.imgAudioControl;
      ImageView imgAudioControl = ViewBindings.findChildViewById(rootView, id);
      if (imgAudioControl == null) {
        break missingId;
      }

      id = R.id.imgAudioForward;
      ImageView imgAudioForward = ViewBindings.findChildViewById(rootView, id);
      if (imgAudioForward == null) {
        break missingId;
      }

      id = R.id.imgAudioReturn;
      ImageView imgAudioReturn = ViewBindings.findChildViewById(rootView, id);
      if (imgAudioReturn == null) {
        break missingId;
      }

      id = R.id.includeToolBar;
      // Looked up as a plain View because only the binding built from it, not the view itself, is
      // stored.
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // The children of the included toolbar are not checked in this chain; resolving them is left
      // to LayoutToolBarBinding.bind.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mAppBarLayout;
      AppBarLayout mAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAppBarLayout == null) {
        break missingId;
      }

      id = R.id.mLinearBottom;
      LinearLayout mLinearBottom = ViewBindings.findChildViewById(rootView, id);
      if (mLinearBottom == null) {
        break missingId;
      }

      id = R.id.mLinearNext;
      LinearLayout mLinearNext = ViewBindings.findChildViewById(rootView, id);
      if (mLinearNext == null) {
        break missingId;
      }

      id = R.id.mLinearPrevious;
      LinearLayout mLinearPrevious = ViewBindings.findChildViewById(rootView, id);
      if (mLinearPrevious == null) {
        break missingId;
      }

      id = R.id.mMultiStateView;
      MultiplyStateView mMultiStateView = ViewBindings.findChildViewById(rootView, id);
      if (mMultiStateView == null) {
        break missingId;
      }

      id = R.id.mPlayerView;
      TUILiveReplayView mPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (mPlayerView == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      ProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRelativeBar;
      RelativeLayout mRelativeBar = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeBar == null) {
        break missingId;
      }

      id = R.id.mRelativeGanwu;
      RelativeLayout mRelativeGanwu = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeGanwu == null) {
        break missingId;
      }

      id = R.id.mRichFrameLayout;
      WebView mRichFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRichFrameLayout == null) {
        break missingId;
      }

      id = R.id.mRichString;
      TextView mRichString = ViewBindings.findChildViewById(rootView, id);
      if (mRichString == null) {
        break missingId;
      }

      id = R.id.mTopLinear;
      LinearLayout mTopLinear = ViewBindings.findChildViewById(rootView, id);
      if (mTopLinear == null) {
        break missingId;
      }

      id = R.id.tvAudioRate;
      TextView tvAudioRate = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioRate == null) {
        break missingId;
      }

      id = R.id.tvAudioTimeLong;
      TextView tvAudioTimeLong = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTimeLong == null) {
        break missingId;
      }

      id = R.id.tvCollection;
      CenterTextView tvCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tvGanWu;
      TextView tvGanWu = ViewBindings.findChildViewById(rootView, id);
      if (tvGanWu == null) {
        break missingId;
      }

      id = R.id.tvHotEvaluation;
      TextView tvHotEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (tvHotEvaluation == null) {
        break missingId;
      }

      id = R.id.tvLatestEvaluation;
      TextView tvLatestEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestEvaluation == null) {
        break missingId;
      }

      id = R.id.tvLecturerName;
      TextView tvLecturerName = ViewBindings.findChildViewById(rootView, id);
      if (tvLecturerName == null) {
        break missingId;
      }

      id = R.id.tvNextTitle;
      TextView tvNextTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNextTitle == null) {
        break missingId;
      }

      id = R.id.tvPreviousTitle;
      TextView tvPreviousTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousTitle == null) {
        break missingId;
      }

      id = R.id.tvRandomEvaluation;
      TextView tvRandomEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (tvRandomEvaluation == null) {
        break missingId;
      }

      id = R.id.tvReleaseTime;
      TextView tvReleaseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseTime == null) {
        break missingId;
      }

      id = R.id.tvShare;
      CenterTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionVolume;
      TextView tvSubscriptionVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionVolume == null) {
        break missingId;
      }

      id = R.id.tvTeacherName;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWriteReflections;
      TextView tvWriteReflections = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteReflections == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so no field of the new instance
      // can be null.
      return new ActivityArticlesDetailsBinding((RelativeLayout) rootView, imaTeacherIcon,
          imgAudioControl, imgAudioForward, imgAudioReturn, binding_includeToolBar, mAppBarLayout,
          mLinearBottom, mLinearNext, mLinearPrevious, mMultiStateView, mPlayerView, mProgressBar,
          mRecyclerView, mRelativeBar, mRelativeGanwu, mRichFrameLayout, mRichString, mTopLinear,
          tvAudioRate, tvAudioTimeLong, tvCollection, tvGanWu, tvHotEvaluation, tvLatestEvaluation,
          tvLecturerName, tvNextTitle, tvPreviousTitle, tvRandomEvaluation, tvReleaseTime, tvShare,
          tvSubscriptionVolume, tvTeacherName, tvTime, tvTitle, tvWriteReflections);
    }
    // getResourceName turns the numeric id into its readable name, of the form package:id/entry,
    // so the message names the missing view. It throws Resources.NotFoundException if the id is
    // not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
