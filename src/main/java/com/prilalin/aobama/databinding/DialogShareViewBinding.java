/*
 * Maps the dialog_share_view layout's views onto public fields: a bar with a back image and centre
 * label, a TextView, an inner RelativeLayout and a ViewPager2. Callers build it with inflate or by
 * passing an inflated tree to bind, and both paths share the same checks. bind demands all six
 * children, looked up in declaration order, and reports the first one it cannot find by its
 * resource name.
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
import androidx.viewpager2.widget.ViewPager2;

import com.prilalin.aobama.R;

public final class DialogShareViewBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is the view passed to bind, not one found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout barRelativeLayout;

  @NonNull
  public final ImageView imaBack;

  @NonNull
  public final TextView mButton;

  @NonNull
  public final RelativeLayout mRelative;

  @NonNull
  public final ViewPager2 mViewPager2;

  @NonNull
  public final TextView tvBarCenter;

  private DialogShareViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout barRelativeLayout, @NonNull ImageView imaBack,
      @NonNull TextView mButton, @NonNull RelativeLayout mRelative,
      @NonNull ViewPager2 mViewPager2, @NonNull TextView tvBarCenter) {
    this.rootView = rootView;
    this.barRelativeLayout = barRelativeLayout;
    this.imaBack = imaBack;
    this.mButton = mButton;
    this.mRelative = mRelative;
    this.mViewPager2 = mViewPager2;
    this.tvBarCenter = tvBarCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; if attachToParent is set, it is added to parent afterwards,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_share_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block to the error path; the value last written
    // to id is the one that failed, e.g. a missing mViewPager2 leaves id at its id after the four
    // earlier views were found.
    missingId: {
      id = R.id.barRelativeLayout;
      RelativeLayout barRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (barRelativeLayout == null) {
        break missingId;
      }

      id = R.id.imaBack;
      ImageView imaBack = ViewBindings.findChildViewById(rootView, id);
      if (imaBack == null) {
        break missingId;
      }

      id = R.id.mButton;
      TextView mButton = ViewBindings.findChildViewById(rootView, id);
      if (mButton == null) {
        break missingId;
      }

      id = R.id.mRelative;
      RelativeLayout mRelative = ViewBindings.findChildViewById(rootView, id);
      if (mRelative == null) {
        break missingId;
      }

      id = R.id.mViewPager2;
      ViewPager2 mViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager2 == null) {
        break missingId;
      }

      id = R.id.tvBarCenter;
      TextView tvBarCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvBarCenter == null) {
        break missingId;
      }

      return new DialogShareViewBinding((RelativeLayout) rootView, barRelativeLayout, imaBack,
          mButton, mRelative, mViewPager2, tvBarCenter);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
