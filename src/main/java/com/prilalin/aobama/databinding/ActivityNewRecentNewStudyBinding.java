/*
 * Holds typed references to the activity_new_recent_new_study layout. It has one tvTitle view and
 * three sets of a RelativeLayout, an ImageView and two TextViews, whose IDs end in One, Two and
 * Three. inflate loads the layout and hands its root to bind. bind looks up all thirteen child
 * views by ID, one after another, and builds the object only when each one is present. The first
 * missing ID stops the lookups and is reported by name in a NullPointerException, so a partly
 * filled binding is never returned.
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

public final class ActivityNewRecentNewStudyBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot and typed as LinearLayout because bind casts the
   * inflated root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLeftOne;

  @NonNull
  public final ImageView imgLeftThree;

  @NonNull
  public final ImageView imgLeftTwo;

  @NonNull
  public final RelativeLayout mRelativeOne;

  @NonNull
  public final RelativeLayout mRelativeThree;

  @NonNull
  public final RelativeLayout mRelativeTwo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleOne;

  @NonNull
  public final TextView tvTitleOneCount;

  @NonNull
  public final TextView tvTitleThree;

  @NonNull
  public final TextView tvTitleThreeCount;

  @NonNull
  public final TextView tvTitleTwo;

  @NonNull
  public final TextView tvTitleTwoCount;

  /**
   * Private, so bind is the only creator; it stores the thirteen views and the root without
   * checking them again.
   */
  private ActivityNewRecentNewStudyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLeftOne, @NonNull ImageView imgLeftThree, @NonNull ImageView imgLeftTwo,
      @NonNull RelativeLayout mRelativeOne, @NonNull RelativeLayout mRelativeThree,
      @NonNull RelativeLayout mRelativeTwo, @NonNull TextView tvTitle, @NonNull TextView tvTitleOne,
      @NonNull TextView tvTitleOneCount, @NonNull TextView tvTitleThree,
      @NonNull TextView tvTitleThreeCount, @NonNull TextView tvTitleTwo,
      @NonNull TextView tvTitleTwoCount) {
    this.rootView = rootView;
    this.imgLeftOne = imgLeftOne;
    this.imgLeftThree = imgLeftThree;
    this.imgLeftTwo = imgLeftTwo;
    this.mRelativeOne = mRelativeOne;
    this.mRelativeThree = mRelativeThree;
    this.mRelativeTwo = mRelativeTwo;
    this.tvTitle = tvTitle;
    this.tvTitleOne = tvTitleOne;
    this.tvTitleOneCount = tvTitleOneCount;
    this.tvTitleThree = tvTitleThree;
    this.tvTitleThreeCount = tvTitleThreeCount;
    this.tvTitleTwo = tvTitleTwo;
    this.tvTitleTwoCount = tvTitleTwoCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewRecentNewStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant: no parent and no attaching, so the caller places getRoot() in a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewRecentNewStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the inflated root itself. parent only
    // supplies layout parameters, and attaching happens just below.
    View root = inflater.inflate(R.layout.activity_new_recent_new_study, parent, false);
    // addView is called on parent directly, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewRecentNewStudyBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so it names the failing view when control leaves the block
    // early.
    int id;
    // Any null lookup breaks out of this block, skipping the constructor call and falling through
    // to the throw.
    missingId: {
      id = R.id.imgLeftOne;
      ImageView imgLeftOne = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftOne == null) {
        break missingId;
      }

      // Lookups follow the order written here, not One, Two, Three: imgLeftThree is checked before
      // imgLeftTwo, so if both are missing the error names imgLeftThree.
      id = R.id.imgLeftThree;
      ImageView imgLeftThree = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftThree == null) {
        break missingId;
      }

      id = R.id.imgLeftTwo;
      ImageView imgLeftTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftTwo == null) {
        break missingId;
      }

      id = R.id.mRelativeOne;
      RelativeLayout mRelativeOne = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeOne == null) {
        break missingId;
      }

      id = R.id.mRelativeThree;
      RelativeLayout mRelativeThree = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeThree == null) {
        break missingId;
      }

      id = R.id.mRelativeTwo;
      RelativeLayout mRelativeTwo = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeTwo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleOne;
      TextView tvTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOne == null) {
        break missingId;
      }

      id = R.id.tvTitleOneCount;
      // Each row's count is its own TextView, separate from its title, and a missing count fails
      // binding just as a missing title does.
      TextView tvTitleOneCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOneCount == null) {
        break missingId;
      }

      id = R.id.tvTitleThree;
      TextView tvTitleThree = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleThree == null) {
        break missingId;
      }

      id = R.id.tvTitleThreeCount;
      TextView tvTitleThreeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleThreeCount == null) {
        break missingId;
      }

      id = R.id.tvTitleTwo;
      TextView tvTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTwo == null) {
        break missingId;
      }

      id = R.id.tvTitleTwoCount;
      TextView tvTitleTwoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTwoCount == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast requires the layout's root
      // element to be a LinearLayout, or it throws ClassCastException instead of the missing-ID
      // error.
      return new ActivityNewRecentNewStudyBinding((LinearLayout) rootView, imgLeftOne, imgLeftThree,
          imgLeftTwo, mRelativeOne, mRelativeThree, mRelativeTwo, tvTitle, tvTitleOne,
          tvTitleOneCount, tvTitleThree, tvTitleThreeCount, tvTitleTwo, tvTitleTwoCount);
    }
    // Only reached through a break. getResourceName gives the package:type/entry form; for
    // example, a missing tvTitleTwoCount yields a name ending in id/tvTitleTwoCount.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is raised at bind time so that no field is ever left null for later use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
