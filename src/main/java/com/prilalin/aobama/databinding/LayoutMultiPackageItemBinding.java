/*
 * Binds a list-item layout whose LinearLayout root holds a container LinearLayout and a
 * package-number TextView. Both inflate overloads pass the new tree to bind. bind looks up the two
 * children by id and throws if either is absent. The root itself is exposed twice, through getRoot
 * and through mLinearRoot.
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

public final class LayoutMultiPackageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLinearContainer;

  /**
   * Holds the same object as rootView. bind assigns it from the root directly, not by lookup.
   */
  @NonNull
  public final LinearLayout mLinearRoot;

  @NonNull
  public final TextView tvPackageNumber;

  private LayoutMultiPackageItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLinearContainer, @NonNull LinearLayout mLinearRoot,
      @NonNull TextView tvPackageNumber) {
    this.rootView = rootView;
    this.mLinearContainer = mLinearContainer;
    this.mLinearRoot = mLinearRoot;
    this.tvPackageNumber = tvPackageNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMultiPackageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMultiPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root layout params for that container. Keeping attachToRoot
    // false means the inflated item, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.layout_multi_package_item, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMultiPackageItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.mLinearContainer;
      LinearLayout mLinearContainer = ViewBindings.findChildViewById(rootView, id);
      if (mLinearContainer == null) {
        break missingId;
      }

      // There is no lookup or null check here: the root view cast to LinearLayout serves as
      // mLinearRoot. id is left unchanged, so if the next lookup fails, id already holds
      // R.id.tvPackageNumber when the break runs.
      LinearLayout mLinearRoot = (LinearLayout) rootView;

      id = R.id.tvPackageNumber;
      TextView tvPackageNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageNumber == null) {
        break missingId;
      }

      // The same rootView object is passed as both the root and mLinearRoot.
      return new LayoutMultiPackageItemBinding((LinearLayout) rootView, mLinearContainer,
          mLinearRoot, tvPackageNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
