/*
 * Binds the Lottie animation layout, which has a FrameLayout root and one required
 * LottieAnimationView child. The inflate overloads build the tree from R.layout.layout_lottie_view
 * and pass it to bind, which checks for the animation view and throws a NullPointerException
 * naming its id when it is absent.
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

public final class LayoutLottieViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView; bind stores the root under this public name as well.
   */
  @NonNull
  public final FrameLayout mFrameLayout;

  @NonNull
  public final LottieAnimationView mLottie;

  private LayoutLottieViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mFrameLayout, @NonNull LottieAnimationView mLottie) {
    this.rootView = rootView;
    this.mFrameLayout = mFrameLayout;
    this.mLottie = mLottie;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLottieViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLottieViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; addView attaches it only on
    // request.
    View root = inflater.inflate(R.layout.layout_lottie_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLottieViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // This cast needs no lookup because the frame is the root itself; a root that is not a
      // FrameLayout throws ClassCastException here, before any id check.
      FrameLayout mFrameLayout = (FrameLayout) rootView;

      id = R.id.mLottie;
      LottieAnimationView mLottie = ViewBindings.findChildViewById(rootView, id);
      if (mLottie == null) {
        break missingId;
      }

      return new LayoutLottieViewBinding((FrameLayout) rootView, mFrameLayout, mLottie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
