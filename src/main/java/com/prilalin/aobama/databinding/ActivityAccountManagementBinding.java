/*
 * Holds the account page's views, each looked up once by id, so callers reach them as fields.
 * inflate builds the layout unattached and passes its root to bind. bind finds every id under that
 * root, binds the included tool bar through LayoutToolBarBinding and casts the root to
 * LinearLayout. Only when attachToParent is true is the root then added to parent.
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

/** Typed references to the views of R.layout.activity_account_management, the account page. */
public final class ActivityAccountManagementBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, the one method ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The included tool bar gets its own binding object, so its inner views are fields of that
   * object.
   */
  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final RelativeLayout mMobilePhoneBinding;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final RelativeLayout mWechatBinding;

  @NonNull
  public final TextView tvWechaBind;

  @NonNull
  public final RelativeLayout mAuthentication;

  @NonNull
  public final TextView butSignOut;

  /**
   * Private, so the only way to build one is bind, called directly or through inflate.
   */
  private ActivityAccountManagementBinding(@NonNull LinearLayout rootView, @NonNull LayoutToolBarBinding includeToolBar, @NonNull RelativeLayout mMobilePhoneBinding, @NonNull TextView tvPhone, @NonNull RelativeLayout mWechatBinding, @NonNull TextView tvWechaBind, @NonNull RelativeLayout mAuthentication, @NonNull TextView butSignOut) {
    this.rootView = rootView;
    this.includeToolBar = includeToolBar;
    this.mMobilePhoneBinding = mMobilePhoneBinding;
    this.tvPhone = tvPhone;
    this.mWechatBinding = mWechatBinding;
    this.tvWechaBind = tvWechaBind;
    this.mAuthentication = mAuthentication;
    this.butSignOut = butSignOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's root. With true,
    // LayoutInflater returns parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_account_management, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountManagementBinding bind(@NonNull View rootView) {
    // Lookups search the whole tree under rootView and keep the first match, so ids are expected
    // to appear once.
    View includeToolBar = rootView.findViewById(R.id.includeToolBar);
    LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);
    RelativeLayout mMobilePhoneBinding = rootView.findViewById(R.id.mMobilePhoneBinding);
    TextView tvPhone = rootView.findViewById(R.id.tvPhone);
    RelativeLayout mWechatBinding = rootView.findViewById(R.id.mWechatBinding);
    TextView tvWechaBind = rootView.findViewById(R.id.tvWechaBind);
    RelativeLayout mAuthentication = rootView.findViewById(R.id.mAuthentication);
    TextView butSignOut = rootView.findViewById(R.id.butSignOut);
    // The layout's root element must be a LinearLayout. Any other root type throws
    // ClassCastException at this cast.
    return new ActivityAccountManagementBinding((LinearLayout) rootView, binding_includeToolBar, mMobilePhoneBinding, tvPhone, mWechatBinding, tvWechaBind, mAuthentication, butSignOut);
  }
}
