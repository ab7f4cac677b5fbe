/*
 * Binds layout_re_class_confirmation_view, a RelativeLayout root with one plain View and three
 * TextViews, to final fields. inflate inflates the layout and calls bind. bind resolves mViewLine,
 * tvName, tvNumber and tvTypeStr in that order, and passes them to the private constructor only
 * when all four exist. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class LayoutReClassConfirmationViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a plain View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View mViewLine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTypeStr;

  /**
   * Private constructor; bind is the only caller, so a binding never holds a null field.
   */
  private LayoutReClassConfirmationViewBinding(@NonNull RelativeLayout rootView,
      @NonNull View mViewLine, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvTypeStr) {
    this.rootView = rootView;
    this.mViewLine = mViewLine;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvTypeStr = tvTypeStr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReClassConfirmationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; the caller places getRoot() into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReClassConfirmationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; attaching is done below so the returned view is
    // the layout root, which bind needs.
    View root = inflater.inflate(R.layout.layout_re_class_confirmation_view, parent, false);
    // A true flag with a null parent fails here at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReClassConfirmationViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      // The first id absent in this sequence is the one reported. If tvNumber is missing,
      // tvTypeStr is never looked up.
      id = R.id.mViewLine;
      View mViewLine = ViewBindings.findChildViewById(rootView, id);
      if (mViewLine == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvTypeStr;
      TextView tvTypeStr = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeStr == null) {
        break missingId;
      }

      // The layout's root element must be a RelativeLayout for this cast to succeed.
      return new LayoutReClassConfirmationViewBinding((RelativeLayout) rootView, mViewLine, tvName,
          tvNumber, tvTypeStr);
    }
    // Only a break from the labelled block gets here, with id set to the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
