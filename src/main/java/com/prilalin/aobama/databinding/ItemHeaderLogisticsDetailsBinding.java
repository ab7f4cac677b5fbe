/*
 * Binds an item layout with a RelativeLayout root holding a dot View, a status TextView and a
 * bottom line View. bind finds the three children by ID in that order and builds the binding only
 * if all three exist. Otherwise it throws a NullPointerException naming the first ID not found.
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

public final class ItemHeaderLogisticsDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a plain View, so the lookup accepts any view type under this ID.
   */
  @NonNull
  public final View tvDotBg;

  @NonNull
  public final TextView tvLogisticsStatus;

  @NonNull
  public final View viewBottomLines;

  private ItemHeaderLogisticsDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull View tvDotBg, @NonNull TextView tvLogisticsStatus,
      @NonNull View viewBottomLines) {
    this.rootView = rootView;
    this.tvDotBg = tvDotBg;
    this.tvLogisticsStatus = tvLogisticsStatus;
    this.viewBottomLines = viewBottomLines;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderLogisticsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderLogisticsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses parent for layout params and leaves
    // attachment to addView.
    View root = inflater.inflate(R.layout.item_header_logistics_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderLogisticsDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw with id set to that view's ID. If tvDotBg and
    // tvLogisticsStatus exist but viewBottomLines does not, the message names viewBottomLines.
    missingId: {
      id = R.id.tvDotBg;
      View tvDotBg = ViewBindings.findChildViewById(rootView, id);
      if (tvDotBg == null) {
        break missingId;
      }

      id = R.id.tvLogisticsStatus;
      TextView tvLogisticsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsStatus == null) {
        break missingId;
      }

      id = R.id.viewBottomLines;
      View viewBottomLines = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLines == null) {
        break missingId;
      }

      return new ItemHeaderLogisticsDetailsBinding((RelativeLayout) rootView, tvDotBg,
          tvLogisticsStatus, viewBottomLines);
    }
    // Reached only through a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
