/*
 * Binds the activity_body_weight_index layout to a typed holder. An inflate call creates the view
 * tree, bind checks that every required child exists, and the private constructor stores the views
 * alongside a nested toolbar binding. Callers reach the views through the public final fields and
 * the top RelativeLayout through getRoot; nothing is looked up again after bind returns.
 */
package com.prilalin.sports.watch.databinding;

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

import com.prilalin.library.databinding.LayoutToolBarBinding;
import com.prilalin.sports.watch.R;
import com.prilalin.sports.watch.weiget.SleepCurveGraphView;

/**
 * Created only by bind through the private constructor, and its fields are final, so they never
 * point at a different view later.
 */
public final class ActivityBodyWeightIndexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  /**
   * mBodiWeight and mBodiWeightBmi share the SleepCurveGraphView type but are separate views with
   * separate ids; bind looks each one up on its own.
   */
  @NonNull
  public final SleepCurveGraphView mBodiWeight;

  @NonNull
  public final SleepCurveGraphView mBodiWeightBmi;

  @NonNull
  public final LinearLayout mLinearTop;

  @NonNull
  public final ImageView mNextOne;

  @NonNull
  public final ImageView mPreviousOne;

  @NonNull
  public final RelativeLayout mRelativeShwich;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvNewBMI;

  @NonNull
  public final TextView tvNewWeight;

  @NonNull
  public final TextView tvNewWeightLevel;

  @NonNull
  public final TextView tvSwitchContent;

  @NonNull
  public final TextView tvYears;

  private ActivityBodyWeightIndexBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutToolBarBinding includeToolBar, @NonNull SleepCurveGraphView mBodiWeight,
      @NonNull SleepCurveGraphView mBodiWeightBmi, @NonNull LinearLayout mLinearTop,
      @NonNull ImageView mNextOne, @NonNull ImageView mPreviousOne,
      @NonNull RelativeLayout mRelativeShwich, @NonNull TextView tvAll, @NonNull TextView tvMonth,
      @NonNull TextView tvNewBMI, @NonNull TextView tvNewWeight,
      @NonNull TextView tvNewWeightLevel, @NonNull TextView tvSwitchContent,
      @NonNull TextView tvYears) {
    // Plain assignment in parameter order; bind must pass its arguments in exactly this order,
    // because several share a type and a swap would still compile.
    this.rootView = rootView;
    this.includeToolBar = includeToolBar;
    this.mBodiWeight = mBodiWeight;
    this.mBodiWeightBmi = mBodiWeightBmi;
    this.mLinearTop = mLinearTop;
    this.mNextOne = mNextOne;
    this.mPreviousOne = mPreviousOne;
    this.mRelativeShwich = mRelativeShwich;
    this.tvAll = tvAll;
    this.tvMonth = tvMonth;
    this.tvNewBMI = tvNewBMI;
    this.tvNewWeight = tvNewWeight;
    this.tvNewWeightLevel = tvNewWeightLevel;
    this.tvSwitchContent = tvSwitchContent;
    this.tvYears = tvYears;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBodyWeightIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating a detached tree, equal to passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBodyWeightIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root; when attachToParent is
    // true, the root is added by hand on the next lines, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_body_weight_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root in both cases, so an inflated layout that lacks a required id
    // fails here.
    return bind(root);
  }

  @NonNull
  public static ActivityBodyWeightIndexBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below with id
    // still holding the id that failed, so only the first missing view is reported. For example,
    // if includeToolBar is absent, the block exits before mBodiWeight is looked up and the message
    // names includeToolBar.
    missingId: {
      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // The toolbar is wrapped in its own binding here, after the null check, so
      // LayoutToolBarBinding.bind never receives null.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mBodiWeight;
      SleepCurveGraphView mBodiWeight = ViewBindings.findChildViewById(rootView, id);
      if (mBodiWeight == null) {
        break missingId;
      }

      id = R.id.mBodiWeightBmi;
      SleepCurveGraphView mBodiWeightBmi = ViewBindings.findChildViewById(rootView, id);
      if (mBodiWeightBmi == null) {
        break missingId;
      }

      id = R.id.mLinearTop;
      LinearLayout mLinearTop = ViewBindings.findChildViewById(rootView, id);
      if (mLinearTop == null) {
        break missingId;
      }

      id = R.id.mNextOne;
      ImageView mNextOne = ViewBindings.findChildViewById(rootView, id);
      if (mNextOne == null) {
        break missingId;
      }

      id = R.id.mPreviousOne;
      ImageView mPreviousOne = ViewBindings.findChildViewById(rootView, id);
      if (mPreviousOne == null) {
        break missingId;
      }

      id = R.id.mRelativeShwich;
      RelativeLayout mRelativeShwich = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeShwich == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvNewBMI;
      TextView tvNewBMI = ViewBindings.findChildViewById(rootView, id);
      if (tvNewBMI == null) {
        break missingId;
      }

      id = R.id.tvNewWeight;
      TextView tvNewWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvNewWeight == null) {
        break missingId;
      }

      id = R.id.tvNewWeightLevel;
      TextView tvNewWeightLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvNewWeightLevel == null) {
        break missingId;
      }

      id = R.id.tvSwitchContent;
      TextView tvSwitchContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchContent == null) {
        break missingId;
      }

      id = R.id.tvYears;
      TextView tvYears = ViewBindings.findChildViewById(rootView, id);
      if (tvYears == null) {
        break missingId;
      }

      // Casting to RelativeLayout assumes the layout's top view is one; a layout with a different
      // root throws ClassCastException.
      return new ActivityBodyWeightIndexBinding((RelativeLayout) rootView, binding_includeToolBar,
          mBodiWeight, mBodiWeightBmi, mLinearTop, mNextOne, mPreviousOne, mRelativeShwich, tvAll,
          tvMonth, tvNewBMI, tvNewWeight, tvNewWeightLevel, tvSwitchContent, tvYears);
    }
    // getResourceName gives the package:type/entry form of the failed id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
