/*
 * Gives typed access to a layout whose RelativeLayout root holds a round header image and four
 * text views, so callers use final fields instead of repeated lookups. Either inflate overload
 * builds the view tree and hands it to bind, which resolves every child by id and only then
 * creates the instance. bind can also be called alone on a tree that was inflated elsewhere. A
 * binding keeps no state beyond the view references fixed at construction.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.library.widget.RoundImageCustomView;

public final class LayoutLiveInformationItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageCustomView imageHeader;

  @NonNull
  public final TextView tvAppointment;

  @NonNull
  public final AppCompatTextView tvCollectionTitle;

  @NonNull
  public final TextView tvLiveSubTitle;

  @NonNull
  public final TextView tvLiveTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private LayoutLiveInformationItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageCustomView imageHeader, @NonNull TextView tvAppointment,
      @NonNull AppCompatTextView tvCollectionTitle, @NonNull TextView tvLiveSubTitle,
      @NonNull TextView tvLiveTitle) {
    this.rootView = rootView;
    this.imageHeader = imageHeader;
    this.tvAppointment = tvAppointment;
    this.tvCollectionTitle = tvCollectionTitle;
    this.tvLiveSubTitle = tvLiveSubTitle;
    this.tvLiveTitle = tvLiveTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveInformationItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveInformationItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it, and attaching is
    // left to the next step. A null parent gives a view without those params.
    View root = inflater.inflate(R.layout.layout_live_information_item_view, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveInformationItemViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.imageHeader;
      RoundImageCustomView imageHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageHeader == null) {
        break missingId;
      }

      id = R.id.tvAppointment;
      TextView tvAppointment = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointment == null) {
        break missingId;
      }

      id = R.id.tvCollectionTitle;
      AppCompatTextView tvCollectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionTitle == null) {
        break missingId;
      }

      id = R.id.tvLiveSubTitle;
      TextView tvLiveSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveSubTitle == null) {
        break missingId;
      }

      id = R.id.tvLiveTitle;
      TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new LayoutLiveInformationItemViewBinding((RelativeLayout) rootView, imageHeader,
          tvAppointment, tvCollectionTitle, tvLiveSubTitle, tvLiveTitle);
    }
    // Lookups run in the order above, so only the first absent view is reported. If tvAppointment
    // and tvLiveTitle are both missing, the message ends in id/tvAppointment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
