/*
 * Gives typed access to the views of a layout whose LinearLayout root contains a TextView and a
 * FlexboxLayout, so callers use final fields instead of repeated lookups. Either inflate overload
 * builds the view tree and hands it to bind. bind finds each required child by id, casts the root
 * and creates the binding. A missing child ends in a NullPointerException whose message carries
 * that child's resource name.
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
import com.google.android.flexbox.FlexboxLayout;

public final class LayoutSelectionGoodsSpecItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvKeyName;

  @NonNull
  public final FlexboxLayout tvValueSpec;

  private LayoutSelectionGoodsSpecItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvKeyName, @NonNull FlexboxLayout tvValueSpec) {
    this.rootView = rootView;
    this.tvKeyName = tvKeyName;
    this.tvValueSpec = tvValueSpec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectionGoodsSpecItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectionGoodsSpecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from the parent, while false
    // leaves attaching to the step below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_selection_goods_spec_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectionGoodsSpecItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds that view's resource id.
    int id;
    missingId: {
      id = R.id.tvKeyName;
      TextView tvKeyName = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyName == null) {
        break missingId;
      }

      id = R.id.tvValueSpec;
      FlexboxLayout tvValueSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvValueSpec == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new LayoutSelectionGoodsSpecItemBinding((LinearLayout) rootView, tvKeyName,
          tvValueSpec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
