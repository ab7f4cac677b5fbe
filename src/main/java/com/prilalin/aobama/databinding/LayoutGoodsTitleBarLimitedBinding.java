/*
 * Binds the layout_goods_title_bar_limited layout, whose root is a single TextView. bind performs
 * no ID lookups. It casts the root and stores it both as rootView and as tvTitleBar, so getRoot()
 * and tvTitleBar refer to the same view.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilalin.aobama.R;

public final class LayoutGoodsTitleBarLimitedBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitleBar;

  private LayoutGoodsTitleBarLimitedBinding(@NonNull TextView rootView,
      @NonNull TextView tvTitleBar) {
    this.rootView = rootView;
    this.tvTitleBar = tvTitleBar;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsTitleBarLimitedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsTitleBarLimitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_goods_title_bar_limited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsTitleBarLimitedBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only failure checked here. It is reported by the
    // argument name rather than by a resource ID.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object fills both constructor arguments. A root that is not a TextView fails with
    // ClassCastException.
    return new LayoutGoodsTitleBarLimitedBinding((TextView) rootView, (TextView) rootView);
  }
}
