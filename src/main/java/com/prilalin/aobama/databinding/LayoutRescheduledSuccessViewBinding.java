/*
 * Binds the layout_rescheduled_success_view layout, whose RelativeLayout root must contain three
 * TextViews and one plain View. inflate builds the view tree and optionally attaches it, then
 * calls bind. bind looks up the four children by id in a fixed order and wraps them with the root
 * in a new instance. The first missing child stops binding with an exception that names its id.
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

public final class LayoutRescheduledSuccessViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvStatus;

  /**
   * Typed as View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewLineTop;

  private LayoutRescheduledSuccessViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvName, @NonNull TextView tvService, @NonNull TextView tvStatus,
      @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvService = tvService;
    this.tvStatus = tvStatus;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRescheduledSuccessViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRescheduledSuccessViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_rescheduled_success_view, parent, false);
    // A null parent is allowed only when attachToParent is false; otherwise addView is called on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRescheduledSuccessViewBinding bind(@NonNull View rootView) {
    // A missing child view jumps out of the block to report its resource id.
    int id;
    missingId: {
      // For example, if only tvStatus is absent, tvName and tvService are found first, the third
      // check breaks out, and the message names tvStatus.
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.viewLineTop;
      View viewLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTop == null) {
        break missingId;
      }

      return new LayoutRescheduledSuccessViewBinding((RelativeLayout) rootView, tvName, tvService,
          tvStatus, viewLineTop);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
