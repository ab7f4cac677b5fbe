/*
 * Inflates layout_item_first_label and binds a LinearLayout, a plain View and a TextView found
 * beneath the RelativeLayout root. inflate always routes to bind, which looks the three ids up in
 * order and throws on the first that is absent, so each field is set exactly once and never null.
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

public final class LayoutItemFirstLabelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mFirstLinear;

  @NonNull
  public final View mViewBg;

  @NonNull
  public final TextView tvName;

  private LayoutItemFirstLabelBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout mFirstLinear, @NonNull View mViewBg, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.mFirstLinear = mFirstLinear;
    this.mViewBg = mViewBg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemFirstLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the returned root free to be added to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemFirstLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_first_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemFirstLabelBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.mFirstLinear;
      LinearLayout mFirstLinear = ViewBindings.findChildViewById(rootView, id);
      if (mFirstLinear == null) {
        break missingId;
      }

      id = R.id.mViewBg;
      // Typed as View, so this lookup accepts a view of any class under this id.
      View mViewBg = ViewBindings.findChildViewById(rootView, id);
      if (mViewBg == null) {
        break missingId;
      }

      // The field tvName is bound to R.id.tv_name, an id not spelled like the field, so renaming
      // the id in the layout or this reference must keep the two matched.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout.
      return new LayoutItemFirstLabelBinding((RelativeLayout) rootView, mFirstLinear, mViewBg,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
