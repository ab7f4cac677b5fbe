/*
 * Binds the stand-by notice dialog layout, exposing a cancel and a confirm TextView under a
 * RelativeLayout root. inflate creates the tree and passes it to bind. bind looks up both children
 * by id, throws a NullPointerException naming the first missing one, and otherwise returns a
 * binding whose getRoot is the RelativeLayout.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class DialogStandByNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  /**
   * Private and called only after bind has found both views, so callers can use tvCancel and
   * tvSure without null checks.
   */
  private DialogStandByNoticeBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStandByNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStandByNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides the root's layout params here; the view is added to it below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_stand_by_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStandByNoticeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // tvCancel is checked first, so if both views are missing the error reports tvCancel.
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // A layout root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new DialogStandByNoticeBinding((RelativeLayout) rootView, tvCancel, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
