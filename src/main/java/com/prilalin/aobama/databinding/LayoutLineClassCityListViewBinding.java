/*
 * Binds layout_line_class_city_list_view, whose whole layout is a single TextView, so the root and
 * tvName are the same view. inflate builds it, and bind wraps it without any child lookup.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilalin.aobama.R;

public final class LayoutLineClassCityListViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private LayoutLineClassCityListViewBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLineClassCityListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLineClassCityListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached; a true attachToParent adds it to parent, which must then be
    // non-null.
    View root = inflater.inflate(R.layout.layout_line_class_city_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLineClassCityListViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is done here: the root itself is the name text, and the cast throws
    // ClassCastException if the inflated root is not a TextView.
    TextView tvName = (TextView) rootView;

    return new LayoutLineClassCityListViewBinding((TextView) rootView, tvName);
  }
}
