/*
 * Gives typed access to the dialog_star_chart_popup_window layout: a RelativeLayout root and
 * eleven child views, namely two CardViews, two LinearLayouts, a ProgressBar and six TextViews,
 * held as public fields. The inflate overloads build the tree, attach it by hand if asked, and
 * hand it to bind. bind looks the children up by ID in declaration order and either returns a
 * binding with every field set or throws naming the first ID it could not find.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.sports.watch.R;

public final class DialogStarChartPopupWindowBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout, so callers can use it without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The declared types are checked at lookup: if the view with this ID is not a CardView, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CardView mCardViewFile;

  @NonNull
  public final CardView mCardViewSend;

  @NonNull
  public final LinearLayout mLinearFile;

  @NonNull
  public final LinearLayout mLinearGpsSend;

  @NonNull
  public final ProgressBar mUpgradeProgress;

  @NonNull
  public final TextView tvCloseDialog;

  @NonNull
  public final TextView tvFileProgress;

  @NonNull
  public final TextView tvGpsFileDowload;

  @NonNull
  public final TextView tvGpsFileSend;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvSendProgress;

  /**
   * Reached only from bind once every lookup has returned a view, so none of these arguments is
   * null.
   */
  private DialogStarChartPopupWindowBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView mCardViewFile, @NonNull CardView mCardViewSend,
      @NonNull LinearLayout mLinearFile, @NonNull LinearLayout mLinearGpsSend,
      @NonNull ProgressBar mUpgradeProgress, @NonNull TextView tvCloseDialog,
      @NonNull TextView tvFileProgress, @NonNull TextView tvGpsFileDowload,
      @NonNull TextView tvGpsFileSend, @NonNull TextView tvIntro,
      @NonNull TextView tvSendProgress) {
    this.rootView = rootView;
    this.mCardViewFile = mCardViewFile;
    this.mCardViewSend = mCardViewSend;
    this.mLinearFile = mLinearFile;
    this.mLinearGpsSend = mLinearGpsSend;
    this.mUpgradeProgress = mUpgradeProgress;
    this.tvCloseDialog = tvCloseDialog;
    this.tvFileProgress = tvFileProgress;
    this.tvGpsFileDowload = tvGpsFileDowload;
    this.tvGpsFileSend = tvGpsFileSend;
    this.tvIntro = tvIntro;
    this.tvSendProgress = tvSendProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStarChartPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStarChartPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; parent only supplies layout parameters, and attaching is
    // done by addView below.
    View root = inflater.inflate(R.layout.dialog_star_chart_popup_window, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStarChartPopupWindowBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the lookup and is reported by its resource name.
    int id;
    // Any null lookup breaks to the throw after this block, leaving id as the ID that failed.
    missingId: {
      id = R.id.mCardViewFile;
      CardView mCardViewFile = ViewBindings.findChildViewById(rootView, id);
      if (mCardViewFile == null) {
        break missingId;
      }

      id = R.id.mCardViewSend;
      CardView mCardViewSend = ViewBindings.findChildViewById(rootView, id);
      if (mCardViewSend == null) {
        break missingId;
      }

      id = R.id.mLinearFile;
      LinearLayout mLinearFile = ViewBindings.findChildViewById(rootView, id);
      if (mLinearFile == null) {
        break missingId;
      }

      id = R.id.mLinearGpsSend;
      LinearLayout mLinearGpsSend = ViewBindings.findChildViewById(rootView, id);
      if (mLinearGpsSend == null) {
        break missingId;
      }

      // Example: if mUpgradeProgress and tvIntro are both missing, the four lookups above succeed,
      // this one fails, and id stays R.id.mUpgradeProgress, so tvIntro is never checked or
      // reported.
      id = R.id.mUpgradeProgress;
      ProgressBar mUpgradeProgress = ViewBindings.findChildViewById(rootView, id);
      if (mUpgradeProgress == null) {
        break missingId;
      }

      id = R.id.tvCloseDialog;
      TextView tvCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseDialog == null) {
        break missingId;
      }

      id = R.id.tvFileProgress;
      TextView tvFileProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvFileProgress == null) {
        break missingId;
      }

      id = R.id.tvGpsFileDowload;
      TextView tvGpsFileDowload = ViewBindings.findChildViewById(rootView, id);
      if (tvGpsFileDowload == null) {
        break missingId;
      }

      id = R.id.tvGpsFileSend;
      TextView tvGpsFileSend = ViewBindings.findChildViewById(rootView, id);
      if (tvGpsFileSend == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvSendProgress;
      TextView tvSendProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvSendProgress == null) {
        break missingId;
      }

      // Reached only when all eleven views were found; the cast needs the layout root to be a
      // RelativeLayout.
      return new DialogStarChartPopupWindowBinding((RelativeLayout) rootView, mCardViewFile,
          mCardViewSend, mLinearFile, mLinearGpsSend, mUpgradeProgress, tvCloseDialog,
          tvFileProgress, tvGpsFileDowload, tvGpsFileSend, tvIntro, tvSendProgress);
    }
    // getResourceName gives the full name, such as "com.prilalin.sports.watch:id/tvIntro".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception ends binding, so no partly filled binding ever reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
