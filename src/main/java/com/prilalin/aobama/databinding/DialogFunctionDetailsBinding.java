/*
 * Binds the dialog_function_details layout, exposing a RelativeLayout, an ImageView and two
 * TextViews under a LinearLayout root. inflate builds the tree and hands the root to bind. bind
 * resolves the four children in order and returns a binding, or throws naming the first missing
 * one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class DialogFunctionDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout barRelativeLayout;

  @NonNull
  public final ImageView imaBack;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView tvBarCenter;

  private DialogFunctionDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout barRelativeLayout, @NonNull ImageView imaBack,
      @NonNull TextView mTvContent, @NonNull TextView tvBarCenter) {
    this.rootView = rootView;
    this.barRelativeLayout = barRelativeLayout;
    this.imaBack = imaBack;
    this.mTvContent = mTvContent;
    this.tvBarCenter = tvBarCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFunctionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFunctionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards means attaching happens only when asked; true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_function_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFunctionDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the whole tree below the root, not only its direct children, so
      // nested views are found here too.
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

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.tvBarCenter;
      TextView tvBarCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvBarCenter == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new DialogFunctionDetailsBinding((LinearLayout) rootView, barRelativeLayout, imaBack,
          mTvContent, tvBarCenter);
    }
    // The message carries the full resource name, e.g. com.prilalin.aobama:id/imaBack when imaBack
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
