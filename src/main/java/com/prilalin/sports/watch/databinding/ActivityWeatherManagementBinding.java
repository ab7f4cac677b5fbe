/*
 * Binds the weather-management layout, with its top image, toolbar, button text and city name, to
 * typed fields. Callers either inflate the layout or bind a view tree that has already been
 * inflated. bind fails fast with the ID of the first required view it cannot find, so a
 * constructed instance always holds all four children. The toolbar is reached through a nested
 * binding over the included layout.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.library.databinding.LayoutToolBarBinding;
import com.prilalin.sports.watch.R;

public final class ActivityWeatherManagementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvCityName;

  private ActivityWeatherManagementBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgTop, @NonNull LayoutToolBarBinding includeToolBar,
      @NonNull TextView tvButton, @NonNull TextView tvCityName) {
    this.rootView = rootView;
    this.imgTop = imgTop;
    this.includeToolBar = includeToolBar;
    this.tvButton = tvButton;
    this.tvCityName = tvCityName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeatherManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below and never by the inflater, so the root is added at most
    // once; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_weather_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherManagementBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its ID is then reported below.
    int id;
    // Checked in order imgTop, includeToolBar, tvButton, tvCityName. With both tvButton and
    // tvCityName missing, id is R.id.tvButton at the break, so only that one is reported.
    missingId: {
      id = R.id.imgTop;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // The nested binding is built from the include's root as soon as that root is found, before
      // the remaining lookups; a later missing view discards it.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.tvButton;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvCityName;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      // The cast means the layout's top element must be a RelativeLayout.
      return new ActivityWeatherManagementBinding((RelativeLayout) rootView, imgTop,
          binding_includeToolBar, tvButton, tvCityName);
    }
    // Reached only through a break, so id is always the last ID that was looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
