/*
 * Binds the fragment_running_cyliing_total_view layout, holding twenty-two child views of a
 * ConstraintLayout root as public final fields. Nineteen of them are TextViews, plus a
 * LinearLayout, a RelativeLayout and a plain View. inflate creates the tree and delegates to bind.
 * bind checks each id in a fixed order and either builds the binding with all of them or throws
 * naming the first one missing. Callers use the fields directly, and the class keeps no other
 * state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.sports.watch.R;

public final class FragmentRunningCyliingTotalViewBinding implements ViewBinding {
  /**
   * Root of the inflated tree; every public field below is a descendant of it, found by bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mButtonLookDetails;

  @NonNull
  public final TextView mButtonLookDetailsFastestPace;

  @NonNull
  public final TextView mButtonLookDetailsTheLongest;

  @NonNull
  public final LinearLayout mLinearTop;

  @NonNull
  public final RelativeLayout mRelative;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup, and callers must cast to
   * use anything beyond View.
   */
  @NonNull
  public final View mView;

  @NonNull
  public final TextView tvCumulativeDistance;

  @NonNull
  public final TextView tvFastestPace;

  @NonNull
  public final TextView tvLeftAlongTitle;

  @NonNull
  public final TextView tvLeftCumulative;

  @NonNull
  public final TextView tvLeftFastest;

  @NonNull
  public final TextView tvLeftTheLongest;

  @NonNull
  public final TextView tvLeftTimeTitle;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvRightAliTimeTitle;

  @NonNull
  public final TextView tvSportsAllTime;

  @NonNull
  public final TextView tvSportsAlongTime;

  @NonNull
  public final TextView tvSportsCount;

  @NonNull
  public final TextView tvSportsTimeKua;

  @NonNull
  public final TextView tvTheLongest;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  /**
   * Private and reached only from bind, so every field is non-null as annotated. Many parameters
   * share the TextView type, so a swapped argument would still compile.
   */
  private FragmentRunningCyliingTotalViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mButtonLookDetails, @NonNull TextView mButtonLookDetailsFastestPace,
      @NonNull TextView mButtonLookDetailsTheLongest, @NonNull LinearLayout mLinearTop,
      @NonNull RelativeLayout mRelative, @NonNull View mView,
      @NonNull TextView tvCumulativeDistance, @NonNull TextView tvFastestPace,
      @NonNull TextView tvLeftAlongTitle, @NonNull TextView tvLeftCumulative,
      @NonNull TextView tvLeftFastest, @NonNull TextView tvLeftTheLongest,
      @NonNull TextView tvLeftTimeTitle, @NonNull TextView tvLeftTitle,
      @NonNull TextView tvRightAliTimeTitle, @NonNull TextView tvSportsAllTime,
      @NonNull TextView tvSportsAlongTime, @NonNull TextView tvSportsCount,
      @NonNull TextView tvSportsTimeKua, @NonNull TextView tvTheLongest, @NonNull TextView tvTime,
      @NonNull TextView tvTimeTitle) {
    this.rootView = rootView;
    this.mButtonLookDetails = mButtonLookDetails;
    this.mButtonLookDetailsFastestPace = mButtonLookDetailsFastestPace;
    this.mButtonLookDetailsTheLongest = mButtonLookDetailsTheLongest;
    this.mLinearTop = mLinearTop;
    this.mRelative = mRelative;
    this.mView = mView;
    this.tvCumulativeDistance = tvCumulativeDistance;
    this.tvFastestPace = tvFastestPace;
    this.tvLeftAlongTitle = tvLeftAlongTitle;
    this.tvLeftCumulative = tvLeftCumulative;
    this.tvLeftFastest = tvLeftFastest;
    this.tvLeftTheLongest = tvLeftTheLongest;
    this.tvLeftTimeTitle = tvLeftTimeTitle;
    this.tvLeftTitle = tvLeftTitle;
    this.tvRightAliTimeTitle = tvRightAliTimeTitle;
    this.tvSportsAllTime = tvSportsAllTime;
    this.tvSportsAlongTime = tvSportsAlongTime;
    this.tvSportsCount = tvSportsCount;
    this.tvSportsTimeKua = tvSportsTimeKua;
    this.tvTheLongest = tvTheLongest;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentRunningCyliingTotalViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root has no parent
    // layout params and is not in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRunningCyliingTotalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so a given parent only supplies layout
    // params. Attaching happens in the next step, which calls addView on parent and so requires it
    // to be non-null.
    View root = inflater.inflate(R.layout.fragment_running_cyliing_total_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRunningCyliingTotalViewBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out to the throw below. id always holds the id
    // being looked up, so the message reports exactly the first missing view in this order.
    missingId: {
      id = R.id.mButtonLookDetails;
      // findChildViewById searches the root's direct children in order, each with findViewById. So
      // the root's own id never matches, and a repeated id resolves to the first child subtree
      // containing it.
      TextView mButtonLookDetails = ViewBindings.findChildViewById(rootView, id);
      if (mButtonLookDetails == null) {
        break missingId;
      }

      id = R.id.mButtonLookDetailsFastestPace;
      TextView mButtonLookDetailsFastestPace = ViewBindings.findChildViewById(rootView, id);
      if (mButtonLookDetailsFastestPace == null) {
        break missingId;
      }

      id = R.id.mButtonLookDetailsTheLongest;
      TextView mButtonLookDetailsTheLongest = ViewBindings.findChildViewById(rootView, id);
      if (mButtonLookDetailsTheLongest == null) {
        break missingId;
      }

      id = R.id.mLinearTop;
      // The generic lookup result is cast on assignment. A view with this id that is not a
      // LinearLayout therefore throws ClassCastException rather than taking the missing-id path.
      LinearLayout mLinearTop = ViewBindings.findChildViewById(rootView, id);
      if (mLinearTop == null) {
        break missingId;
      }

      id = R.id.mRelative;
      RelativeLayout mRelative = ViewBindings.findChildViewById(rootView, id);
      if (mRelative == null) {
        break missingId;
      }

      id = R.id.mView;
      View mView = ViewBindings.findChildViewById(rootView, id);
      if (mView == null) {
        break missingId;
      }

      id = R.id.tvCumulativeDistance;
      TextView tvCumulativeDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvCumulativeDistance == null) {
        break missingId;
      }

      id = R.id.tvFastestPace;
      TextView tvFastestPace = ViewBindings.findChildViewById(rootView, id);
      if (tvFastestPace == null) {
        break missingId;
      }

      id = R.id.tvLeftAlongTitle;
      TextView tvLeftAlongTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftAlongTitle == null) {
        break missingId;
      }

      id = R.id.tvLeftCumulative;
      TextView tvLeftCumulative = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftCumulative == null) {
        break missingId;
      }

      id = R.id.tvLeftFastest;
      TextView tvLeftFastest = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftFastest == null) {
        break missingId;
      }

      id = R.id.tvLeftTheLongest;
      TextView tvLeftTheLongest = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTheLongest == null) {
        break missingId;
      }

      id = R.id.tvLeftTimeTitle;
      TextView tvLeftTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvLeftTitle;
      TextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tvRightAliTimeTitle;
      TextView tvRightAliTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightAliTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvSportsAllTime;
      TextView tvSportsAllTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSportsAllTime == null) {
        break missingId;
      }

      id = R.id.tvSportsAlongTime;
      TextView tvSportsAlongTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSportsAlongTime == null) {
        break missingId;
      }

      id = R.id.tvSportsCount;
      TextView tvSportsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSportsCount == null) {
        break missingId;
      }

      id = R.id.tvSportsTimeKua;
      TextView tvSportsTimeKua = ViewBindings.findChildViewById(rootView, id);
      if (tvSportsTimeKua == null) {
        break missingId;
      }

      id = R.id.tvTheLongest;
      TextView tvTheLongest = ViewBindings.findChildViewById(rootView, id);
      if (tvTheLongest == null) {
        break missingId;
      }

      // If tvTime and tvTimeTitle are both absent, only tvTime is reported, since it is checked
      // first.
      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // With only tvTimeTitle absent, every earlier lookup passes, and the break leaves
      // R.id.tvTimeTitle in id for the message.
      id = R.id.tvTimeTitle;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. The root cast throws
      // ClassCastException if bind was given a view other than a ConstraintLayout.
      return new FragmentRunningCyliingTotalViewBinding((ConstraintLayout) rootView,
          mButtonLookDetails, mButtonLookDetailsFastestPace, mButtonLookDetailsTheLongest,
          mLinearTop, mRelative, mView, tvCumulativeDistance, tvFastestPace, tvLeftAlongTitle,
          tvLeftCumulative, tvLeftFastest, tvLeftTheLongest, tvLeftTimeTitle, tvLeftTitle,
          tvRightAliTimeTitle, tvSportsAllTime, tvSportsAlongTime, tvSportsCount, tvSportsTimeKua,
          tvTheLongest, tvTime, tvTimeTitle);
    }
    // getResourceName gives the full form, e.g. "com.prilalin.sports.watch:id/tvTime", so the
    // message names the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a layout lacking any required id fails at bind time
    // rather than later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
