/*
 * Binds the activity_details_sleep layout to typed fields, so callers reach its views without
 * doing their own lookups. A caller either inflates through one of the two inflate methods, which
 * both end in bind, or passes an already inflated root straight to bind. bind finds each required
 * child by resource id in a fixed order and wraps the included toolbar in its own
 * LayoutToolBarBinding. Only then does it call the private constructor, so a built instance has
 * every field set. The first absent view stops the lookup and raises a NullPointerException naming
 * that view's id.
 */
package com.prilalin.sports.watch.databinding;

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

import com.prilalin.library.databinding.LayoutToolBarBinding;
import com.prilalin.library.widget.NoSwipeOnViewPager;
import com.prilalin.sports.watch.R;

/**
 * @ClassName ActivityDetailsSleepBinding
 * <p>
 * 睡眠详情
 */
public final class ActivityDetailsSleepBinding implements ViewBinding {
  /**
   * The view the lookups started from, handed back by getRoot; it is private, so the root is
   * reached only through the ViewBinding interface.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding for the included toolbar layout rather than a View; the toolbar's own
   * children are reached through this object.
   */
  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final LinearLayout mLinearTop;

  @NonNull
  public final RelativeLayout mRelativeTop;

  @NonNull
  public final NoSwipeOnViewPager mViewPager;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHalfYear;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvYears;

  private ActivityDetailsSleepBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutToolBarBinding includeToolBar, @NonNull LinearLayout mLinearTop,
      @NonNull RelativeLayout mRelativeTop, @NonNull NoSwipeOnViewPager mViewPager,
      @NonNull TextView tvDay, @NonNull TextView tvHalfYear, @NonNull TextView tvMonth,
      @NonNull TextView tvWeek, @NonNull TextView tvYears) {
    this.rootView = rootView;
    this.includeToolBar = includeToolBar;
    this.mLinearTop = mLinearTop;
    this.mRelativeTop = mRelativeTop;
    this.mViewPager = mViewPager;
    this.tvDay = tvDay;
    this.tvHalfYear = tvHalfYear;
    this.tvMonth = tvMonth;
    this.tvWeek = tvWeek;
    this.tvYears = tvYears;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsSleepBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the top element's layout params from, so
    // the caller decides them when it places getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in with attachToRoot false, so the inflater can build the root's layout
    // params from the parent without adding it; the add happens once, below, and only when asked.
    View root = inflater.inflate(R.layout.activity_details_sleep, parent, false);
    if (attachToParent) {
      // parent is @Nullable, but this line dereferences it, so attachToParent true needs a
      // non-null parent or a NullPointerException results.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsSleepBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so when a lookup returns null and breaks out of
    // this labeled block, id still holds the view that was not found. Example: if tvDay and
    // tvHalfYear are found but tvMonth is not, the break leaves id at R.id.tvMonth, the error
    // names it, and tvWeek and tvYears are never searched.
    missingId: {
      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // The toolbar binding is built as soon as its root is found, before the remaining lookups,
      // so anything its bind raises leaves this method ahead of the checks on the views below.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mLinearTop;
      LinearLayout mLinearTop = ViewBindings.findChildViewById(rootView, id);
      if (mLinearTop == null) {
        break missingId;
      }

      id = R.id.mRelativeTop;
      RelativeLayout mRelativeTop = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeTop == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      NoSwipeOnViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvHalfYear;
      TextView tvHalfYear = ViewBindings.findChildViewById(rootView, id);
      if (tvHalfYear == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tvYears;
      TextView tvYears = ViewBindings.findChildViewById(rootView, id);
      if (tvYears == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast requires the root passed to bind to
      // be a RelativeLayout, otherwise a ClassCastException is raised here.
      return new ActivityDetailsSleepBinding((RelativeLayout) rootView, binding_includeToolBar,
          mLinearTop, mRelativeTop, mViewPager, tvDay, tvHalfYear, tvMonth, tvWeek, tvYears);
    }
    // getResourceName turns the stored id into its full resource name, so the message shows a
    // readable reference instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
