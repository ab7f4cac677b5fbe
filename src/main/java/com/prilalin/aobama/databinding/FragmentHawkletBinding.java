/*
 * Binds the fragment_hawklet layout: a RelativeLayout root with a draggable floating button and a
 * FragmentContainerView. inflate builds the layout and passes the root to bind. bind fetches both
 * children by id and returns the binding, or throws with the name of the first id it could not
 * find.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.aobama.widget.DragFloatActionButton;

public final class FragmentHawkletBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DragFloatActionButton imageExpressSentiment;

  /**
   * The container a fragment can be placed into. The binding only holds the view and does not
   * manage any fragment.
   */
  @NonNull
  public final FragmentContainerView mFuXYFragmentContainer;

  private FragmentHawkletBinding(@NonNull RelativeLayout rootView,
      @NonNull DragFloatActionButton imageExpressSentiment,
      @NonNull FragmentContainerView mFuXYFragmentContainer) {
    this.rootView = rootView;
    this.imageExpressSentiment = imageExpressSentiment;
    this.mFuXYFragmentContainer = mFuXYFragmentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHawkletBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller is responsible for adding
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHawkletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root, which bind needs for its
    // RelativeLayout cast.
    View root = inflater.inflate(R.layout.fragment_hawklet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHawkletBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The button is checked first, so it is the id reported when both children are missing.
      id = R.id.imageExpressSentiment;
      DragFloatActionButton imageExpressSentiment = ViewBindings.findChildViewById(rootView, id);
      if (imageExpressSentiment == null) {
        break missingId;
      }

      id = R.id.mFuXYFragmentContainer;
      FragmentContainerView mFuXYFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mFuXYFragmentContainer == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A non-RelativeLayout root then fails
      // with ClassCastException.
      return new FragmentHawkletBinding((RelativeLayout) rootView, imageExpressSentiment,
          mFuXYFragmentContainer);
    }
    // Produces a name like "com.prilalin.aobama:id/mFuXYFragmentContainer" for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
