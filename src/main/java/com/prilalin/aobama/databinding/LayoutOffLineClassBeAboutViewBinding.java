/*
 * Wraps the RelativeLayout root of layout_off_line_class_be_about_view and ten children: an
 * ImageView, two LinearLayouts, three plain Views and four TextViews. Inflation and manual binding
 * both end in bind, which looks the children up in declaration order. At the first missing one it
 * jumps past the constructor to an error that names it. Fields are final and non-null, so code
 * using the binding can read them directly without checks.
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

public final class LayoutOffLineClassBeAboutViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageTag;

  @NonNull
  public final LinearLayout mLinearRight;

  @NonNull
  public final LinearLayout mLinearRoom;

  @NonNull
  public final View mViewLineB;

  @NonNull
  public final View mViewLineH;

  @NonNull
  public final View mViewLineT;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvOneButton;

  @NonNull
  public final TextView tvOneContent;

  @NonNull
  public final TextView tvStartTime;

  private LayoutOffLineClassBeAboutViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageTag, @NonNull LinearLayout mLinearRight,
      @NonNull LinearLayout mLinearRoom, @NonNull View mViewLineB, @NonNull View mViewLineH,
      @NonNull View mViewLineT, @NonNull TextView tvCity, @NonNull TextView tvOneButton,
      @NonNull TextView tvOneContent, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.imageTag = imageTag;
    this.mLinearRight = mLinearRight;
    this.mLinearRoom = mLinearRoom;
    this.mViewLineB = mViewLineB;
    this.mViewLineH = mViewLineH;
    this.mViewLineT = mViewLineT;
    this.tvCity = tvCity;
    this.tvOneButton = tvOneButton;
    this.tvOneContent = tvOneContent;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOffLineClassBeAboutViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root lacks container layout params and the caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOffLineClassBeAboutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. It receives the root only through the addView below
    // when attachToParent is true, which then needs it non-null.
    View root = inflater.inflate(R.layout.layout_off_line_class_be_about_view, parent, false);
    if (attachToParent) {
      // The root joins parent before bind validates it, so a missing child throws while the view
      // stays attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOffLineClassBeAboutViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labeled block lets any of the ten checks jump straight to the error code with id already
    // set to the failing lookup.
    missingId: {
      id = R.id.imageTag;
      ImageView imageTag = ViewBindings.findChildViewById(rootView, id);
      if (imageTag == null) {
        break missingId;
      }

      id = R.id.mLinearRight;
      LinearLayout mLinearRight = ViewBindings.findChildViewById(rootView, id);
      if (mLinearRight == null) {
        break missingId;
      }

      id = R.id.mLinearRoom;
      LinearLayout mLinearRoom = ViewBindings.findChildViewById(rootView, id);
      if (mLinearRoom == null) {
        break missingId;
      }

      id = R.id.mViewLineB;
      View mViewLineB = ViewBindings.findChildViewById(rootView, id);
      if (mViewLineB == null) {
        // The three line views are typed as plain View, so only their presence is checked, not
        // their class.
        break missingId;
      }

      id = R.id.mViewLineH;
      View mViewLineH = ViewBindings.findChildViewById(rootView, id);
      if (mViewLineH == null) {
        break missingId;
      }

      id = R.id.mViewLineT;
      View mViewLineT = ViewBindings.findChildViewById(rootView, id);
      if (mViewLineT == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvOneButton;
      TextView tvOneButton = ViewBindings.findChildViewById(rootView, id);
      if (tvOneButton == null) {
        break missingId;
      }

      id = R.id.tvOneContent;
      TextView tvOneContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOneContent == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters, and the root cast requires a
      // RelativeLayout root.
      return new LayoutOffLineClassBeAboutViewBinding((RelativeLayout) rootView, imageTag,
          mLinearRight, mLinearRoom, mViewLineB, mViewLineH, mViewLineT, tvCity, tvOneButton,
          tvOneContent, tvStartTime);
    }
    // Example: if tvCity is found but tvOneButton is not, the checks stop there, id is
    // R.id.tvOneButton and the message ends in id/tvOneButton; tvOneContent and tvStartTime are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
