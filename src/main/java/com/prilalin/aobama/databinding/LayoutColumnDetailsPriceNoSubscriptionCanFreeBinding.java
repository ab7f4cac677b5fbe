/*
 * Binds the no-subscription-can-free price layout, giving typed fields for its role name and
 * validity texts. inflate builds the layout and passes its root to bind, and bind also accepts a
 * root produced elsewhere. bind resolves both children by id and returns a new binding when both
 * exist, otherwise it throws with the resource name of the first missing id.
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

public final class LayoutColumnDetailsPriceNoSubscriptionCanFreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvValidity;

  private LayoutColumnDetailsPriceNoSubscriptionCanFreeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvRoleName, @NonNull TextView tvValidity) {
    this.rootView = rootView;
    this.tvRoleName = tvRoleName;
    this.tvValidity = tvValidity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutColumnDetailsPriceNoSubscriptionCanFreeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutColumnDetailsPriceNoSubscriptionCanFreeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added below, which
    // requires that parent is not null.
    View root = inflater.inflate(R.layout.layout_column_details_price_no_subscription_can_free,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutColumnDetailsPriceNoSubscriptionCanFreeBinding bind(@NonNull View rootView) {
    // On the first missing view, control leaves the block with its id still in "id".
    int id;
    missingId: {
      // tvRoleName is checked before tvValidity, so if both are absent the reported id is
      // tvRoleName.
      id = R.id.tvRoleName;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      id = R.id.tvValidity;
      TextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a RelativeLayout.
      return new LayoutColumnDetailsPriceNoSubscriptionCanFreeBinding((RelativeLayout) rootView,
          tvRoleName, tvValidity);
    }
    // The message carries the "package:type/name" form, for example one ending in
    // ":id/tvValidity".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
