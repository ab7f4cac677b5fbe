/*
 * Binds the meal purchase layout, rooted at a RelativeLayout, to ten typed fields: a submit
 * button, a header image, a toolbar include binding, a bottom RelativeLayout, two separate
 * RecyclerViews and four text views. inflate creates the tree and always passes its root to bind.
 * bind checks each id in a fixed sequence and either returns a fully populated binding or throws
 * naming the first id it could not find. Fields are final and set once by the private constructor,
 * so a binding never changes which views it points at.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.library.databinding.LayoutToolBarBinding;

public final class ActivityBuyMealBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button butSubmit;

  @NonNull
  public final ImageView imageHeader;

  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  /**
   * A nested RelativeLayout child, distinct from the root RelativeLayout that getRoot returns.
   */
  @NonNull
  public final RelativeLayout mRBottom;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mTableIntro;

  /**
   * A second, independent RecyclerView; it and mRecyclerView are looked up by different ids and
   * are never the same field.
   */
  @NonNull
  public final RecyclerView mTableRecyclerView;

  @NonNull
  public final TextView tvDateName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, which guarantees every argument is non-null.
   */
  private ActivityBuyMealBinding(@NonNull RelativeLayout rootView, @NonNull Button butSubmit,
      @NonNull ImageView imageHeader, @NonNull LayoutToolBarBinding includeToolBar,
      @NonNull RelativeLayout mRBottom, @NonNull RecyclerView mRecyclerView,
      @NonNull TextView mTableIntro, @NonNull RecyclerView mTableRecyclerView,
      @NonNull TextView tvDateName, @NonNull TextView tvTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.butSubmit = butSubmit;
    this.imageHeader = imageHeader;
    this.includeToolBar = includeToolBar;
    this.mRBottom = mRBottom;
    this.mRecyclerView = mRecyclerView;
    this.mTableIntro = mTableIntro;
    this.mTableRecyclerView = mTableRecyclerView;
    this.tvDateName = tvDateName;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent because attachToRoot is false; attaching, when
    // requested, is done by addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_buy_meal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyMealBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Lookups stop at the first failure. Example: if both mRecyclerView and tvTag are absent, only
    // mRecyclerView is reported, because the break happens before tvTag is ever searched for.
    missingId: {
      id = R.id.butSubmit;
      Button butSubmit = ViewBindings.findChildViewById(rootView, id);
      if (butSubmit == null) {
        break missingId;
      }

      id = R.id.imageHeader;
      ImageView imageHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageHeader == null) {
        break missingId;
      }

      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // The included toolbar's root is bound by its own binding class, so its inner views are
      // exposed through includeToolBar's fields.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mRBottom;
      RelativeLayout mRBottom = ViewBindings.findChildViewById(rootView, id);
      if (mRBottom == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTableIntro;
      TextView mTableIntro = ViewBindings.findChildViewById(rootView, id);
      if (mTableIntro == null) {
        break missingId;
      }

      id = R.id.mTableRecyclerView;
      RecyclerView mTableRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mTableRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvDateName;
      TextView tvDateName = ViewBindings.findChildViewById(rootView, id);
      if (tvDateName == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout happens only here, after all lookups pass; a root of
      // another class throws ClassCastException instead of the missing-view error.
      return new ActivityBuyMealBinding((RelativeLayout) rootView, butSubmit, imageHeader,
          binding_includeToolBar, mRBottom, mRecyclerView, mTableIntro, mTableRecyclerView,
          tvDateName, tvTag, tvTitle);
    }
    // id holds whichever lookup failed last; getResourceName converts it to a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
