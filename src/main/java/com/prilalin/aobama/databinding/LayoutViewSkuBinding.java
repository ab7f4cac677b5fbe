/*
 * Binds the layout_view_sku layout, whose LinearLayout root also fills the mLinearFlexBox field
 * and holds one TextView looked up by id. bind throws a NullPointerException naming mSkuTvView
 * when that child is missing, and a ClassCastException when the root is not a LinearLayout.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutViewSkuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object that getRoot returns, because it is not looked up separately.
   */
  @NonNull
  public final LinearLayout mLinearFlexBox;

  @NonNull
  public final TextView mSkuTvView;

  private LayoutViewSkuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLinearFlexBox, @NonNull TextView mSkuTvView) {
    this.rootView = rootView;
    this.mLinearFlexBox = mLinearFlexBox;
    this.mSkuTvView = mSkuTvView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; it is attached below when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_view_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewSkuBinding bind(@NonNull View rootView) {
    // The root layout itself serves as mLinearFlexBox.
    LinearLayout mLinearFlexBox = (LinearLayout) rootView;
    // The generic lookup is cast to TextView at this assignment, so a view of another class under
    // this id throws ClassCastException.
    TextView mSkuTvView = ViewBindings.findChildViewById(rootView, R.id.mSkuTvView);
    if (mSkuTvView == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.mSkuTvView)));
    }
    return new LayoutViewSkuBinding((LinearLayout) rootView, mLinearFlexBox, mSkuTvView);
  }
}
