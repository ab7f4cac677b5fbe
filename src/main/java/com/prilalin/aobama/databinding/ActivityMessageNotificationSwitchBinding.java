/*
 * Binds the activity_message_notification_switch layout, whose root is a LinearLayout, to an
 * image, a RelativeLayout row, two TextViews and the included toolbar's binding. Both inflate
 * overloads end in bind. bind resolves each ID in turn and either returns a fully populated
 * instance or throws NullPointerException naming the first view it could not find.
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
import com.prilalin.library.databinding.LayoutToolBarBinding;

public final class ActivityMessageNotificationSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageRight;

  /**
   * A nested binding for the included toolbar, built from the include's root view during bind.
   */
  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final RelativeLayout mPersonalData;

  @NonNull
  public final TextView tvNs;

  @NonNull
  public final TextView tvTitle;

  private ActivityMessageNotificationSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageRight, @NonNull LayoutToolBarBinding includeToolBar,
      @NonNull RelativeLayout mPersonalData, @NonNull TextView tvNs, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageRight = imageRight;
    this.includeToolBar = includeToolBar;
    this.mPersonalData = mPersonalData;
    this.tvNs = tvNs;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageNotificationSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller then places getRoot into a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageNotificationSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_notification_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageNotificationSwitchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the constructor call. The single int id is rewritten before
    // every lookup and carries the failing ID to the code below.
    missingId: {
      id = R.id.imageRight;
      ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // Only reached once the include view is non-null, so the toolbar binding is never built from
      // null.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mPersonalData;
      RelativeLayout mPersonalData = ViewBindings.findChildViewById(rootView, id);
      if (mPersonalData == null) {
        break missingId;
      }

      id = R.id.tvNs;
      TextView tvNs = ViewBindings.findChildViewById(rootView, id);
      if (tvNs == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every argument here has passed its null check, matching the @NonNull fields.
      return new ActivityMessageNotificationSwitchBinding((LinearLayout) rootView, imageRight,
          binding_includeToolBar, mPersonalData, tvNs, tvTitle);
    }
    // getResourceName renders the ID as package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
