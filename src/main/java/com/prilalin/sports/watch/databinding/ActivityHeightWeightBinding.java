/*
 * Binds the activity_height_weight layout to typed fields. Its children are two RulerView widgets,
 * a LinearLayout, the toolbar include and five TextViews. inflate builds the tree from the layout
 * and hands the root to bind, which resolves each child by id in a fixed order before constructing
 * the holder, so all nine public fields are non-null. The first id that cannot be found ends the
 * search and is reported by resource name in a NullPointerException.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.library.databinding.LayoutToolBarBinding;
import com.prilalin.library.widget.rulerview.RulerView;
import com.prilalin.sports.watch.R;

public final class ActivityHeightWeightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  /**
   * The lookup in bind casts to LinearLayout, so the view under mRelativeBottom must be a
   * LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout mRelativeBottom;

  /**
   * rulerViewHeight and rulerViewWeight share the RulerView type, so only their distinct ids keep
   * them apart when bind resolves them.
   */
  @NonNull
  public final RulerView rulerViewHeight;

  @NonNull
  public final RulerView rulerViewWeight;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvPreviousStep;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserHeight;

  @NonNull
  public final TextView tvWeight;

  private ActivityHeightWeightBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutToolBarBinding includeToolBar, @NonNull LinearLayout mRelativeBottom,
      @NonNull RulerView rulerViewHeight, @NonNull RulerView rulerViewWeight,
      @NonNull TextView tvNextStep, @NonNull TextView tvPreviousStep, @NonNull TextView tvTitle,
      @NonNull TextView tvUserHeight, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.includeToolBar = includeToolBar;
    this.mRelativeBottom = mRelativeBottom;
    this.rulerViewHeight = rulerViewHeight;
    this.rulerViewWeight = rulerViewWeight;
    this.tvNextStep = tvNextStep;
    this.tvPreviousStep = tvPreviousStep;
    this.tvTitle = tvTitle;
    this.tvUserHeight = tvUserHeight;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeightWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeightWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the RelativeLayout root itself, not parent, which
    // is what bind expects; a non-null parent still lends its layout params.
    View root = inflater.inflate(R.layout.activity_height_weight, parent, false);
    if (attachToParent) {
      // Called only when attachToParent is true, and then parent must not be null or addView
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeightWeightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before every lookup, so when a break jumps out it still holds the id that
    // failed. If both tvTitle and tvWeight are absent, the search stops at tvTitle and only that
    // name appears in the message.
    missingId: {
      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // The include is bound as a nested LayoutToolBarBinding, so its inner views belong to that
      // object.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mRelativeBottom;
      LinearLayout mRelativeBottom = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeBottom == null) {
        break missingId;
      }

      id = R.id.rulerViewHeight;
      RulerView rulerViewHeight = ViewBindings.findChildViewById(rootView, id);
      if (rulerViewHeight == null) {
        break missingId;
      }

      id = R.id.rulerViewWeight;
      RulerView rulerViewWeight = ViewBindings.findChildViewById(rootView, id);
      if (rulerViewWeight == null) {
        break missingId;
      }

      id = R.id.tvNextStep;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tvPreviousStep;
      TextView tvPreviousStep = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousStep == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserHeight;
      TextView tvUserHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvUserHeight == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, matching getRoot; any other root type throws
      // ClassCastException.
      return new ActivityHeightWeightBinding((RelativeLayout) rootView, binding_includeToolBar,
          mRelativeBottom, rulerViewHeight, rulerViewWeight, tvNextStep, tvPreviousStep, tvTitle,
          tvUserHeight, tvWeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
