/*
 * Holds typed references to the nine required children of the adapter_live_ing_fragment_view
 * layout, including widgets from the app and library packages. Inflation in either overload ends
 * in bind. bind searches the root's subtree for each id in a fixed order, aborts with an exception
 * naming the first absent id, and otherwise assembles an immutable holder whose getRoot returns
 * the LinearLayout passed in.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.aobama.widget.CenterTextView;
import com.prilalin.library.widget.RoundImageCustomView;

public final class AdapterLiveIngFragmentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView butReservation;

  /**
   * Typed as RoundImageCustomView, so the view bound to this id must be that class or a subclass.
   */
  @NonNull
  public final RoundImageCustomView imageCover;

  @NonNull
  public final ImageView mLayering;

  @NonNull
  public final LinearLayout mLinearRoot;

  @NonNull
  public final RelativeLayout mRelativeLiveList;

  @NonNull
  public final View mViewBottom;

  @NonNull
  public final AppCompatTextView tvLiveTitle;

  /**
   * Declared as CenterTextView; a plain TextView under this id would fail the typed lookup.
   */
  @NonNull
  public final CenterTextView tvLookMore;

  @NonNull
  public final TextView tvReservation;

  private AdapterLiveIngFragmentViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView butReservation, @NonNull RoundImageCustomView imageCover,
      @NonNull ImageView mLayering, @NonNull LinearLayout mLinearRoot,
      @NonNull RelativeLayout mRelativeLiveList, @NonNull View mViewBottom,
      @NonNull AppCompatTextView tvLiveTitle, @NonNull CenterTextView tvLookMore,
      @NonNull TextView tvReservation) {
    this.rootView = rootView;
    this.butReservation = butReservation;
    this.imageCover = imageCover;
    this.mLayering = mLayering;
    this.mLinearRoot = mLinearRoot;
    this.mRelativeLiveList = mRelativeLiveList;
    this.mViewBottom = mViewBottom;
    this.tvLiveTitle = tvLiveTitle;
    this.tvLookMore = tvLookMore;
    this.tvReservation = tvReservation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLiveIngFragmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLiveIngFragmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but without attaching gives the root layout parameters for that
    // parent; attaching, if requested, is the explicit addView below, which fails on a null
    // parent.
    View root = inflater.inflate(R.layout.adapter_live_ing_fragment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLiveIngFragmentViewBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup breaks out of this block with id still set to the id just
    // searched, since each assignment comes before its lookup.
    missingId: {
      id = R.id.butReservation;
      TextView butReservation = ViewBindings.findChildViewById(rootView, id);
      if (butReservation == null) {
        break missingId;
      }

      id = R.id.imageCover;
      // The lookup result is cast to RoundImageCustomView at this assignment, so a differently
      // typed view throws ClassCastException here instead of reaching the null check.
      RoundImageCustomView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.mLayering;
      ImageView mLayering = ViewBindings.findChildViewById(rootView, id);
      if (mLayering == null) {
        break missingId;
      }

      id = R.id.mLinearRoot;
      LinearLayout mLinearRoot = ViewBindings.findChildViewById(rootView, id);
      if (mLinearRoot == null) {
        break missingId;
      }

      id = R.id.mRelativeLiveList;
      RelativeLayout mRelativeLiveList = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeLiveList == null) {
        break missingId;
      }

      id = R.id.mViewBottom;
      View mViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (mViewBottom == null) {
        break missingId;
      }

      id = R.id.tvLiveTitle;
      AppCompatTextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.tvLookMore;
      CenterTextView tvLookMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLookMore == null) {
        break missingId;
      }

      id = R.id.tvReservation;
      TextView tvReservation = ViewBindings.findChildViewById(rootView, id);
      if (tvReservation == null) {
        break missingId;
      }

      // Runs only after all nine lookups returned views; the root cast needs a LinearLayout root.
      return new AdapterLiveIngFragmentViewBinding((LinearLayout) rootView, butReservation,
          imageCover, mLayering, mLinearRoot, mRelativeLiveList, mViewBottom, tvLiveTitle,
          tvLookMore, tvReservation);
    }
    // With several views absent, only the first in lookup order is reported, e.g. butReservation
    // over tvReservation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
