/*
 * Binds layout_qr_code_module_course_view, a LinearLayout root holding two RelativeLayouts, two
 * TextViews, two plain Views and a ViewPager2, to typed final fields. Callers get an instance from
 * inflate, which inflates the layout and delegates to bind, or from bind on a tree inflated
 * elsewhere. bind checks all seven ids in declaration order and constructs the binding only when
 * every one is present. Otherwise it throws a NullPointerException naming the first id that was
 * not found.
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
import androidx.viewpager2.widget.ViewPager2;

import com.prilalin.aobama.R;

public final class LayoutQrCodeModuleCourseViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout mRelativeTabLeft;

  @NonNull
  public final RelativeLayout mRelativeTabRight;

  /**
   * Typed as the androidx ViewPager2, so the element with this id must be of that class, since
   * bind assigns the lookup result to this type.
   */
  @NonNull
  public final ViewPager2 mViewPager2;

  @NonNull
  public final TextView tvTabTitleLeft;

  @NonNull
  public final TextView tvTabTitleRight;

  /**
   * viewLeft and viewRight are held as plain Views, so bind accepts any view class under those
   * ids.
   */
  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  /**
   * Private, so fields are set only once, from bind, and are never null afterwards.
   */
  private LayoutQrCodeModuleCourseViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout mRelativeTabLeft, @NonNull RelativeLayout mRelativeTabRight,
      @NonNull ViewPager2 mViewPager2, @NonNull TextView tvTabTitleLeft,
      @NonNull TextView tvTabTitleRight, @NonNull View viewLeft, @NonNull View viewRight) {
    this.rootView = rootView;
    this.mRelativeTabLeft = mRelativeTabLeft;
    this.mRelativeTabRight = mRelativeTabRight;
    this.mViewPager2 = mViewPager2;
    this.tvTabTitleLeft = tvTabTitleLeft;
    this.tvTabTitleRight = tvTabTitleRight;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQrCodeModuleCourseViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached binding with no parent LayoutParams; the caller must add getRoot()
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQrCodeModuleCourseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root its LayoutParams while keeping the
    // returned view the layout root that bind expects.
    View root = inflater.inflate(R.layout.layout_qr_code_module_course_view, parent, false);
    // Requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQrCodeModuleCourseViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters only for the error. With mRelativeTabRight and viewRight both absent, the
      // lookups stop at mRelativeTabRight, and that is the id reported.
      id = R.id.mRelativeTabLeft;
      RelativeLayout mRelativeTabLeft = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeTabLeft == null) {
        break missingId;
      }

      id = R.id.mRelativeTabRight;
      RelativeLayout mRelativeTabRight = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeTabRight == null) {
        break missingId;
      }

      id = R.id.mViewPager2;
      ViewPager2 mViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager2 == null) {
        break missingId;
      }

      id = R.id.tvTabTitleLeft;
      TextView tvTabTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitleLeft == null) {
        break missingId;
      }

      id = R.id.tvTabTitleRight;
      TextView tvTabTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitleRight == null) {
        break missingId;
      }

      id = R.id.viewLeft;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; otherwise a
      // ClassCastException is thrown here.
      return new LayoutQrCodeModuleCourseViewBinding((LinearLayout) rootView, mRelativeTabLeft,
          mRelativeTabRight, mViewPager2, tvTabTitleLeft, tvTabTitleRight, viewLeft, viewRight);
    }
    // id still holds the failed lookup's id here, and getResourceName turns it into
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
