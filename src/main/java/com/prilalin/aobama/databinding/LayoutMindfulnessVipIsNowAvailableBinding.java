/*
 * Binds the layout for the mindfulness VIP when it is available: a VIP icon ImageView and two
 * TextViews, tvMaturityDate and tvViewRenewImmediately, under a FrameLayout root. Both inflate
 * overloads pass the inflated tree to bind. bind resolves the three children by id in a fixed
 * order and throws at the first one that is absent.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutMindfulnessVipIsNowAvailableBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mVipIcon;

  @NonNull
  public final TextView tvMaturityDate;

  @NonNull
  public final TextView tvViewRenewImmediately;

  private LayoutMindfulnessVipIsNowAvailableBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView mVipIcon, @NonNull TextView tvMaturityDate,
      @NonNull TextView tvViewRenewImmediately) {
    this.rootView = rootView;
    this.mVipIcon = mVipIcon;
    this.tvMaturityDate = tvMaturityDate;
    this.tvViewRenewImmediately = tvViewRenewImmediately;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMindfulnessVipIsNowAvailableBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent for layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMindfulnessVipIsNowAvailableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root pointing at the inflated view. Attaching happens only in the step below.
    View root = inflater.inflate(R.layout.layout_mindfulness_vip_is_now_available, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMindfulnessVipIsNowAvailableBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Lookups run in the order mVipIcon, tvMaturityDate, tvViewRenewImmediately. If only
    // tvMaturityDate is missing, the break happens with id set to R.id.tvMaturityDate, and the
    // last lookup is skipped.
    missingId: {
      id = R.id.mVipIcon;
      ImageView mVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (mVipIcon == null) {
        break missingId;
      }

      id = R.id.tvMaturityDate;
      TextView tvMaturityDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMaturityDate == null) {
        break missingId;
      }

      id = R.id.tvViewRenewImmediately;
      TextView tvViewRenewImmediately = ViewBindings.findChildViewById(rootView, id);
      if (tvViewRenewImmediately == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws a ClassCastException.
      return new LayoutMindfulnessVipIsNowAvailableBinding((FrameLayout) rootView, mVipIcon,
          tvMaturityDate, tvViewRenewImmediately);
    }
    // The resource name of whichever id was stored last before the break goes into the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
