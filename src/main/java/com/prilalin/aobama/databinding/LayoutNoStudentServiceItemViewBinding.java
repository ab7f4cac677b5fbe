/*
 * Wraps the RelativeLayout inflated from layout_no_student_service_item_view with direct, non-null
 * references to its two ImageViews and two TextViews. Both inflate overloads inflate the resource
 * and pass its root to bind. bind looks up each required child by id and either builds the binding
 * or throws, naming the first child it could not find. The fields are final, so one lookup serves
 * every later use.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutNoStudentServiceItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView tvAdd;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final ImageView tvReduction;

  @NonNull
  public final TextView tvServiceName;

  private LayoutNoStudentServiceItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView tvAdd, @NonNull TextView tvNumber, @NonNull ImageView tvReduction,
      @NonNull TextView tvServiceName) {
    this.rootView = rootView;
    this.tvAdd = tvAdd;
    this.tvNumber = tvNumber;
    this.tvReduction = tvReduction;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoStudentServiceItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoStudentServiceItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params for that container. When
    // attachToParent is true the root is added here by hand, so a non-null parent is also needed.
    View root = inflater.inflate(R.layout.layout_no_student_service_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoStudentServiceItemViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tvAdd;
      ImageView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        // Breaking out of the labeled block skips the constructor and leaves id naming the view
        // that was missing.
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvReduction;
      ImageView tvReduction = ViewBindings.findChildViewById(rootView, id);
      if (tvReduction == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      return new LayoutNoStudentServiceItemViewBinding((RelativeLayout) rootView, tvAdd, tvNumber,
          tvReduction, tvServiceName);
    }
    // getResourceName maps the int back to package:type/entry form, so if tvNumber were absent the
    // message would end in id/tvNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
