/*
 * Binds the home layout to typed fields. inflate loads R.layout.fragment_home, optionally adds it
 * to a parent, and passes the root view to bind. bind looks up twelve child views by id and hands
 * them, with the root, to the private constructor, so each public field is set once from a lookup
 * that has already succeeded. At the first child it cannot find, bind throws NullPointerException
 * naming that id. getRoot returns the RelativeLayout at the top of the layout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.prilalin.aobama.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imaLogo;

  @NonNull
  public final ImageView imaTop;

  @NonNull
  public final ImageView imgAwardCollection;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final ImageView orderGoods;

  @NonNull
  public final RelativeLayout searchRelative;

  @NonNull
  public final ImageView shoppingCart;

  @NonNull
  public final RecyclerView tabRecyclerView;

  @NonNull
  public final TextView tvAwardCount;

  @NonNull
  public final TextView tvGoodsSearch;

  @NonNull
  public final TextView tvMessageQuantity;

  @NonNull
  public final TextView tvSignCorner;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imaLogo,
      @NonNull ImageView imaTop, @NonNull ImageView imgAwardCollection, @NonNull ViewPager mViewPager,
      @NonNull ImageView orderGoods, @NonNull RelativeLayout searchRelative,
      @NonNull ImageView shoppingCart, @NonNull RecyclerView tabRecyclerView,
      @NonNull TextView tvAwardCount, @NonNull TextView tvGoodsSearch,
      @NonNull TextView tvMessageQuantity, @NonNull TextView tvSignCorner) {
    this.rootView = rootView;
    this.imaLogo = imaLogo;
    this.imaTop = imaTop;
    this.imgAwardCollection = imgAwardCollection;
    this.mViewPager = mViewPager;
    this.orderGoods = orderGoods;
    this.searchRelative = searchRelative;
    this.shoppingCart = shoppingCart;
    this.tabRecyclerView = tabRecyclerView;
    this.tvAwardCount = tvAwardCount;
    this.tvGoodsSearch = tvGoodsSearch;
    this.tvMessageQuantity = tvMessageQuantity;
    this.tvSignCorner = tvSignCorner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root is left
   * unattached.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so parent only shapes the root's layout parameters. The
    // addView below does the attaching, which means a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup sets id before searching, so on a break id holds the failed lookup. For example,
    // with imaLogo found but imaTop absent, id is R.id.imaTop and the remaining ten views are
    // never searched.
    missingId: {
      id = R.id.imaLogo;
      // findChildViewById searches only the descendants of rootView, so the root itself is never
      // matched against these ids.
      ImageView imaLogo = ViewBindings.findChildViewById(rootView, id);
      if (imaLogo == null) {
        break missingId;
      }

      id = R.id.imaTop;
      ImageView imaTop = ViewBindings.findChildViewById(rootView, id);
      if (imaTop == null) {
        break missingId;
      }

      id = R.id.imgAwardCollection;
      ImageView imgAwardCollection = ViewBindings.findChildViewById(rootView, id);
      if (imgAwardCollection == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.orderGoods;
      ImageView orderGoods = ViewBindings.findChildViewById(rootView, id);
      if (orderGoods == null) {
        break missingId;
      }

      id = R.id.searchRelative;
      RelativeLayout searchRelative = ViewBindings.findChildViewById(rootView, id);
      if (searchRelative == null) {
        break missingId;
      }

      id = R.id.shoppingCart;
      ImageView shoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCart == null) {
        break missingId;
      }

      id = R.id.tabRecyclerView;
      RecyclerView tabRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tabRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvAwardCount;
      TextView tvAwardCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardCount == null) {
        break missingId;
      }

      id = R.id.tvGoodsSearch;
      TextView tvGoodsSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSearch == null) {
        break missingId;
      }

      id = R.id.tvMessageQuantity;
      TextView tvMessageQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageQuantity == null) {
        break missingId;
      }

      id = R.id.tvSignCorner;
      TextView tvSignCorner = ViewBindings.findChildViewById(rootView, id);
      if (tvSignCorner == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast needs the layout's top element to
      // be a RelativeLayout and throws ClassCastException otherwise.
      return new FragmentHomeBinding((RelativeLayout) rootView, imaLogo, imaTop, imgAwardCollection,
          mViewPager, orderGoods, searchRelative, shoppingCart, tabRecyclerView, tvAwardCount,
          tvGoodsSearch, tvMessageQuantity, tvSignCorner);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in something like id/imaTop instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
