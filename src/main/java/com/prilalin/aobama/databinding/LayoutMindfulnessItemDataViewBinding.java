/*
 * Gives typed access to a layout whose ConstraintLayout root holds a RoundImageCustomView and
 * three text views. inflate builds the tree and hands it to bind. bind resolves the four children
 * by id and constructs the binding only when all are present, otherwise it throws with the first
 * missing id. Fields are final, so a binding stays tied to the views it was built from.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.library.widget.RoundImageCustomView;

public final class LayoutMindfulnessItemDataViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The widget class comes from the com.prilalin.library.widget package. The layout must declare
   * it, or a subclass, under mImageView, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundImageCustomView mImageView;

  @NonNull
  public final TextView tvNumberPeople;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private LayoutMindfulnessItemDataViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageCustomView mImageView, @NonNull TextView tvNumberPeople,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mImageView = mImageView;
    this.tvNumberPeople = tvNumberPeople;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMindfulnessItemDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMindfulnessItemDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params during inflation, and the actual attach happens only
    // below. A null parent is allowed only while attachToParent is false.
    View root = inflater.inflate(R.layout.layout_mindfulness_item_data_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMindfulnessItemDataViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.mImageView;
      RoundImageCustomView mImageView = ViewBindings.findChildViewById(rootView, id);
      if (mImageView == null) {
        break missingId;
      }

      id = R.id.tvNumberPeople;
      TextView tvNumberPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberPeople == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LayoutMindfulnessItemDataViewBinding((ConstraintLayout) rootView, mImageView,
          tvNumberPeople, tvSubTitle, tvTitle);
    }
    // Lookups stop at the first absent view. If tvNumberPeople and tvTitle are both missing, the
    // message ends in id/tvNumberPeople.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
