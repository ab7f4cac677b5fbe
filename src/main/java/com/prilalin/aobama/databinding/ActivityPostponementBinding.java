/*
 * Inflates or wraps the activity_postponement layout and exposes six of its views, plus the
 * LinearLayout root, as final typed fields. The inflate overloads build the tree and pass its root
 * to bind. bind checks each id in order and constructs the binding only when all six are found,
 * wrapping the toolbar include in a LayoutToolBarBinding.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.library.databinding.LayoutToolBarBinding;

public final class ActivityPostponementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageHeader;

  /**
   * Holds the binding that LayoutToolBarBinding.bind returned for the included view, not the view
   * itself.
   */
  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final TextView mButTSure;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private ActivityPostponementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageHeader, @NonNull LayoutToolBarBinding includeToolBar,
      @NonNull TextView mButTSure, @NonNull RecyclerView mRecyclerView, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageHeader = imageHeader;
    this.includeToolBar = includeToolBar;
    this.mButTSure = mButTSure;
    this.mRecyclerView = mRecyclerView;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostponementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostponementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; parent, if given, only
    // supplies LayoutParams, and any attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_postponement, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException before any
    // lookup happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostponementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id it is about to search for in id, so a break leaves id pointing at
    // the first missing view. For example, if tvTip is absent, the four earlier views were already
    // found and tvTitle is never searched.
    missingId: {
      id = R.id.imageHeader;
      ImageView imageHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageHeader == null) {
        break missingId;
      }

      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mButTSure;
      TextView mButTSure = ViewBindings.findChildViewById(rootView, id);
      if (mButTSure == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityPostponementBinding((LinearLayout) rootView, imageHeader,
          binding_includeToolBar, mButTSure, mRecyclerView, tvTip, tvTitle);
    }
    // getResourceName turns the saved id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
