/*
 * Wraps the views of layout_item_second_label so callers reach the LinearLayout root, the inner
 * mSecondLinear layout and the tv_child_name text without repeated lookups. Both inflate overloads
 * build the view tree and hand it to bind. bind resolves the children by id and returns the
 * binding, and it can also be called on its own on a view already inflated from this layout.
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

public final class LayoutItemSecondLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mSecondLinear;

  @NonNull
  public final TextView tvChildName;

  private LayoutItemSecondLabelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mSecondLinear, @NonNull TextView tvChildName) {
    this.rootView = rootView;
    this.mSecondLinear = mSecondLinear;
    this.tvChildName = tvChildName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSecondLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSecondLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater size the root from
    // parent's layout params while leaving it detached. It is added only below, and only when
    // asked, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_second_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSecondLabelBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.mSecondLinear;
      LinearLayout mSecondLinear = ViewBindings.findChildViewById(rootView, id);
      if (mSecondLinear == null) {
        break missingId;
      }

      id = R.id.tv_child_name;
      TextView tvChildName = ViewBindings.findChildViewById(rootView, id);
      if (tvChildName == null) {
        break missingId;
      }

      return new LayoutItemSecondLabelBinding((LinearLayout) rootView, mSecondLinear, tvChildName);
    }
    // id still holds the id of the lookup that failed, so getResourceName turns it into a readable
    // name such as <package>:id/tv_child_name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
