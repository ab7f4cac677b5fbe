/*
 * Holds typed references to the eight required children of a LinearLayout row: a nested
 * LinearLayout, three plain Views and four TextViews. inflate creates the tree from its layout
 * resource and delegates to bind. bind looks each child up by id in a fixed order and builds the
 * binding only when all are present. Fields are final and set once in the private constructor, so
 * a binding always refers to one view tree.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutShippedLogisticsItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout leftLinear;

  /**
   * Declared as a plain View, so whatever view class the layout uses for this id passes the lookup
   * without a narrower cast.
   */
  @NonNull
  public final View tvDotBg;

  @NonNull
  public final TextView tvLatestTime;

  @NonNull
  public final TextView tvLogisticsAddress;

  @NonNull
  public final TextView tvLogisticsStatus;

  @NonNull
  public final TextView tvLookMore;

  @NonNull
  public final View viewBottomLines;

  @NonNull
  public final View viewTopLines;

  private LayoutShippedLogisticsItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout leftLinear, @NonNull View tvDotBg, @NonNull TextView tvLatestTime,
      @NonNull TextView tvLogisticsAddress, @NonNull TextView tvLogisticsStatus,
      @NonNull TextView tvLookMore, @NonNull View viewBottomLines, @NonNull View viewTopLines) {
    this.rootView = rootView;
    this.leftLinear = leftLinear;
    this.tvDotBg = tvDotBg;
    this.tvLatestTime = tvLatestTime;
    this.tvLogisticsAddress = tvLogisticsAddress;
    this.tvLogisticsStatus = tvLogisticsStatus;
    this.tvLookMore = tvLookMore;
    this.viewBottomLines = viewBottomLines;
    this.viewTopLines = viewTopLines;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout attributes get no parent to build layout
   * params from until the view is added somewhere.
   */
  @NonNull
  public static LayoutShippedLogisticsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShippedLogisticsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false makes the inflater use it only for layout params; the actual attach
    // happens below and fails if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.layout_shipped_logistics_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShippedLogisticsItemViewBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds that view's resource id.
    int id;
    missingId: {
      // Lookups run in this order, so when several children are missing the exception names the
      // first, e.g. leftLinear before viewTopLines.
      id = R.id.leftLinear;
      LinearLayout leftLinear = ViewBindings.findChildViewById(rootView, id);
      if (leftLinear == null) {
        break missingId;
      }

      id = R.id.tvDotBg;
      View tvDotBg = ViewBindings.findChildViewById(rootView, id);
      if (tvDotBg == null) {
        break missingId;
      }

      id = R.id.tvLatestTime;
      TextView tvLatestTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestTime == null) {
        break missingId;
      }

      id = R.id.tvLogisticsAddress;
      TextView tvLogisticsAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsAddress == null) {
        break missingId;
      }

      id = R.id.tvLogisticsStatus;
      TextView tvLogisticsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsStatus == null) {
        break missingId;
      }

      id = R.id.tvLookMore;
      TextView tvLookMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLookMore == null) {
        break missingId;
      }

      id = R.id.viewBottomLines;
      View viewBottomLines = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLines == null) {
        break missingId;
      }

      id = R.id.viewTopLines;
      View viewTopLines = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLines == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded, so every argument meets its NonNull
      // annotation; the root cast throws ClassCastException if the root isn't a LinearLayout.
      return new LayoutShippedLogisticsItemViewBinding((LinearLayout) rootView, leftLinear, tvDotBg,
          tvLatestTime, tvLogisticsAddress, tvLogisticsStatus, tvLookMore, viewBottomLines,
          viewTopLines);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
