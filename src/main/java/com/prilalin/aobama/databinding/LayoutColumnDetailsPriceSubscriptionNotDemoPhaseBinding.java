/*
 * Binds a layout whose RelativeLayout root contains a single required TextView, the left title.
 * The inflate overloads inflate the layout resource and pass its root to bind. bind looks that one
 * view up and throws a NullPointerException naming its id if it is absent. With only one lookup,
 * no labeled block is needed.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutColumnDetailsPriceSubscriptionNotDemoPhaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvLeftTitle;

  /**
   * Private; instances come only from bind, once the title view has been found.
   */
  private LayoutColumnDetailsPriceSubscriptionNotDemoPhaseBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvLeftTitle) {
    this.rootView = rootView;
    this.tvLeftTitle = tvLeftTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutColumnDetailsPriceSubscriptionNotDemoPhaseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutColumnDetailsPriceSubscriptionNotDemoPhaseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps root as the inflated RelativeLayout rather than the
    // parent. attachToParent true requires a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.layout_column_details_price_subscription_not_demo_phase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutColumnDetailsPriceSubscriptionNotDemoPhaseBinding bind(
      @NonNull View rootView) {
    // With a single required view, a failed lookup can only mean tvLeftTitle, so the error is
    // thrown directly.
    int id = R.id.tvLeftTitle;
    TextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvLeftTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Requires the layout's root to be a RelativeLayout, or the cast throws ClassCastException.
    return new LayoutColumnDetailsPriceSubscriptionNotDemoPhaseBinding((RelativeLayout) rootView,
        tvLeftTitle);
  }
}
