/*
 * Binds the version-update dialog layout to typed fields: two LinearLayout sections, a progress
 * bar, six text views and two plain View children. Both inflate overloads build the tree and
 * delegate to bind, which resolves all eleven children in declaration order and throws on the
 * first one that is missing. A successful bind yields an object whose fields are all non-null, and
 * getRoot returns the dialog's root LinearLayout.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.sports.watch.R;

public final class DialogVersionUpdateViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLinearOtaDown;

  @NonNull
  public final LinearLayout mLinearZipDown;

  @NonNull
  public final ProgressBar mUpgradeProgress;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvOTaContent;

  @NonNull
  public final TextView tvOatDownload;

  @NonNull
  public final TextView tvOtaIntro;

  @NonNull
  public final TextView tvZipContent;

  @NonNull
  public final TextView tvZipDownload;

  /**
   * Typed only as View, so callers get just the base View API through this field and viewZipDown.
   */
  @NonNull
  public final View viewOtaDown;

  @NonNull
  public final View viewZipDown;

  /**
   * Reachable only through bind, which passes the found views in the same order as these
   * parameters.
   */
  private DialogVersionUpdateViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLinearOtaDown, @NonNull LinearLayout mLinearZipDown,
      @NonNull ProgressBar mUpgradeProgress, @NonNull TextView tvButton,
      @NonNull TextView tvOTaContent, @NonNull TextView tvOatDownload,
      @NonNull TextView tvOtaIntro, @NonNull TextView tvZipContent, @NonNull TextView tvZipDownload,
      @NonNull View viewOtaDown, @NonNull View viewZipDown) {
    this.rootView = rootView;
    this.mLinearOtaDown = mLinearOtaDown;
    this.mLinearZipDown = mLinearZipDown;
    this.mUpgradeProgress = mUpgradeProgress;
    this.tvButton = tvButton;
    this.tvOTaContent = tvOTaContent;
    this.tvOatDownload = tvOatDownload;
    this.tvOtaIntro = tvOtaIntro;
    this.tvZipContent = tvZipContent;
    this.tvZipDownload = tvZipDownload;
    this.viewOtaDown = viewOtaDown;
    this.viewZipDown = viewZipDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout object that bind received.
    return rootView;
  }

  @NonNull
  public static DialogVersionUpdateViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller adds getRoot() to a dialog or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionUpdateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToParent false here so bind always receives the inflated root, even when the
    // root is attached to a parent.
    View root = inflater.inflate(R.layout.dialog_version_update_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionUpdateViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step overwrites id before searching, so when a check fails id names exactly that view
    // and the later ids are never looked up.
    missingId: {
      id = R.id.mLinearOtaDown;
      LinearLayout mLinearOtaDown = ViewBindings.findChildViewById(rootView, id);
      if (mLinearOtaDown == null) {
        break missingId;
      }

      id = R.id.mLinearZipDown;
      LinearLayout mLinearZipDown = ViewBindings.findChildViewById(rootView, id);
      if (mLinearZipDown == null) {
        break missingId;
      }

      id = R.id.mUpgradeProgress;
      ProgressBar mUpgradeProgress = ViewBindings.findChildViewById(rootView, id);
      if (mUpgradeProgress == null) {
        break missingId;
      }

      id = R.id.tvButton;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvOTaContent;
      TextView tvOTaContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOTaContent == null) {
        break missingId;
      }

      id = R.id.tvOatDownload;
      TextView tvOatDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvOatDownload == null) {
        break missingId;
      }

      id = R.id.tvOtaIntro;
      TextView tvOtaIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvOtaIntro == null) {
        break missingId;
      }

      id = R.id.tvZipContent;
      TextView tvZipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvZipContent == null) {
        break missingId;
      }

      id = R.id.tvZipDownload;
      TextView tvZipDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvZipDownload == null) {
        break missingId;
      }

      id = R.id.viewOtaDown;
      View viewOtaDown = ViewBindings.findChildViewById(rootView, id);
      if (viewOtaDown == null) {
        break missingId;
      }

      id = R.id.viewZipDown;
      View viewZipDown = ViewBindings.findChildViewById(rootView, id);
      if (viewZipDown == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new DialogVersionUpdateViewBinding((LinearLayout) rootView, mLinearOtaDown,
          mLinearZipDown, mUpgradeProgress, tvButton, tvOTaContent, tvOatDownload, tvOtaIntro,
          tvZipContent, tvZipDownload, viewOtaDown, viewZipDown);
    }
    // For example, if mLinearOtaDown and mLinearZipDown are found but mUpgradeProgress is missing,
    // id equals R.id.mUpgradeProgress. The exception text then carries that full resource name,
    // which points to the exact absent view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
