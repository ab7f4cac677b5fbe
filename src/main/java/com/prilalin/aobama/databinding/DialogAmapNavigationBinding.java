/*
 * Holds the views of a dialog layout with a LinearLayout root: three LinearLayout rows, six name
 * and status TextViews, and a cancel TextView. bind is the one place that resolves these views,
 * and both inflate methods delegate to it after inflation. Lookups run in a fixed order and stop
 * at the first miss, so the error names the earliest missing ID in that order rather than all of
 * them.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class DialogAmapNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAmap;

  @NonNull
  public final LinearLayout llBaidu;

  @NonNull
  public final LinearLayout llTencent;

  @NonNull
  public final TextView tvAmapName;

  @NonNull
  public final TextView tvAmapStatus;

  @NonNull
  public final TextView tvBaiduName;

  @NonNull
  public final TextView tvBaiduStatus;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTencentName;

  @NonNull
  public final TextView tvTencentStatus;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before it
   * reaches this constructor.
   */
  private DialogAmapNavigationBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAmap,
      @NonNull LinearLayout llBaidu, @NonNull LinearLayout llTencent,
      @NonNull TextView tvAmapName, @NonNull TextView tvAmapStatus, @NonNull TextView tvBaiduName,
      @NonNull TextView tvBaiduStatus, @NonNull TextView tvCancel, @NonNull TextView tvTencentName,
      @NonNull TextView tvTencentStatus) {
    this.rootView = rootView;
    this.llAmap = llAmap;
    this.llBaidu = llBaidu;
    this.llTencent = llTencent;
    this.tvAmapName = tvAmapName;
    this.tvAmapStatus = tvAmapStatus;
    this.tvBaiduName = tvBaiduName;
    this.tvBaiduStatus = tvBaiduStatus;
    this.tvCancel = tvCancel;
    this.tvTencentName = tvTencentName;
    this.tvTencentStatus = tvTencentStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAmapNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAmapNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent shape the root's layout params without
    // adding it; the addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.dialog_amap_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAmapNavigationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip the return with a single break. id is assigned
    // before each search, so after a break it still holds the ID that was not found.
    missingId: {
      id = R.id.llAmap;
      // findChildViewById returns null when no descendant carries the ID. Its result is cast to
      // the declared type, so a view of another class under this ID fails with ClassCastException
      // rather than the missing-view error.
      LinearLayout llAmap = ViewBindings.findChildViewById(rootView, id);
      if (llAmap == null) {
        break missingId;
      }

      id = R.id.llBaidu;
      LinearLayout llBaidu = ViewBindings.findChildViewById(rootView, id);
      if (llBaidu == null) {
        break missingId;
      }

      id = R.id.llTencent;
      LinearLayout llTencent = ViewBindings.findChildViewById(rootView, id);
      if (llTencent == null) {
        break missingId;
      }

      id = R.id.tvAmapName;
      TextView tvAmapName = ViewBindings.findChildViewById(rootView, id);
      if (tvAmapName == null) {
        break missingId;
      }

      id = R.id.tvAmapStatus;
      TextView tvAmapStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAmapStatus == null) {
        break missingId;
      }

      id = R.id.tvBaiduName;
      TextView tvBaiduName = ViewBindings.findChildViewById(rootView, id);
      if (tvBaiduName == null) {
        break missingId;
      }

      id = R.id.tvBaiduStatus;
      TextView tvBaiduStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBaiduStatus == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvTencentName;
      TextView tvTencentName = ViewBindings.findChildViewById(rootView, id);
      if (tvTencentName == null) {
        break missingId;
      }

      id = R.id.tvTencentStatus;
      TextView tvTencentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTencentStatus == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout; a root of another type throws ClassCastException
      // here, after all child lookups have succeeded.
      return new DialogAmapNavigationBinding((LinearLayout) rootView, llAmap, llBaidu, llTencent,
          tvAmapName, tvAmapStatus, tvBaiduName, tvBaiduStatus, tvCancel, tvTencentName,
          tvTencentStatus);
    }
    // Example: if llAmap and llBaidu are found but llTencent is not, the break leaves id equal to
    // R.id.llTencent and the later lookups are skipped. getResourceName then turns that ID into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
