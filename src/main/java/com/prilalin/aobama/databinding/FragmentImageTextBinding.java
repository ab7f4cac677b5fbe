/*
 * Wraps R.layout.fragment_image_text, which exposes no child views, only its ConstraintLayout root
 * through getRoot. inflate loads the layout and bind wraps the root.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prilalin.aobama.R;

public final class FragmentImageTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentImageTextBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout parameters; a true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.fragment_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageTextBinding bind(@NonNull View rootView) {
    // With no ids to look up there is no missing-id path, so this explicit null test is the only
    // check, and its message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast needs the layout's top element to be a ConstraintLayout.
    return new FragmentImageTextBinding((ConstraintLayout) rootView);
  }
}
