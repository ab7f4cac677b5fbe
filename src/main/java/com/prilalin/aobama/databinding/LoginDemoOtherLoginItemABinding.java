/*
 * Binds the login_demo_other_login_item_a layout: two TextViews and a LinearLayout looked up by
 * id, plus the RelativeLayout root, which fills both the private root and the public mRelative
 * field. bind checks beyondPhone, codePhone and mLinear in order and throws a NullPointerException
 * naming the first missing one; otherwise it builds the binding. The inflate overloads inflate the
 * layout, optionally attach it, then call bind.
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
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LoginDemoOtherLoginItemABinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView beyondPhone;

  @NonNull
  public final TextView codePhone;

  @NonNull
  public final LinearLayout mLinear;

  /**
   * The same object that getRoot returns; it is set from the root, not by lookup.
   */
  @NonNull
  public final RelativeLayout mRelative;

  private LoginDemoOtherLoginItemABinding(@NonNull RelativeLayout rootView,
      @NonNull TextView beyondPhone, @NonNull TextView codePhone, @NonNull LinearLayout mLinear,
      @NonNull RelativeLayout mRelative) {
    this.rootView = rootView;
    this.beyondPhone = beyondPhone;
    this.codePhone = codePhone;
    this.mLinear = mLinear;
    this.mRelative = mRelative;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginDemoOtherLoginItemABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginDemoOtherLoginItemABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is this layout; it is added to parent below only on request,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.login_demo_other_login_item_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginDemoOtherLoginItemABinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    // With beyondPhone present and codePhone missing, id is R.id.codePhone at the break and
    // mLinear is never searched.
    missingId: {
      id = R.id.beyondPhone;
      TextView beyondPhone = ViewBindings.findChildViewById(rootView, id);
      if (beyondPhone == null) {
        break missingId;
      }

      id = R.id.codePhone;
      TextView codePhone = ViewBindings.findChildViewById(rootView, id);
      if (codePhone == null) {
        break missingId;
      }

      id = R.id.mLinear;
      LinearLayout mLinear = ViewBindings.findChildViewById(rootView, id);
      if (mLinear == null) {
        break missingId;
      }

      // No lookup is needed because the root is this view; the cast throws ClassCastException if
      // the root is another layout type.
      RelativeLayout mRelative = (RelativeLayout) rootView;

      return new LoginDemoOtherLoginItemABinding((RelativeLayout) rootView, beyondPhone, codePhone,
          mLinear, mRelative);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
