/*
 * Binds the activity_novice_guide layout to typed fields so callers reach its views without
 * repeated lookups. Both inflate overloads build the view tree and hand its root to bind. bind
 * resolves each required child by ID, wraps the included toolbar in its own binding, and calls the
 * private constructor only when all eight lookups succeed. getRoot returns the same LinearLayout
 * that bind received, ready to be set as content or added to a parent.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.library.databinding.LayoutToolBarBinding;

public final class ActivityNoviceGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final EditText mEditName;

  @NonNull
  public final ImageView mImageHeader;

  @NonNull
  public final LinearLayout mLinearBindWechat;

  @NonNull
  public final TextView mTvLeftTitle;

  @NonNull
  public final TextView tvLeftHeader;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSkip;

  /**
   * Private, so bind is the only way to build an instance; every field is final and assigned
   * exactly once here.
   */
  private ActivityNoviceGuideBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolBarBinding includeToolBar, @NonNull EditText mEditName,
      @NonNull ImageView mImageHeader, @NonNull LinearLayout mLinearBindWechat,
      @NonNull TextView mTvLeftTitle, @NonNull TextView tvLeftHeader, @NonNull TextView tvSave,
      @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.includeToolBar = includeToolBar;
    this.mEditName = mEditName;
    this.mImageHeader = mImageHeader;
    this.mLinearBindWechat = mLinearBindWechat;
    this.mTvLeftTitle = mTvLeftTitle;
    this.tvLeftHeader = tvLeftHeader;
    this.tvSave = tvSave;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoviceGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoviceGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be resolved against it, while attach stays
    // false so that addView below does the attaching; attachToParent true with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_novice_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoviceGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break out of this labeled block leaves
    // id holding the first missing view; lookups run in field order and stop at the first failure.
    missingId: {
      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // The toolbar root is found as a plain View and then passed to LayoutToolBarBinding.bind,
      // which resolves the toolbar's own children.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mEditName;
      EditText mEditName = ViewBindings.findChildViewById(rootView, id);
      if (mEditName == null) {
        break missingId;
      }

      id = R.id.mImageHeader;
      ImageView mImageHeader = ViewBindings.findChildViewById(rootView, id);
      if (mImageHeader == null) {
        break missingId;
      }

      id = R.id.mLinearBindWechat;
      LinearLayout mLinearBindWechat = ViewBindings.findChildViewById(rootView, id);
      if (mLinearBindWechat == null) {
        break missingId;
      }

      id = R.id.mTvLeftTitle;
      TextView mTvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tvLeftHeader;
      TextView tvLeftHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftHeader == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ActivityNoviceGuideBinding((LinearLayout) rootView, binding_includeToolBar,
          mEditName, mImageHeader, mLinearBindWechat, mTvLeftTitle, tvLeftHeader, tvSave, tvSkip);
    }
    // Reached only after a break. For example, if mImageHeader is absent, the toolbar and
    // mEditName lookups pass, id is R.id.mImageHeader, and the message ends with that resource's
    // name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
