/*
 * Binds R.layout.fragment_introduction_play, whose top element is a SafeNestedScrollView. The root
 * is exposed both through getRoot and as mFrameLayout. inflate loads the layout and bind casts it,
 * with no child lookups.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilalin.aobama.R;
import com.prilalin.library.widget.SafeNestedScrollView;

public final class FragmentIntroductionPlayBinding implements ViewBinding {
  @NonNull
  private final SafeNestedScrollView rootView;

  @NonNull
  public final SafeNestedScrollView mFrameLayout;

  private FragmentIntroductionPlayBinding(@NonNull SafeNestedScrollView rootView,
      @NonNull SafeNestedScrollView mFrameLayout) {
    this.rootView = rootView;
    this.mFrameLayout = mFrameLayout;
  }

  @Override
  @NonNull
  public SafeNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroductionPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroductionPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_introduction_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroductionPlayBinding bind(@NonNull View rootView) {
    // Without lookups nothing else would reject null: a null root would pass the cast and be
    // stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // mFrameLayout and rootView are the same object. The cast throws ClassCastException if the
    // root is another type.
    SafeNestedScrollView mFrameLayout = (SafeNestedScrollView) rootView;

    return new FragmentIntroductionPlayBinding((SafeNestedScrollView) rootView, mFrameLayout);
  }
}
