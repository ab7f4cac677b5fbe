/*
 * Binds the message content row: a RelativeLayout root holding a SwitchCompat and a TextView, both
 * required. Inflation goes through R.layout.layout_message_content_view into bind, which looks up
 * the switch first and then the text. When both are missing, the exception therefore names only
 * the switch id.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.sports.watch.R;

public final class LayoutMessageContentViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwitchCompat mSwitchButton;

  @NonNull
  public final TextView mTvContent;

  private LayoutMessageContentViewBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchCompat mSwitchButton, @NonNull TextView mTvContent) {
    this.rootView = rootView;
    this.mSwitchButton = mSwitchButton;
    this.mTvContent = mTvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root; parent still supplies
    // layout params, and addView attaches the root afterwards when asked.
    View root = inflater.inflate(R.layout.layout_message_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageContentViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.mSwitchButton;
      SwitchCompat mSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchButton == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new LayoutMessageContentViewBinding((RelativeLayout) rootView, mSwitchButton,
          mTvContent);
    }
    // Turns the failing id into its resource name for the message, in the package:type/entry form;
    // for example, the entry is mTvContent when only the text view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
