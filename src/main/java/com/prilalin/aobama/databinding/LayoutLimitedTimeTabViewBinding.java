/*
 * Wraps layout_limited_time_tab_view: a LinearLayout root with a status background image and two
 * texts, the short title and the status text. inflate creates the tree and delegates to bind. bind
 * looks up the image and both texts by id and reuses the root itself as mRelativeRoot, so that
 * field and getRoot return the same view.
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

public final class LayoutLimitedTimeTabViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imaStatusBg;

  @NonNull
  public final LinearLayout mRelativeRoot;

  @NonNull
  public final TextView tvShortTitle;

  @NonNull
  public final TextView tvStatusTxt;

  private LayoutLimitedTimeTabViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imaStatusBg, @NonNull LinearLayout mRelativeRoot,
      @NonNull TextView tvShortTitle, @NonNull TextView tvStatusTxt) {
    this.rootView = rootView;
    this.imaStatusBg = imaStatusBg;
    this.mRelativeRoot = mRelativeRoot;
    this.tvShortTitle = tvShortTitle;
    this.tvStatusTxt = tvStatusTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLimitedTimeTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLimitedTimeTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached with parent's layout params and attached afterwards only if
    // requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_limited_time_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLimitedTimeTabViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.imaStatusBg;
      ImageView imaStatusBg = ViewBindings.findChildViewById(rootView, id);
      if (imaStatusBg == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, because findChildViewById searches only the
      // root's children and would not match the root. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout mRelativeRoot = (LinearLayout) rootView;

      id = R.id.tvShortTitle;
      TextView tvShortTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShortTitle == null) {
        break missingId;
      }

      id = R.id.tvStatusTxt;
      TextView tvStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTxt == null) {
        break missingId;
      }

      return new LayoutLimitedTimeTabViewBinding((LinearLayout) rootView, imaStatusBg,
          mRelativeRoot, tvShortTitle, tvStatusTxt);
    }
    // id names whichever of imaStatusBg, tvShortTitle or tvStatusTxt failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
