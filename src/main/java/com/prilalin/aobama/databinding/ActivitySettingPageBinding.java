/*
 * Gives typed, final references to the views of the activity_setting_page layout, so callers reach
 * them without findViewById calls or casts. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up each required child by id, wraps the included tool bar in its
 * own binding and hands them all to the private constructor. If any required view is absent, bind
 * throws instead of returning a partly filled object, so every field of an instance refers to a
 * real view.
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
import com.prilalin.library.databinding.LayoutToolBarBinding;

/**
 * Instances come only from bind, because the constructor is private; each one keeps the views of
 * one inflated tree, even if that tree is changed later.
 */
public final class ActivitySettingPageBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the root it is given to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView butLoginOut;

  /**
   * A nested binding rather than a raw view, so the views inside the included layout are reached
   * through its fields.
   */
  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final ImageView leftIconFive;

  @NonNull
  public final ImageView leftIconFour;

  @NonNull
  public final ImageView leftIconOne;

  @NonNull
  public final ImageView leftIconThree;

  @NonNull
  public final ImageView leftIconTwo;

  @NonNull
  public final RelativeLayout mAbJpush;

  @NonNull
  public final RelativeLayout mAboutUs;

  @NonNull
  public final RelativeLayout mAccountManagement;

  @NonNull
  public final RelativeLayout mPersonalData;

  @NonNull
  public final RelativeLayout mSuggestionFeedback;

  @NonNull
  public final TextView tvCurrentEnvironment;

  private ActivitySettingPageBinding(@NonNull LinearLayout rootView, @NonNull TextView butLoginOut,
      @NonNull LayoutToolBarBinding includeToolBar, @NonNull ImageView leftIconFive,
      @NonNull ImageView leftIconFour, @NonNull ImageView leftIconOne,
      @NonNull ImageView leftIconThree, @NonNull ImageView leftIconTwo,
      @NonNull RelativeLayout mAbJpush, @NonNull RelativeLayout mAboutUs,
      @NonNull RelativeLayout mAccountManagement, @NonNull RelativeLayout mPersonalData,
      @NonNull RelativeLayout mSuggestionFeedback, @NonNull TextView tvCurrentEnvironment) {
    this.rootView = rootView;
    this.butLoginOut = butLoginOut;
    this.includeToolBar = includeToolBar;
    this.leftIconFive = leftIconFive;
    this.leftIconFour = leftIconFour;
    this.leftIconOne = leftIconOne;
    this.leftIconThree = leftIconThree;
    this.leftIconTwo = leftIconTwo;
    this.mAbJpush = mAbJpush;
    this.mAboutUs = mAboutUs;
    this.mAccountManagement = mAccountManagement;
    this.mPersonalData = mPersonalData;
    this.mSuggestionFeedback = mSuggestionFeedback;
    this.tvCurrentEnvironment = tvCurrentEnvironment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root gets no layout params from a container and
    // is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and inflate returns
    // the layout's own root; with true it would return parent, and bind would then search the
    // wrong root.
    View root = inflater.inflate(R.layout.activity_setting_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw below while id still
    // holds the id that failed; only a complete set of views reaches the return inside it.
    missingId: {
      id = R.id.butLoginOut;
      // The found view is cast to the declared type, so a view with this id but an unrelated class
      // fails with ClassCastException instead of yielding null.
      TextView butLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (butLoginOut == null) {
        break missingId;
      }

      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // The include's root view goes to the tool bar binding's own bind, which resolves the views
      // inside it.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.leftIconFive;
      ImageView leftIconFive = ViewBindings.findChildViewById(rootView, id);
      if (leftIconFive == null) {
        break missingId;
      }

      id = R.id.leftIconFour;
      ImageView leftIconFour = ViewBindings.findChildViewById(rootView, id);
      if (leftIconFour == null) {
        break missingId;
      }

      id = R.id.leftIconOne;
      ImageView leftIconOne = ViewBindings.findChildViewById(rootView, id);
      if (leftIconOne == null) {
        break missingId;
      }

      id = R.id.leftIconThree;
      ImageView leftIconThree = ViewBindings.findChildViewById(rootView, id);
      if (leftIconThree == null) {
        break missingId;
      }

      id = R.id.leftIconTwo;
      ImageView leftIconTwo = ViewBindings.findChildViewById(rootView, id);
      if (leftIconTwo == null) {
        break missingId;
      }

      id = R.id.mAbJpush;
      RelativeLayout mAbJpush = ViewBindings.findChildViewById(rootView, id);
      if (mAbJpush == null) {
        break missingId;
      }

      id = R.id.mAboutUs;
      RelativeLayout mAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (mAboutUs == null) {
        break missingId;
      }

      id = R.id.mAccountManagement;
      RelativeLayout mAccountManagement = ViewBindings.findChildViewById(rootView, id);
      if (mAccountManagement == null) {
        break missingId;
      }

      id = R.id.mPersonalData;
      RelativeLayout mPersonalData = ViewBindings.findChildViewById(rootView, id);
      if (mPersonalData == null) {
        break missingId;
      }

      id = R.id.mSuggestionFeedback;
      RelativeLayout mSuggestionFeedback = ViewBindings.findChildViewById(rootView, id);
      if (mSuggestionFeedback == null) {
        break missingId;
      }

      id = R.id.tvCurrentEnvironment;
      TextView tvCurrentEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentEnvironment == null) {
        break missingId;
      }

      return new ActivitySettingPageBinding((LinearLayout) rootView, butLoginOut,
          binding_includeToolBar, leftIconFive, leftIconFour, leftIconOne, leftIconThree,
          leftIconTwo, mAbJpush, mAboutUs, mAccountManagement, mPersonalData, mSuggestionFeedback,
          tvCurrentEnvironment);
    }
    // id is the first lookup that failed, in the order above; e.g. if butLoginOut is found but
    // includeToolBar is not, the message carries includeToolBar's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
