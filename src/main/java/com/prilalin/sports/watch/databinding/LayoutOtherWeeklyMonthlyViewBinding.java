/*
 * Binds the layout_other_weekly_monthly_view layout to typed fields. inflate builds the view tree
 * from that resource and hands its root to bind. bind looks up eight child views by id, in a fixed
 * order, and passes them with the root to the private constructor. The object only holds these
 * references. Every field is non-null once it exists, because bind throws rather than build a
 * binding with a missing view.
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

import com.prilalin.sports.watch.R;

public final class LayoutOtherWeeklyMonthlyViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mLinearTop;

  @NonNull
  public final RelativeLayout mRelativeLayout;

  @NonNull
  public final View mView;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvSportsCount;

  @NonNull
  public final TextView tvSportsTime;

  @NonNull
  public final TextView tvTimeTitle;

  private LayoutOtherWeeklyMonthlyViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout mLinearTop, @NonNull RelativeLayout mRelativeLayout,
      @NonNull View mView, @NonNull TextView tvLeftTitle, @NonNull TextView tvRightTitle,
      @NonNull TextView tvSportsCount, @NonNull TextView tvSportsTime,
      @NonNull TextView tvTimeTitle) {
    this.rootView = rootView;
    this.mLinearTop = mLinearTop;
    this.mRelativeLayout = mRelativeLayout;
    this.mView = mView;
    this.tvLeftTitle = tvLeftTitle;
    this.tvRightTitle = tvRightTitle;
    this.tvSportsCount = tvSportsCount;
    this.tvSportsTime = tvSportsTime;
    this.tvTimeTitle = tvTimeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOtherWeeklyMonthlyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOtherWeeklyMonthlyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent is used only to build the root's
    // layout params for that container. With attachToRoot true, LayoutInflater would return the
    // parent instead of the layout root, and bind would then look up views under the wrong view.
    View root = inflater.inflate(R.layout.layout_other_weekly_monthly_view, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOtherWeeklyMonthlyViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this labelled block
    // leaves id at the first view not found. For example, if tvSportsTime is absent, the six
    // lookups before it succeed, tvTimeTitle is never searched, and the exception below names
    // tvSportsTime.
    missingId: {
      id = R.id.mLinearTop;
      LinearLayout mLinearTop = ViewBindings.findChildViewById(rootView, id);
      if (mLinearTop == null) {
        break missingId;
      }

      id = R.id.mRelativeLayout;
      RelativeLayout mRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeLayout == null) {
        break missingId;
      }

      id = R.id.mView;
      View mView = ViewBindings.findChildViewById(rootView, id);
      if (mView == null) {
        break missingId;
      }

      id = R.id.tvLeftTitle;
      TextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tvRightTitle;
      TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.tvSportsCount;
      TextView tvSportsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSportsCount == null) {
        break missingId;
      }

      id = R.id.tvSportsTime;
      TextView tvSportsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSportsTime == null) {
        break missingId;
      }

      id = R.id.tvTimeTitle;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view. The cast requires the root to be a
      // RelativeLayout, otherwise a ClassCastException is thrown here.
      return new LayoutOtherWeeklyMonthlyViewBinding((RelativeLayout) rootView, mLinearTop,
          mRelativeLayout, mView, tvLeftTitle, tvRightTitle, tvSportsCount, tvSportsTime,
          tvTimeTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the missing view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
