/*
 * Binds the activity_alipay_payment_layout views: a top bar with a back image and a centred title,
 * plus a FrameLayout below them. inflate produces the tree and bind looks up the four ids in
 * order, leaving the search as soon as one is missing. The binding only exposes these views; it
 * attaches no listeners and sets no content.
 */
package com.prilalin.aobama.databinding;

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

import com.prilalin.aobama.R;

public final class ActivityAlipayPaymentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout barRelativeLayout;

  @NonNull
  public final ImageView imaBack;

  @NonNull
  public final FrameLayout mFrameLayout;

  @NonNull
  public final TextView tvBarCenter;

  private ActivityAlipayPaymentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout barRelativeLayout, @NonNull ImageView imaBack,
      @NonNull FrameLayout mFrameLayout, @NonNull TextView tvBarCenter) {
    this.rootView = rootView;
    this.barRelativeLayout = barRelativeLayout;
    this.imaBack = imaBack;
    this.mFrameLayout = mFrameLayout;
    this.tvBarCenter = tvBarCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlipayPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlipayPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below on request, and a true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_alipay_payment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlipayPaymentLayoutBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Each miss breaks out with id naming that view, so when several views are missing the
    // earliest in this order is reported. Success requires all four lookups to return non-null.
    missingId: {
      id = R.id.barRelativeLayout;
      RelativeLayout barRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (barRelativeLayout == null) {
        break missingId;
      }

      id = R.id.imaBack;
      ImageView imaBack = ViewBindings.findChildViewById(rootView, id);
      if (imaBack == null) {
        break missingId;
      }

      id = R.id.mFrameLayout;
      FrameLayout mFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFrameLayout == null) {
        break missingId;
      }

      id = R.id.tvBarCenter;
      TextView tvBarCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvBarCenter == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root, and a different root type throws ClassCastException.
      return new ActivityAlipayPaymentLayoutBinding((LinearLayout) rootView, barRelativeLayout,
          imaBack, mFrameLayout, tvBarCenter);
    }
    // getResourceName yields the package:type/entry form, so a missing title, for example,
    // produces a message ending in id/tvBarCenter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
