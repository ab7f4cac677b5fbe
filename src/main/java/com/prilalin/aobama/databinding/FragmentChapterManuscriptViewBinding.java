/*
 * Wraps the fragment_chapter_manuscript_view layout, whose whole content is a single
 * SafeNestedScrollView serving as both the root and mFrameLayout. The inflate methods build the
 * view and pass it to bind, which only checks and casts the root, since this layout has no child
 * views to resolve.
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

public final class FragmentChapterManuscriptViewBinding implements ViewBinding {
  @NonNull
  private final SafeNestedScrollView rootView;

  /**
   * Same object as rootView; there is no separate child behind this name.
   */
  @NonNull
  public final SafeNestedScrollView mFrameLayout;

  private FragmentChapterManuscriptViewBinding(@NonNull SafeNestedScrollView rootView,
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
  public static FragmentChapterManuscriptViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChapterManuscriptViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chapter_manuscript_view, parent, false);
    // A true attachToParent needs a non-null parent, because inflation itself never attaches and
    // the add is done here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChapterManuscriptViewBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this is the only check before the cast. A non-null
    // root that is not a SafeNestedScrollView throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SafeNestedScrollView mFrameLayout = (SafeNestedScrollView) rootView;

    return new FragmentChapterManuscriptViewBinding((SafeNestedScrollView) rootView,
            mFrameLayout);
  }
}
