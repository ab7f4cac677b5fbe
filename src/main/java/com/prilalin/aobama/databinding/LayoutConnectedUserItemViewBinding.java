/*
 * Gives typed access to six views in a LinearLayout-rooted item, with the header image held as a
 * library custom view rather than a plain ImageView. Instances come from inflate, which delegates
 * to bind, or from bind directly. bind resolves the views one by one and builds the binding only
 * after all six are present.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.library.widget.RoundImageCustomView;

/**
 * Holds the views of layout_connected_user_item_view. imageHeader must be a RoundImageCustomView
 * from com.prilalin.library in the layout.
 */
public final class LayoutConnectedUserItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageCustomView imageHeader;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationConnection;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final ImageView tvMembership;

  @NonNull
  public final TextView tvName;

  /**
   * Reached only from bind, after each reference has been found and type-checked.
   */
  private LayoutConnectedUserItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageCustomView imageHeader, @NonNull TextView tvDuration,
      @NonNull TextView tvDurationConnection, @NonNull TextView tvLevel,
      @NonNull ImageView tvMembership, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imageHeader = imageHeader;
    this.tvDuration = tvDuration;
    this.tvDurationConnection = tvDurationConnection;
    this.tvLevel = tvLevel;
    this.tvMembership = tvMembership;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConnectedUserItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches here, so the returned root is the new view, not the parent.
   * addView follows only when attachToParent is true, and then parent must not be null.
   */
  @NonNull
  public static LayoutConnectedUserItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_connected_user_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides which id is reported when several are absent: with both
   * tvDuration and tvName missing, the tvDuration id appears in the exception.
   */
  @NonNull
  public static LayoutConnectedUserItemViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.imageHeader;
      RoundImageCustomView imageHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageHeader == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvDurationConnection;
      TextView tvDurationConnection = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationConnection == null) {
        break missingId;
      }

      // Two ids, tv_level and tv_membership, are written in snake case while their fields are
      // camelCase, so renaming only one side breaks the lookup.
      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      // The view under tv_membership must be an ImageView or a subclass for this assignment to
      // succeed.
      id = R.id.tv_membership;
      ImageView tvMembership = ViewBindings.findChildViewById(rootView, id);
      if (tvMembership == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout whose top element is another type fails
      // with ClassCastException.
      return new LayoutConnectedUserItemViewBinding((LinearLayout) rootView, imageHeader,
          tvDuration, tvDurationConnection, tvLevel, tvMembership, tvName);
    }
    // For example, a missing level view is reported as "com.prilalin.aobama:id/tv_level".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
