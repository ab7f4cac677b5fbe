/*
 * Binds the two TextViews of layout_province_data_item, under a LinearLayout root, to final
 * fields. The inflate overloads create the tree and delegate to bind. bind finds tvName and then
 * tvSpell, and throws a NullPointerException naming the first one it cannot find, so a returned
 * binding always holds both views.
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

public final class LayoutProvinceDataItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSpell;

  private LayoutProvinceDataItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvSpell) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvSpell = tvSpell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProvinceDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching; the caller adds
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProvinceDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching happens below, so the inflated root,
    // not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.layout_province_data_item, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProvinceDataItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSpell;
      TextView tvSpell = ViewBindings.findChildViewById(rootView, id);
      if (tvSpell == null) {
        break missingId;
      }

      // This cast succeeds only if the layout's root element is a LinearLayout.
      return new LayoutProvinceDataItemBinding((LinearLayout) rootView, tvName, tvSpell);
    }
    // If tvName is found but tvSpell is not, id still holds tvSpell's id, so the message names
    // tvSpell.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
