/*
 * Binds the fragment_rankingg_list_gc layout, a LinearLayout root, to fourteen child views. These
 * are a state view, a RecyclerView, and three slots named One, Two and Three, each with an
 * ImageView, a name TextView, a price TextView and a RelativeLayout. Inflate builds the tree and
 * delegates to bind, which checks each id in a fixed order and constructs the binding only once
 * all fourteen are found. Callers can therefore use every public field without null checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.library.widget.MultiplyStateView;

public final class FragmentRankinggListGcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The image fields, like the name, price and RelativeLayout fields below, come one per slot. The
   * constructor stores them in the same One, Three, Two order in which bind finds them.
   */
  @NonNull
  public final ImageView imageGoodsOne;

  @NonNull
  public final ImageView imageGoodsThree;

  @NonNull
  public final ImageView imageGoodsTwo;

  @NonNull
  public final TextView mGoodsNameOne;

  @NonNull
  public final TextView mGoodsNameThree;

  @NonNull
  public final TextView mGoodsNameTwo;

  @NonNull
  public final MultiplyStateView mMultiStateView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout mRelativeOne;

  @NonNull
  public final RelativeLayout mRelativeThree;

  @NonNull
  public final RelativeLayout mRelativeTwo;

  @NonNull
  public final TextView tvGoodsPriceOne;

  @NonNull
  public final TextView tvGoodsPriceThree;

  @NonNull
  public final TextView tvGoodsPriceTwo;

  /**
   * The constructor is private, so a binding comes only from bind, after every child is resolved.
   */
  private FragmentRankinggListGcBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageGoodsOne, @NonNull ImageView imageGoodsThree,
      @NonNull ImageView imageGoodsTwo, @NonNull TextView mGoodsNameOne,
      @NonNull TextView mGoodsNameThree, @NonNull TextView mGoodsNameTwo,
      @NonNull MultiplyStateView mMultiStateView, @NonNull RecyclerView mRecyclerView,
      @NonNull RelativeLayout mRelativeOne, @NonNull RelativeLayout mRelativeThree,
      @NonNull RelativeLayout mRelativeTwo, @NonNull TextView tvGoodsPriceOne,
      @NonNull TextView tvGoodsPriceThree, @NonNull TextView tvGoodsPriceTwo) {
    this.rootView = rootView;
    this.imageGoodsOne = imageGoodsOne;
    this.imageGoodsThree = imageGoodsThree;
    this.imageGoodsTwo = imageGoodsTwo;
    this.mGoodsNameOne = mGoodsNameOne;
    this.mGoodsNameThree = mGoodsNameThree;
    this.mGoodsNameTwo = mGoodsNameTwo;
    this.mMultiStateView = mMultiStateView;
    this.mRecyclerView = mRecyclerView;
    this.mRelativeOne = mRelativeOne;
    this.mRelativeThree = mRelativeThree;
    this.mRelativeTwo = mRelativeTwo;
    this.tvGoodsPriceOne = tvGoodsPriceOne;
    this.tvGoodsPriceThree = tvGoodsPriceThree;
    this.tvGoodsPriceTwo = tvGoodsPriceTwo;
  }

  /**
   * Returns the LinearLayout root, which holds all fourteen bound views as descendants.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankinggListGcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankinggListGcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take LayoutParams from it. The
    // addView below runs only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rankingg_list_gc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankinggListGcBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      // Ids are checked in alphabetical order, not slot order, so imageGoodsThree is tried before
      // imageGoodsTwo.
      id = R.id.imageGoodsOne;
      ImageView imageGoodsOne = ViewBindings.findChildViewById(rootView, id);
      if (imageGoodsOne == null) {
        break missingId;
      }

      id = R.id.imageGoodsThree;
      ImageView imageGoodsThree = ViewBindings.findChildViewById(rootView, id);
      if (imageGoodsThree == null) {
        break missingId;
      }

      id = R.id.imageGoodsTwo;
      ImageView imageGoodsTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageGoodsTwo == null) {
        break missingId;
      }

      id = R.id.mGoodsNameOne;
      TextView mGoodsNameOne = ViewBindings.findChildViewById(rootView, id);
      if (mGoodsNameOne == null) {
        break missingId;
      }

      id = R.id.mGoodsNameThree;
      TextView mGoodsNameThree = ViewBindings.findChildViewById(rootView, id);
      if (mGoodsNameThree == null) {
        break missingId;
      }

      id = R.id.mGoodsNameTwo;
      TextView mGoodsNameTwo = ViewBindings.findChildViewById(rootView, id);
      if (mGoodsNameTwo == null) {
        break missingId;
      }

      // The shared views come after all per-slot images and names. A layout missing both
      // mMultiStateView and mRelativeOne is reported for mMultiStateView, the earlier check.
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

      // The RelativeLayout of each slot is checked after the shared views, again in One, Three,
      // Two order.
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

      // The price texts close the sequence, so their failures are reported only when every earlier
      // view exists.
      id = R.id.tvGoodsPriceOne;
      TextView tvGoodsPriceOne = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPriceOne == null) {
        break missingId;
      }

      id = R.id.tvGoodsPriceThree;
      TextView tvGoodsPriceThree = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPriceThree == null) {
        break missingId;
      }

      // This is the last check, so reaching the return means all fourteen lookups succeeded.
      id = R.id.tvGoodsPriceTwo;
      TextView tvGoodsPriceTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPriceTwo == null) {
        break missingId;
      }

      // The root is cast, so a root other than a LinearLayout throws ClassCastException even after
      // every child was found.
      return new FragmentRankinggListGcBinding((LinearLayout) rootView, imageGoodsOne,
          imageGoodsThree, imageGoodsTwo, mGoodsNameOne, mGoodsNameThree, mGoodsNameTwo,
          mMultiStateView, mRecyclerView, mRelativeOne, mRelativeThree, mRelativeTwo,
          tvGoodsPriceOne, tvGoodsPriceThree, tvGoodsPriceTwo);
    }
    // For example, if mGoodsNameTwo and tvGoodsPriceOne are both absent, the five checks before
    // mGoodsNameTwo pass. id stops at R.id.mGoodsNameTwo, and only that name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
