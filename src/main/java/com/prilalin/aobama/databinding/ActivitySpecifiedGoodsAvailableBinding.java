/*
 * Binds the activity_specified_goods_available layout, exposing the included tool bar as a nested
 * binding along with a FragmentContainerView, a RecyclerView and a TextView. inflate builds the
 * tree and passes its root to bind, which checks each child in turn. bind either returns a fully
 * populated instance or throws, naming the first missing id. The binding only holds references; it
 * does not link the list to the fragment container or set any content.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.library.databinding.LayoutToolBarBinding;

public final class ActivitySpecifiedGoodsAvailableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  /**
   * Only a reference to the container view; nothing here adds or looks up fragments in it.
   */
  @NonNull
  public final FragmentContainerView mFragmentContainer;

  @NonNull
  public final RecyclerView mRecyclerViewTab;

  @NonNull
  public final TextView tvIntro;

  private ActivitySpecifiedGoodsAvailableBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolBarBinding includeToolBar,
      @NonNull FragmentContainerView mFragmentContainer, @NonNull RecyclerView mRecyclerViewTab,
      @NonNull TextView tvIntro) {
    this.rootView = rootView;
    this.includeToolBar = includeToolBar;
    this.mFragmentContainer = mFragmentContainer;
    this.mRecyclerViewTab = mRecyclerViewTab;
    this.tvIntro = tvIntro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecifiedGoodsAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecifiedGoodsAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's own root comes back for bind; parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.activity_specified_goods_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecifiedGoodsAvailableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order; the first null breaks out to the throw with id holding
    // that view's id.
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

      id = R.id.mRecyclerViewTab;
      RecyclerView mRecyclerViewTab = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewTab == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout; otherwise this
      // throws ClassCastException.
      return new ActivitySpecifiedGoodsAvailableBinding((LinearLayout) rootView,
          binding_includeToolBar, mFragmentContainer, mRecyclerViewTab, tvIntro);
    }
    // e.g. a layout lacking tvIntro but holding the other three views fails only at the last
    // lookup and reports tvIntro.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
