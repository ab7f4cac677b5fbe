/*
 * Wraps the inflated fragment_sports_home_settin layout and exposes its root LinearLayout plus
 * sixteen child views as final fields, so callers reach them without repeated lookups. A binding
 * comes either from inflate, which inflates the layout and then delegates to bind, or from bind on
 * a view tree that already exists. bind resolves each child id in a fixed order and calls the
 * private constructor only once all of them are found, so a constructed binding never holds a null
 * reference.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.sports.watch.R;

/**
 * 体育设置
 */
public final class FragmentSportsHomeSettinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etSportDeclaration;

  @NonNull
  public final ImageView imaUser;

  @NonNull
  public final ImageView imgGender;

  @NonNull
  public final ImageView imgLeftOne;

  @NonNull
  public final ImageView imgLeftTwo;

  @NonNull
  public final FrameLayout mFrameLayout;

  @NonNull
  public final RelativeLayout mRelativeDailyExercise;

  @NonNull
  public final RelativeLayout mRelativeDataVisibility;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCurveChanges;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEditorialMovementManifesto;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSXuanyan;

  @NonNull
  public final TextView tvVisibilitySportsData;

  @NonNull
  public final TextView tvWeight;

  /**
   * Private, so bind is the only way to build an instance; it just stores references that bind has
   * already checked for null.
   */
  private FragmentSportsHomeSettinBinding(@NonNull LinearLayout rootView,
      @NonNull TextView etSportDeclaration, @NonNull ImageView imaUser,
      @NonNull ImageView imgGender, @NonNull ImageView imgLeftOne, @NonNull ImageView imgLeftTwo,
      @NonNull FrameLayout mFrameLayout, @NonNull RelativeLayout mRelativeDailyExercise,
      @NonNull RelativeLayout mRelativeDataVisibility, @NonNull TextView tvAge,
      @NonNull TextView tvCurveChanges, @NonNull TextView tvEdit,
      @NonNull TextView tvEditorialMovementManifesto, @NonNull TextView tvName,
      @NonNull TextView tvSXuanyan, @NonNull TextView tvVisibilitySportsData,
      @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.etSportDeclaration = etSportDeclaration;
    this.imaUser = imaUser;
    this.imgGender = imgGender;
    this.imgLeftOne = imgLeftOne;
    this.imgLeftTwo = imgLeftTwo;
    this.mFrameLayout = mFrameLayout;
    this.mRelativeDailyExercise = mRelativeDailyExercise;
    this.mRelativeDataVisibility = mRelativeDataVisibility;
    this.tvAge = tvAge;
    this.tvCurveChanges = tvCurveChanges;
    this.tvEdit = tvEdit;
    this.tvEditorialMovementManifesto = tvEditorialMovementManifesto;
    this.tvName = tvName;
    this.tvSXuanyan = tvSXuanyan;
    this.tvVisibilitySportsData = tvVisibilitySportsData;
    this.tvWeight = tvWeight;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use layout-specific
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater has nothing to resolve the root's layout_
   * attributes against and drops them; use the three-argument form when the parent is known.
   */
  @NonNull
  public static FragmentSportsHomeSettinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportsHomeSettinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams suited to parent while
    // leaving the view detached, so attaching happens in one place below.
    View root = inflater.inflate(R.layout.fragment_sports_home_settin, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child id throws only once the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSportsHomeSettinBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by resource name.
    int id;
    // Each lookup sets id before searching, so after a break the variable still holds the id that
    // was not found; for example, if tvAge is absent, the eight lookups before it succeeded, id
    // equals R.id.tvAge and the message names that entry.
    missingId: {
      id = R.id.etSportDeclaration;
      // findChildViewById is generic, so the result is cast to TextView at this assignment; a view
      // of another class under this id throws ClassCastException instead of yielding null.
      TextView etSportDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (etSportDeclaration == null) {
        break missingId;
      }

      id = R.id.imaUser;
      ImageView imaUser = ViewBindings.findChildViewById(rootView, id);
      if (imaUser == null) {
        break missingId;
      }

      id = R.id.imgGender;
      ImageView imgGender = ViewBindings.findChildViewById(rootView, id);
      if (imgGender == null) {
        break missingId;
      }

      id = R.id.imgLeftOne;
      ImageView imgLeftOne = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftOne == null) {
        break missingId;
      }

      id = R.id.imgLeftTwo;
      ImageView imgLeftTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftTwo == null) {
        break missingId;
      }

      id = R.id.mFrameLayout;
      FrameLayout mFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFrameLayout == null) {
        break missingId;
      }

      id = R.id.mRelativeDailyExercise;
      RelativeLayout mRelativeDailyExercise = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeDailyExercise == null) {
        break missingId;
      }

      id = R.id.mRelativeDataVisibility;
      RelativeLayout mRelativeDataVisibility = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeDataVisibility == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvCurveChanges;
      TextView tvCurveChanges = ViewBindings.findChildViewById(rootView, id);
      if (tvCurveChanges == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvEditorialMovementManifesto;
      TextView tvEditorialMovementManifesto = ViewBindings.findChildViewById(rootView, id);
      if (tvEditorialMovementManifesto == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSXuanyan;
      TextView tvSXuanyan = ViewBindings.findChildViewById(rootView, id);
      if (tvSXuanyan == null) {
        break missingId;
      }

      id = R.id.tvVisibilitySportsData;
      TextView tvVisibilitySportsData = ViewBindings.findChildViewById(rootView, id);
      if (tvVisibilitySportsData == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The root itself is not looked up but cast directly, so the layout's top-level element has
      // to be a LinearLayout or this line throws ClassCastException.
      return new FragmentSportsHomeSettinBinding((LinearLayout) rootView, etSportDeclaration,
          imaUser, imgGender, imgLeftOne, imgLeftTwo, mFrameLayout, mRelativeDailyExercise,
          mRelativeDataVisibility, tvAge, tvCurveChanges, tvEdit, tvEditorialMovementManifesto,
          tvName, tvSXuanyan, tvVisibilitySportsData, tvWeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // When several ids are missing, only the first in lookup order is reported, because the block
    // is left at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
