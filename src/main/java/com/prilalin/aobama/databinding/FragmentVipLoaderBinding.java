/*
 * Binds a layout whose root is itself a FragmentContainerView and has no child lookups, so bind
 * only casts the view it is given.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.prilalin.aobama.R;

public final class FragmentVipLoaderBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * Public handle on the root container; bind passes the root view for it.
   */
  @NonNull
  public final FragmentContainerView mFragmentContainer;

  private FragmentVipLoaderBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView mFragmentContainer) {
    this.rootView = rootView;
    this.mFragmentContainer = mFragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vip_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipLoaderBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException labelled rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FragmentContainerView view = (FragmentContainerView) rootView;

    // Both constructor arguments are the one root view, so getRoot and mFragmentContainer return
    // the same instance. A root of any other type fails the cast.
    return new FragmentVipLoaderBinding((FragmentContainerView) rootView, view);
  }
}
