/*
 * Binds a layout that consists of a single TextView and nothing else. rootView and tvName both
 * refer to that same view. The inflate overloads inflate the layout resource and pass its root to
 * bind. No id lookup is needed, because the root itself is the only view.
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

public final class LayoutCompanySelectionViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  /**
   * Both arguments are the same TextView, because bind passes the root twice.
   */
  private LayoutCompanySelectionViewBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompanySelectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompanySelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the TextView itself, which bind casts. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_company_selection_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompanySelectionViewBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the named view, so it is cast instead of searched for. A root that is not a
    // TextView throws ClassCastException.
    TextView tvName = (TextView) rootView;

    return new LayoutCompanySelectionViewBinding((TextView) rootView, tvName);
  }
}
