/*
 * Binds the activity_details_steps layout to typed fields: the included toolbar, the image view
 * ivRanksLists, a RecyclerView and four text views. Both inflate overloads build the root without
 * letting the inflater attach it, then hand it to bind. bind is also the entry point for a root
 * that was inflated elsewhere. It searches for seven ids in declaration order and constructs the
 * binding only when all of them resolve; the first miss ends the search and throws a
 * NullPointerException carrying that id's resource name.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.library.databinding.LayoutToolBarBinding;
import com.prilalin.sports.watch.R;

/**
 * @ClassName ActivityDetailsStepsBinding
 * <p>
 * 计步
 */
public final class ActivityDetailsStepsBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts its argument to that type; getRoot hands back this
   * same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding object, not a View; the included toolbar's inner views are reached through its own
   * fields.
   */
  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final ImageView ivRanksLists;

  /**
   * Only the view itself is bound here; this class sets no adapter on it, so it shows no items
   * until a caller supplies one.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvYears;

  private ActivityDetailsStepsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolBarBinding includeToolBar, @NonNull ImageView ivRanksLists,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView tvDay, @NonNull TextView tvMonth,
      @NonNull TextView tvWeek, @NonNull TextView tvYears) {
    this.rootView = rootView;
    this.includeToolBar = includeToolBar;
    this.ivRanksLists = ivRanksLists;
    this.mRecyclerView = mRecyclerView;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvWeek = tvWeek;
    this.tvYears = tvYears;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false even when attachToParent is true, so the root is added
    // exactly once, by the addView call below.
    View root = inflater.inflate(R.layout.activity_details_steps, parent, false);
    if (attachToParent) {
      // This dereferences the @Nullable parent, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsStepsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes id first, and a null result breaks to the code after this block, where
    // id identifies the absent view. Example: with the toolbar and ivRanksLists present but
    // mRecyclerView absent, the error names mRecyclerView and the four text views are never
    // searched.
    missingId: {
      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.ivRanksLists;
      ImageView ivRanksLists = ViewBindings.findChildViewById(rootView, id);
      if (ivRanksLists == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tvYears;
      TextView tvYears = ViewBindings.findChildViewById(rootView, id);
      if (tvYears == null) {
        break missingId;
      }

      // All seven views resolved; the cast makes a root that is not a LinearLayout fail with a
      // ClassCastException.
      return new ActivityDetailsStepsBinding((LinearLayout) rootView, binding_includeToolBar,
          ivRanksLists, mRecyclerView, tvDay, tvMonth, tvWeek, tvYears);
    }
    // Runs only after a break, turning the last stored id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
