/*
 * Wraps the activity_heart_rate layout in a typed holder. inflate builds the tree and hands its
 * root to bind, which resolves the toolbar include, the mRelativeThreshold container, the
 * SwitchCompat and tvHeart by id. The holder is created only once all four are found, so its
 * @NonNull fields never hold null. Otherwise bind throws with the resource name of the first
 * absent id.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.library.databinding.LayoutToolBarBinding;
import com.prilalin.sports.watch.R;

public final class ActivityHeartRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final RelativeLayout mRelativeThreshold;

  @NonNull
  public final SwitchCompat mSwitchButtonCompat;

  @NonNull
  public final TextView tvHeart;

  private ActivityHeartRateBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolBarBinding includeToolBar,
      @NonNull RelativeLayout mRelativeThreshold, @NonNull SwitchCompat mSwitchButtonCompat,
      @NonNull TextView tvHeart) {
    this.rootView = rootView;
    this.includeToolBar = includeToolBar;
    this.mRelativeThreshold = mRelativeThreshold;
    this.mSwitchButtonCompat = mSwitchButtonCompat;
    this.tvHeart = tvHeart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated LinearLayout rather than parent, while parent still
    // provides layout params; attaching happens on the next line.
    View root = inflater.inflate(R.layout.activity_heart_rate, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or addView
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartRateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // The include's root view is bound through LayoutToolBarBinding, so its inner views are
      // reached as includeToolBar's fields, not as fields of this class.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mRelativeThreshold;
      RelativeLayout mRelativeThreshold = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeThreshold == null) {
        break missingId;
      }

      id = R.id.mSwitchButtonCompat;
      // The generic lookup casts to SwitchCompat on assignment, so a different view type under
      // this id throws ClassCastException rather than reaching the null check.
      SwitchCompat mSwitchButtonCompat = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchButtonCompat == null) {
        break missingId;
      }

      id = R.id.tvHeart;
      TextView tvHeart = ViewBindings.findChildViewById(rootView, id);
      if (tvHeart == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching the type getRoot declares.
      return new ActivityHeartRateBinding((LinearLayout) rootView, binding_includeToolBar,
          mRelativeThreshold, mSwitchButtonCompat, tvHeart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
