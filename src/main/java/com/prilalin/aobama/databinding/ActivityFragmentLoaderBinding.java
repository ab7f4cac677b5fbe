/*
 * Binds the activity_fragment_loader layout, whose root is a RelativeLayout: bind finds a
 * DragFloatActionButton, the included toolbar, a FragmentContainerView and a plain View by id and
 * keeps them in an immutable holder. Both inflate overloads create the tree and route it through
 * bind, so the required views are checked once, at creation.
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
import com.prilalin.library.databinding.LayoutToolBarBinding;

public final class ActivityFragmentLoaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DragFloatActionButton imageExpressSentiment;

  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final FragmentContainerView mFragmentContainer;

  @NonNull
  public final View mViewLine;

  /**
   * Private, and bind is the only caller, after each lookup has succeeded.
   */
  private ActivityFragmentLoaderBinding(@NonNull RelativeLayout rootView,
      @NonNull DragFloatActionButton imageExpressSentiment,
      @NonNull LayoutToolBarBinding includeToolBar,
      @NonNull FragmentContainerView mFragmentContainer, @NonNull View mViewLine) {
    this.rootView = rootView;
    this.imageExpressSentiment = imageExpressSentiment;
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
  public static ActivityFragmentLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that attachment happens in one place below, and
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fragment_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragmentLoaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups run top to bottom and stop at the first missing view, so only that view's id reaches
    // the exception.
    missingId: {
      id = R.id.imageExpressSentiment;
      DragFloatActionButton imageExpressSentiment = ViewBindings.findChildViewById(rootView, id);
      if (imageExpressSentiment == null) {
        break missingId;
      }

      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // Wrapping the include in its own binding runs that binding's checks, which may throw for
      // views inside the toolbar.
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

      // The cast requires this layout's root to be a RelativeLayout, which matches the type
      // getRoot returns.
      return new ActivityFragmentLoaderBinding((RelativeLayout) rootView, imageExpressSentiment,
          binding_includeToolBar, mFragmentContainer, mViewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
