/*
 * Wraps the inflated award ranking layout and keeps typed references to its header image, toolbar
 * include, card, state view, refresh layout, list and four text views. Callers either go through
 * inflate, which always ends in bind, or hand an already inflated root straight to bind. bind
 * resolves every child once, so later code reads fields instead of repeating id lookups. It fails
 * at once on the first absent id, so no field of a built instance is ever null.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.library.databinding.LayoutToolBarBinding;
import com.prilalin.library.widget.MultiplyStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAwardCollectionRankingBinding implements ViewBinding {
  /**
   * Private and typed as RelativeLayout; bind casts the root to this type only after all lookups
   * succeed, so a root of another class throws ClassCastException at that point.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageHeader;

  /**
   * Holds a binding for the included toolbar layout rather than the raw View, so the toolbar's own
   * children are reached through this object's fields.
   */
  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final CardView mCardView;

  @NonNull
  public final MultiplyStateView mMultiStateView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRankingDescribe;

  /**
   * Private so that instances come only from bind, after each of the ten views has been found
   * non-null.
   */
  private ActivityAwardCollectionRankingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageHeader, @NonNull LayoutToolBarBinding includeToolBar,
      @NonNull CardView mCardView, @NonNull MultiplyStateView mMultiStateView,
      @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout mSmartRefresh,
      @NonNull TextView tvLeft, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvRankingDescribe) {
    this.rootView = rootView;
    this.imageHeader = imageHeader;
    this.includeToolBar = includeToolBar;
    this.mCardView = mCardView;
    this.mMultiStateView = mMultiStateView;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefresh = mSmartRefresh;
    this.tvLeft = tvLeft;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvRankingDescribe = tvRankingDescribe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAwardCollectionRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root gets no parent layout params and is returned
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAwardCollectionRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent still supplies layout params
    // while the returned View is the layout root and not parent; the root is then added by hand.
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_award_collection_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAwardCollectionRankingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Every failed lookup breaks out past the return below, leaving id at the value just tried, so
    // the code after the block knows which view was absent.
    missingId: {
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
      // The include is found by its own id first, then given to the toolbar binding's bind to
      // resolve its inner views.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mCardView;
      CardView mCardView = ViewBindings.findChildViewById(rootView, id);
      if (mCardView == null) {
        break missingId;
      }

      id = R.id.mMultiStateView;
      MultiplyStateView mMultiStateView = ViewBindings.findChildViewById(rootView, id);
      if (mMultiStateView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSmartRefresh;
      SmartRefreshLayout mSmartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefresh == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvRankingDescribe;
      TextView tvRankingDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingDescribe == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the argument order must match the
      // constructor's parameter order.
      return new ActivityAwardCollectionRankingBinding((RelativeLayout) rootView, imageHeader,
          binding_includeToolBar, mCardView, mMultiStateView, mRecyclerView, mSmartRefresh, tvLeft,
          tvName, tvNumber, tvRankingDescribe);
    }
    // Example: if every view exists except tvNumber, the break leaves id as R.id.tvNumber, and
    // getResourceName turns it into a name of the form package:id/tvNumber for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
