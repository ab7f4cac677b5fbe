/*
 * Binds the layout_emergency_item_view layout. Under a LinearLayout root it holds twelve views:
 * two ImageViews, a DetailsGeneralChartView, two FrameLayouts, two RelativeLayouts and five
 * TextViews. Several fields come in pairs whose second name ends in One, such as tvTitle and
 * tvTitleOne, and each member of a pair is a separate view with its own ID. bind resolves all
 * twelve by ID in declaration order and builds the binding only if every one is found. The public
 * fields are then fixed for the binding's lifetime, so a row or screen holding this binding reads
 * its views without further lookups.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.sports.watch.R;
import com.prilalin.sports.watch.weiget.DetailsGeneralChartView;

public final class LayoutEmergencyItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSportIcon;

  @NonNull
  public final ImageView imgSportIconOne;

  /**
   * Typed as the app's own chart view class, so the lookup for mChartView must find a view of that
   * class, not merely any view with the ID.
   */
  @NonNull
  public final DetailsGeneralChartView mChartView;

  @NonNull
  public final FrameLayout mFrameLayout;

  @NonNull
  public final FrameLayout mFrameLayoutOne;

  @NonNull
  public final RelativeLayout mRelativeBottom;

  @NonNull
  public final RelativeLayout mRelativeTop;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentOne;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleOne;

  /**
   * The constructor is private, so every instance comes from bind, which passes it only views it
   * has already checked for null.
   */
  private LayoutEmergencyItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSportIcon, @NonNull ImageView imgSportIconOne,
      @NonNull DetailsGeneralChartView mChartView, @NonNull FrameLayout mFrameLayout,
      @NonNull FrameLayout mFrameLayoutOne, @NonNull RelativeLayout mRelativeBottom,
      @NonNull RelativeLayout mRelativeTop, @NonNull TextView tvContent,
      @NonNull TextView tvContentOne, @NonNull TextView tvStartTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleOne) {
    this.rootView = rootView;
    this.imgSportIcon = imgSportIcon;
    this.imgSportIconOne = imgSportIconOne;
    this.mChartView = mChartView;
    this.mFrameLayout = mFrameLayout;
    this.mFrameLayoutOne = mFrameLayoutOne;
    this.mRelativeBottom = mRelativeBottom;
    this.mRelativeTop = mRelativeTop;
    this.tvContent = tvContent;
    this.tvContentOne = tvContentOne;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
    this.tvTitleOne = tvTitleOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmergencyItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-generated layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmergencyItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; adding is done in a separate step so bind always gets the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.layout_emergency_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmergencyItemViewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the error.
    int id;
    // Twelve lookups run in sequence and the first null ends them. For example, if only tvTitleOne
    // were missing, the eleven earlier lookups would succeed, id would end as R.id.tvTitleOne, and
    // that name would be reported.
    missingId: {
      id = R.id.imgSportIcon;
      ImageView imgSportIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSportIcon == null) {
        break missingId;
      }

      id = R.id.imgSportIconOne;
      ImageView imgSportIconOne = ViewBindings.findChildViewById(rootView, id);
      if (imgSportIconOne == null) {
        break missingId;
      }

      // The generic lookup result is assigned to a DetailsGeneralChartView local, so a view with
      // this ID of another class throws ClassCastException here instead of yielding null.
      id = R.id.mChartView;
      DetailsGeneralChartView mChartView = ViewBindings.findChildViewById(rootView, id);
      if (mChartView == null) {
        break missingId;
      }

      id = R.id.mFrameLayout;
      FrameLayout mFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFrameLayout == null) {
        break missingId;
      }

      id = R.id.mFrameLayoutOne;
      FrameLayout mFrameLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (mFrameLayoutOne == null) {
        break missingId;
      }

      id = R.id.mRelativeBottom;
      RelativeLayout mRelativeBottom = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeBottom == null) {
        break missingId;
      }

      id = R.id.mRelativeTop;
      RelativeLayout mRelativeTop = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeTop == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvContentOne;
      TextView tvContentOne = ViewBindings.findChildViewById(rootView, id);
      if (tvContentOne == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleOne;
      TextView tvTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOne == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the cast needs a LinearLayout root.
      return new LayoutEmergencyItemViewBinding((LinearLayout) rootView, imgSportIcon,
          imgSportIconOne, mChartView, mFrameLayout, mFrameLayoutOne, mRelativeBottom, mRelativeTop,
          tvContent, tvContentOne, tvStartTime, tvTitle, tvTitleOne);
    }
    // Formats the missing view's ID as its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
