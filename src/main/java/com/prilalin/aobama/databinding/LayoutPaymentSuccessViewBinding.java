/*
 * Gives typed access to the views of the layout_payment_success_view layout, whose root is a
 * RelativeLayout. The inflate overloads inflate the layout, optionally add it to a parent, and
 * then call bind. bind looks up ten child views by id in declaration order: eight TextViews and
 * two LinearLayouts. It constructs the binding only once all ten are found; the first missing one
 * ends the search and is named in a thrown NullPointerException. Because every field is final and
 * set once, a caller holding the binding can use any field without null checks.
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

import com.prilalin.aobama.R;

public final class LayoutPaymentSuccessViewBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot. It comes from casting bind's argument, so that argument
   * must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView, so the view with this id may be any TextView subclass; a non-TextView fails
   * the cast in bind.
   */
  @NonNull
  public final TextView butGoHome;

  @NonNull
  public final TextView butGoOrder;

  /**
   * The two LinearLayout fields must match LinearLayout or a subclass; bind's lookup casts to that
   * type.
   */
  @NonNull
  public final LinearLayout mLinear;

  @NonNull
  public final LinearLayout mLinearDetail;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvGainPoints;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPayTime;

  /**
   * Private and reached only from bind. bind passes all ten views after each one has been checked
   * for null.
   */
  private LayoutPaymentSuccessViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView butGoHome, @NonNull TextView butGoOrder, @NonNull LinearLayout mLinear,
      @NonNull LinearLayout mLinearDetail, @NonNull TextView tvCountdown,
      @NonNull TextView tvGainPoints, @NonNull TextView tvOrderName, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvPayPrice, @NonNull TextView tvPayTime) {
    this.rootView = rootView;
    this.butGoHome = butGoHome;
    this.butGoOrder = butGoOrder;
    this.mLinear = mLinear;
    this.mLinearDetail = mLinearDetail;
    this.tvCountdown = tvCountdown;
    this.tvGainPoints = tvGainPoints;
    this.tvOrderName = tvOrderName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPayPrice = tvPayPrice;
    this.tvPayTime = tvPayTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentSuccessViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so no layout params are taken from a parent and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentSuccessViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching: with true the inflater would return parent, not
    // the inflated root that bind must search. parent still supplies layout params when it is
    // non-null.
    View root = inflater.inflate(R.layout.layout_payment_success_view, parent, false);
    if (attachToParent) {
      // Attaching is done by hand. This call needs a non-null parent whenever attachToParent is
      // true.
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentSuccessViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is reassigned before each lookup. When a lookup yields null, the break leaves id naming
      // that view. Example: if butGoHome, butGoOrder and mLinear are found but mLinearDetail is
      // not, the message names mLinearDetail.
      id = R.id.butGoHome;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // view has the id.
      TextView butGoHome = ViewBindings.findChildViewById(rootView, id);
      if (butGoHome == null) {
        break missingId;
      }

      id = R.id.butGoOrder;
      TextView butGoOrder = ViewBindings.findChildViewById(rootView, id);
      if (butGoOrder == null) {
        break missingId;
      }

      id = R.id.mLinear;
      LinearLayout mLinear = ViewBindings.findChildViewById(rootView, id);
      if (mLinear == null) {
        break missingId;
      }

      id = R.id.mLinearDetail;
      LinearLayout mLinearDetail = ViewBindings.findChildViewById(rootView, id);
      if (mLinearDetail == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tvGainPoints;
      TextView tvGainPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvGainPoints == null) {
        break missingId;
      }

      id = R.id.tvOrderName;
      TextView tvOrderName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvPayPrice;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tvPayTime;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      // Reached only after all ten checks pass. The RelativeLayout cast is the last thing that can
      // fail before the instance exists.
      return new LayoutPaymentSuccessViewBinding((RelativeLayout) rootView, butGoHome, butGoOrder,
          mLinear, mLinearDetail, tvCountdown, tvGainPoints, tvOrderName, tvOrderNumber, tvPayPrice,
          tvPayTime);
    }
    // Only reachable by a break, with id holding the first missing view's id. getResourceName
    // expands it to package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
