/*
 * Binds the dialog_playback_settings_view layout, rooted at a ConstraintLayout, to thirteen child
 * views, among them a SwitchCompat and three ConstraintLayouts. inflate builds the tree and
 * delegates to bind, which finds each view by id beneath the root in field order. bind returns a
 * binding only when all thirteen are present and otherwise throws naming the first id not found.
 * Fields are final and set only by the private constructor.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class DialogPlaybackSettingsViewBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, typed as ConstraintLayout like the root cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mConstrainTop;

  @NonNull
  public final ImageView mLeftImage;

  @NonNull
  public final ConstraintLayout mSettingEndTime;

  @NonNull
  public final ConstraintLayout mSettingStartTime;

  @NonNull
  public final SwitchCompat mSwitchButton;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final TextView mTvEndTime;

  @NonNull
  public final TextView mTvStartTime;

  @NonNull
  public final View mViewB;

  @NonNull
  public final View mViewLine;

  @NonNull
  public final TextView tvRightIcon;

  @NonNull
  public final TextView tvRightIconT;

  @NonNull
  public final TextView tvSureBut;

  /**
   * Arguments arrive in the same order bind looks the views up; every one has already been checked
   * non-null.
   */
  private DialogPlaybackSettingsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mConstrainTop, @NonNull ImageView mLeftImage,
      @NonNull ConstraintLayout mSettingEndTime, @NonNull ConstraintLayout mSettingStartTime,
      @NonNull SwitchCompat mSwitchButton, @NonNull TextView mTitle, @NonNull TextView mTvEndTime,
      @NonNull TextView mTvStartTime, @NonNull View mViewB, @NonNull View mViewLine,
      @NonNull TextView tvRightIcon, @NonNull TextView tvRightIconT, @NonNull TextView tvSureBut) {
    this.rootView = rootView;
    this.mConstrainTop = mConstrainTop;
    this.mLeftImage = mLeftImage;
    this.mSettingEndTime = mSettingEndTime;
    this.mSettingStartTime = mSettingStartTime;
    this.mSwitchButton = mSwitchButton;
    this.mTitle = mTitle;
    this.mTvEndTime = mTvEndTime;
    this.mTvStartTime = mTvStartTime;
    this.mViewB = mViewB;
    this.mViewLine = mViewLine;
    this.tvRightIcon = tvRightIcon;
    this.tvRightIconT = tvRightIconT;
    this.tvSureBut = tvSureBut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlaybackSettingsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlaybackSettingsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below so the method returns the same binding either way;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_playback_settings_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlaybackSettingsViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Thirteen lookups, each ending the block on null; e.g. if mSwitchButton and mViewLine are
    // both missing, id holds R.id.mSwitchButton when the break happens and nothing after it is
    // searched.
    missingId: {
      id = R.id.mConstrainTop;
      // findChildViewById searches below the root only and yields null on no match; the typed
      // local then casts the result, so a view of the wrong class throws ClassCastException
      // instead of breaking.
      ConstraintLayout mConstrainTop = ViewBindings.findChildViewById(rootView, id);
      if (mConstrainTop == null) {
        break missingId;
      }

      id = R.id.mLeftImage;
      ImageView mLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (mLeftImage == null) {
        break missingId;
      }

      id = R.id.mSettingEndTime;
      ConstraintLayout mSettingEndTime = ViewBindings.findChildViewById(rootView, id);
      if (mSettingEndTime == null) {
        break missingId;
      }

      id = R.id.mSettingStartTime;
      ConstraintLayout mSettingStartTime = ViewBindings.findChildViewById(rootView, id);
      if (mSettingStartTime == null) {
        break missingId;
      }

      id = R.id.mSwitchButton;
      // Needs the view under this id to be a SwitchCompat or a subclass of it.
      SwitchCompat mSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchButton == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.mTvEndTime;
      TextView mTvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvEndTime == null) {
        break missingId;
      }

      id = R.id.mTvStartTime;
      TextView mTvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvStartTime == null) {
        break missingId;
      }

      id = R.id.mViewB;
      View mViewB = ViewBindings.findChildViewById(rootView, id);
      if (mViewB == null) {
        break missingId;
      }

      id = R.id.mViewLine;
      View mViewLine = ViewBindings.findChildViewById(rootView, id);
      if (mViewLine == null) {
        break missingId;
      }

      id = R.id.tvRightIcon;
      TextView tvRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvRightIcon == null) {
        break missingId;
      }

      id = R.id.tvRightIconT;
      TextView tvRightIconT = ViewBindings.findChildViewById(rootView, id);
      if (tvRightIconT == null) {
        break missingId;
      }

      id = R.id.tvSureBut;
      TextView tvSureBut = ViewBindings.findChildViewById(rootView, id);
      if (tvSureBut == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; reached only when all thirteen views were
      // found.
      return new DialogPlaybackSettingsViewBinding((ConstraintLayout) rootView, mConstrainTop,
          mLeftImage, mSettingEndTime, mSettingStartTime, mSwitchButton, mTitle, mTvEndTime,
          mTvStartTime, mViewB, mViewLine, tvRightIcon, tvRightIconT, tvSureBut);
    }
    // Only a break reaches here, so id is the resource id of the first failed lookup;
    // getResourceName expands it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
