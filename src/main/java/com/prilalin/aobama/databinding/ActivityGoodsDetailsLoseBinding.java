/*
 * Binds the activity_goods_details_lose layout, whose root is a LinearLayout, to two typed fields:
 * the included toolbar wrapped as LayoutToolBarBinding and a CenterTextView. Both inflate
 * overloads inflate without attaching and then call bind, which checks the toolbar first and the
 * text view second, throwing NullPointerException with the resource name of the first one absent.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.aobama.widget.CenterTextView;
import com.prilalin.library.databinding.LayoutToolBarBinding;

public final class ActivityGoodsDetailsLoseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final CenterTextView tvCenterTextView;

  private ActivityGoodsDetailsLoseBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolBarBinding includeToolBar, @NonNull CenterTextView tvCenterTextView) {
    this.rootView = rootView;
    this.includeToolBar = includeToolBar;
    this.tvCenterTextView = tvCenterTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsDetailsLoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailsLoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root bind expects;
    // attachToParent true with a null parent throws at parent.addView.
    View root = inflater.inflate(R.layout.activity_goods_details_lose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsDetailsLoseBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // The include tag's view is wrapped before the text view is looked up.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.tvCenterTextView;
      CenterTextView tvCenterTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterTextView == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a root other than a LinearLayout fails with
      // ClassCastException rather than the missing-view message.
      return new ActivityGoodsDetailsLoseBinding((LinearLayout) rootView, binding_includeToolBar,
          tvCenterTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
