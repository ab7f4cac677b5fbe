/*
 * Wraps a RelativeLayout inflated from the activity_my_assessment layout and exposes nine child
 * views as final, non-null fields, one of them as a nested LayoutToolBarBinding. Both inflate
 * overloads end in bind. bind looks up each id under the root in declaration order and wraps the
 * includeToolBar view in its own binding. Only after every lookup succeeds does it hand them all
 * to the private constructor, and the first missing id aborts the whole bind with a
 * NullPointerException naming it.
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
import androidx.viewpager.widget.ViewPager;

import com.prilalin.aobama.R;
import com.prilalin.library.databinding.LayoutToolBarBinding;

/**
 * A view binding for {@link RelativeLayout} instances inflated from
 * {@code R.layout.activity_my_assessment} XML resources. Use one of the included static methods to inflate,
 * bind, and retrieve instances based on your needs.
 */
public final class ActivityMyAssessmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding returned by LayoutToolBarBinding.bind for the included layout, not the
   * included View itself.
   */
  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final View mGwView;

  @NonNull
  public final LinearLayout mLinearTab;

  @NonNull
  public final View mPjView;

  @NonNull
  public final RelativeLayout mRelativeLeft;

  @NonNull
  public final RelativeLayout mRelativeRight;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final TextView tvGwTitle;

  @NonNull
  public final TextView tvPjTitle;

  private ActivityMyAssessmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutToolBarBinding includeToolBar, @NonNull View mGwView,
      @NonNull LinearLayout mLinearTab, @NonNull View mPjView,
      @NonNull RelativeLayout mRelativeLeft, @NonNull RelativeLayout mRelativeRight,
      @NonNull ViewPager mViewPager, @NonNull TextView tvGwTitle, @NonNull TextView tvPjTitle) {
    this.rootView = rootView;
    this.includeToolBar = includeToolBar;
    this.mGwView = mGwView;
    this.mLinearTab = mLinearTab;
    this.mPjView = mPjView;
    this.mRelativeLeft = mRelativeLeft;
    this.mRelativeRight = mRelativeRight;
    this.mViewPager = mViewPager;
    this.tvGwTitle = tvGwTitle;
    this.tvPjTitle = tvPjTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that inflate returns this layout's root instead of parent;
    // attaching is then done by hand, which requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_my_assessment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAssessmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // As in every lookup below, id is updated first so the message after a break names the
      // missing view; the included toolbar is found like any other child before it is wrapped.
      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // The nested bind runs here, before the remaining lookups, so it is applied to the toolbar
      // view even when a later view turns out to be missing and the outer bind then throws.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mGwView;
      View mGwView = ViewBindings.findChildViewById(rootView, id);
      if (mGwView == null) {
        break missingId;
      }

      id = R.id.mLinearTab;
      LinearLayout mLinearTab = ViewBindings.findChildViewById(rootView, id);
      if (mLinearTab == null) {
        break missingId;
      }

      id = R.id.mPjView;
      View mPjView = ViewBindings.findChildViewById(rootView, id);
      if (mPjView == null) {
        break missingId;
      }

      id = R.id.mRelativeLeft;
      RelativeLayout mRelativeLeft = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeLeft == null) {
        break missingId;
      }

      id = R.id.mRelativeRight;
      RelativeLayout mRelativeRight = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeRight == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.tvGwTitle;
      TextView tvGwTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGwTitle == null) {
        break missingId;
      }

      id = R.id.tvPjTitle;
      TextView tvPjTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPjTitle == null) {
        break missingId;
      }

      // The cast needs rootView to be a RelativeLayout; a different root type fails with
      // ClassCastException only here, after all nine children were found.
      return new ActivityMyAssessmentBinding((RelativeLayout) rootView, binding_includeToolBar,
          mGwView, mLinearTab, mPjView, mRelativeLeft, mRelativeRight, mViewPager, tvGwTitle,
          tvPjTitle);
    }
    // Turns the integer id of the first missing view into its full resource name, so the exception
    // says which view the layout lacks rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
