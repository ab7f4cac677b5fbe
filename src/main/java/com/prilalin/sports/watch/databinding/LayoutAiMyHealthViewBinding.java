/*
 * Inflates a card layout containing three ring progress views, several text views, a markdown text
 * view and containers, and binds its fifteen child views to public fields. Both inflate overloads
 * reach bind, which looks each child up by ID in a fixed sequence and builds the binding only
 * after all fifteen are found. A missing child ends the sequence at once with a
 * NullPointerException carrying that child's resource name.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fluid.afm.markdown.widget.PrinterMarkDownTextView;
import com.prilalin.sports.watch.R;
import com.prilalin.sports.watch.weiget.SingleRingProgressView;

/**
 * A view binding class for the view layout/layout_ai_my_health_view.xml.
 */
public final class LayoutAiMyHealthViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the child fields, it is not public.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout mLinearCircle;

  @NonNull
  public final LinearLayout mLinearOne;

  @NonNull
  public final SingleRingProgressView mSingCalorie;

  @NonNull
  public final SingleRingProgressView mSingExerciseTime;

  @NonNull
  public final SingleRingProgressView mSingSteps;

  /**
   * Declared as plain View, so any view carrying this ID passes the lookup regardless of its
   * class.
   */
  @NonNull
  public final View mTvView;

  @NonNull
  public final TextView tvCalorieMaxContent;

  @NonNull
  public final TextView tvCalorieMaxProgress;

  /**
   * Unlike the other text fields, this one is typed as the markdown text view, so the layout must
   * use that class for this ID or the lookup fails with ClassCastException.
   */
  @NonNull
  public final PrinterMarkDownTextView tvContent;

  @NonNull
  public final TextView tvExerciseTimeMaxContent;

  @NonNull
  public final TextView tvExerciseTimeMaxProgress;

  @NonNull
  public final TextView tvMyTitle;

  @NonNull
  public final TextView tvRefreshData;

  @NonNull
  public final TextView tvStepsMaxContent;

  @NonNull
  public final TextView tvStepsMaxProgress;

  /**
   * Private and called only from bind, so every argument has already been checked for null.
   */
  private LayoutAiMyHealthViewBinding(@NonNull CardView rootView,
      @NonNull LinearLayout mLinearCircle, @NonNull LinearLayout mLinearOne,
      @NonNull SingleRingProgressView mSingCalorie,
      @NonNull SingleRingProgressView mSingExerciseTime, @NonNull SingleRingProgressView mSingSteps,
      @NonNull View mTvView, @NonNull TextView tvCalorieMaxContent,
      @NonNull TextView tvCalorieMaxProgress, @NonNull PrinterMarkDownTextView tvContent,
      @NonNull TextView tvExerciseTimeMaxContent, @NonNull TextView tvExerciseTimeMaxProgress,
      @NonNull TextView tvMyTitle, @NonNull TextView tvRefreshData,
      @NonNull TextView tvStepsMaxContent, @NonNull TextView tvStepsMaxProgress) {
    this.rootView = rootView;
    this.mLinearCircle = mLinearCircle;
    this.mLinearOne = mLinearOne;
    this.mSingCalorie = mSingCalorie;
    this.mSingExerciseTime = mSingExerciseTime;
    this.mSingSteps = mSingSteps;
    this.mTvView = mTvView;
    this.tvCalorieMaxContent = tvCalorieMaxContent;
    this.tvCalorieMaxProgress = tvCalorieMaxProgress;
    this.tvContent = tvContent;
    this.tvExerciseTimeMaxContent = tvExerciseTimeMaxContent;
    this.tvExerciseTimeMaxProgress = tvExerciseTimeMaxProgress;
    this.tvMyTitle = tvMyTitle;
    this.tvRefreshData = tvRefreshData;
    this.tvStepsMaxContent = tvStepsMaxContent;
    this.tvStepsMaxProgress = tvStepsMaxProgress;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAiMyHealthViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiMyHealthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params; attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_ai_my_health_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAiMyHealthViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The fifteen lookups run in field order. If, say, both mSingSteps and tvMyTitle are absent,
      // the break fires at mSingSteps, id still holds R.id.mSingSteps, and tvMyTitle is never
      // checked.
      id = R.id.mLinearCircle;
      LinearLayout mLinearCircle = ViewBindings.findChildViewById(rootView, id);
      if (mLinearCircle == null) {
        break missingId;
      }

      id = R.id.mLinearOne;
      LinearLayout mLinearOne = ViewBindings.findChildViewById(rootView, id);
      if (mLinearOne == null) {
        break missingId;
      }

      id = R.id.mSingCalorie;
      // Each typed assignment casts the found view, so a view with this ID but another class
      // raises ClassCastException instead of the missing-ID error.
      SingleRingProgressView mSingCalorie = ViewBindings.findChildViewById(rootView, id);
      if (mSingCalorie == null) {
        break missingId;
      }

      id = R.id.mSingExerciseTime;
      SingleRingProgressView mSingExerciseTime = ViewBindings.findChildViewById(rootView, id);
      if (mSingExerciseTime == null) {
        break missingId;
      }

      id = R.id.mSingSteps;
      SingleRingProgressView mSingSteps = ViewBindings.findChildViewById(rootView, id);
      if (mSingSteps == null) {
        break missingId;
      }

      id = R.id.mTvView;
      View mTvView = ViewBindings.findChildViewById(rootView, id);
      if (mTvView == null) {
        break missingId;
      }

      id = R.id.tvCalorieMaxContent;
      TextView tvCalorieMaxContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorieMaxContent == null) {
        break missingId;
      }

      id = R.id.tvCalorieMaxProgress;
      TextView tvCalorieMaxProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorieMaxProgress == null) {
        break missingId;
      }

      id = R.id.tvContent;
      PrinterMarkDownTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvExerciseTimeMaxContent;
      TextView tvExerciseTimeMaxContent = ViewBindings.findChildViewById(rootView, id);
      if (tvExerciseTimeMaxContent == null) {
        break missingId;
      }

      id = R.id.tvExerciseTimeMaxProgress;
      TextView tvExerciseTimeMaxProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvExerciseTimeMaxProgress == null) {
        break missingId;
      }

      id = R.id.tvMyTitle;
      TextView tvMyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTitle == null) {
        break missingId;
      }

      // Only presence and class of each view are checked here; no listeners, text or progress are
      // set, so callers fill these in after bind returns.
      id = R.id.tvRefreshData;
      TextView tvRefreshData = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshData == null) {
        break missingId;
      }

      id = R.id.tvStepsMaxContent;
      TextView tvStepsMaxContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStepsMaxContent == null) {
        break missingId;
      }

      id = R.id.tvStepsMaxProgress;
      TextView tvStepsMaxProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvStepsMaxProgress == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups, so a wrong root type is detected last.
      return new LayoutAiMyHealthViewBinding((CardView) rootView, mLinearCircle, mLinearOne,
          mSingCalorie, mSingExerciseTime, mSingSteps, mTvView, tvCalorieMaxContent,
          tvCalorieMaxProgress, tvContent, tvExerciseTimeMaxContent, tvExerciseTimeMaxProgress,
          tvMyTitle, tvRefreshData, tvStepsMaxContent, tvStepsMaxProgress);
    }
    // getResourceName turns the numeric ID into its full resource name of the form
    // package:type/entry, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
