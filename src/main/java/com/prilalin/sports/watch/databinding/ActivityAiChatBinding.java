/*
 * Connects the AI chat layout (R.layout.activity_ai_chat) to eighteen typed view fields plus a
 * root. The fields cover two RecyclerViews, a Lottie animation view, several image and text views,
 * and the containers around them. inflate builds the tree and hands it to bind. bind checks the
 * ids one by one, in the same order as the constructor parameters, and constructs the object only
 * when all eighteen exist, so callers can use any field without null checks. If a lookup fails,
 * binding ends with a NullPointerException that names the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.prilalin.sports.watch.R;

public final class ActivityAiChatBinding implements ViewBinding {
  /**
   * Private top of the layout. getRoot returns it, and the cast in bind requires it to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so code that needs methods of a more specific subclass has to cast it.
   */
  @NonNull
  public final TextView etMessage;

  @NonNull
  public final ImageView imageHome;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageLinkStatus;

  @NonNull
  public final ImageView imgVoiceChat;

  /**
   * Bound as a FrameLayout, so it exposes container methods rather than ImageView ones.
   */
  @NonNull
  public final FrameLayout ivSendPhoto;

  /**
   * One of the two RecyclerViews in this layout. Neither gets an adapter or layout manager here;
   * the caller must set both before any items appear.
   */
  @NonNull
  public final RecyclerView mAiRecyclerView;

  @NonNull
  public final ImageView mDrawView;

  @NonNull
  public final FrameLayout mFrameRecordingStatus;

  /**
   * Also bound as a FrameLayout, so only FrameLayout methods are available without a cast.
   */
  @NonNull
  public final FrameLayout mLinearLeft;

  @NonNull
  public final LinearLayout mLinearRecording;

  /**
   * The second RecyclerView. It is separate from mAiRecyclerView and needs its own adapter and
   * layout manager.
   */
  @NonNull
  public final RecyclerView mRecyclerViewBottom;

  @NonNull
  public final RelativeLayout mRelativeSport;

  @NonNull
  public final RelativeLayout mRelativeTop;

  @NonNull
  public final LottieAnimationView mVoiceLottie;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvSportTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the eighteen views that bind has already checked. Because the constructor is private, no
   * binding can be built with a null field.
   */
  private ActivityAiChatBinding(@NonNull LinearLayout rootView, @NonNull TextView etMessage,
      @NonNull ImageView imageHome, @NonNull ImageView imageLeft,
      @NonNull ImageView imageLinkStatus, @NonNull ImageView imgVoiceChat,
      @NonNull FrameLayout ivSendPhoto, @NonNull RecyclerView mAiRecyclerView,
      @NonNull ImageView mDrawView, @NonNull FrameLayout mFrameRecordingStatus,
      @NonNull FrameLayout mLinearLeft, @NonNull LinearLayout mLinearRecording,
      @NonNull RecyclerView mRecyclerViewBottom, @NonNull RelativeLayout mRelativeSport,
      @NonNull RelativeLayout mRelativeTop, @NonNull LottieAnimationView mVoiceLottie,
      @NonNull TextView tvDistance, @NonNull TextView tvSportTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etMessage = etMessage;
    this.imageHome = imageHome;
    this.imageLeft = imageLeft;
    this.imageLinkStatus = imageLinkStatus;
    this.imgVoiceChat = imgVoiceChat;
    this.ivSendPhoto = ivSendPhoto;
    this.mAiRecyclerView = mAiRecyclerView;
    this.mDrawView = mDrawView;
    this.mFrameRecordingStatus = mFrameRecordingStatus;
    this.mLinearLeft = mLinearLeft;
    this.mLinearRecording = mLinearRecording;
    this.mRecyclerViewBottom = mRecyclerViewBottom;
    this.mRelativeSport = mRelativeSport;
    this.mRelativeTop = mRelativeTop;
    this.mVoiceLottie = mVoiceLottie;
    this.tvDistance = tvDistance;
    this.tvSportTime = tvSportTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the view passed to bind, the ancestor of every field above.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is left unattached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params for the root; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_ai_chat, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // Lookups run from etMessage to tvTitle. That order decides which id is reported when more
      // than one is missing.
      id = R.id.etMessage;
      TextView etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.imageHome;
      ImageView imageHome = ViewBindings.findChildViewById(rootView, id);
      if (imageHome == null) {
        break missingId;
      }

      id = R.id.imageLeft;
      ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.imageLinkStatus;
      ImageView imageLinkStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageLinkStatus == null) {
        break missingId;
      }

      id = R.id.imgVoiceChat;
      ImageView imgVoiceChat = ViewBindings.findChildViewById(rootView, id);
      if (imgVoiceChat == null) {
        break missingId;
      }

      id = R.id.ivSendPhoto;
      // The lookup type must match the view declared in the layout. A FrameLayout is expected
      // here.
      FrameLayout ivSendPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivSendPhoto == null) {
        break missingId;
      }

      id = R.id.mAiRecyclerView;
      RecyclerView mAiRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mAiRecyclerView == null) {
        break missingId;
      }

      id = R.id.mDrawView;
      ImageView mDrawView = ViewBindings.findChildViewById(rootView, id);
      if (mDrawView == null) {
        break missingId;
      }

      id = R.id.mFrameRecordingStatus;
      FrameLayout mFrameRecordingStatus = ViewBindings.findChildViewById(rootView, id);
      if (mFrameRecordingStatus == null) {
        break missingId;
      }

      id = R.id.mLinearLeft;
      FrameLayout mLinearLeft = ViewBindings.findChildViewById(rootView, id);
      if (mLinearLeft == null) {
        break missingId;
      }

      id = R.id.mLinearRecording;
      LinearLayout mLinearRecording = ViewBindings.findChildViewById(rootView, id);
      if (mLinearRecording == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewBottom;
      RecyclerView mRecyclerViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewBottom == null) {
        break missingId;
      }

      id = R.id.mRelativeSport;
      RelativeLayout mRelativeSport = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeSport == null) {
        break missingId;
      }

      id = R.id.mRelativeTop;
      RelativeLayout mRelativeTop = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeTop == null) {
        break missingId;
      }

      id = R.id.mVoiceLottie;
      // Holds the one Lottie animation view this layout binds. It is found by id like the plain
      // views.
      LottieAnimationView mVoiceLottie = ViewBindings.findChildViewById(rootView, id);
      if (mVoiceLottie == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvSportTime;
      TextView tvSportTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSportTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after every child has been found.
      return new ActivityAiChatBinding((LinearLayout) rootView, etMessage, imageHome, imageLeft,
          imageLinkStatus, imgVoiceChat, ivSendPhoto, mAiRecyclerView, mDrawView,
          mFrameRecordingStatus, mLinearLeft, mLinearRecording, mRecyclerViewBottom,
          mRelativeSport, mRelativeTop, mVoiceLottie, tvDistance, tvSportTime, tvTitle);
    }
    // For example, if mRelativeTop and tvTitle are both absent, the break at mRelativeTop leaves
    // id set to that resource. The message then names only mRelativeTop, in the package:type/entry
    // form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
