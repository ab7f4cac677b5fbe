/*
 * Connects the activity_fragment_container layout to typed Java fields. inflate builds the view
 * tree from that layout and passes its root to bind. bind finds the toolbar include, the
 * FragmentContainerView and mViewLine by id and stores them, with the root, in an immutable holder
 * that only the private constructor creates. Callers use getRoot as the screen content and reach
 * children through the public final fields. bind either returns a fully populated holder or throws
 * a NullPointerException naming the first id it could not find.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.library.databinding.LayoutToolBarBinding;
import com.prilalin.sports.watch.R;

public final class ActivityFragmentContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final FragmentContainerView mFragmentContainer;

  @NonNull
  public final View mViewLine;

  private ActivityFragmentContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutToolBarBinding includeToolBar,
      @NonNull FragmentContainerView mFragmentContainer, @NonNull View mViewLine) {
    this.rootView = rootView;
    this.includeToolBar = includeToolBar;
    this.mFragmentContainer = mFragmentContainer;
    this.mViewLine = mViewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the call returns the layout root rather than parent. A
    // given parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_fragment_container, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragmentContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after any break it still holds the id that was not
    // found, and the message below names that view.
    missingId: {
      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mFragmentContainer;
      FragmentContainerView mFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mFragmentContainer == null) {
        break missingId;
      }

      id = R.id.mViewLine;
      View mViewLine = ViewBindings.findChildViewById(rootView, id);
      if (mViewLine == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout, as getRoot declares; any
      // other root type throws ClassCastException.
      return new ActivityFragmentContainerBinding((RelativeLayout) rootView, binding_includeToolBar,
          mFragmentContainer, mViewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
