/*
 * Gives typed, non-null references to the views of the activity_date_birth_gender layout, whose
 * root is a RelativeLayout. Either inflate overload builds the view tree and passes it to bind.
 * bind looks up each required view by id, and only then calls the private constructor, so a built
 * instance has every field set. The toolbar and picker entries are included layouts, so they are
 * held as their own binding objects rather than as plain views. If the layout lacks any required
 * id, bind throws instead of returning a partly filled object.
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
import com.prilalin.sports.watch.R;

public final class ActivityDateBirthGenderBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is private, so callers reach it only
   * through that method.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final LinearLayout mRelativeBottom;

  @NonNull
  public final TextView tvGirl;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvPreviousStep;

  @NonNull
  public final TextView tvTitle;

  /**
   * Binding for the included picker layout; the views inside that include are reached through this
   * object, not through this class.
   */
  @NonNull
  public final XpopupExtTimePickerBinding xpopupPicker;

  private ActivityDateBirthGenderBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutToolBarBinding includeToolBar, @NonNull LinearLayout mRelativeBottom,
      @NonNull TextView tvGirl, @NonNull TextView tvMan, @NonNull TextView tvNextStep,
      @NonNull TextView tvPreviousStep, @NonNull TextView tvTitle,
      @NonNull XpopupExtTimePickerBinding xpopupPicker) {
    this.rootView = rootView;
    this.includeToolBar = includeToolBar;
    this.mRelativeBottom = mRelativeBottom;
    this.tvGirl = tvGirl;
    this.tvMan = tvMan;
    this.tvNextStep = tvNextStep;
    this.tvPreviousStep = tvPreviousStep;
    this.tvTitle = tvTitle;
    this.xpopupPicker = xpopupPicker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDateBirthGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDateBirthGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater even when attaching, so the parent still supplies layout
    // params and the attach happens below; attachToParent true needs a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_date_birth_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDateBirthGenderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, naming its id.
    int id;
    missingId: {
      // id is reassigned before every lookup, so it still holds the id that was not found when a
      // break fires; e.g. if tvMan is absent, the lookups stop there and the message ends with
      // tvMan's resource name.
      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // Binding the include here can itself throw if a view expected inside the toolbar layout is
      // absent.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mRelativeBottom;
      LinearLayout mRelativeBottom = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeBottom == null) {
        break missingId;
      }

      id = R.id.tvGirl;
      TextView tvGirl = ViewBindings.findChildViewById(rootView, id);
      if (tvGirl == null) {
        break missingId;
      }

      id = R.id.tvMan;
      TextView tvMan = ViewBindings.findChildViewById(rootView, id);
      if (tvMan == null) {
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

      id = R.id.xpopupPicker;
      View xpopupPicker = ViewBindings.findChildViewById(rootView, id);
      if (xpopupPicker == null) {
        break missingId;
      }
      XpopupExtTimePickerBinding binding_xpopupPicker = XpopupExtTimePickerBinding.bind(xpopupPicker);

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityDateBirthGenderBinding((RelativeLayout) rootView, binding_includeToolBar,
          mRelativeBottom, tvGirl, tvMan, tvNextStep, tvPreviousStep, tvTitle,
          binding_xpopupPicker);
    }
    // Converts the numeric id into its package:type/name resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
