/*
 * Keeps typed references to the views of the fragment_member_purchase layout, whose root is a
 * RelativeLayout. Either inflate overload builds the tree and hands its root to bind. bind looks
 * up each child id in a fixed order and either passes all of them to the private constructor or
 * throws, naming the first id it could not find. Fields are final and non-null once bind returns.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.prilalin.aobama.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Stores mTabLayout and mViewPager side by side but links them in no way; tying tabs to pages,
 * such as with setupWithViewPager, would have to happen outside this class.
 */
public final class FragmentMemberPurchaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imaTop;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final ImageView orderGoods;

  /**
   * A RelativeLayout like the root, but a separate child found by its own id, not the root itself.
   */
  @NonNull
  public final RelativeLayout searchRelative;

  @NonNull
  public final ImageView shoppingCart;

  @NonNull
  public final TextView tvGoodsSearch;

  @NonNull
  public final TextView tvTitle;

  private FragmentMemberPurchaseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imaTop, @NonNull TabLayout mTabLayout, @NonNull ViewPager mViewPager,
      @NonNull ImageView orderGoods, @NonNull RelativeLayout searchRelative,
      @NonNull ImageView shoppingCart, @NonNull TextView tvGoodsSearch, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imaTop = imaTop;
    this.mTabLayout = mTabLayout;
    this.mViewPager = mViewPager;
    this.orderGoods = orderGoods;
    this.searchRelative = searchRelative;
    this.shoppingCart = shoppingCart;
    this.tvGoodsSearch = tvGoodsSearch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout root, then attaches by
   * hand. attachToParent true with a null parent throws NullPointerException at addView, and a
   * later failure in bind leaves root already inside parent.
   */
  @NonNull
  public static FragmentMemberPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_member_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberPurchaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves the failed one in it. If only tvTitle is
    // missing, the first seven lookups succeed and the message carries tvTitle's resource name.
    missingId: {
      id = R.id.imaTop;
      ImageView imaTop = ViewBindings.findChildViewById(rootView, id);
      if (imaTop == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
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

      id = R.id.tvGoodsSearch;
      TextView tvGoodsSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSearch == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException when bind is handed a root of another
      // class, even if every child was found.
      return new FragmentMemberPurchaseBinding((RelativeLayout) rootView, imaTop, mTabLayout,
          mViewPager, orderGoods, searchRelative, shoppingCart, tvGoodsSearch, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
