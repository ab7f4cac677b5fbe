/*
 * Binds the add-devices layout (R.layout.activity_add_devices) to typed fields, including a nested
 * binding for an included toolbar. inflate builds the view tree and hands it to bind. bind
 * resolves seven ids in a fixed order and constructs the instance only if each is present;
 * otherwise it throws, naming the first one missing. The top element is held privately and
 * returned by getRoot.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.prilalin.library.databinding.LayoutToolBarBinding;
import com.prilalin.sports.watch.R;

public final class ActivityAddDevicesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgScanOk;

  /**
   * This is not a plain view but a binding of its own, built in bind from the included layout's
   * root, so the toolbar's child views are reached through this object.
   */
  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final LottieAnimationView mLottie;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout mRelative;

  @NonNull
  public final LinearLayout mTvIntro;

  @NonNull
  public final TextView tvDisconnect;

  /**
   * Reached only from bind, after each view has passed its null check, so no field can hold null.
   */
  private ActivityAddDevicesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgScanOk,
      @NonNull LayoutToolBarBinding includeToolBar, @NonNull LottieAnimationView mLottie,
      @NonNull RecyclerView mRecyclerView, @NonNull RelativeLayout mRelative,
      @NonNull LinearLayout mTvIntro, @NonNull TextView tvDisconnect) {
    this.rootView = rootView;
    this.imgScanOk = imgScanOk;
    this.includeToolBar = includeToolBar;
    this.mLottie = mLottie;
    this.mRecyclerView = mRecyclerView;
    this.mRelative = mRelative;
    this.mTvIntro = mTvIntro;
    this.tvDisconnect = tvDisconnect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching, if requested, happens through addView
    // below.
    View root = inflater.inflate(R.layout.activity_add_devices, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDevicesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.imgScanOk;
      ImageView imgScanOk = ViewBindings.findChildViewById(rootView, id);
      if (imgScanOk == null) {
        break missingId;
      }

      id = R.id.includeToolBar;
      // Held as a plain View; typed access to its contents comes from the binding built next.
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // This runs only after the null check above, so LayoutToolBarBinding.bind always gets a real
      // view. The toolbar is looked up before mLottie, so a missing toolbar is reported ahead of
      // any id that comes later.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mLottie;
      LottieAnimationView mLottie = ViewBindings.findChildViewById(rootView, id);
      if (mLottie == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRelative;
      RelativeLayout mRelative = ViewBindings.findChildViewById(rootView, id);
      if (mRelative == null) {
        break missingId;
      }

      id = R.id.mTvIntro;
      LinearLayout mTvIntro = ViewBindings.findChildViewById(rootView, id);
      if (mTvIntro == null) {
        break missingId;
      }

      id = R.id.tvDisconnect;
      TextView tvDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (tvDisconnect == null) {
        break missingId;
      }

      // Requires the layout's root to be a RelativeLayout to match the field type. The toolbar is
      // passed as its binding, not as its raw view.
      return new ActivityAddDevicesBinding((RelativeLayout) rootView, imgScanOk,
          binding_includeToolBar, mLottie, mRecyclerView, mRelative, mTvIntro, tvDisconnect);
    }
    // Builds the message from the resource name of the last id tried, which is the first one
    // missing in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
