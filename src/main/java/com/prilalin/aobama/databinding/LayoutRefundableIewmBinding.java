/*
 * Binds the layout_refundable_iewm layout, whose RelativeLayout root holds six required children:
 * an ImageView, a nested RelativeLayout, three TextViews and a plain View. Both inflate paths
 * create the view tree and then hand it to bind. bind resolves every child by id and returns an
 * instance whose public fields give direct access to those children. The binding keeps no other
 * state, and each call to inflate or bind makes a new instance.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutRefundableIewmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imaSelect;

  @NonNull
  public final RelativeLayout mRelative;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvNumber;

  /**
   * Declared as a plain View, so the lookup in bind accepts any view type that carries this id.
   */
  @NonNull
  public final View mViewLine;

  @NonNull
  public final TextView tvScheduleName;

  private LayoutRefundableIewmBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imaSelect, @NonNull RelativeLayout mRelative, @NonNull TextView mTvName,
      @NonNull TextView mTvNumber, @NonNull View mViewLine, @NonNull TextView tvScheduleName) {
    this.rootView = rootView;
    this.imaSelect = imaSelect;
    this.mRelative = mRelative;
    this.mTvName = mTvName;
    this.mTvNumber = mTvNumber;
    this.mViewLine = mViewLine;
    this.tvScheduleName = tvScheduleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRefundableIewmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRefundableIewmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_refundable_iewm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRefundableIewmBinding bind(@NonNull View rootView) {
    // A missing child view jumps out of the block to report its resource id.
    int id;
    missingId: {
      // The ids are checked in this order, and if several are missing only the first one reached
      // is reported. For example, with mTvName and mViewLine both absent, the exception names
      // mTvName.
      id = R.id.imaSelect;
      ImageView imaSelect = ViewBindings.findChildViewById(rootView, id);
      if (imaSelect == null) {
        break missingId;
      }

      id = R.id.mRelative;
      RelativeLayout mRelative = ViewBindings.findChildViewById(rootView, id);
      if (mRelative == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvNumber;
      TextView mTvNumber = ViewBindings.findChildViewById(rootView, id);
      if (mTvNumber == null) {
        break missingId;
      }

      id = R.id.mViewLine;
      View mViewLine = ViewBindings.findChildViewById(rootView, id);
      if (mViewLine == null) {
        break missingId;
      }

      id = R.id.tvScheduleName;
      TextView tvScheduleName = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleName == null) {
        break missingId;
      }

      return new LayoutRefundableIewmBinding((RelativeLayout) rootView, imaSelect, mRelative,
          mTvName, mTvNumber, mViewLine, tvScheduleName);
    }
    // id still holds the value set just before the failing lookup, so this resolves the name of
    // exactly that missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
