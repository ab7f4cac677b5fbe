/*
 * Binds layout_refund_details_child_view, a RelativeLayout root with a plain View and two
 * TextViews, to final fields. Both inflate overloads end in bind, which looks up mViewLine,
 * tvLeftTitle and tvRightContent in order. bind builds the binding only if all three are found,
 * and otherwise throws a NullPointerException with the missing view's resource name.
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

public final class LayoutRefundDetailsChildViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View mViewLine;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvRightContent;

  /**
   * Private, so instances come only from bind after all three lookups succeed, and the fields
   * never hold null.
   */
  private LayoutRefundDetailsChildViewBinding(@NonNull RelativeLayout rootView,
      @NonNull View mViewLine, @NonNull TextView tvLeftTitle, @NonNull TextView tvRightContent) {
    this.rootView = rootView;
    this.mViewLine = mViewLine;
    this.tvLeftTitle = tvLeftTitle;
    this.tvRightContent = tvRightContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRefundDetailsChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes yield no LayoutParams and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRefundDetailsChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the inflated root; the parent only provides
    // LayoutParams.
    View root = inflater.inflate(R.layout.layout_refund_details_child_view, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRefundDetailsChildViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mViewLine;
      View mViewLine = ViewBindings.findChildViewById(rootView, id);
      if (mViewLine == null) {
        break missingId;
      }

      id = R.id.tvLeftTitle;
      TextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tvRightContent;
      TextView tvRightContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRightContent == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the root must be a RelativeLayout or the
      // cast throws.
      return new LayoutRefundDetailsChildViewBinding((RelativeLayout) rootView, mViewLine,
          tvLeftTitle, tvRightContent);
    }
    // id holds the lookup that failed. If mViewLine exists but tvLeftTitle does not, the message
    // names tvLeftTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
