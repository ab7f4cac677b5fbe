/*
 * Inflates a frame layout holding one animation view and wraps the root and that view in a binding
 * object. Inflation always ends in bind, which looks up the animation view by ID and throws a
 * NullPointerException naming that ID if it is absent.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.prilalin.sports.watch.R;

/**
 * A view binding class for the view layout/layout_ai_chat_loading_view.xml.
 */
public final class LayoutAiChatLoadingViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView mLottie;

  private LayoutAiChatLoadingViewBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView mLottie) {
    this.rootView = rootView;
    this.mLottie = mLottie;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAiChatLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiChatLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand afterwards, so the inflater only uses parent for layout params;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_ai_chat_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAiChatLoadingViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that, on break, the error message can name the ID that was
      // not found.
      id = R.id.mLottie;
      LottieAnimationView mLottie = ViewBindings.findChildViewById(rootView, id);
      if (mLottie == null) {
        break missingId;
      }

      return new LayoutAiChatLoadingViewBinding((FrameLayout) rootView, mLottie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
