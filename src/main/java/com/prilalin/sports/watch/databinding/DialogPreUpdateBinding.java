/*
 * Binds the dialog_pre_update layout to an object holding its RelativeLayout root and nine
 * children: a nested RelativeLayout, an ImageView, a LinearLayout and six TextViews. The inflate
 * overloads build the tree and pass its root to bind. bind searches for each child by id in
 * declaration order and builds the binding only if all nine exist; otherwise it throws with the
 * first absent view's resource name. The public final fields are then read directly, while the
 * root is reached through getRoot.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.sports.watch.R;

public final class DialogPreUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested RelativeLayout separate from the private root. Both share a type, so getRoot and this
   * field are not interchangeable.
   */
  @NonNull
  public final RelativeLayout barRelativeLayout;

  @NonNull
  public final ImageView imaBack;

  @NonNull
  public final LinearLayout mLinearContent;

  @NonNull
  public final TextView tvBarCenter;

  @NonNull
  public final TextView tvCurrentVersion;

  @NonNull
  public final TextView tvNewVersion;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpDateContent;

  @NonNull
  public final TextView tvUpDateNow;

  /**
   * Takes ten views, the root first and then the children in the order bind finds them; only bind
   * calls it.
   */
  private DialogPreUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout barRelativeLayout, @NonNull ImageView imaBack,
      @NonNull LinearLayout mLinearContent, @NonNull TextView tvBarCenter,
      @NonNull TextView tvCurrentVersion, @NonNull TextView tvNewVersion,
      @NonNull TextView tvTitle, @NonNull TextView tvUpDateContent, @NonNull TextView tvUpDateNow) {
    this.rootView = rootView;
    this.barRelativeLayout = barRelativeLayout;
    this.imaBack = imaBack;
    this.mLinearContent = mLinearContent;
    this.tvBarCenter = tvBarCenter;
    this.tvCurrentVersion = tvCurrentVersion;
    this.tvNewVersion = tvNewVersion;
    this.tvTitle = tvTitle;
    this.tvUpDateContent = tvUpDateContent;
    this.tvUpDateNow = tvUpDateNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflating rather than by inflate itself, so the view passed on to
    // bind is the layout root and never parent.
    View root = inflater.inflate(R.layout.dialog_pre_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreUpdateBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Nine checks run top to bottom. If only tvUpDateNow is absent, eight lookups succeed, id ends
    // on R.id.tvUpDateNow and the message names it.
    missingId: {
      id = R.id.barRelativeLayout;
      RelativeLayout barRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (barRelativeLayout == null) {
        break missingId;
      }

      id = R.id.imaBack;
      ImageView imaBack = ViewBindings.findChildViewById(rootView, id);
      if (imaBack == null) {
        break missingId;
      }

      id = R.id.mLinearContent;
      LinearLayout mLinearContent = ViewBindings.findChildViewById(rootView, id);
      if (mLinearContent == null) {
        break missingId;
      }

      id = R.id.tvBarCenter;
      TextView tvBarCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvBarCenter == null) {
        break missingId;
      }

      id = R.id.tvCurrentVersion;
      TextView tvCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentVersion == null) {
        break missingId;
      }

      id = R.id.tvNewVersion;
      TextView tvNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersion == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpDateContent;
      TextView tvUpDateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDateContent == null) {
        break missingId;
      }

      id = R.id.tvUpDateNow;
      TextView tvUpDateNow = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDateNow == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout throws ClassCastException if bind received another view
      // type.
      return new DialogPreUpdateBinding((RelativeLayout) rootView, barRelativeLayout, imaBack,
          mLinearContent, tvBarCenter, tvCurrentVersion, tvNewVersion, tvTitle, tvUpDateContent,
          tvUpDateNow);
    }
    // getResourceName gives the id's full resource name, so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
