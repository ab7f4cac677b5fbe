/*
 * Gives typed access to the activity_tiktok_play layout: a LinearLayout root holding a Button and
 * a ViewPager2. Both inflate overloads end in bind, which checks that both children exist before
 * building the instance, so neither field is ever null.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.prilalin.aobama.R;

public final class ActivityTiktokPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button mButton;

  @NonNull
  public final ViewPager2 viewpager2;

  private ActivityTiktokPlayBinding(@NonNull LinearLayout rootView, @NonNull Button mButton,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.mButton = mButton;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTiktokPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTiktokPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards, so a true attachToParent needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_tiktok_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTiktokPlayBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // mButton is checked before viewpager2, so if both are absent the exception names mButton.
      id = R.id.mButton;
      Button mButton = ViewBindings.findChildViewById(rootView, id);
      if (mButton == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the view handed to bind has a root that is not a
      // LinearLayout.
      return new ActivityTiktokPlayBinding((LinearLayout) rootView, mButton, viewpager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
