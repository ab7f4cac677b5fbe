/*
 * Holds the about-us views, each looked up once by id, so callers reach them as fields. Both
 * inflate overloads inflate the layout without attaching it and hand the root to bind. bind finds
 * each id under that root, wraps the included tool bar in its own LayoutToolBarBinding and casts
 * the root to LinearLayout.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilalin.aobama.R;
import com.prilalin.library.databinding.LayoutToolBarBinding;

/** Typed references to the views of R.layout.activity_about_us, the about-us page. */
public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, the one method the ViewBinding interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a binding of the included layout rather than a View, so the tool bar's inner views are
   * reached through it.
   */
  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final TextView tvVersionT;

  @NonNull
  public final RelativeLayout mVersionUpdate;

  @NonNull
  public final View viewDot;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final RelativeLayout mFunctionIntroduction;

  @NonNull
  public final RelativeLayout mUserServiceAgreement;

  @NonNull
  public final RelativeLayout mPrivacyAgreement;

  @NonNull
  public final TextView tvCopyright;

  /**
   * Private, so instances come only from bind, called directly or through inflate.
   */
  private ActivityAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolBarBinding includeToolBar, @NonNull TextView tvVersionT,
      @NonNull RelativeLayout mVersionUpdate, @NonNull View viewDot, @NonNull TextView tvAppVersion,
      @NonNull RelativeLayout mFunctionIntroduction, @NonNull RelativeLayout mUserServiceAgreement,
      @NonNull RelativeLayout mPrivacyAgreement, @NonNull TextView tvCopyright) {
    this.rootView = rootView;
    this.includeToolBar = includeToolBar;
    this.tvVersionT = tvVersionT;
    this.mVersionUpdate = mVersionUpdate;
    this.viewDot = viewDot;
    this.tvAppVersion = tvAppVersion;
    this.mFunctionIntroduction = mFunctionIntroduction;
    this.mUserServiceAgreement = mUserServiceAgreement;
    this.mPrivacyAgreement = mPrivacyAgreement;
    this.tvCopyright = tvCopyright;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout's root. With
    // true, LayoutInflater would return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Each lookup searches the whole tree under rootView and takes the first match, so each id
    // should appear once in the layout.
    View includeToolBar = rootView.findViewById(R.id.includeToolBar);
    LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);
    TextView tvVersionT = rootView.findViewById(R.id.tvVersionT);
    RelativeLayout mVersionUpdate = rootView.findViewById(R.id.mVersionUpdate);
    View viewDot = rootView.findViewById(R.id.viewDot);
    TextView tvAppVersion = rootView.findViewById(R.id.tvAppVersion);
    RelativeLayout mFunctionIntroduction = rootView.findViewById(R.id.mFunctionIntroduction);
    RelativeLayout mUserServiceAgreement = rootView.findViewById(R.id.mUserServiceAgreement);
    RelativeLayout mPrivacyAgreement = rootView.findViewById(R.id.mPrivacyAgreement);
    TextView tvCopyright = rootView.findViewById(R.id.tvCopyright);
    // The cast requires the layout's root element to be a LinearLayout. Any other root type throws
    // ClassCastException here.
    return new ActivityAboutUsBinding((LinearLayout) rootView, binding_includeToolBar, tvVersionT,
        mVersionUpdate, viewDot, tvAppVersion, mFunctionIntroduction, mUserServiceAgreement,
        mPrivacyAgreement, tvCopyright);
  }
}
