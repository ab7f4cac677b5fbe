/*
 * Binds a layout whose only bound view is its SafeNestedScrollView root, so no child lookup or
 * missing-id report is needed.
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

public final class FragmentRichTextIntroductionBinding implements ViewBinding {
  @NonNull
  private final SafeNestedScrollView rootView;

  /**
   * This is the same object as rootView, because the layout has no separately bound child.
   */
  @NonNull
  public final SafeNestedScrollView mFrameLayout;

  private FragmentRichTextIntroductionBinding(@NonNull SafeNestedScrollView rootView,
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
  public static FragmentRichTextIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRichTextIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, and the flag alone decides addView, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_rich_text_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRichTextIntroductionBinding bind(@NonNull View rootView) {
    // This is the only check bind makes, since nothing is looked up. A null root fails here with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException on this cast.
    SafeNestedScrollView mFrameLayout = (SafeNestedScrollView) rootView;

    return new FragmentRichTextIntroductionBinding((SafeNestedScrollView) rootView, mFrameLayout);
  }
}
