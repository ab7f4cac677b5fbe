/*
 * Wraps the fragment_live_introduction layout, a SafeNestedScrollView root holding a WebView, in a
 * holder of typed references. inflate builds the tree and passes its root to bind. bind exposes
 * the root twice, as getRoot and as mFrameLayout, and looks up the WebView by id, throwing a
 * NullPointerException that names it if it is absent.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.library.widget.SafeNestedScrollView;

public final class FragmentLiveIntroductionBinding implements ViewBinding {
  @NonNull
  private final SafeNestedScrollView rootView;

  /**
   * Same object as rootView; bind takes it from the root rather than from a lookup.
   */
  @NonNull
  public final SafeNestedScrollView mFrameLayout;

  @NonNull
  public final WebView mWebView;

  private FragmentLiveIntroductionBinding(@NonNull SafeNestedScrollView rootView,
      @NonNull SafeNestedScrollView mFrameLayout, @NonNull WebView mWebView) {
    this.rootView = rootView;
    this.mFrameLayout = mFrameLayout;
    this.mWebView = mWebView;
  }

  @Override
  @NonNull
  public SafeNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root; parent only supplies layout params.
    // attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_live_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveIntroductionBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with id holding the first view that wasn't found.
    SafeNestedScrollView mFrameLayout = (SafeNestedScrollView) rootView;

    // The root cast runs before this block, so a root of the wrong type fails with
    // ClassCastException before the WebView is searched for.
    int id;
    missingId: {
      id = R.id.mWebView;
      // This is the only lookup, so the missing-view message can only name mWebView.
      WebView mWebView = ViewBindings.findChildViewById(rootView, id);
      if (mWebView == null) {
        break missingId;
      }

      return new FragmentLiveIntroductionBinding((SafeNestedScrollView) rootView, mFrameLayout,
          mWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
