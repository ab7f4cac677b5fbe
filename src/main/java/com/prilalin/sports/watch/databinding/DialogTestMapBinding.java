/*
 * Gives typed access to the dialog_test_map layout, a RelativeLayout root holding a single MapView
 * field. inflate builds the tree and bind looks the map view up by ID, throwing with its resource
 * name if it is absent.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.prilalin.sports.watch.R;

public final class DialogTestMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MapView mMap;

  private DialogTestMapBinding(@NonNull RelativeLayout rootView, @NonNull MapView mMap) {
    this.rootView = rootView;
    this.mMap = mMap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTestMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTestMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent needs a non-null parent for addView
    // below.
    View root = inflater.inflate(R.layout.dialog_test_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTestMapBinding bind(@NonNull View rootView) {
    // A missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.mMap;
      // Null both when the ID is missing and when rootView is not a ViewGroup, since only the
      // root's descendants are searched.
      MapView mMap = ViewBindings.findChildViewById(rootView, id);
      if (mMap == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout, else ClassCastException.
      return new DialogTestMapBinding((RelativeLayout) rootView, mMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
