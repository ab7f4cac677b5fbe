/*
 * Holds typed references to the views of the dialog_version_update layout, so callers reach them
 * without repeated lookups. An instance comes either from inflate, which builds the layout and
 * then passes its root to bind, or from calling bind with a root that already exists. bind looks
 * up nine child views by ID in a fixed order and constructs the object only when every one is
 * found. The root must be a FrameLayout because bind casts it to one. Every field is final, so an
 * instance keeps referring to the same view objects for its whole life.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class DialogVersionUpdateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout mLinearBottom;

  @NonNull
  public final LinearLayout mLinearProgress;

  @NonNull
  public final DefaultTimeBar mUpgradeProgress;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdataApp;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so instances only come from bind, which has already checked that none of these
   * arguments is null.
   */
  private DialogVersionUpdateBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout mLinearBottom, @NonNull LinearLayout mLinearProgress,
      @NonNull DefaultTimeBar mUpgradeProgress, @NonNull TextView tvCancel,
      @NonNull TextView tvContent, @NonNull TextView tvProgress, @NonNull TextView tvTitle,
      @NonNull TextView tvUpdataApp, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.mLinearBottom = mLinearBottom;
    this.mLinearProgress = mLinearProgress;
    this.mUpgradeProgress = mUpgradeProgress;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
    this.tvUpdataApp = tvUpdataApp;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout parameters on the XML root element are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to LayoutInflater and attachment is done separately below, so root
    // stays this layout's FrameLayout rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.dialog_version_update, parent, false);
    if (attachToParent) {
      // A caller that passes attachToParent as true must also supply a parent, otherwise this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup jumps to the same error path while id still holds the identifier that
    // failed; for example, if tvTitle is absent the block exits with id equal to R.id.tvTitle, and
    // the message names that entry.
    missingId: {
      id = R.id.mLinearBottom;
      LinearLayout mLinearBottom = ViewBindings.findChildViewById(rootView, id);
      if (mLinearBottom == null) {
        break missingId;
      }

      id = R.id.mLinearProgress;
      LinearLayout mLinearProgress = ViewBindings.findChildViewById(rootView, id);
      if (mLinearProgress == null) {
        break missingId;
      }

      id = R.id.mUpgradeProgress;
      DefaultTimeBar mUpgradeProgress = ViewBindings.findChildViewById(rootView, id);
      if (mUpgradeProgress == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpdataApp;
      TextView tvUpdataApp = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdataApp == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root element is a FrameLayout; any other root
      // type raises ClassCastException here, even after all nine lookups have passed.
      return new DialogVersionUpdateBinding((FrameLayout) rootView, mLinearBottom, mLinearProgress,
          mUpgradeProgress, tvCancel, tvContent, tvProgress, tvTitle, tvUpdataApp, tvVersion);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the exception
    // message shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
