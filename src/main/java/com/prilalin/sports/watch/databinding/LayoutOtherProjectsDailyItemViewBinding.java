/*
 * Binds a daily item of the other-projects list: a RelativeLayout root with an icon ImageView, a
 * FrameLayout, a bottom-left time TextView and a title TextView, all required. inflate builds
 * R.layout.layout_other_projects_daily_item_view and hands it to bind. Bind looks up the four ids
 * in declaration order and constructs the binding only when each one resolves. The first
 * unresolved id is reported by resource name in a NullPointerException.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.sports.watch.R;

public final class LayoutOtherProjectsDailyItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLeftIcon;

  /**
   * Found by its own id as a child, unlike bindings whose frame field is the root itself.
   */
  @NonNull
  public final FrameLayout mFrameLayout;

  @NonNull
  public final TextView tvBottomLeftTime;

  @NonNull
  public final TextView tvTitle;

  private LayoutOtherProjectsDailyItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgLeftIcon, @NonNull FrameLayout mFrameLayout,
      @NonNull TextView tvBottomLeftTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgLeftIcon = imgLeftIcon;
    this.mFrameLayout = mFrameLayout;
    this.tvBottomLeftTime = tvBottomLeftTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOtherProjectsDailyItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOtherProjectsDailyItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the root is what comes back; addView attaches it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_other_projects_daily_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOtherProjectsDailyItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.imgLeftIcon;
      ImageView imgLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftIcon == null) {
        break missingId;
      }

      id = R.id.mFrameLayout;
      // The lookup is typed by the assignment, so a view with this id of another class fails with
      // ClassCastException rather than returning null.
      FrameLayout mFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFrameLayout == null) {
        break missingId;
      }

      id = R.id.tvBottomLeftTime;
      TextView tvBottomLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLeftTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutOtherProjectsDailyItemViewBinding((RelativeLayout) rootView, imgLeftIcon,
          mFrameLayout, tvBottomLeftTime, tvTitle);
    }
    // Example: with imgLeftIcon and mFrameLayout present but tvBottomLeftTime missing, the message
    // names tvBottomLeftTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
