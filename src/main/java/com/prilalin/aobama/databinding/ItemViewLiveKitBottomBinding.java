/*
 * Wraps the root LinearLayout of item_view_live_kit_bottom so callers can either inflate the
 * layout or bind an existing view, then reach it through getRoot. Both inflate overloads end in
 * bind, which only checks for null and casts.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilalin.aobama.R;

public final class ItemViewLiveKitBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemViewLiveKitBottomBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewLiveKitBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewLiveKitBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it can supply layout params, while attaching
    // stays under the attachToParent flag below.
    View root = inflater.inflate(R.layout.item_view_live_kit_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewLiveKitBottomBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemViewLiveKitBottomBinding((LinearLayout) rootView);
  }
}
