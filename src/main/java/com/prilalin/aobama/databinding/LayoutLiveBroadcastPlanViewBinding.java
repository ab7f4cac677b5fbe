/*
 * Binds the live broadcast plan layout: a RelativeLayout root holding an ImageView, a nested
 * LinearLayout, four text views and two plain Views. The inflate overloads create the tree and
 * pass its root to bind. bind resolves the eight children in order and fails fast at the first
 * absent one. The resulting public fields are final, so they stay fixed for the binding's
 * lifetime.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutLiveBroadcastPlanViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageBut;

  @NonNull
  public final LinearLayout mLinear;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStartMonth;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewLine;

  private LayoutLiveBroadcastPlanViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageBut, @NonNull LinearLayout mLinear, @NonNull TextView tvName,
      @NonNull TextView tvStartMonth, @NonNull TextView tvStartTime, @NonNull TextView tvTitle,
      @NonNull View viewBottomLine, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imageBut = imageBut;
    this.mLinear = mLinear;
    this.tvName = tvName;
    this.tvStartMonth = tvStartMonth;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
    this.viewBottomLine = viewBottomLine;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveBroadcastPlanViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveBroadcastPlanViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the layout's own root for bind; the parent
    // only lends its layout params. Attaching happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_live_broadcast_plan_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveBroadcastPlanViewBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.imageBut;
      ImageView imageBut = ViewBindings.findChildViewById(rootView, id);
      if (imageBut == null) {
        break missingId;
      }

      id = R.id.mLinear;
      LinearLayout mLinear = ViewBindings.findChildViewById(rootView, id);
      if (mLinear == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStartMonth;
      TextView tvStartMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvStartMonth == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBottomLine;
      // viewBottomLine and viewLine are declared as plain View, so a view of any class with these
      // ids passes its lookup without a cast failure.
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast. The eight children reach the constructor
      // in the same order they were looked up.
      return new LayoutLiveBroadcastPlanViewBinding((RelativeLayout) rootView, imageBut, mLinear,
          tvName, tvStartMonth, tvStartTime, tvTitle, viewBottomLine, viewLine);
    }
    // If every child but viewLine is found, id equals R.id.viewLine, the last lookup. The seven
    // views already resolved are then discarded and the message names viewLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
